package unnamed;

// Compose stand-in: alias layer, from the calls the code makes (the relay detail screen, the crash report dialog): the
// foundation Arrangement's Top and Start, the column's default vertical arrangement, and material3's AlertDialog;
// see ComposeStandIn.
public final class UiParts {
    public static Object DEFAULT_ARRANGEMENT = ComposeStandIn.field("UiParts.Top", Object.class);
    public static Object top = ComposeStandIn.field("UiParts.top", Object.class);
    public static HorizontalArrangement start = ComposeStandIn.field("UiParts.start", HorizontalArrangement.class);

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, four colours, properties). */
    public static <T> T alertDialog(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, long a8, long a9, long a10, long a11, Object a12, Object a13, int a14, int a15) { return ComposeStandIn.call(null, "UiParts.AlertDialog", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15); }
}
