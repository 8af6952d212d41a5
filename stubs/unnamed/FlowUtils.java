package unnamed;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Stand-in: another static facade into which R8 merged kotlinx.coroutines' flow operators, under the name its
 * callers use; each member hands on to the real one.
 */
public final class FlowUtils {
    private FlowUtils() {
    }

    /** transformLatest(transform): each upstream value cancels the block run for the one before (ServiceFactory2 4). */
    public static Flow combine(Flow flow, Function3 transform) {
        return FlowKt.transformLatest(flow, transform);
    }
}
