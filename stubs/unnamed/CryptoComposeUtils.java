package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class CryptoComposeUtils {
    public CryptoComposeUtils() { ComposeStandIn.created(this); }
    public static <T> T H(Object a0) { return ComposeStandIn.call(null, "CryptoComposeUtils.H", a0); }
    public static <T> T K(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "CryptoComposeUtils.K", a0, a1, a2); }
    public static <T> T TranslateDraftButton(Object a0, Object a1, Object a2, Object a3, Object a4) { TranslateDraftButton.show((Boolean) a0, (Boolean) a1, a2, a3); return null; }
    public static <T> T applyOrientationModifier(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "CryptoComposeUtils.verticalScroll", a0, a1, a2); }
    /** Kotlin's (a0 ?: "").ifBlank { a1 }: the text, or the default while it is null or blank. */
    @SuppressWarnings("unchecked")
    public static <T> T ifBlankOrDefault(Object a0, Object a1) { return (T) (a0 == null || ((CharSequence) a0).toString().isBlank() ? a1 : a0); }
    /** The int in a long's high 32 bits, as its name says (a guess: its one caller, Utils.checkAll, is called by nothing). */
    @SuppressWarnings("unchecked")
    public static <T> T intToHighBits(Object a0) { return (T) Long.valueOf((long) ComposeStandIn.i(a0) << 32); }
    /** kotlinx.coroutines' MutableStateFlow(value). */
    @SuppressWarnings("unchecked")
    public static <T> T nullSafeValue(Object a0) { return (T) kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(a0); }
    public static <T> T rememberDefaultState(Object a0) { return ComposeStandIn.call(null, "CryptoComposeUtils.rememberScrollState", a0); }
    /** windowInsetsPadding(modifier, insets) (the call alert's content). */
    public static <T> T windowInsetsPadding(Object a0, Object a1) { return ComposeStandIn.call(null, "CryptoComposeUtils.windowInsetsPadding", a0, a1); }
}
