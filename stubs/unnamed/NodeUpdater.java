package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class NodeUpdater {
    public NodeUpdater() { ComposeStandIn.created(this); }
    public static <T> T applyKeyHash(Object a0) { return ComposeStandIn.call(null, "NodeUpdater.set", a0); }
    public static <T> T commitKeyHash(Object a0) { return ComposeStandIn.call(null, "NodeUpdater.set", a0); }
    public static <T> T reconcileKeyHash(Object a0) { return ComposeStandIn.call(null, "NodeUpdater.set", a0); }
    public static Object set(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "NodeUpdater.set", a0, a1, a2); }
    public static Object syncKeyHash(Object a0) { return ComposeStandIn.call(null, "NodeUpdater.set", a0); }
    public static Object setNodeProperty(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "NodeUpdater.set", a0, a1, a2); }
    /** The view's parent, or the parent its view tree names where it has none (core-viewtree's walk). */
    public static android.view.ViewParent parentOf(android.view.View view) { return androidx.core.viewtree.ViewTree.getParentOrViewTreeDisjointParent(view); }
    /** coil's AsyncImage(model, contentDescription, modifier, contentScale): an image node. */
    public static <T> T asyncImage(Object a0, Object a1, Object a2, Object a3, Object a4, int a5) { return ComposeStandIn.call(null, "NodeUpdater.Image", a0, a1, a2, a3, a4, a5); }
}
