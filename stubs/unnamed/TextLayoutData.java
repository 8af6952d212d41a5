package unnamed;

// Compose stand-in: alias layer (Compose's TextLayoutResult as ContextRunner reads it: its MultiParagraph's lines and
// each line's left and right); see ComposeStandIn.
public class TextLayoutData {
    public Paragraphs paragraphs;
    public TextLayoutData() { ComposeStandIn.created(this); }
    public float lineLeft(int line) { return ComposeStandIn.f(ComposeStandIn.call(this, "TextLayoutData.lineLeft", line)); }
    public float lineRight(int line) { return ComposeStandIn.f(ComposeStandIn.call(this, "TextLayoutData.lineRight", line)); }

    /** Compose's MultiParagraph: the lines of a laid-out text. */
    public static class Paragraphs {
        public int lineCount;
        public int lineForVertical(float y) { return ComposeStandIn.i(ComposeStandIn.call(this, "Paragraphs.lineForVertical", y)); }
        public float lineTop(int line) { return ComposeStandIn.f(ComposeStandIn.call(this, "Paragraphs.lineTop", line)); }
        public float lineBottom(int line) { return ComposeStandIn.f(ComposeStandIn.call(this, "Paragraphs.lineBottom", line)); }
    }
}
