/*
 * Arity-3 function object registered under the name onAwaitInternalRegFunc. Its invoke takes a va3
 * and a d16 and keeps reading the va3's state with U().
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SelectOnAwaitRegistrar extends li2 implements Callback {
    public static final SelectOnAwaitRegistrar INSTANCE = new SelectOnAwaitRegistrar(3, va3.class, "onAwaitInternalRegFunc", "onAwaitInternalRegFunc(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public SelectOnAwaitRegistrar(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Object state;
        va3 p1Deferred = (va3)p1;
        d16 p2SelectInstance = (d16)p2;
        AtomicReferenceFieldUpdater atomicUpdater = va3.s;
        do {
            state = p1Deferred.U();
            if (state instanceof Dispatchable) {
                // A Dispatchable state gets an AwaitInternalRegistration stored in Y once j0
                // returns a non-negative value; a negative value rereads the state. Any other
                // state goes into e0, as is for a Failure and through ContextRunner2.unbox
                // otherwise.
                if (p1Deferred.j0(state) >= 0) {
                    p2SelectInstance.Y = gf4.y0(p1Deferred, new AwaitInternalRegistration(p1Deferred, p2SelectInstance));
                    break;
                }
            } else {
                p2SelectInstance.e0 = (state instanceof Failure) ? state : ContextRunner2.unbox(state);
                break;
            }
        } while (true);
        return p87.a;
    }
}
