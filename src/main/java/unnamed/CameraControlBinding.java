/*
 * Connects a camera handle to a session and later detaches it. attach stores the session and, when
 * it is not null, registers the camera as a listener on the broadcaster with the camera-info
 * executor and binds the camera to the session. reset fails any pending request and pending update
 * job while holding the camera's lock, then unregisters the camera.
 */
package unnamed;

import kotlinx.coroutines.CompletableDeferred;

public final class CameraControlBinding implements CameraControlCallback {

    /**
     * Left null by attach(null), in which case no listener is registered and nothing is bound.
     */
    public EntityQueries session;
    public final CameraHandle camera;
    public final CameraInfoRef cameraInfo;
    public final ListenerBroadcaster observer;

    public CameraControlBinding(CameraHandle camera, CameraInfoRef cameraInfo,
                               ListenerBroadcaster observer) {
        this.camera = camera;
        this.cameraInfo = cameraInfo;
        this.observer = observer;
    }

    @Override
    public final void attach(EntityQueries session) {
        this.session = session;
        if (session != null) {
            // The camera is removed before being added, so repeated attach calls do not depend on
            // whether it was registered before.
            observer.removeListener(camera);
            observer.addListener(camera, cameraInfo.executor);
            camera.bind(session, false);
        }
    }

    @Override
    public final void reset() {
        synchronized (camera.lock) {
            // Each job is cleared before it is completed, so a second reset finds null and does
            // not complete it again.
            CompletableDeferred pendingJob = camera.pendingRequest;
            if (pendingJob != null) {
                camera.pendingRequest = null;
                pendingJob.completeExceptionally(new AlreadyStartedException(
                        "The camera control has became inactive.", 0));
            }
            pendingJob = camera.pendingUpdate;
            if (pendingJob != null) {
                camera.pendingUpdate = null;
                pendingJob.completeExceptionally(new AlreadyStartedException(
                        "The camera control has became inactive.", 0));
            }
        }
        observer.removeListener(camera);
    }
}
