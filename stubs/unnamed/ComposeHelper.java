package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ComposeHelper {
    public static Object i = ComposeStandIn.field("ComposeHelper.i", Object.class);
    public ComposeHelper() { ComposeStandIn.created(this); }
    public static <T> T i(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "ComposeHelper.i", a0, a1, a2, a3, a4); }
    public static <T> T render(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) { UncalledComposables.choiceRow(a0, a1, (Boolean) a2, a3, a4, (Boolean) a5, a6); return null; }
    /** Modifier.toggleable(value, interactionSource?, enabled, role, onValueChange) as the relay switch rows call it. */
    public static <T> T toggleable(Object modifier, boolean value, boolean a2, Object role, Object onValueChange, int defaults) { return ComposeStandIn.call(null, "toggleable", modifier, value, a2, role, onValueChange, defaults); }
    public static <T> T u(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "ComposeHelper.u", a0, a1, a2, a3, a4); }
    public static <T> T intrinsicMinHeight(Object a0) { return ComposeStandIn.call(null, "ComposeHelper.height", a0); }
    // The call settings' rows and sections (SettingsContent kind 0): the app's own composables, in InfoScreenKt. Bit 32
    // of switchRow's defaults leaves enabled at its default, true.
    public static void switchRow(String title, String subtitle, boolean checked, he4 onChange, Object modifier, boolean enabled, Object composer, int changed, int defaults) { InfoScreenKt.switchRow(title, subtitle, checked, onChange, modifier, (defaults & 32) != 0 || enabled, (cg4) composer); }
    public static void disclosure(String text, Object composer, int changed) { InfoScreenKt.disclosure(text, (cg4) composer); }
    public static void chatSettingsSection(boolean showLive, boolean showWalkie, ChatSettingsState state, he4 onLive, he4 onWalkie, Object composer, int changed) { InfoScreenKt.chatSettingsSection(showLive, showWalkie, state, onLive, onWalkie, (cg4) composer); }
    public static void statusSection(Boolean testing, fe4 onTest, Object composer, int changed) { InfoScreenKt.statusSection(testing, onTest, (cg4) composer); }
    public static void stunServerEditor(RelayState state, he4 onChange, Object composer, int changed) { InfoScreenKt.stunServerEditor(state, onChange, (cg4) composer); }
    public static void turnServerEditor(RelayState state, he4 onChange, Object composer, int changed) { InfoScreenKt.turnServerEditor(state, onChange, (cg4) composer); }
    public static void relayFooter(RelayState state, fe4 onAction, Object composer, int changed) { InfoScreenKt.relayFooter(state, onAction, (cg4) composer); }
    public static void transcriptOptions(TranscriptState state, fe4 onDownload, fe4 onRetry, fe4 onCancel, Object composer, int changed) { InfoScreenKt.transcriptOptions(state, onDownload, onRetry, onCancel, (cg4) composer); }
}
