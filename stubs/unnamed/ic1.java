package unnamed;

/**
 * Library layer: kotlinx's CoroutineExceptionHandler, under the name the platform's exception handlers are listed by
 * (ServiceRegistry, as kotlinx loads them as services).
 */
public interface ic1 extends kotlinx.coroutines.CoroutineExceptionHandler {
}
