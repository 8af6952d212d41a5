package unnamed;

// Compose stand-in: alias layer (ui-viewinterop's AndroidView, the camera preview's host); see ComposeStandIn.
public class ViewInterop {
    public static Object host(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "ViewInterop.AndroidView", a0, a1, a2, a3, a4); }
}
