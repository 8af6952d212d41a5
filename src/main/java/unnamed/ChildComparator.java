/*
 * Bundles several unrelated single-method callbacks into one class, each acting on the stored
 * target object. It covers forwarding apply calls, a release hook, two image-reader result
 * callbacks, a completer-attaching hook and a horizontal offset. Methods that serve more than one
 * case switch on kind and cast target to the type that case expects, so a kind paired with the
 * wrong target fails with a ClassCastException. The shutdown path in attachCompleter creates
 * another instance with kind 3 to build the registry's deinit future.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.Collection;

// The kind byte selects which of the bundled callbacks this instance performs.
public final class ChildComparator implements Resolver2, HorizontalOffset, ResultCallback5, ResultCallback4, Releasable, AsyncTransform {
    /**
     * Fixed at construction. releaseResources, onResult and attachCompleter read it to pick a
     * branch, and the other methods ignore it.
     */
    public final byte kind;
    /**
     * Cast on each call to whatever type the invoked callback needs; it is not checked at
     * construction.
     */
    public final Object target;

    @Override
    public Object applyFunction(Object input) {
        // Forwards input unchanged to the target's invoke and returns that value cast to Void.
        return (Void) ((VoidFunction) target).invoke(input);
    }

    public ChildComparator(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public void releaseResources() {
        byte kind = this.kind;
        Object obj = target;
        switch (kind) {
            // Kind 7 completes the target with the unit result; every other kind treats target as
            // a flash wrapper.
            case 7:
                {
                    ((ConnectionHandler) obj).complete(UnitResult.INSTANCE);
                    return;
                }
            default:
                {
                    FlashWrapper wrapper = (FlashWrapper) obj;
                    // The null check and completePending both run under the wrapper's lock. A
                    // missing pending listener only logs a warning, and completePending is still
                    // called.
                    synchronized (wrapper.lock) {
                        if (wrapper.pendingListener == null) {
                            Logger2.warn("ScreenFlashWrapper", "apply: pendingListener is null!");
                        }
                        wrapper.completePending();
                    }
                    return;
                }
        }
    }

    @Override
    public FutureWithListener apply(Object input) {
        return (FutureWithListener) ((Dispatcher) target).invoke(input);
    }

    @Override
    public void onResult(ImageReaderHandle reader) {
        try {
            byte kind = this.kind;
            Object evicted = null;
            Object obj = target;
            switch (kind) {
                // Kind 5 passes the newest image to the capture stage. A null image or an
                // IllegalStateException from the reader becomes a CaptureFailure with code 2 for
                // the current request, and is dropped if no request is current.
                case 5:
                    {
                        CaptureStage stage = (CaptureStage) obj;
                        try {
                            CapturedImage image = reader.acquireLatestImage();
                            Logger2.isLoggable(3, "CaptureNode");
                            if (image != null) {
                                stage.onImage(image);
                            } else {
                                CaptureRequestInfo request = (CaptureRequestInfo) stage.currentRequest;
                                if (request != null) {
                                    int requestId = request.requestId;
                                    CaptureError error = new CaptureError(2, "Failed to acquire latest image", null);
                                    stage.sendError(new CaptureFailure(requestId, error));
                                }
                            }
                        } catch (IllegalStateException e) {
                            CaptureRequestInfo request = (CaptureRequestInfo) stage.currentRequest;
                            if (request != null) {
                                int requestId = request.requestId;
                                CaptureError error = new CaptureError(2, "Failed to acquire latest image", e);
                                stage.sendError(new CaptureFailure(requestId, error));
                            }
                        }
                        return;
                    }
                // Kind 11 raises the count under the counter's lock before passing the reader on,
                // so the count is already raised when onImageAvailable runs.
                case 11:
                    {
                        ImageCounter counter = (ImageCounter) obj;
                        synchronized (counter.lock) {
                            counter.imageCount++;
                        }
                        counter.onImageAvailable(reader);
                        return;
                    }
                default:
                    {
                        // Any other kind keeps a small buffer of settled frames. An image whose
                        // metadata carries no capture result, or whose focus, auto-focus or
                        // metering has not settled, is closed at once.
                        ImageBufferStage bufferStage = (ImageBufferStage) obj;
                        try {
                            CapturedImage image = reader.acquireLatestImage();
                            if (image != null) {
                                MultiTaskHandler buffer = bufferStage.buffer;
                                ImageMetadata info = image.getImageInfo();
                                CaptureResultData captureResult;
                                if (info instanceof CameraCaptureMetadata) {
                                    captureResult = ((CameraCaptureMetadata) info).captureResult;
                                } else {
                                    captureResult = null;
                                }
                                // Only keep frames whose focus, exposure and white balance have settled.
                                if (captureResult == null || captureResult.getFocusState() != FocusState.LOCKED_FOCUSED && captureResult.getFocusState() != FocusState.PASSIVE_FOCUSED
                                        || (captureResult.getAutoFocusState() != AutoFocusState.CONVERGED || captureResult.getMeteringState() != MeteringState.CONVERGED)) {
                                    image.close();
                                } else {
                                    // At most three images are held. When the deque already has
                                    // three or more, one is removed through takeLast before the
                                    // new image goes to the front, so with three held the count
                                    // stays three and the newest is first.
                                    synchronized (buffer.state) {
                                        if (((ArrayDeque) buffer.input).size() >= 3) {
                                            evicted = buffer.takeLast();
                                        }
                                        ((ArrayDeque) buffer.input).addFirst(image);
                                    }
                                    // The evicted image is closed after the lock is released.
                                    if (evicted != null) {
                                        ((CapturedImage) evicted).close();
                                    }
                                }
                            }
                        } catch (IllegalStateException e) {
                            // A failure to acquire is only logged, at level 6 when that level is
                            // loggable.
                            if (Logger2.isLoggable(6, "CXCP")) {
                                Log.e("CXCP", "Failed to acquire latest image");
                            }
                        }
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object attachCompleter(CompletionHandle completer) {
        byte kind = this.kind;
        Object obj = target;
        switch (kind) {
            // Kind 0 completes the completer through a Dispatcher once the scheduler signals
            // completion.
            case 0:
                {
                    ((Scheduler2) obj).onCompletion(new Dispatcher(completer, (byte) 16));
                    return "Job.asListenableFuture";
                }
            // Kind 3 only stores the completer in the registry under its lock. The default branch
            // below builds an instance with this kind to create the deinit future.
            case 3:
                {
                    CameraRegistry registry = (CameraRegistry) obj;
                    synchronized (registry.lock) {
                        registry.cameraCoordinator = completer;
                    }
                    return "CameraRepository-deinit";
                }
            default:
                {
                    // The default kind runs shutdown. It cancels initialization and clears the
                    // context cache only if the cache was ever created. Then, under the registry
                    // lock, it obtains a deinit future and drains the registered cameras.
                    CameraSystem cameraSystem = (CameraSystem) obj;
                    cameraSystem.initTask.cancel();
                    if (cameraSystem.contextCacheLazy.isInitialized()) {
                        ContextCache contextCache = (ContextCache) cameraSystem.contextCacheLazy.getValue();
                        synchronized (contextCache.lock) {
                            contextCache.helper.disable();
                            contextCache.cache.clear();
                            contextCache.state = -1;
                        }
                    }
                    CameraRegistry registry = cameraSystem.cameraRegistry;
                    Object lock = registry.lock;
                    FutureWithListener deinitFuture;
                    synchronized (lock) {
                        boolean empty = registry.camerasById.isEmpty();
                        deinitFuture = registry.cameraFactory;
                        // With no cameras, an existing deinit future is reused, or an
                        // already-completed null future is used. Otherwise a new future is created
                        // once and stored, so repeated shutdowns share it.
                        if (empty) {
                            if (deinitFuture == null) {
                                deinitFuture = ImmediateFuture.NULL_FUTURE;
                            }
                        } else {
                            if (deinitFuture == null) {
                                deinitFuture = SigningUtils.getFuture(new ChildComparator(registry, (byte) 3));
                                registry.cameraFactory = deinitFuture;
                            }
                            // Every camera is added to pendingIds and gets a listener on its
                            // recipients before the map is cleared, so the cameras stay reachable
                            // through pendingIds.
                            registry.pendingIds.addAll(registry.camerasById.values());
                            for (Session2 camera : (Collection<Session2>) registry.camerasById.values()) {
                                camera.getRecipients().addListener(new CallbackRunnable(registry, camera, (byte) 6), Key2.getInstance());
                            }
                            registry.camerasById.clear();
                        }
                    }
                    // The completer is finished on the system executor only after the deinit
                    // future completes.
                    deinitFuture.addListener(new CallbackRunnable(cameraSystem, completer, (byte) 8), cameraSystem.executor);
                    return "CameraX shutdownInternal";
                }
        }
    }

    @Override
    public void onResult(SizedImageSurface surface) {
        ((ChildListener) target).onSurfaceOutput(surface);
    }

    @Override
    public int measureOffset(int size, Point2 layoutDirection) {
        // Aligns a span of length size, starting from zero, by the target's bias in the given
        // layout direction.
        return ((HorizontalBias) target).align(0, size, layoutDirection);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
