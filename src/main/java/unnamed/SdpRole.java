/*
 * The two sides an SDP exchange can take.
 */
package unnamed;

public enum SdpRole {
    OFFERER,
    ANSWERER
}
