package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TimeStates {
    public TimeStates() { ComposeStandIn.created(this); }
    public static <T> T currentTimeMillis(Object a0) { return ComposeStandIn.call(null, "TimeStates.currentTimeMillis", a0); }
}
