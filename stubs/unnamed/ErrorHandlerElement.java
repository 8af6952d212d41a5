package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

// Kotlin layer: kotlinx.coroutines.CoroutineExceptionHandler under the name JobHolder looks it up by; KEY is the real
// handler's key, handleException the real one.
public interface ErrorHandlerElement extends CoroutineExceptionHandler {
    CoroutineContext.Key<CoroutineExceptionHandler> KEY = CoroutineExceptionHandler.Key;
}
