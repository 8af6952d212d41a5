package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class EditSession {
    public EditSession() { ComposeStandIn.created(this); }
    /** TextContextMenuSession.close: the menu closes once an entry has run. */
    public void close() { ComposeStandIn.call(null, "EditSession.close"); }
}
