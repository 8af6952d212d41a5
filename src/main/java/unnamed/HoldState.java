/*
 * Enumeration of four hold states; declaration order fixes the ordinals None 0, Strike 1, Latched
 * 2, AlreadyHeld 3.
 */
package unnamed;

public enum HoldState {
    None,
    Strike,
    Latched,
    AlreadyHeld;

}
