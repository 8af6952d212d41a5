package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Measurable {
    public static long height;
    public float offset;
    public int width;
    public Measurable() { ComposeStandIn.created(this); }
    public <T> T d(Object a0) { return ComposeStandIn.call(this, "Measurable.d", a0); }
    public <T> T maxIntrinsicHeight(Object a0) { return ComposeStandIn.call(this, "Measurable.maxIntrinsicHeight", a0); }
    public <T> T maxIntrinsicWidth(Object a0) { return ComposeStandIn.call(this, "Measurable.maxIntrinsicWidth", a0); }
    public <T> T minIntrinsicHeight(Object a0) { return ComposeStandIn.call(this, "Measurable.minIntrinsicHeight", a0); }
    public <T> T minIntrinsicWidth(Object a0) { return ComposeStandIn.call(this, "Measurable.minIntrinsicWidth", a0); }
}
