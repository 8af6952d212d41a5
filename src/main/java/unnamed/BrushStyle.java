/*
 * Immutable Measurement that pairs a brush value with an alpha and gives the pair value-style
 * equality, hashing and a readable toString.
 */
package unnamed;

/**
 * A fill style backed by a brush value rather than a single color; {@link #color()} reports the
 * default color.
 */
public final class BrushStyle implements Measurement {
    public final BrushValue value;
    public final float alpha;

    public BrushStyle(BrushValue value, float alpha) {
        this.value = value;
        this.alpha = alpha;
    }


    @Override
    public final long color() {
        int initMarker = PaintDefaults.initMarker;
        // Every instance returns the same PaintDefaults.defaultColor whatever its value and alpha;
        // initMarker is read first but its value is not used.
        return PaintDefaults.defaultColor;
    }

    @Override
    public final BrushSpec brush() {
        return this.value;
    }

    @Override
    public final float alpha() {
        return this.alpha;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BrushStyle)) return false;
        BrushStyle brushStyle = (BrushStyle) other;
        // The brush value is compared by identity, not equals; alpha uses Float.compare, so NaN
        // matches NaN and 0.0f differs from -0.0f.
        return value == brushStyle.value && Float.compare(alpha, brushStyle.alpha) == 0;
    }

    @Override
    public final int hashCode() {
        int result = value.hashCode();
        result = 31 * result + Float.hashCode(alpha);
        return result;
    }

    @Override
    public final String toString() {
        return "BrushStyle(value=" + value + ", alpha=" + alpha + ")";
    }
}
