/*
 * Connects an audio spatializer when audio is available and spatialization is not disabled,
 * records whether immersive audio is supported, and registers a listener that passes spatializer
 * state changes to the dispatcher. When no spatializer is used, every field stays null or false.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.Spatializer;
import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

public final class SpatializerHelper {
    public final boolean immersiveAudioSupported;
    public final Spatializer spatializer;
    public final Handler handler;
    public final SpatializerStateListener listener;

    public SpatializerHelper(final Context context, TaskDispatcher5 dispatcher, Boolean disableSpatialization) {
        AudioManager systemService;
        if (context == null) {
            systemService = null;
        } else {
            systemService = AppUtils2.getAudioManager(context);
        }
        // A null flag counts as not disabled; only a missing AudioManager or an explicit TRUE
        // turns the helper off.
        if (systemService == null || disableSpatialization != null && disableSpatialization.booleanValue()) {
            this.spatializer = null;
            this.immersiveAudioSupported = false;
            this.handler = null;
            this.listener = null;
        } else {
            Spatializer spatializer = systemService.getSpatializer();
            this.spatializer = spatializer;
            boolean immersiveAudioSupported = false;
            // Any immersive audio level other than 0 counts as support.
            if (spatializer.getImmersiveAudioLevel() != 0) {
                immersiveAudioSupported = true;
            }
            this.immersiveAudioSupported = immersiveAudioSupported;
            // The handler is bound to the calling thread's looper, so construction throws a
            // NullPointerException on a thread without one.
            Handler handler = new Handler(Objects.requireNonNull(Looper.myLooper()));
            this.handler = handler;
            SpatializerStateListener stateListener = new SpatializerStateListener(dispatcher);
            this.listener = stateListener;
            // State change callbacks are run through the handler on the constructing thread's
            // looper, not on the thread that reports the change.
            spatializer.addOnSpatializerStateChangedListener(new HandlerExecutor(handler, (byte) 1), stateListener);
        }
    }
}
