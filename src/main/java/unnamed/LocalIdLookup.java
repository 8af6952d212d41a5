package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import org.koin.core.scope.Scope;

/**
 * The local node id, looked up in the container when it is first asked for: a suspend () -> String
 * that the mesh module hands to DeliveryTracker2 (kind 2, BindingFactory 12 and ComponentFactory2 7)
 * and to FileTransferManager as its local address (kind 3). Both kinds read the id that IdSource gives.
 */
public final class LocalIdLookup implements Function1<Continuation<? super String>, Object> {
    public final Scope scope;
    public final byte kind;

    public LocalIdLookup(Scope scope, Continuation continuation, byte kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Continuation<? super String> continuation) {
        // The id source is resolved on each call, so the lambda can be made before IdSource is bound.
        return ((IdSource) scope.get(ry8.a(IdSource.class), null, null)).currentId();
    }
}
