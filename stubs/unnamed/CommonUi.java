package unnamed;

// Compose stand-in: alias layer (Material's IconButton and FilledIconButton, the camera's cancel, lens and shutter
// buttons); see ComposeStandIn.
public class CommonUi {
    public static Object iconButton(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) { return ComposeStandIn.call(null, "CommonUi.IconButton", a0, a1, a2, a3, a4, a5, a6, a7, a8); }
    public static Object shutterButton(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) { return ComposeStandIn.call(null, "CommonUi.FilledIconButton", a0, a1, a2, a3, a4, a5, a6, a7, a8); }
}
