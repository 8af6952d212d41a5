// Stand-in: kotlinx.coroutines' first / firstOrNull internals under the names ContextRunner's copies of those
// operators use: the collectors that keep the value they look for and abort the flow, and the abort exception that
// names its collector, so a caller tells its own abort from another's.
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

typealias MatchCondition = suspend (Any?) -> Boolean

/** AbortFlowException: thrown by a collector that has what it wants; [owner] is that collector. */
class FlowAbortSignal(@JvmField val owner: Any) : java.util.concurrent.CancellationException("Flow was aborted, no more elements needed") {
    override fun fillInStackTrace(): Throwable = this
}

/** first(): keeps the first value and aborts (kind 6). */
class FirstValueCollector(@JvmField val result: Ref.ObjectRef<Any?>, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        result.element = value
        throw FlowAbortSignal(this)
    }
}

/** first(predicate): keeps the first value the suspending predicate accepts and aborts (kind 4). */
class FirstMatchCollector(@JvmField val predicate: Function2<*, *, *>, @JvmField val result: Ref.ObjectRef<Any?>, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        if ((predicate as suspend (Any?) -> Boolean)(value)) {
            result.element = value
            throw FlowAbortSignal(this)
        }
    }
}

/** firstOrNull(predicate): keeps the first value the condition accepts and aborts (kind 6); none leaves null. */
class FirstOrNullCollector(@JvmField val condition: MatchCondition, @JvmField val result: Ref.ObjectRef<Any?>, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (condition(value)) {
            result.element = value
            throw FlowAbortSignal(this)
        }
    }
}
