package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives Button and OutlinedButton; see ComposeStandIn.
public class ButtonFactory {
    public static <T> T primaryButton(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11) { return ComposeStandIn.call(null, "ButtonFactory.Button", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11); }
    public static <T> T secondaryButton(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9) { return ComposeStandIn.call(null, "ButtonFactory.OutlinedButton", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9); }
    public ButtonFactory() { ComposeStandIn.created(this); }
}
