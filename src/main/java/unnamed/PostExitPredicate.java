/*
 * Shared two-argument predicate that holds only when both phases are the same reference and that
 * reference is PostExit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PostExitPredicate extends ArityLambda implements Function2 {
    public static final PostExitPredicate INSTANCE;

    static {
        INSTANCE = new PostExitPredicate(2);
    }

    public PostExitPredicate(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object initial, Object target) {
        // For example, (PostExit, PostExit) gives true, while (PostExit, any other phase) or two
        // identical non-PostExit phases give false.
        return Boolean.valueOf(((TransitionPhase)initial) == ((TransitionPhase)target) && ((TransitionPhase)target) == TransitionPhase.PostExit);
    }
}
