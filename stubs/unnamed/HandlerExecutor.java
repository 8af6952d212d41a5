package unnamed;

import android.os.Handler;
import java.util.concurrent.Executor;

// An Executor that posts each command to a handler (its thread runs them), as the spatializer's state listener and
// the cipher cache's service are given one.
public final class HandlerExecutor implements Executor {
    public final Handler handler;
    public final byte kind;

    public HandlerExecutor(Handler handler) {
        this(handler, (byte) 0);
    }

    public HandlerExecutor(Handler handler, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable command) {
        if (!handler.post(command)) {
            throw new java.util.concurrent.RejectedExecutionException(handler + " is shutting down");
        }
    }
}
