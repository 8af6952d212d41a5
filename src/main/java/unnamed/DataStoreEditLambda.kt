/*
 * Runs one of seven suspend bodies, chosen by the variant byte. Each branch casts the constructor
 * fields and the receiver to the types that branch needs. The branches wait and then emit to a
 * message buffer, read a cached store's state and then follow its updates, feed a flow into a
 * sink, test group membership, emit a snapshot, or await a gate and then run a block. Every branch
 * returns Unit except branch 3, which returns a Boolean.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.withContext

/**
 * The meaning and type of store, value and extra depend on the variant, and a field of the wrong
 * type fails with ClassCastException in its branch.
 */
internal class DataStoreEditLambda(
    private val variant: Byte,
    private val store: Any,
    private val value: Any? = null,
    private val extra: Any? = null
) {
    /**
     * The receiver is a collector in branches 1 and 4, a member id in 3, a sink in 5 and a scope
     * in 6, and branches 0 and 2 ignore it.
     */
    suspend fun run(receiver: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                value as SlideTarget
                delay(SlideTiming.DELAY_MILLIS)
                (store as MessageBuffer).emit(value)
                (extra as SlideState).target = value
            }
            1 -> {
                store as CachedStore
                val collector = receiver as FlowCollector<Any?>
                // The current state is read on the store's read-scope context before anything is
                // emitted, so the collector gets that value first.
                val state = withContext(store.readScope.context(), ReadStateLambda(store, null, 1)) as StoreState
                when (state) {
                    is DataState -> collector.emit(state.value)
                    is UnreadState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is ErrorState -> throw state.error
                    is FinalState -> return Unit
                    is UnexpectedState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> throw NoWhenBranchMatchedException()
                }
                // Follow the cached states once the first value was emitted
                val started = ChainedFlow(StoreLambda(store, null, 4), store.cache.states)
                // The flow chain is built around the state that was just emitted, which
                // CapturedStateLambda captures.
                val limited = OperatorFlow(started, SharedLambda(2, null, 4), 3)
                val filtered = ChainedFlow(limited, CapturedStateLambda(state, null, 2))
                val mapped = MappedFlow(filtered, 1)
                val flow = OperatorFlow(mapped, StoreCallbackLambda(store, null), 2)
                collector.emitAll(flow)
            }
            2 -> {
                val context = store as CoroutineContext
                val flow = value as Flow<Any?>
                val sink = extra as FlowSink
                // With an empty context the flow is collected in the caller's context. Otherwise
                // withContext switches first. Branch 5 differs only in taking the sink from the
                // receiver and in passing mode 1.
                if (context == EmptyCoroutineContext) {
                    flow.collect(SinkCollector(sink, 0))
                } else {
                    withContext(context, SinkCollectLambda(flow, sink, null, 0))
                }
            }
            3 -> {
                value as String
                store as GroupMessenger
                val id = receiver as String
                // Non-members return false without a registry lookup, and members count only when
                // resolve gives a non-null result.
                if (!store.isMember(id)) {
                    return false
                }
                val entry = store.registry.find(id)
                return GroupMessenger.resolve(entry) != null
            }
            4 -> {
                val collector = receiver as FlowCollector<Any?>
                // This emits a single snapshot of the source at the moment of the call.
                collector.emit((store as PeerRegistry).source.get())
            }
            5 -> {
                val context = store as CoroutineContext
                val flow = value as Flow<Any?>
                val sink = receiver as FlowSink
                if (context == EmptyCoroutineContext) {
                    flow.collect(SinkCollector(sink, 1))
                } else {
                    withContext(context, SinkCollectLambda(flow, sink, null, 1))
                }
            }
            6 -> {
                val scope = receiver as CoroutineScope
                (store as Awaitable).await()
                (value as suspend (CoroutineScope) -> Any?)(scope)
            }
        }
        // Unknown variants reach this point doing nothing.
        return Unit
    }
}
