package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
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

    /** first(predicate): the first value the predicate accepts. */
    public static Object firstMatching(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }

    public static Object firstValue(Flow flow, Continuation continuation) {
        return FlowKt.first(flow, continuation);
    }

    /**
     * shareIn(scope, Eagerly, replay 1): the field log's "net" session (ServiceFactory 21) shares the network state
     * on the monitor's scope, so each collector starts from the latest value.
     */
    public static Flow combine(Flow flow, kotlinx.coroutines.CoroutineScope scope) {
        return FlowKt.shareIn(flow, scope, kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly(), 1);
    }

    /** distinctUntilChanged(). */
    public static Flow distinct(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }
}
