/*
 * Enumerates four bond states: none, bonding, bonded and unknown.
 */
package unnamed;

public enum BondState {

    NONE,
    BONDING,
    BONDED,
    UNKNOWN;

    BondState() {
    }
}
