package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class GestureHandler2 {
    public Object pendingTasks;
    public GestureHandler2() { ComposeStandIn.created(this); }
    public static <T> T dispatchPendingChanges() { return ComposeStandIn.call(null, "GestureHandler2.dispatchPendingChanges"); }
    public static <T> T getAutofillManager() { return ComposeStandIn.call(null, "GestureHandler2.getAutofillManager"); }
    public static <T> T getRectManager() { return ComposeStandIn.call(null, "GestureHandler2.getRectManager"); }
    public static <T> T getShowLayoutBounds() { return ComposeStandIn.call(null, "GestureHandler2.getShowLayoutBounds"); }
    public static <T> T playSoundEffect(Object a0) { return ComposeStandIn.call(null, "GestureHandler2.playSoundEffect", a0); }
    public <T> T getAndroidViewsHandler() { return ComposeStandIn.call(this, "GestureHandler2.getAndroidViewsHandler"); }
    public <T> T getAutofillId() { return ComposeStandIn.call(this, "GestureHandler2.getAutofillId"); }
    public <T> T getLayoutNodes() { return ComposeStandIn.call(this, "GestureHandler2.getLayoutNodes"); }
    public <T> T setImportantForAutofill(Object a0) { return ComposeStandIn.call(this, "GestureHandler2.setImportantForAutofill", a0); }
}
