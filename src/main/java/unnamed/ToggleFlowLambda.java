/*
 * Three-argument suspend lambda in three variants picked by $kind, each setting one boolean of a
 * PendingRecord. invoke builds a new instance of the same kind, stores the record in L$0 and the
 * flag in Z$0, then starts it with Unit. invokeSuspend returns a copy of the record with the flag
 * placed according to the kind.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ToggleFlowLambda extends TypedContinuation implements SuspendFunction3 {
    public boolean Z$0;
    public final byte $kind;
    public PendingRecord L$0;

    public ToggleFlowLambda(int i, Continuation continuation, byte b) {
        super(i, continuation);
        this.$kind = b;
    }

    @Override // unnamed.SuspendFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each call gets its own instance, so separate calls keep separate L$0 and Z$0 values.
        switch (this.$kind) {
            case 0:
                PendingRecord pendingRecord = (PendingRecord) obj;
                boolean flag = ((Boolean) obj2).booleanValue();
                Continuation continuation = (Continuation) obj3;
                ToggleFlowLambda toggleFlowLambda = new ToggleFlowLambda(3, continuation, (byte) 0);
                toggleFlowLambda.L$0 = pendingRecord;
                toggleFlowLambda.Z$0 = flag;
                return toggleFlowLambda.resumeWith(UnitMarker.INSTANCE);
            case 1:
                PendingRecord pendingRecord2 = (PendingRecord) obj;
                boolean flag2 = ((Boolean) obj2).booleanValue();
                Continuation continuation2 = (Continuation) obj3;
                ToggleFlowLambda toggleFlowLambda2 = new ToggleFlowLambda(3, continuation2, (byte) 1);
                toggleFlowLambda2.L$0 = pendingRecord2;
                toggleFlowLambda2.Z$0 = flag2;
                return toggleFlowLambda2.resumeWith(UnitMarker.INSTANCE);
            default:
                PendingRecord spec = (PendingRecord) obj;
                boolean flag3 = ((Boolean) obj2).booleanValue();
                Continuation continuation3 = (Continuation) obj3;
                ToggleFlowLambda toggleFlowLambda3 = new ToggleFlowLambda(3, continuation3, (byte) 2);
                toggleFlowLambda3.L$0 = spec;
                toggleFlowLambda3.Z$0 = flag3;
                return toggleFlowLambda3.resumeWith(UnitMarker.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$kind) {
            case 0:
                PendingRecord pendingRecord = this.L$0;
                boolean z = this.Z$0;
                // throwOnFailure rethrows when the resumption carried a failure, before any copy
                // is made.
                ResultKt.throwOnFailure(obj);
                // Kind 0 puts the flag in the second argument with mask 447, kind 1 in the third
                // with 383, and kind 2 in the fourth with 255. Each mask is 511 with one bit
                // cleared: 64, 128 and 256 in turn.
                return PendingRecord.copyWith(pendingRecord, 0, z, false, false, 447);
            case 1:
                PendingRecord pendingRecord2 = this.L$0;
                boolean z2 = this.Z$0;
                ResultKt.throwOnFailure(obj);
                return PendingRecord.copyWith(pendingRecord2, 0, false, z2, false, 383);
            default:
                PendingRecord spec = this.L$0;
                boolean z3 = this.Z$0;
                ResultKt.throwOnFailure(obj);
                return PendingRecord.copyWith(spec, 0, false, false, z3, 255);
        }
    }
}
