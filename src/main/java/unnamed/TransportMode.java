/*
 * Names seven transport modes as enum constants.
 */
package unnamed;

public enum TransportMode {
    Nearby,
    Relay,
    RelayFramesOnly,
    CommonsRelay,
    CommonsOffline,
    CommonsTextOnly,
    CommonsGone
}
