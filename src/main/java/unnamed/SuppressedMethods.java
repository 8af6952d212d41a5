/*
 * Looks up Throwable's public addSuppressed and getSuppressed methods once, through reflection,
 * while the class loads, and exposes them as static fields. The first method named addSuppressed
 * with exactly one Throwable parameter wins; for getSuppressed the first name match is taken
 * regardless of parameters. Either field stays null when no method matches.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class SuppressedMethods {
    public static final Method addSuppressedMethod;
    public static final Method getSuppressedMethod;

    static {
        Method adder = null;
        Method getter;
        Method[] methods = Throwable.class.getMethods();
        methods.getClass();
        int length = methods.length;
        for (Method candidate : methods) {
            if (p83.c(candidate.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = candidate.getParameterTypes();
                parameterTypes.getClass();
                // A method with zero or two parameters yields null here, which never equals
                // Throwable.class, so only a one-argument match is accepted.
                if (p83.c(parameterTypes.length == 1 ? parameterTypes[0] : null, Throwable.class)) {
                    adder = candidate;
                    break;
                }
            }
        }
        addSuppressedMethod = adder;
        int index = 0;
        // The second search starts again at index 0 of the same array, independent of where the
        // first loop stopped.
        while (true) {
            if (index >= length) {
                getter = null;
                break;
            } else {
                getter = methods[index];
                if (p83.c(getter.getName(), "getSuppressed")) {
                    break;
                } else {
                    index++;
                }
            }
        }
        getSuppressedMethod = getter;
    }
}
