/*
 * Function object that builds a Pair2 from two Sets and is shared through a single INSTANCE.
 */
package unnamed;

import java.util.Set;
import kotlin.coroutines.Continuation;

public final class PairFactory extends FunctionBase implements SuspendFunction3 {
    /**
     * These arguments describe the Pair2 constructor to FunctionBase; arity 3 counts the
     * continuation along with the two values.
     */
    public static final PairFactory INSTANCE = new PairFactory(3, Pair2.class, "<init>", "<init>(Ljava/lang/Object;Ljava/lang/Object;)V", 4);

    public PairFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        Set firstSet = (Set) first;
        Set secondSet = (Set) second;
        // The continuation is type-checked but not used.
        Continuation completion = (Continuation) continuation;
        return new Pair2(firstSet, secondSet);
    }
}
