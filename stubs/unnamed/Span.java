package unnamed;

/** Compose stand-in: AnnotatedString.Range, a style over [start, end) of a text, with its tag (SpanUtils). */
public final class Span {
    public final int start;
    public final int end;
    public final Object style;
    public final String tag;

    public Span(int start, int end, Object style, String tag) {
        this.start = start;
        this.end = end;
        this.style = style;
        this.tag = tag;
    }
}
