package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class AutofillPlatform {
    public AutofillPlatform() { ComposeStandIn.created(this); }
    public <T> T notifyVisibility(Object a0, Object a1, Object a2) { return ComposeStandIn.call(this, "AutofillPlatform.notifyVisibility", a0, a1, a2); }
}
