/*
 * Executor whose kind byte decides how a runnable reaches target. Kind 0 hands it to a
 * HandlerHolder, kind 1 posts it to an Android Handler, and any other value wraps it in a
 * DispatchRunnable that runs on the CameraInfoRef's executor b.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {

    public final byte kind;
    /**
     * Its runtime type must match kind, or execute fails with ClassCastException.
     */
    public final Object target;

    public ExecutorAdapter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        byte kind = this.kind;
        Object o = target;
        switch (kind) {
            case 0:
                ((HandlerHolder) o).c(runnable);
                break;
            case 1:
                ((Handler) o).post(runnable);
                break;
            default:
                CameraInfoRef cameraInfo = (CameraInfoRef) o;
                cameraInfo.b.execute(new DispatchRunnable(cameraInfo, runnable, (byte) 24));
        }
    }
}
