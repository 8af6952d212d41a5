package unnamed;

// Compose stand-in: the text field's editing buffer, as the code names it; only the members that built code calls; see ComposeStandIn.
public class TextBuffer {
    public TextBuffer() { ComposeStandIn.created(this); }
    public void update(Object a0) { ComposeStandIn.call(this, "TextBuffer.update", a0); }
}
