package unnamed;

import android.os.Handler;

// media3: the player's handler wrapper (SystemHandlerWrapper): c posts a runnable to its handler (ExecutorAdapter
// kind 0).
public final class HandlerHolder {
    public final Handler handler;

    public HandlerHolder(Handler handler) {
        this.handler = handler;
    }

    public final boolean c(Runnable runnable) {
        return handler.post(runnable);
    }
}
