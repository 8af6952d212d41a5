package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in: a name the obfuscated build gave kotlin.jvm.functions.Function2, as Koin's definitions
 * (scope, parameters) -> instance that ComponentFactory2 implements under the name create.
 */
public interface ScopedFactory extends Function2 {
    Object create(Object scope, Object parameters);

    default Object invoke(Object scope, Object parameters) {
        return create(scope, parameters);
    }
}
