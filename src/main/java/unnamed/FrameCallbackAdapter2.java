/*
 * Bridges a Choreographer frame callback into a resumable sink. On each frame it runs the stored
 * action with the frame time and resumes the sink with the action's result, or with a Failure that
 * wraps anything the action threw.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameCallbackAdapter2 implements Choreographer.FrameCallback {
    public final ResumableSink continuation;
    public final Logger2 frameAction;

    public FrameCallbackAdapter2(ResumableSink resumableSink, LifecycleOwnerRef2 lifecycleOwnerRef2, Logger2 logger) {
        super();
        this.continuation = resumableSink;
        this.frameAction = logger;
    }

    @Override
    public final void doFrame(long time) {
        Object result;
        try {
            result = frameAction.invoke(time);
        } catch (Throwable t) {
            result = new Failure(t);
        }
        continuation.resume(result);
    }
}
