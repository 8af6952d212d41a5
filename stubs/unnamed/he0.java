package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class he0 {
    public static Object M1 = ComposeStandIn.field("he0.M1", Object.class);
    public static Object v1 = ComposeStandIn.field("he0.v1", Object.class);
    public static Object x1 = ComposeStandIn.field("he0.x1", Object.class);
    public he0() { ComposeStandIn.created(this); }
    /** The code scanner as the add-contact screen shows it, like ButtonComposable.show: a node tagged qr_scanner and the camera's analysis. */
    public static <T> T h(Object a0, Object a1, Object a2, Object a3, Object a4) {
        ComposeStandIn.call(null, "he0.h", a0, a1, a2 != null ? a2 : Base.testTag(EmptyModifier.INSTANCE, "qr_scanner"), a3, a4);
        // the camera's analysis runs while the scanner shows
        return ComposeStandIn.call(null, "=LaunchedEffect", "qr_scanner", new QrScanEffect(a0), a3); }
}
