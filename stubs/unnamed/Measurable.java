package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface Measurable {
    public static long height = 0;
    Object apparentOffset = null;
    float offset = 0;
    int width = 0;
    public static <T> T parentData() { return ComposeStandIn.call(null, "Measurable.parentData"); }
    public default <T> T d(Object a0) { return ComposeStandIn.call(this, "Measurable.d", a0); }
    public default <T> T maxIntrinsicHeight(Object a0) { return ComposeStandIn.call(this, "Measurable.maxIntrinsicHeight", a0); }
    public default <T> T maxIntrinsicWidth(Object a0) { return ComposeStandIn.call(this, "Measurable.maxIntrinsicWidth", a0); }
    public default <T> T measure(Object a0) { return ComposeStandIn.call(this, "Measurable.measure", a0); }
    public default <T> T minIntrinsicHeight(Object a0) { return ComposeStandIn.call(this, "Measurable.minIntrinsicHeight", a0); }
    public default <T> T minIntrinsicWidth(Object a0) { return ComposeStandIn.call(this, "Measurable.minIntrinsicWidth", a0); }
}
