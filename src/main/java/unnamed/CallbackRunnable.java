/*
 * Runs one of four deferred actions chosen by kind, reading the four Object fields as different
 * types in each case. Kinds 0 and 1 forward a camera capture result or failure to a holder's
 * callback. Kind 2 tears down a TextureViewImpl preview surface. Any other kind runs a one-shot
 * watchdog that releases a Wi-Fi Aware connection. The caller must pass objects whose runtime
 * types match the chosen kind, or run() fails with a ClassCastException.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.net.ConnectivityManager;
import android.util.Log;
import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CallbackRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0 means capture completed, 1 means capture failed, 2 means
     * surface teardown, and any other value means the watchdog.
     */
    public final byte kind;
    /**
     * The meaning of the four payload fields depends on kind; for kinds 0 and 1 they are the
     * holder, session, request and result or failure, in that order.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public CallbackRunnable(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ((CaptureCallbackHolder) first).callback.onCaptureCompleted((CameraCaptureSession) second, (CaptureRequest) third, (TotalCaptureResult) fourth);
                return;
            case 1:
                ((CaptureCallbackHolder) first).callback.onCaptureFailed((CameraCaptureSession) second, (CaptureRequest) third, (CaptureFailure) fourth);
                return;
            case 2:
                // The view, surface, listener and result captured when this runnable was created
                // are compared against the view's current fields below.
                TextureViewImpl textureViewImpl = (TextureViewImpl) first;
                Surface surface = (Surface) second;
                SurfaceListener surfaceListener = (SurfaceListener) third;
                Result2 result2 = (Result2) fourth;
                Logger2.log(3, "TextureViewImpl");
                final PreviewTransformCallback previewTransformCallback = textureViewImpl.previewCallback;
                if (previewTransformCallback != null) {
                    previewTransformCallback.release();
                    textureViewImpl.previewCallback = null;
                }
                surface.release();
                // The listener is cleared only if it is still the one captured here, so a newer
                // listener installed in the meantime survives this teardown.
                if (textureViewImpl.surfaceListener == surfaceListener) {
                    textureViewImpl.surfaceListener = null;
                }
                // The same identity check applies to the pending result: a result replaced after
                // this runnable was queued is left untouched.
                if (textureViewImpl.pendingResult == result2) {
                    textureViewImpl.pendingResult = null;
                    return;
                }
                return;
            default:
                // Payload is the fired flag, the connection key used in the log and the release
                // call, the transport, and a holder of the network callback.
                AtomicBoolean atomicBoolean = (AtomicBoolean) first;
                String str = (String) second;
                WifiAwareTransport wifiAwareTransport = (WifiAwareTransport) third;
                DataHolder dataHolder = (DataHolder) fourth;
                // compareAndSet lets the watchdog act at most once per flag; if another path has
                // already set it to true, nothing happens.
                if (atomicBoolean.compareAndSet(false, true)) {
                    Log.w("WifiAwareTransport", "initiation watchdog firing for " + str + " (half-open NDP never yielded a peer IPv6)");
                    Object obj = dataHolder.value;
                    if (obj != null) {
                        wifiAwareTransport.releaseConnection(str, (ConnectivityManager.NetworkCallback) obj, false);
                        return;
                    } else {
                        Objects2.checkNotNull("cb");
                        throw null;
                    }
                }
                return;
        }
    }
}
