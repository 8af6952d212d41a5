/*
 * Base for layout modifiers that carry a fixed x and y offset. The mask constructor zeroes either
 * offset before delegating to the plain one. By default resolve yields no active check, and
 * applyTo places the placeable at the frame's first entry.
 */
package unnamed;

public abstract class AbstractLayoutModifier {
    public final int offsetX;
    public final int offsetY;

    // Bits 1 and 2 of the mask reset the matching offset to 0.
    public AbstractLayoutModifier(int offsetX, int offsetY, int defaultsMask) {
        // Example: mask 3 gives offsets (0, 0), and mask 2 keeps offsetX but zeroes offsetY.
        this((defaultsMask & 1) != 0 ? 0 : offsetX, (defaultsMask & 2) != 0 ? 0 : offsetY);
    }

    public AbstractLayoutModifier(int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public ActiveCheck resolve(Frame2 frame) {
        return null;
    }

    public void applyTo(Frame2 frame, Applier applier, Placeable placeable, Context2 context2, Callback callback) {
        placeable.place(frame.get(0));
    }

    @Override
    public final String toString() {
        String name = Debug.kotlinClass(getClass()).simpleName();
        return name == null ? "" : name;
    }
}
