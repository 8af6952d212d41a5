package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SlotEditor {
    public SlotEditor() { ComposeStandIn.created(this); }
    public <T> T beginInsert() { return ComposeStandIn.call(this, "SlotEditor.beginInsert"); }
    public <T> T close(Object a0) { return ComposeStandIn.call(this, "SlotEditor.close", a0); }
    public <T> T endInsert() { return ComposeStandIn.call(this, "SlotEditor.endInsert"); }
}
