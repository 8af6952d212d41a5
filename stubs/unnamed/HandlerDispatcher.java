package unnamed;

import android.os.Handler;

// Stand-in: kotlinx.coroutines.android.HandlerDispatcher (a coroutine dispatcher over an Android Handler) under the name
// the code uses (AsyncHandlers, on an async handler of the main looper), holding the real one.
public final class HandlerDispatcher {
    public final kotlinx.coroutines.android.HandlerDispatcher dispatcher;

    public HandlerDispatcher(Handler handler) {
        this.dispatcher = kotlinx.coroutines.android.HandlerDispatcherKt.from(handler);
    }
}
