/*
 * Camera preview callback built in one of two roles. Built with a PreviewState, it serves release,
 * which detaches that state from the view, cancels its pending work and stops observing the
 * camera. Built with a Result2, it serves onEvent, which copies a preview event and the result's
 * size into the view's transform state and redraws.
 */
package unnamed;

import android.util.Size;

import java.util.Objects;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class PreviewTransformCallback implements EventCallback {
    public final ObjectWrapper owner;
    /**
     * release casts this to PreviewState and onEvent casts it to Result2, so each method throws
     * ClassCastException on an object built with the other constructor.
     */
    public final Object target;
    public final BatchSource camera;

    public PreviewTransformCallback(ObjectWrapper previewViewImpl, PreviewState previewState, BatchSource batchSource) {
        this.owner = previewViewImpl;
        this.target = previewState;
        this.camera = batchSource;
    }

    public PreviewTransformCallback(ObjectWrapper wrapper, BatchSource batchSource, Result2 result) {
        this.owner = wrapper;
        this.camera = batchSource;
        this.target = result;
    }

    public void release() {
        PreviewState previewState = (PreviewState) this.target;
        AtomicReference atomicReference = ((PreviewViewImpl) this.owner.value).activeState;
        // Clears activeState only while it still holds this preview state, retrying when
        // compareAndSet fails with the value unchanged. If another state was installed meanwhile,
        // the loop exits and leaves that state and its stage alone.
        do {
            if (atomicReference.compareAndSet(previewState, null)) {
                previewState.setStage(PreviewStage.IDLE);
                break;
            }
        } while (atomicReference.get() == previewState);
        Future future = previewState.pendingFuture;
        if (future != null) {
            // Passing false lets a running task finish instead of interrupting it.
            future.cancel(false);
            previewState.pendingFuture = null;
        }
        this.camera.stateObservable().removeObserver(previewState);
    }

    @Override
    public void onEvent(PreviewEvent event) {
        Result2 result = (Result2) this.target;
        PreviewViewImpl view = (PreviewViewImpl) this.owner.value;
        Objects.toString(event);
        Log2.isLoggable(3, "PreviewView");
        // True only when the camera reports lens facing 0.
        boolean isFrontCamera = this.camera.cameraInfo().lensFacing() == 0;
        TransformState transformState = view.transform;
        Size size = result.size;
        Objects.toString(event);
        Objects.toString(size);
        Log2.isLoggable(3, "PreviewTransform");
        transformState.cropRect = event.cropRect;
        transformState.rotationDegrees = event.rotationDegrees;
        int targetRotation = event.targetRotation;
        transformState.targetRotation = targetRotation;
        transformState.resolution = size;
        transformState.isFrontCamera = isFrontCamera;
        transformState.hasCameraTransform = event.hasCameraTransform;
        transformState.sensorTransform = event.sensorTransform;

        // A targetRotation of -1 always enables applyTransform. Any other value enables it only
        // when the view's implementation is a SurfaceSource; instanceof is false for null.
        if (targetRotation != -1) {
            SurfaceHolder surfaceSource = view.implementation;
            if (surfaceSource != null && (surfaceSource instanceof SurfaceSource)) {
                view.applyTransform = true;
            } else {
                view.applyTransform = false;
            }
        } else {
            view.applyTransform = true;
        }
        view.redraw();
    }
}
