package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LayoutResult {
    public Object paragraphs;
    public LayoutResult() { ComposeStandIn.created(this); }
    public <T> T getLineStart(Object a0) { return ComposeStandIn.call(this, "LayoutResult.getLineStart", a0); }
    public <T> T getParagraphDirection(Object a0) { return ComposeStandIn.call(this, "LayoutResult.getParagraphDirection", a0); }
}
