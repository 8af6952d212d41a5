package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Defaults5 {
    public Defaults5() { ComposeStandIn.created(this); }
    /**
     * The suspend function PendingCallState resumes; no file of this version holds its body. Resumed, it completes with the
     * value its frame was resumed with, a failure rethrown (a guess: the plainest step past the suspension).
     */
    public static Object awaitPending(Object a0, Object a1, PendingCallState frame) {
        kotlin.ResultKt.throwOnFailure(frame.result);
        return frame.result;
    }
    /** Whether the system's battery saver is on (PowerStatus, ServiceFactory 27), as the app's other readers ask PowerManager. */
    public static boolean isPowerSaveMode(android.content.Context context) {
        android.os.PowerManager pm = context.getSystemService(android.os.PowerManager.class);
        return pm != null && pm.isPowerSaveMode();
    }
    /** The app's battery-optimisation state: ClipboardHelper.batteryMode under the name ServiceFactory 27 calls. */
    public static BatteryState readBatteryState(android.content.Context context) { return ClipboardHelper.batteryMode(context); }
    public static <T> T render(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11) { InfoRow.titled(a0, a1, a2, a3, a4, a8, a9); return null; }
}
