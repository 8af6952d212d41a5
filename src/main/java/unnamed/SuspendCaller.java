/*
 * Runs one of three one-argument suspend actions on the stored state, chosen by variant: 0 cancels
 * an Animatable, 1 clears a ResultHolder and yields an error outcome, and any other value awaits a
 * CompletableLatch. invoke builds a fresh instance with the same state and variant around the
 * caller's continuation and runs its body at once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SuspendCaller extends SuspendLambda2 implements Callback3 {
    public final byte variant;
    public final Object state;

    public SuspendCaller(Object state, Continuation continuation, byte variant) {
        super(1, continuation);
        this.variant = variant;
        this.state = state;
    }

    /**
     * Only variant 1 returns the body's result; the other variants return Unit whatever the body
     * produced.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                new SuspendCaller((Animatable) state, (Continuation) obj, (byte) 0)
                        .invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                return new SuspendCaller((ResultHolder) state, (Continuation) obj, (byte) 1)
                        .invokeSuspend(Unit.INSTANCE);
            default:
                new SuspendCaller((LatchHolder) state, (Continuation) obj, (byte) 2)
                        .invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /**
     * Each branch first rethrows a failed incoming result, and any exception leaves unchanged
     * through rethrow.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (variant) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    Animatable animatable = (Animatable) state;
                    animatable.cancel();
                    return Unit.INSTANCE;
                case 1:
                    ResultKt.throwOnFailure(result);
                    ResultHolder holder = (ResultHolder) state;
                    // Variant 1 sets holder.result to null before building its outcome, so the
                    // holder is left empty even if the caller discards the return value.
                    holder.result = null;
                    return new Outcome(null, new ErrorInfo(13), 1);
                default:
                    ResultKt.throwOnFailure(result);
                    LatchHolder latchHolder = (LatchHolder) state;
                    CompletableLatch latch = latchHolder.latch;
                    latch.await();
                    return Unit.INSTANCE;
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
