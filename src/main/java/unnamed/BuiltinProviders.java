/*
 * Builds a static provider list once, at class load, holding a single SilentExceptionHandler. Any
 * exception while creating it is rethrown as a ServiceConfigurationError.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class BuiltinProviders {
    public static final List providers;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new ErrorHandler[]{new SilentExceptionHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        providers = ExceptionUtils.toList(ExceptionUtils.asSequence(iterator));
    }
}
