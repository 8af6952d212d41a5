package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ExitEffect extends ContentHandler {
    public static ExitEffect NONE = ComposeStandIn.field("ExitEffect.None", ExitEffect.class);
    public <T> T plus(Object a0) { return ComposeStandIn.call(this, "ExitEffect.plus", a0); }
}
