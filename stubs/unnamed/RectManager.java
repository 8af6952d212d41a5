package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class RectManager {
    public RectManager() { ComposeStandIn.created(this); }
    public <T> T track(Object a0) { return ComposeStandIn.call(this, "RectManager.track", a0); }
    public <T> T untrack(Object a0) { return ComposeStandIn.call(this, "RectManager.untrack", a0); }
}
