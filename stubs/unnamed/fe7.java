package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// A text's paragraphs: nothing is measured here, so the text lays out on one line of no height.
public class fe7 {
    public int f = 1;
    public fe7() { ComposeStandIn.created(this); }
    /** The line of an offset. */
    public int d(int offset) { Object v = ComposeStandIn.call(this, "fe7.d", offset); return v instanceof Integer ? (Integer) v : 0; }
    /** A line's bottom. */
    public float b(int line) { Object v = ComposeStandIn.call(this, "fe7.b", line); return v instanceof Float ? (Float) v : 0.0f; }
}
