package unnamed;

import org.koin.core.Koin;

// Koin's Koin object as the Compose code reads it (koin-compose's getKoin(): LocalKoinApplication's value), with its
// scope registry's root scope read as fields (injector.registry.rootScope); the lookups go to the started Koin.
public final class Injector {
    public final Registry registry;

    Injector(Koin koin) {
        this.registry = new Registry(new InjectionScope(koin.getScopeRegistry().getRootScope()));
    }

    /** Koin's ScopeRegistry, as far as the code reads it: the root scope. */
    public static final class Registry {
        public final InjectionScope rootScope;

        Registry(InjectionScope rootScope) {
            this.rootScope = rootScope;
        }
    }
}
