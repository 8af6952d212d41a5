package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Stand-in: a static facade into which R8 merged kotlinx.coroutines' flow operators; each member hands on to
 * the real one (suspending ones take the caller's continuation last).
 */
public final class FlowOps {
    private FlowOps() {
    }

    /** A static field R8 left where BaseNode's copy of collectLatest begins; read and unused there. */
    public static int marker;

    /** transformLatest(transform): BaseNode's collectLatest runs its action through it. */
    public static Flow transform(Flow flow, kotlin.jvm.functions.Function3 transform) {
        return FlowKt.transformLatest(flow, transform);
    }

    /**
     * shareIn(scope, Eagerly, replay 1): the field log's "net" session (ServiceFactory 21) shares the network state
     * on the monitor's scope, so each collector starts from the latest value.
     */
    public static Flow combine(Flow flow, kotlinx.coroutines.CoroutineScope scope) {
        return FlowKt.shareIn(flow, scope, kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly(), 1);
    }
}
