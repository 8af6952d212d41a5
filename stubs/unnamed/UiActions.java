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
}
