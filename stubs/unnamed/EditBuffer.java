package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class EditBuffer {
    public static Object text = ComposeStandIn.field("EditBuffer.text", Object.class);
    public Object selectionEnd;
    public Object selectionStart;
    public EditBuffer() { ComposeStandIn.created(this); }
    public static <T> T getComposition() { return ComposeStandIn.call(null, "EditBuffer.getComposition"); }
    public <T> T applyEdits(Object a0) { return ComposeStandIn.call(this, "EditBuffer.applyEdits", a0); }
    public <T> T subSequence(Object a0, Object a1) { return ComposeStandIn.call(this, "EditBuffer.subSequence", a0, a1); }
}
