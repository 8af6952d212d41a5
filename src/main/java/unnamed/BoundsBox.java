/*
 * Abstract measured box whose origin packs two ints into one long, X in the low 32 bits and Y in
 * the high 32, while margins holds a packed constraints value. recalculate clamps the origin into
 * those constraints to get maxX and maxY and keeps half the leftover in centerOffset. Both setters
 * recalculate only when the new value differs, and subclasses provide measure and draw.
 */
package unnamed;

public abstract class BoundsBox {
    public int maxX;
    public int maxY;
    public long origin = 0L;
    public long margins = PlaceableDefaults.DEFAULT_CONSTRAINTS;
    public long centerOffset = 0L;

    public abstract int measure(ActionHolder action);

    public int getOriginX() {
        return (int)(this.origin & 0xFFFFFFFFL);
    }

    public int getOriginY() {
        return (int)(this.origin >> 32);
    }

    /**
     * Example: origin X=100, Y=40 with width allowed 0..80 and height 50..200 gives maxX 80 and
     * maxY 50, so centerOffset holds (50-40)/2 = 5 in the high half and (80-100)/2 = -10 in the
     * low half.
     */
    public final void recalculate() {
        this.maxY = CursorColumns.clamp((int)(this.origin >> 32), Constraints.minHeight(this.margins), Constraints.maxHeight(this.margins));
        int width = this.maxX = CursorColumns.clamp((int)(this.origin & 0xFFFFFFFFL), Constraints.minWidth(this.margins), Constraints.maxWidth(this.margins));
        int height = this.maxY;
        long position = this.origin;
        // High half holds the vertical offset, low half the horizontal one.
        this.centerOffset = (long) ((height - (int) (position >> 32)) / 2) << 32 | 0xFFFFFFFFL & (width - (int) (position & 0xFFFFFFFFL)) / 2;
    }

    public abstract void draw(long origin, float bounds, DrawCallback callback);

    /**
     * Ignores the layer argument and draws through draw with no callback.
     */
    public void drawDefault(long m, float action, DrawLayer relaxedConstraints) {
        this.draw(m, action, null);
    }

    public Object getOverlay() {
        return null;
    }

    /**
     * Equal values return early without recomputing; origin changes made here keep maxX, maxY and
     * centerOffset in step, which a direct write to the field does not.
     */
    public final void setOrigin(long action) {
        if (!LongValue.areEqual(this.origin, action)) {
            this.origin = action;
            this.recalculate();
        }
    }

    public final void setMargins(long action) {
        if (!Constraints.areEqual(this.margins, action)) {
            this.margins = action;
            this.recalculate();
        }
    }

}
