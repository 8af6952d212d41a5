/*
 * Builds the provider list once, at class load, from a fixed one-element array holding an ng,
 * passed through q46.Q and then q46.V.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import kotlinx.coroutines.CoroutineExceptionHandler;

public abstract class ServiceRegistry {
    public static final List providers;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new CoroutineExceptionHandler[]{new ng()}).iterator();
        } catch (Throwable th) {
            // A failure while building the iterator is rethrown as ServiceConfigurationError,
            // keeping its message and cause.
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
        providers = q46.V(q46.Q(iterator));
    }
}
