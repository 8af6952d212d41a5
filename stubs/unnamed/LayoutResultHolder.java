package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// (foundation's TextLayoutResultProxy: a text field's layout result and the coordinates it was laid out in)
public class LayoutResultHolder {
    public LayoutResult result;
    public TextLayout layout;
    public LayoutResultHolder() { ComposeStandIn.created(this); }
    public LayoutResult getLayoutResult() { return result; }
}
