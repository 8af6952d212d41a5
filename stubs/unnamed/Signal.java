package unnamed;

// Compose stand-in: alias layer under the name of a Compose internal that app files name (the first
// commit's class of this name stays out, scripts/left-out.txt); members as it declares them; see ComposeStandIn.
public interface Signal {
    public default long mix(Signal other, long factor) { return ComposeStandIn.j(ComposeStandIn.call(this, "Signal.localPositionOf", other, factor)); }
    public default long apply(long other) { return ComposeStandIn.j(ComposeStandIn.call(this, "Signal.apply", other)); }
    public default Object compare(Signal other, boolean areaEquality) { return ComposeStandIn.call(this, "Signal.compare", other, areaEquality); }
    public default long transform(long scale) { return ComposeStandIn.j(ComposeStandIn.call(this, "Signal.transform", scale)); }
    public default long scale(long normalized) { return ComposeStandIn.j(ComposeStandIn.call(this, "Signal.scale", normalized)); }
    public default boolean isValid() { return ComposeStandIn.z(ComposeStandIn.call(this, "Signal.isValid")); }
    public default long getValue() { return ComposeStandIn.j(ComposeStandIn.call(this, "Signal.getValue")); }
    public default long offset(long shift) { return ComposeStandIn.j(ComposeStandIn.call(this, "Signal.offset", shift)); }
}
