package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Compose stand-in: runtime's produceState effect under the name the build gives it (R8's merged lambda class): runs
 * the producer with the produced state as its receiver, so what it writes to the state's value is what readers see.
 */
public final class LatestEffectBlock implements Function2 {
    private final Function2 producer;
    private final MutableState2 state;

    public LatestEffectBlock(Function2 producer, MutableState2 state, Continuation continuation, byte kind) {
        this.producer = producer;
        this.state = state;
    }

    /** The effect's body (scope, completion). */
    @Override
    public Object invoke(Object scope, Object completion) {
        return ((Function2) producer).invoke(state, completion);
    }
}
