package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// R8 merged members of other origins here too (Kotlin, JDK and Android steps): those members do that work.
public class UiActions {
    public UiActions() { ComposeStandIn.created(this); }
    /** Sends the action's PendingIntent; one that was cancelled is logged and dropped. */
    public static void sendIntent(android.app.PendingIntent intent) {
        try {
            intent.send();
        } catch (android.app.PendingIntent.CanceledException e) {
            android.util.Log.e("UiActions", "Error sending PendingIntent", e);
        }
    }
    public static <T> T showGroupDetails(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) { return ComposeStandIn.call(null, "UiActions.showGroupDetails", a0, a1, a2, a3, a4, a5, a6, a7); }
}
