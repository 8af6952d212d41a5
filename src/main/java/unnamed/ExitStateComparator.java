/*
 * A two-argument function object with two shared instances. defaultInstance, with mode 0, returns
 * a spring spec built from fixed constants. exitInstance, with mode 1, answers whether both given
 * phases are PostExit.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function2;

// Two lambda bodies in one class; mode selects which one runs.
public final class ExitStateComparator extends Transform implements Function2 {

    public static final ExitStateComparator defaultInstance  = new ExitStateComparator(2,(byte) 0);
    public static final ExitStateComparator exitInstance = new ExitStateComparator(2, (byte) 1);
    public final byte mode;

    /**
     * Both shared instances pass arity 2 to the superclass, matching the two-argument invoke.
     */
    public ExitStateComparator(int arity,byte mode){
      super(arity);
      this.mode = mode;

    }

    @Override
    public final Object invoke(Object transition, Object currentState) {
        switch(mode) {
            case 0: {
                // Mode 0 requires both arguments to be LongValue, otherwise the cast throws
                // ClassCastException.
                long p0 = ((LongValue) transition).value;
                long p1 = ((LongValue) currentState).value;
                Map defaultKeyWeights = KeyWeightDefaults.DEFAULT_KEY_WEIGHTS;
                return SpringFactory.spring(0.0f, 400.0f, new LongValue(4294967297L), 1);
            }
            default: {
                TransitionPhase stateLeft = (TransitionPhase) transition;
                TransitionPhase stateRight = (TransitionPhase) currentState;
                // The result is a boxed Boolean. It is true only when both arguments are the very
                // same PostExit constant, so (PostExit, Visible) gives false.
                return (stateLeft == stateRight && stateRight == TransitionPhase.PostExit) ? true : false;
            }
        }
    }
}
