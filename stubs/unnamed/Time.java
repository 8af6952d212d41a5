package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Time {
    public Time() { ComposeStandIn.created(this); }
    public static <T> T nowNanos() { return ComposeStandIn.call(null, "Time.nowNanos"); }
}
