package unnamed;

import kotlin.coroutines.Continuation;
import org.koin.core.scope.Scope;

/**
 * The container handle that ComponentFactory2 kind 1 hands GroupMessenger as its last argument
 * (guess: a late lookup like LocalIdLookup; no file of this version calls a member of it).
 */
public final class Provider3 {
    public final Scope scope;

    public Provider3(Scope scope, Continuation continuation) {
        this.scope = scope;
    }
}
