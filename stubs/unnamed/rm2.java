package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

// Kotlin layer: kotlinx.coroutines.CoroutineExceptionHandler under the obfuscated name its Java implementers use;
// o is handleException as they spell it, and the real handleException hands on to it.
public interface rm2 extends CoroutineExceptionHandler {
    void o(CoroutineContext context, Throwable exception);

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        o(context, exception);
    }
}
