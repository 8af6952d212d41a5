/*
 * Exposes a rectangle held in a mutable state holder as insets: each side getter reads the
 * matching edge of the current Rect and ignores density and layout direction. setRect replaces the
 * held value, so later reads see the new edges. Equality compares the current rectangles, while
 * the hash uses only the name.
 */
package unnamed;

import android.graphics.Rect;

public final class BoundsModifier implements InsetsModifier {
    public final String name;
    public final ParcelableMutableState rectState;

    @Override
    public int getTop(Density2 density) {
        return getRect().top;
    }

    @Override
    public int getRight(Density2 density, LayoutDirection3 layoutDirection) {
        return getRect().right;
    }

    @Override
    public int getBottom(Density2 density) {
        return getRect().bottom;
    }

    @Override
    public int getLeft(Density2 density, LayoutDirection3 layoutDirection) {
        return getRect().left;
    }

    /**
     * Each getter calls this afresh rather than caching the Rect, so reads always follow the
     * latest setRect.
     */
    public Rect getRect() {
        return (Rect) rectState.getValue();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoundsModifier)) {
            return false;
        }

        return Equality.areEqual(getRect(), ((BoundsModifier) other).getRect());
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        // The four edges are read before building the string, which has the form name(left=…,
        // top=…, right=…, bottom=…).
        final int left = getRect().left;
        final int top = getRect().top;
        final int right = getRect().right;
        final int bottom = getRect().bottom;
        return new StringBuilder(name)
                .append("(left=").append(left)
                .append(", top=").append(top)
                .append(", right=").append(right)
                .append(", bottom=").append(bottom)
                .append(")")
                .toString();
    }

    public BoundsModifier(Rect rect, String name) {
        this.name = name;
        // The initial Rect goes into the state holder, which every later read and write goes
        // through.
        this.rectState = Ranges.createState(rect);
    }

    public void setRect(Rect rect) {
        this.rectState.setValue(rect);
    }
}
