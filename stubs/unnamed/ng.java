package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

/**
 * Library layer: kotlinx-coroutines-android's AndroidExceptionPreHandler (a final class), the one platform exception
 * handler ServiceRegistry lists: each uncaught coroutine exception goes to the real handler first.
 */
public final class ng extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final AndroidExceptionPreHandler handler = new AndroidExceptionPreHandler();

    public ng() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        this.handler.handleException(context, exception);
    }
}
