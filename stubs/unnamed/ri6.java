package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ri6 {
    public ri6() { ComposeStandIn.created(this); }
    /** MeasurePolicy.measure(measurables, constraints) in its MeasureScope; a policy the code writes overrides it. */
    public si6 measure(ti6 scope, java.util.List measurables, long constraints) { return ComposeStandIn.call(this, "ri6.measure", scope, measurables, constraints); }
}
