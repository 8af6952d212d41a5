package unnamed;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Stand-in: a static facade R8 left for Koin's Scope.get as a definition calls it with its own parameters:
 * the instance of type in scope (under qualifier, if one is given), its definition handed the caller's
 * parameters. It hands on to the real Scope.get.
 */
public final class ScopeResolvers {
    private ScopeResolvers() {
    }

    public static Object resolve(Scope scope, ParametersHolder parameters, Class type, Qualifier qualifier, Object unused) {
        return scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type), qualifier,
                parameters == null ? null : () -> parameters);
    }
}
