package unnamed;

import android.util.Log;

/**
 * Stand-in: a static facade into which R8 merged CameraX's Logger checks; each member hands on to the real
 * Android call.
 */
public final class j72 {
    private j72() {
    }

    /** Logger.isLogLevelEnabled: whether this tag logs at this level. */
    public static boolean G(int level, String tag) {
        return Log.isLoggable(tag, level);
    }
    public static <T> T C() { return ComposeStandIn.call(null, "j72.C"); }
}
