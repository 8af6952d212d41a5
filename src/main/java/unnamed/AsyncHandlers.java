/*
 * Tries, when the class loads, to wrap an asynchronous Handler on the main looper in a
 * HandlerDispatcher, catching any failure as a Failure. createAsyncHandler reaches
 * Handler.createAsync through reflection and passes any error on unchecked through rethrow.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

public abstract class AsyncHandlers {
    public static final int ZERO;
    private static volatile Choreographer choreographer;

    static {
        ZERO = 0;
        Object object;
        try {
            object = new HandlerDispatcher(createAsyncHandler(Looper.getMainLooper()));
        } catch (Throwable throwable) {
            object = new Failure(throwable);
        }
        // Resolves to null when construction threw, so a Failure is never cast.
        HandlerDispatcher dispatcher = (HandlerDispatcher) (object instanceof Failure ? null : object);
    }

    public static final Handler createAsyncHandler(Looper looper) {
        try {
            Class[] parameterTypes = {Looper.class};
            // createAsync is static, so invoke gets a null receiver.
            Object handler = Handler.class.getDeclaredMethod("createAsync", parameterTypes).invoke(null, looper);
            return (Handler) handler;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
