/*
 * Packs several four-argument suspend calls into one function reference, and the kind byte chooses
 * which call invoke makes on the stored receiver. invoke casts its first three arguments to the
 * types that call expects and passes the fourth on as the continuation. Depending on the kind, the
 * receiver is cast to MeshManager, PeerRegistry or GroupDao, so a reference built with a
 * mismatched receiver and kind throws ClassCastException only at call time.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.GroupKeyPayload;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GroupKeyCall extends FunctionReference implements SuspendFunction4 {
    public GroupKeyCall(int arity, Object receiver, Class owner, String name, String signature, int flags, byte index) {
        super(arity, receiver, owner, name, signature, flags);
        // kind is fixed at construction: values 0 to 3 pick the named cases, and any other value
        // falls to the default lock request.
        this.kind = index;
    }
    public final byte kind;

    @Override
    public final Object invoke(Object key, Object value, Object option, Object completion) {
        final byte index = this.kind;
        switch (index) {
            case 0:
                String id = (String)key;
                GroupKeyPayload payload = (GroupKeyPayload)value;
                Number number = (Number)option;
                Continuation continuation = (Continuation)completion;
                // The third argument is unboxed with longValue, so any boxed Number type is
                // accepted.
                return ((MeshManager)this.receiver).acceptGroupKey(id, payload, number.longValue(), continuation);
            case 1:
                id = (String)key;
                payload = (GroupKeyPayload)value;
                boolean flag = (Boolean)option;
                continuation = (Continuation)completion;
                Object outcome = ((MeshManager)this.receiver).publishGroupRoot(id, payload, flag, continuation);
                Unit marker = UnitMarker.INSTANCE;
                // The value from publishGroupRoot is dropped. The caller gets COROUTINE_SUSPENDED
                // while the call is still suspended, and Unit otherwise.
                if (outcome != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    outcome = marker;
                }
                return outcome;
            case 2:
                id = (String)key;
                String peer = (String)value;
                Number timestamp = (Number)option;
                continuation = (Continuation)completion;
                return ContextUtils.registerPeer((PeerRegistry)this.receiver, id, peer, timestamp.longValue(), continuation);
            case 3:
                id = (String)key;
                peer = (String)value;
                flag = (Boolean)option;
                continuation = (Continuation)completion;
                return ((MeshManager)this.receiver).checkAvailability(id, peer, flag, continuation);
            default:
                id = (String)key;
                peer = (String)value;
                Number count = (Number)option;
                continuation = (Continuation)completion;
                // The count is narrowed with intValue, so a Long above Integer.MAX_VALUE keeps
                // only its low 32 bits. The request then runs through ContextRunner on the DAO's
                // dispatch target.
                return ContextRunner.runWith(continuation, new LockRequest(id, peer, count.intValue(), null, (byte) 1), ((GroupDao)this.receiver).dispatchTarget, true, false);
        }
    }
}
