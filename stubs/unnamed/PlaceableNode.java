package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class PlaceableNode {
    public static Object ON_RULERS_CHANGED = ComposeStandIn.field("PlaceableNode.ON_RULERS_CHANGED", Object.class);
    public static Layer rulerValues = ComposeStandIn.field("PlaceableNode.rulerValues", Layer.class);
    public Logger2 rulerFilter;
    public boolean rulerLookupDisabled;
    public BinaryFunction rulerProvider;
    public Object rulerReaders;
    public PlaceableNode() { ComposeStandIn.created(this); }
    public static <T> T density() { return ComposeStandIn.call(null, "PlaceableNode.density"); }
    public static <T> T fontScale() { return ComposeStandIn.call(null, "PlaceableNode.fontScale"); }
    public static <T> T getCoordinates() { return ComposeStandIn.call(null, "PlaceableNode.getCoordinates"); }
    public static <T> T getLayoutDirection() { return ComposeStandIn.call(null, "PlaceableNode.getLayoutDirection"); }
    public static <T> T getWidth() { return ComposeStandIn.call(null, "PlaceableNode.getWidth"); }
    public static <T> T parentPlaceable() { return ComposeStandIn.call(null, "PlaceableNode.parentPlaceable"); }
    public static <T> T trackRulerRead(Object a0, Object a1) { return ComposeStandIn.call(null, "PlaceableNode.trackRulerRead", a0, a1); }
    public <T> T getLayoutNode() { return ComposeStandIn.call(this, "PlaceableNode.getLayoutNode"); }
    public <T> T rulerScope() { return ComposeStandIn.call(this, "PlaceableNode.rulerScope"); }
}
