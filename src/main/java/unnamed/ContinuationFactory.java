/*
 * A six-argument suspend function with two behaviours, chosen by the variant byte, that merges
 * five flow values into one state object. Each invoke call casts its arguments and creates a fresh
 * instance of the same variant bound to the caller's continuation. It parks the values in the
 * shared slots index, scope, first, second and third, then runs invokeSuspend at once.
 * invokeSuspend reads the slots back and builds a NetworkState for variant 0 or a LoraState for
 * any other variant. Because a new instance is made per call, the slots of the receiving instance
 * are never written by invoke.
 */
package unnamed;

import java.io.Serializable;
import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ContinuationFactory extends SuspendLambda2 implements Serializable2 {
    /**
     * The slots index through third are written only by invoke, on the new instance. What first,
     * second and third hold depends on the variant.
     */
    public int index;
    public AdapterState scope;
    public Object first;
    public Object second;
    public Object third;
    /**
     * 0 selects the network-state body. Every other value, including the 1 that invoke passes,
     * selects the LoRa-state body.
     */
    public final byte variant;

    public ContinuationFactory(Continuation continuation, byte b) {
        // The 6 matches the number of parameters invoke takes, the last of which is the
        // continuation.
        super(6, continuation);
        this.variant = b;
    }

    @Override // unnamed.Serializable2
    public final Object invoke(Object obj, Object scope, Object view, Object event, Object scope2, Serializable obj5) {
        Continuation continuation;
        ContinuationFactory continuationFactory;
        int i2;
        switch (this.variant) {
            case 0:
                i2 = ((Number) obj).intValue();
                AdapterState scope3 = (AdapterState) scope;
                RadioOffReason radioOffReason = (RadioOffReason) view;
                ConnectivityState connectivityState = (ConnectivityState) event;
                NetworkSnapshot networkSnapshot = (NetworkSnapshot) scope2;
                continuation = (Continuation) obj5;
                // The new instance keeps variant 0, so its invokeSuspend takes the same branch as
                // this call.
                continuationFactory = new ContinuationFactory(continuation, (byte) 0);
                continuationFactory.index = i2;
                continuationFactory.scope = scope3;
                continuationFactory.first = radioOffReason;
                continuationFactory.second = connectivityState;
                continuationFactory.third = networkSnapshot;
                // Resumes with Unit, so the throwOnFailure check in invokeSuspend passes and the
                // state is built at once.
                return continuationFactory.invokeSuspend(Unit.INSTANCE);
            // Reached for any variant other than 0. Here the view argument is a Map and the last
            // two are a LoRa source and thread.
            default:
                i2 = ((Number) obj).intValue();
                AdapterState scope4 = (AdapterState) scope;
                Map map = (Map) view;
                LoraSource loraSource = (LoraSource) event;
                LoraThread loraThread = (LoraThread) scope2;
                continuation = (Continuation) obj5;
                continuationFactory = new ContinuationFactory(continuation, (byte) 1);
                continuationFactory.index = i2;
                continuationFactory.scope = scope4;
                continuationFactory.first = map;
                continuationFactory.second = loraSource;
                continuationFactory.third = loraThread;
                return continuationFactory.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                int i = this.index;
                AdapterState adapterState = this.scope;
                RadioOffReason reason = (RadioOffReason) this.first;
                ConnectivityState connectivity = (ConnectivityState) this.second;
                NetworkSnapshot snapshot = (NetworkSnapshot) this.third;
                // Rethrows if the resume value is a failed Result. Invoke always passes Unit here.
                ResultKt.throwOnFailure(obj);
                // The snapshot's three parts must be an Alignment2, a String and a Boolean, or the
                // casts throw. A null third part fails when it is unboxed.
                Alignment2 alignment2 = (Alignment2) snapshot.first;
                String text = (String) snapshot.second;
                boolean flag = (Boolean) snapshot.third;
                return new NetworkState(i, adapterState, reason, connectivity, alignment2, text, flag);
            default:
                int i2 = this.index;
                AdapterState adapterState2 = this.scope;
                Map map = (Map) this.first;
                LoraSource loraSource = (LoraSource) this.second;
                LoraThread loraThread = (LoraThread) this.third;
                ResultKt.throwOnFailure(obj);
                return new LoraState(i2, adapterState2, map, loraSource, loraThread);
        }
    }
}
