package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class PlaceScope {
    public PlaceScope() { ComposeStandIn.created(this); }
    public float rulerValue(ByteFlag a0, float a1) { return ComposeStandIn.f(ComposeStandIn.call(this, "PlaceScope.current", a0, a1)); }
    public static <T> T place(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "PlaceScope.place", a0, a1, a2, a3); }
    public static <T> T placeRelative(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "PlaceScope.placeRelative", a0, a1, a2, a3); }
    public <T> T getLayoutDirection() { return ComposeStandIn.call(this, "PlaceScope.getLayoutDirection"); }
    public <T> T toPx(Object a0) { return ComposeStandIn.call(this, "PlaceScope.toPx", a0); }
}
