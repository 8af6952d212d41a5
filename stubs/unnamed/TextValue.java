package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TextValue {
    public static long selection;
    public Object composition;
    public Object content;
    public int selectionEnd;
    public int selectionStart;
    public Object text;
    public TextValue() { ComposeStandIn.created(this); }
    public TextValue(Object a0, Object a1, Object a2) { ComposeStandIn.created(this, a0, a1, a2); }
}
