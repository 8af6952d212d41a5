/*
 * Immutable holder for three camera interop settings: a device state callback, a capture session
 * listener and a retry timeout. equals, hashCode and toString work field by field. Any field may
 * be null, and hashCode counts a null field as 0.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

public final class CameraInteropConfig {
    public final SocketStreams cameraCaptureSessionListener;
    public final CameraDevice.StateCallback cameraDeviceStateCallback;
    public final TimeoutDuration cameraOpenRetryMaxTimeoutNs;

    public CameraInteropConfig(CameraDevice.StateCallback cameraDeviceStateCallback, SocketStreams cameraCaptureSessionListener, TimeoutDuration cameraOpenRetryMaxTimeoutNs) {
        this.cameraDeviceStateCallback = cameraDeviceStateCallback;
        this.cameraCaptureSessionListener = cameraCaptureSessionListener;
        this.cameraOpenRetryMaxTimeoutNs = cameraOpenRetryMaxTimeoutNs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraInteropConfig)) {
            return false;
        }
        CameraInteropConfig cameraInteropConfig = (CameraInteropConfig) obj;
        // Two configs are equal only when all three fields match pairwise under Objects2.equal.
        if (!Objects2.equal(this.cameraDeviceStateCallback, cameraInteropConfig.cameraDeviceStateCallback) || !Objects2.equal(this.cameraCaptureSessionListener, cameraInteropConfig.cameraCaptureSessionListener) || !Objects2.equal(this.cameraOpenRetryMaxTimeoutNs, cameraInteropConfig.cameraOpenRetryMaxTimeoutNs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        CameraDevice.StateCallback stateCallback = this.cameraDeviceStateCallback;
        int i = 0;
        if (stateCallback == null) {
            hashCode = 0;
        } else {
            hashCode = stateCallback.hashCode();
        }
        // Uses the usual 31-multiplier combination ((h(callback) * 31) + h(listener)) * 31 +
        // h(timeout). For example, hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
        int i2 = hashCode * 31;
        SocketStreams listener = this.cameraCaptureSessionListener;
        if (listener != null) {
            // i stays 0 when the listener is null.
            i = listener.hashCode();
        }
        int i3 = (i2 + i) * 31;
        TimeoutDuration timeout = this.cameraOpenRetryMaxTimeoutNs;
        // The timeout adds the hash of its raw long value rather than its own hashCode, so
        // timeouts holding the same value hash alike.
        return i3 + (timeout != null ? Long.hashCode(timeout.value) : 0);
    }

    @Override
    public final String toString() {
        return "CameraInteropConfig(cameraDeviceStateCallback=" + this.cameraDeviceStateCallback + ", cameraCaptureSessionListener=" + this.cameraCaptureSessionListener + ", cameraOpenRetryMaxTimeoutNs=" + this.cameraOpenRetryMaxTimeoutNs + ")";
    }
}
