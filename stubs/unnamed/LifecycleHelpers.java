package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stand-in: lifecycle-runtime's repeatOnLifecycle under the name the frames call; hands on to the real one. */
public final class LifecycleHelpers {
    private LifecycleHelpers() {
    }

    /** Runs the block each time the owner reaches the state, and cancels it when the owner drops below it. */
    public static Object repeatOnStage(LifecycleOwner owner, Lifecycle.State state, Function2 block, Continuation continuation) {
        return androidx.lifecycle.RepeatOnLifecycleKt.repeatOnLifecycle(owner, state, block, continuation);
    }
}
