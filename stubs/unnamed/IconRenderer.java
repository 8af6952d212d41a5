package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class IconRenderer {
    public Object context;
    public IconRenderer() { ComposeStandIn.created(this); }
    public IconRenderer(Object a0, Object a1) { ComposeStandIn.created(this, a0, a1); }
    public static <T> T colorsFor(Object a0, Object a1) { return ComposeStandIn.call(null, "IconRenderer.colorsFor", a0, a1); }
    public static <T> T render(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "IconRenderer.render", a0, a1, a2); }
    public <T> T cachedBitmap(Object a0) { return ComposeStandIn.call(this, "IconRenderer.cachedBitmap", a0); }
    public <T> T fallbackBitmap() { return ComposeStandIn.call(this, "IconRenderer.fallbackBitmap"); }
    public <T> T getDefaults() { return ComposeStandIn.call(this, "IconRenderer.getDefaults"); }
    public <T> T renderDirect(Object a0, Object a1) { return ComposeStandIn.call(this, "IconRenderer.renderDirect", a0, a1); }
    public <T> T usesWallpaper() { return ComposeStandIn.call(this, "IconRenderer.usesWallpaper"); }
}
