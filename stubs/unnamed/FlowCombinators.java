package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Stand-in: kotlinx.coroutines' flow operators under the name the frames call; each hands on to the real one. */
public final class FlowCombinators {
    private FlowCombinators() {
    }

    /** Runs the action on each value before passing it on. */
    public static Flow onEach(Flow flow, Function2 action) {
        return FlowKt.onEach(flow, action);
    }
}
