package unnamed;

public final class HorizontalBias implements Bias {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    @Override
    public final int calculatePosition(int size, int space, LayoutDirection3 layoutDirection) {
        // Bias -1 gives the start, 0 the centre, 1 the end. For space 100 and size 40, that is 0,
        // 30 and 60 left to right; any other direction mirrors the bias, so the start gives 60.
        // The result is negative when size exceeds space.
        float center = (space - size) / 2.0f;
        float bias = layoutDirection == LayoutDirection3.Ltr ? this.bias : -1.0f * this.bias;
        return Math.round(center * (1.0f + bias));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HorizontalBias)) return false;
        HorizontalBias horizontalBias = (HorizontalBias) other;
        // Float.compare makes NaN equal to itself and 0.0 differ from -0.0, which matches
        // Float.hashCode.
        return Float.compare(this.bias, horizontalBias.bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return "Horizontal(bias=" + this.bias + ')';
    }
}
