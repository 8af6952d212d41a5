/*
 * Factory value that records start and end offsets with a Style. Each createRenderer call builds a
 * new DelegatingSizedLevels from them and ignores the Density argument. Two factories are equal
 * when both offsets and the style match, and hashCode combines the same three values.
 */
package unnamed;

public final class SpanFactory implements Factory {
    public final int endOffset;
    public final Style style;
    public final int startOffset;

    @Override
    public final Renderer createRenderer(Density density) {
        return new DelegatingSizedLevels(this.startOffset, this.endOffset, this.style);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof SpanFactory)) {
            return false;
        }
        final SpanFactory spanFactory = (SpanFactory) obj;
        if (spanFactory.startOffset != this.startOffset) {
            return false;
        }
        if (spanFactory.endOffset != this.endOffset) {
            return false;
        }
        if (!Objects2.areEqual(spanFactory.style, this.style)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null style makes hashCode throw NullPointerException, though equals accepts it.
        return (((this.startOffset * 31) + this.style.hashCode()) * 31) + this.endOffset;
    }

    public SpanFactory(int i, int i2, Style style) {
        this.startOffset = i;
        this.endOffset = i2;
        this.style = style;
    }
}
