/*
 * Three positions relative to a reference point. Their ordinals follow declaration order: BEFORE,
 * then ON, then AFTER.
 */
package unnamed;

public enum Position {
    BEFORE,
    ON,
    AFTER;

    private Position() {
    }
}
