package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ButtonComposable {
    public static Object containerShape = ComposeStandIn.field("ButtonComposable.containerShape", Object.class);
    public static Object disabledLabelColor = ComposeStandIn.field("ButtonComposable.disabledLabelColor", Object.class);
    public static Object disabledLabelOpacity = ComposeStandIn.field("ButtonComposable.disabledLabelOpacity", Object.class);
    public static Object disabledLeadingIconColor = ComposeStandIn.field("ButtonComposable.disabledLeadingIconColor", Object.class);
    public static Object disabledLeadingIconOpacity = ComposeStandIn.field("ButtonComposable.disabledLeadingIconOpacity", Object.class);
    public static Object disabledOutlineColor = ComposeStandIn.field("ButtonComposable.disabledOutlineColor", Object.class);
    public static Object disabledOutlineOpacity = ComposeStandIn.field("ButtonComposable.disabledOutlineOpacity", Object.class);
    public static Object disabledSelectedContainerColor = ComposeStandIn.field("ButtonComposable.disabledSelectedContainerColor", Object.class);
    public static Object disabledTrailingIconColor = ComposeStandIn.field("ButtonComposable.disabledTrailingIconColor", Object.class);
    public static Object disabledTrailingIconOpacity = ComposeStandIn.field("ButtonComposable.disabledTrailingIconOpacity", Object.class);
    public static BinaryFunction icon = ComposeStandIn.field("ButtonComposable.icon", BinaryFunction.class);
    public static Object label = ComposeStandIn.field("ButtonComposable.label", Object.class);
    public static Object labelColor = ComposeStandIn.field("ButtonComposable.labelColor", Object.class);
    public static Object labelTextFont = ComposeStandIn.field("ButtonComposable.labelTextFont", Object.class);
    public static Object leadingIconColor = ComposeStandIn.field("ButtonComposable.leadingIconColor", Object.class);
    public static Object outlineColor = ComposeStandIn.field("ButtonComposable.outlineColor", Object.class);
    public static Object selectedContainerColor = ComposeStandIn.field("ButtonComposable.selectedContainerColor", Object.class);
    public static Object selectedLabelColor = ComposeStandIn.field("ButtonComposable.selectedLabelColor", Object.class);
    public static Object selectedLeadingIconColor = ComposeStandIn.field("ButtonComposable.selectedLeadingIconColor", Object.class);
    public static Object selectedTrailingIconColor = ComposeStandIn.field("ButtonComposable.selectedTrailingIconColor", Object.class);
    public static Object trailingIconColor = ComposeStandIn.field("ButtonComposable.trailingIconColor", Object.class);
    public ButtonComposable() { ComposeStandIn.created(this); }
    public static <T> T button(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9) { return ComposeStandIn.call(null, "ButtonComposable.button", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9); }
    public static <T> T closeIcon() { return ComposeStandIn.call(null, "ButtonComposable.ImageVector"); }
    /**
     * The code scanner (a camera preview reading QR codes) as the profile screen shows it: (onScanned, onDismiss,
     * modifier, composer, changed): a node tagged qr_scanner, text typed into which is what the scanner read, and the
     * analysis of the camera's frames (QrScanEffect over the CameraFeed stand-in).
     */
    public static <T> T show(Object a0, Object a1, Object a2, Object a3, Object a4) {
        ComposeStandIn.call(null, "ButtonComposable.show", a0, a1, a2 != null ? a2 : Base.testTag(EmptyModifier.INSTANCE, "qr_scanner"), a3, a4);
        // the camera's analysis runs while the scanner shows
        return ComposeStandIn.call(null, "=LaunchedEffect", "qr_scanner", new QrScanEffect(a0), a3); }
}
