package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * One class with twenty bodies. selectFlag (0 to 18, with any other value meaning 19) chooses both
 * the payload type and the code run in invokeSuspend. The kind a file of this version creates stays
 * (4, the default now: a state set to true once the effect runs); the others wait in the piece
 * CoroutineUnpackTask.2.java.
 */
public final class CoroutineUnpackTask extends TypedContinuation implements BinaryFunction {

    public final byte selectFlag;

    public final Object payload;

    public CoroutineUnpackTask(Object obj, Continuation continuation, byte b) {
        super(2, continuation);

        this.selectFlag = b;

        this.payload = obj;
    }

    /**
     * Builds a fresh task through create and runs it at once, discarding the invokeSuspend result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {

        switch (this.selectFlag) {
            default:

                CoroutineScope scope2 = (CoroutineScope) obj;

                Continuation continuation3 = (Continuation) obj2;

                CoroutineUnpackTask request3 = (CoroutineUnpackTask) create(continuation3, scope2);

                request3.invokeSuspend(UnitMarker.INSTANCE);

                return UnitMarker.INSTANCE;

        }

    }

    /**
     * The copy keeps this task's flag and payload. Each cast here must agree with the one in
     * invokeSuspend for the same flag.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {

        switch (this.selectFlag) {
            default:

                return new CoroutineUnpackTask((BooleanState) this.payload, continuation, (byte) 4);

        }

    }

    /**
     * Each case checks the resumed value first, so no side effect runs after a failed resume.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.selectFlag) {
                default:

                    ResultChecks.throwOnFailure(obj);

                    BooleanState booleanState = (BooleanState) this.payload;

                    booleanState.setValue(Boolean.TRUE);

                    return UnitMarker.INSTANCE;

            }
        } catch (Throwable thrown) {
            // Everything thrown, including checked exceptions from file and stream calls, leaves
            // unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }

    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
