package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public interface Signal {
    public default long mix(Signal other, long factor) { return ComposeStandIn.j(ComposeStandIn.call(this, "Signal.localPositionOf", other, factor)); }
    public default boolean isValid() { return ComposeStandIn.z(ComposeStandIn.call(this, "Signal.isValid")); }
}
