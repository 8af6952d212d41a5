package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface Density extends db7 {
    Object toVector = null;
    public default <T> T getDensity() { return ComposeStandIn.call(this, "Density.getDensity"); }
    public default <T> T toPx(Object a0) { return ComposeStandIn.call(this, "Density.toPx", a0); }
}
