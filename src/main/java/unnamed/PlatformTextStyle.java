/*
 * Pairs a span style with a paragraph style, either of which may be null, as a value type whose
 * equality, hash and text cover both fields.
 */
package unnamed;

public final class PlatformTextStyle {
    public final SpanStyle spanStyle;
    public final ParagraphStyle paragraphStyle;

    public PlatformTextStyle(SpanStyle spanStyle, ParagraphStyle paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlatformTextStyle)) return false;
        PlatformTextStyle that = (PlatformTextStyle) other;
        // Paragraph styles are compared first, so a mismatch there stops the check before the span
        // styles are looked at.
        return Equality.equal(this.paragraphStyle, that.paragraphStyle)
                && Equality.equal(this.spanStyle, that.spanStyle);
    }

    @Override
    public final int hashCode() {
        // A null field counts as 0, so two nulls hash to 0; otherwise the result is spanHash * 31
        // + paragraphHash.
        int result = (spanStyle != null ? spanStyle.hashCode() : 0) * 31;
        result += (paragraphStyle != null ? paragraphStyle.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "PlatformTextStyle(spanStyle=" + spanStyle + ", paragraphSyle=" + paragraphStyle + ")";
    }
}
