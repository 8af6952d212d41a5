package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class StateChecks {
    public StateChecks() { ComposeStandIn.created(this); }
    public static <T> T fail(Object a0) { return ComposeStandIn.call(null, "StateChecks.fail", a0); }
}
