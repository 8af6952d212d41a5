/*
 * ThrowingConsumer that reacts to a CaptureSessionConfig, with variant choosing the kind of
 * target. Variant 0 rebuilds an ImageCaptureUseCase pipeline while its TakePictureManager is
 * paused, and requeues any unfinished in-flight request. Variant 1 re-applies a StreamUseCase's
 * current config and output. Other variants pass the config to each consumer of a
 * SessionConfigGroup, in list order. Variants 0 and 1 return at once when no camera is attached.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class SessionConfigAction implements ThrowingConsumer {

    public final byte variant;
    public final Object target;

    public SessionConfigAction(Object target, byte variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void accept(CaptureSessionConfig captureSessionConfig) throws Exception {
        switch (variant) {
            case 0:
                {
                    ImageCaptureUseCase imageCapture = (ImageCaptureUseCase) target;
                    if (imageCapture.getAttachedCamera() == null) {

                        return;
                    }
                    // The manager is paused before the pipeline is cleared and unpaused only after
                    // the rebuild at the end. Each state change is preceded by a main-thread
                    // check.
                    TakePictureManager manager = imageCapture.takePictureManager;
                    manager.getClass();
                    KeyEncoder.checkMainThread();
                    manager.paused = true;
                    RequestWithCallback request = manager.inFlightRequest;
                    if (request != null) {
                        KeyEncoder.checkMainThread();
                        // Only a request whose capture future has not finished is aborted; a
                        // finished one is left as it is.
                        if (!request.captureTracker.future.isDone()) {
                            // The abort marks the request aborted and cancels its capture future.
                            // It reports this code-3 error to the callback and completes the
                            // completer with null before requeuing.
                            CaptureException error = new CaptureException(3, "The request is aborted silently and retried.", null);
                            KeyEncoder.checkMainThread();
                            request.aborted = true;
                            RequestFuture captureFuture = request.captureRequestFuture;
                            Objects.requireNonNull(captureFuture);
                            captureFuture.cancel(true);
                            request.takePictureCallback.onCaptureFailure(error);
                            request.completer.set(null);
                            TakePictureManager owner = request.manager;
                            TakePictureRequest pending = request.request;
                            KeyEncoder.checkMainThread();
                            Log2.log(3, "TakePictureManagerImpl");
                            // addFirst puts the aborted request at the head of the queue, ahead of
                            // any newer request.
                            owner.newRequests.addFirst(pending);
                            owner.issueNextRequest();
                        }
                    }
                    // The pipeline is rebuilt from the current camera id, config and attached
                    // stream spec. The new builder is stored on the use case, and its built result
                    // is passed on as a one-element unmodifiable list.
                    imageCapture.clearPipeline(true);
                    String cameraId = imageCapture.getCameraId();
                    ImageCaptureConfig config = (ImageCaptureConfig) imageCapture.currentConfig;
                    StreamSpec streamSpec = imageCapture.attachedStreamSpec;
                    streamSpec.getClass();
                    Object surface = (imageCapture.sessionConfigBuilder = imageCapture.createPipeline(cameraId, config, streamSpec)).build();
                    ArrayList arrayList = new ArrayList(1);
                    Objects.requireNonNull(surface);
                    arrayList.add(surface);
                    imageCapture.updateSessionConfig(Collections.unmodifiableList(arrayList));
                    imageCapture.notifyReset();
                    // After notifyReset the manager is unpaused and issueNextRequest runs, which
                    // can pick up the requeued request.
                    TakePictureManager resumedManager = imageCapture.takePictureManager;
                    resumedManager.getClass();
                    KeyEncoder.checkMainThread();
                    resumedManager.paused = false;
                    resumedManager.issueNextRequest();
                    return;
                }
            case 1:
                {
                    StreamUseCase streamUseCase = (StreamUseCase) target;
                    if (streamUseCase.getAttachedCamera() == null) {
                        return;
                    }
                    // Reuses the current config and attached stream spec rather than the config
                    // passed in.
                    streamUseCase.updateConfigAndOutput((StreamConfig) streamUseCase.currentConfig, streamUseCase.attachedStreamSpec);
                    streamUseCase.notifyReset();
                    return;
                }
            default:
                ArrayList consumers = ((SessionConfigGroup) this.target).consumers;
                int size = consumers.size();
                int i = 0;
                // The size is read once before the loop. An exception from one consumer ends the
                // loop and propagates, so later consumers do not see the config.
                while (i < size) {
                    Object consumer = consumers.get(i);
                    i++;
                    ((ThrowingConsumer) consumer).accept(captureSessionConfig);
                }
                return;
        }
    }
}
