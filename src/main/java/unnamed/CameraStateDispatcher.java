/*
 * Relays every camera state event (opened, closed, disconnected, error) to each callback in
 * callbackList.callbacks, in list order, passing the same CameraDevice and, for errors, the
 * unchanged error code. callbackList is a public field with no default, so it must be assigned
 * before the dispatcher receives any event, or the first event throws NullPointerException.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import java.util.Iterator;
import java.util.List;

public final class CameraStateDispatcher extends CameraDevice.StateCallback {
    public CameraCallbackList callbackList;

    @Override
    public final void onClosed(CameraDevice camera) {
        Iterator it = ((List<CameraDevice.StateCallback>) this.callbackList.callbacks).iterator();
        // If one callback throws, the callbacks after it in the list are not called.
        while (it.hasNext()) {
            ((CameraDevice.StateCallback) it.next()).onClosed(camera);
        }
    }

    @Override
    public final void onDisconnected(CameraDevice camera) {
        Iterator it = ((List<CameraDevice.StateCallback>) this.callbackList.callbacks).iterator();
        while (it.hasNext()) {
            ((CameraDevice.StateCallback) it.next()).onDisconnected(camera);
        }
    }

    @Override
    public final void onError(CameraDevice camera, int i) {
        Iterator it = ((List<CameraDevice.StateCallback>) this.callbackList.callbacks).iterator();
        while (it.hasNext()) {
            ((CameraDevice.StateCallback) it.next()).onError(camera, i);
        }
    }

    @Override
    public final void onOpened(CameraDevice camera) {
        Iterator it = ((List<CameraDevice.StateCallback>) this.callbackList.callbacks).iterator();
        while (it.hasNext()) {
            ((CameraDevice.StateCallback) it.next()).onOpened(camera);
        }
    }
}
