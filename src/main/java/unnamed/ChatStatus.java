/*
 * Five named chat states as a plain enum, with no behaviour attached.
 */
package unnamed;

public enum ChatStatus {
    Silent,
    Covered,
    Room,
    Pending,
    NoForwardSecrecy;
}
