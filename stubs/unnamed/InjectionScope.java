package unnamed;

import kotlin.reflect.KClass;
import org.koin.core.scope.Scope;

// Koin's Scope as the Compose code calls it (getOrNull(clazz): no qualifier, no parameters); hands on to the real one.
public final class InjectionScope {
    public final Scope scope;

    public InjectionScope(Scope scope) {
        this.scope = scope;
    }

    public <T> T getOrNull(KClass<?> clazz) {
        return (T) scope.getOrNull(clazz, null, null);
    }
}
