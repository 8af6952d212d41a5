package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class QuotaLedger {
    public QuotaLedger() { ComposeStandIn.created(this); }
    public <T> T check(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(this, "QuotaLedger.check", a0, a1, a2, a3); }
}
