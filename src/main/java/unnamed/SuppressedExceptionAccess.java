/*
 * Looks up Throwable's addSuppressed and getSuppressed once, at class load, and exposes them as
 * reflected Method objects. Each field stays null when no match is found.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class SuppressedExceptionAccess {
    // Resolves Throwable's suppressed-exception methods reflectively; each stays null when not found.
    static {
        Method methodAddSuppressed = null;
        Method methodGetSuppressed = null;
        Method[] methods = Throwable.class.getMethods();
        for (Method it : methods) {
            if (!StringUtils.areEqual(it.getName(), "addSuppressed")) {
                continue;
            }
            Class<?>[] parameterTypes = it.getParameterTypes();
            // Only an overload with exactly one parameter of type Throwable qualifies, and the
            // first such overload found is kept.
            if (StringUtils.areEqual(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                methodAddSuppressed = it;
                break;
            }
        }

        addSuppressedMethod = methodAddSuppressed;
        for (Method it2 : methods) {
            // getSuppressed is matched by name alone, and the first method with that name is
            // taken.
            if (StringUtils.areEqual(it2.getName(), "getSuppressed")) {
                methodGetSuppressed = it2;
                break;
            }
        }

        getSuppressedMethod = methodGetSuppressed;
    }

    public static final Method addSuppressedMethod;
    public static final Method getSuppressedMethod;
}
