package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ComposerChecks {
    public ComposerChecks() { ComposeStandIn.created(this); }
    public static <T> T fail(Object a0) { return ComposeStandIn.call(null, "ComposerChecks.fail", a0); }
}
