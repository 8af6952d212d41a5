/*
 * Receives camera frames and analyzes them one at a time. All state is guarded by lock. The first
 * frame with no analysis running is wrapped and analyzed at once. While that hold exists, at most
 * one newer frame waits in pendingImage, and each frame it displaces is closed.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ImageHolder extends ImageSource {
    public CameraFrame pendingImage;
    public AnalyzedFrame pendingHold;
    public final Object lock = new Object();
    public final Executor executor;

    @Override
    public final CameraFrame acquireImage(FrameReader frameReader) {
        // Takes the latest frame from the reader, not the oldest queued one.
        return frameReader.acquireLatestFrame();
    }

    @Override
    public final void clearPendingImage() throws Exception {
        synchronized (this.lock) {
            CameraFrame pending = this.pendingImage;
            // The waiting frame is closed before its reference is dropped, so its buffer is
            // released.
            if (pending != null) {
                pending.close();
                this.pendingImage = null;
            }
        }
    }

    @Override
    public final void onImageAvailable(CameraFrame frame) {
        synchronized (this.lock) {
            try {
                // When the holder is detached, incoming frames are closed at once and never
                // analyzed.
                if (!this.attached) {
                    frame.close();
                    return;
                }
                AnalyzedFrame hold = this.pendingHold;
                if (hold == null) {
                    // The listener runs on a same-thread executor, so the callback runs on
                    // whichever thread completes the future.
                    AnalyzedFrame newHold = new AnalyzedFrame(frame, this);
                    this.pendingHold = newHold;
                    ResultFuture future = analyze(newHold);
                    TaggedCallback callback = new TaggedCallback(newHold, (byte) 6);
                    SameThreadExecutor directExecutor = SameThreadExecutor.getInstance();
                    future.addListener(new CallbackRunnable(future, callback, (byte) 0), directExecutor);
                    return;
                }
                // While an analysis is running, only the newest waiting frame is kept.
                if (frame.getImageInfo().getTimestamp() > hold.frame.getImageInfo().getTimestamp()) {
                    CameraFrame previous = this.pendingImage;
                    if (previous != null) {
                        previous.close();
                    }
                    this.pendingImage = frame;
                } else {
                    frame.close();
                }
            } catch (Throwable th) {
                // Any throwable, including a checked one from close, is rethrown unchanged.
                throw sneakyThrow(th);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public ImageHolder(Executor executor) {
        this.executor = executor;
    }
}
