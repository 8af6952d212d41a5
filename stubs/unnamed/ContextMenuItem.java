package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ContextMenuItem {
    public static ContextMenuItem Autofill = ComposeStandIn.field("ContextMenuItem.Autofill", ContextMenuItem.class);
    public static ContextMenuItem Copy = ComposeStandIn.field("ContextMenuItem.Copy", ContextMenuItem.class);
    public static ContextMenuItem Cut = ComposeStandIn.field("ContextMenuItem.Cut", ContextMenuItem.class);
    public static ContextMenuItem Paste = ComposeStandIn.field("ContextMenuItem.Paste", ContextMenuItem.class);
    public static ContextMenuItem SelectAll = ComposeStandIn.field("ContextMenuItem.SelectAll", ContextMenuItem.class);
    public ContextMenuItem() { ComposeStandIn.created(this); }
    public Object itemKey() { return ComposeStandIn.call(this, "ContextMenuItem.key"); }
    public int labelRes() { return ComposeStandIn.i(ComposeStandIn.call(this, "ContextMenuItem.label")); }
    public int priority() { return ComposeStandIn.i(ComposeStandIn.call(this, "ContextMenuItem.priority")); }
}
