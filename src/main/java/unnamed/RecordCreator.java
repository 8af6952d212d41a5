/*
 * Implements a six-argument suspend lambda: invoke unpacks five typed values and a continuation
 * into a fresh instance, and invokeSuspend reads them back and returns a SnapshotResult built from
 * them in the same order, with no suspension in between.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.Continuation;

/** Suspend lambda that packs its five arguments into a {@link SnapshotResult}. */
public final class RecordCreator extends TypedContinuation implements SixArgInvoker {
    public String name;
    public String address;
    public long timeoutMillis;
    public boolean enabled;
    public OwnLoraKey policy;

    public RecordCreator(Continuation continuation) {
        super(6, continuation);
    }


    @Override
    public final Object invoke(Object nameArg, Object addressArg, Object timeoutArg, Object enabledArg,
            Object policyArg, Serializable continuationArg) {
        String nameValue = (String)nameArg;
        String addressValue = (String)addressArg;
        // timeoutArg may be any Number and is narrowed with longValue, while enabledArg is
        // unboxed, so a null there throws NullPointerException.
        long timeoutValue = ((Number)timeoutArg).longValue();
        boolean enabledValue = (Boolean)enabledArg;
        OwnLoraKey policyValue = (OwnLoraKey)policyArg;
        // A new instance per call keeps the captured values apart from this receiver and from
        // concurrent calls.
        RecordCreator creator = new RecordCreator((Continuation)continuationArg);
        creator.name = nameValue;
        creator.address = addressValue;
        creator.timeoutMillis = timeoutValue;
        creator.enabled = enabledValue;
        creator.policy = policyValue;
        return creator.invokeSuspend(UnitMarker.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String nameValue = this.name;
        String addressValue = this.address;
        long timeoutValue = this.timeoutMillis;
        boolean enabledValue = this.enabled;
        OwnLoraKey policyValue = this.policy;
        q79.j(obj);
        return new SnapshotResult(nameValue, addressValue, timeoutValue, enabledValue, policyValue);
    }
}
