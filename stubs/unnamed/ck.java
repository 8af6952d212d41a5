package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ck extends ri6 {
    public ck() { ComposeStandIn.created(this); }
    public ck(Object a0) { ComposeStandIn.created(this, a0); }
}
