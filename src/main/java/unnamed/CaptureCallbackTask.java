/*
 * Stores one camera capture event so it can be delivered later as a Runnable. The constructor
 * keeps the session, request, timestamp, frame number and a kind byte, and run() passes them
 * unchanged to the listener held in callbacks.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

public final class CaptureCallbackTask implements Runnable {
    public final CaptureCallbacks callbacks;
    /**
     * Chooses the callback: 0 selects onCaptureStarted, and every other value selects
     * onReadoutStarted.
     */
    public final byte kind;
    public final long timestamp;
    public final long frameNumber;
    public final CaptureRequest request;
    public final CameraCaptureSession session;

    public CaptureCallbackTask(CaptureCallbacks callbacks, CameraCaptureSession session, CaptureRequest request, long timestamp, long frameNumber, byte kind) {
        this.kind = kind;
        this.callbacks = callbacks;
        this.session = session;
        this.request = request;
        this.timestamp = timestamp;
        this.frameNumber = frameNumber;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        CaptureCallbacks callbacks = this.callbacks;
        // callbacks.listener is read when run() executes, not at construction, so it must be set
        // by then.
        switch (kind) {
            case 0: {
                long frameNumber = this.frameNumber;
                callbacks.listener.onCaptureStarted(session, request, timestamp, frameNumber);
                return;
            }
            default: {
                long frameNumber = this.frameNumber;
                callbacks.listener.onReadoutStarted(session, request, timestamp, frameNumber);
                return;
            }
        }
    }
}
