package unnamed;

import android.os.Handler;

/**
 * Stand-in: kotlinx-coroutines-android's dispatcher over a Handler (HandlerContext) under the name HandlerCancelable
 * uses: the handler its delayed blocks are posted to, which a cancelled timeout's handle takes the block off again.
 */
public final class HandlerView {
    public final Handler handler;

    public HandlerView(Handler handler) {
        this.handler = handler;
    }
}
