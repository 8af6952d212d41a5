package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Buttons {
    public Buttons() { ComposeStandIn.created(this); }
    public static <T> T button(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9) { return ComposeStandIn.call(null, "Buttons.button", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9); }
    public static <T> T filledButton(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11) { return ComposeStandIn.call(null, "Buttons.Button", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11); }
    /** TextButton as the relay move section calls it, with one more default slot before the content. */
    public static <T> T textButton(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10) { return ComposeStandIn.call(null, "Buttons.TextButton", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10); }
    public static <T> T textButton(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9) { return ComposeStandIn.call(null, "Buttons.TextButton", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9); }
    public static <T> T tonalButton(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10) { return ComposeStandIn.call(null, "Buttons.FilledTonalButton", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10); }
}
