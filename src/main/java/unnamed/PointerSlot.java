/*
 * Mutable record of one tracked pointer; reset returns it to an unused state, marking the id with
 * -1 and zeroing both floats.
 */
package unnamed;

public final class PointerSlot {
    private static final PointerSlotCompanion Companion = new PointerSlotCompanion();
    public int id;
    public PointerItem pointer;
    public float pressed;
    public float strokeWidth;

    public final void reset() {
        this.id = -1;
        this.pointer = null;
        this.pressed = 0.0f;
        this.strokeWidth = 0.0f;
    }
}
