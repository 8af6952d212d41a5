/*
 * Runs a debounce loop over a flow: a CancellableJob started in a context derived from scope
 * produces the values, and holder carries the single pending value between iterations. Each
 * iteration gets that value's delay from toTimeout and emits at once on zero. Otherwise it arms a
 * fresh waiter with a timeout handler and a handler on the job's join, then suspends on it.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class DebounceCollector(private val toTimeout: ClickAction, private val flow: DataStoreFlow) {

    suspend operator fun invoke(scope: CoroutineScope, collector: ConnectionHandle) {

        val values = SuspendBlock(flow, null, 27)
        val values2 = StringUtils.createChannel<Any?>(0, BufferOverflow.SUSPEND, null, 4)

        val context = ComposeLayoutHelper.newContext(scope, EmptyContext.instance)
        val job = CancellableJob(context, values2)
        job.start(
            CoroutineStartMode.DEFAULT,
            job,
            values
        )
        val holder = MeasurableNode()
        loop@ while (true) {
            // holder.value is null when nothing is pending, NULL_SENTINEL stands for a pending
            // null, and DONE ends the loop.
            val previousValue = holder.value
            when {
                previousValue === CompletableDeferredKt.DONE -> break@loop
                else -> {
                    val ny = LongHolder()
                    if (previousValue != null) {
                        val t = if (previousValue === CompletableDeferredKt.NULL_SENTINEL) null else previousValue
                        // The cast throws ClassCastException if toTimeout returns a non-Number; a
                        // result of 300 arms a 300 ms timeout below.
                        val timeoutMillis = (toTimeout(t) as Number).toLong()
                        ny.value = timeoutMillis
                        if (timeoutMillis < 0) {
                            Logger2.warn("Debounce timeout should not be negative")
                            break@loop
                        } else if (timeoutMillis == 0L) {
                            // a zero timeout emits the pending value at once
                            val spooled =
                                if (holder.value === CompletableDeferredKt.NULL_SENTINEL) null else holder.value
                            collector(spooled)
                            holder.value = null// consume the value
                        }
                    }
                    val waiter = Deferred2(coroutineContext)
                    // holder.value is still non-null here only when a positive timeout was stored
                    // in ny above, so ny.value is never read unset.
                    if (holder.value != null) {
                        val timeMillis = ny.value.toLong()
                        LazyFlow.onTimeout(
                            waiter,
                            timeMillis,
                            TimeoutCollector(collector, holder, null, 2)
                        )
                    }
                    waiter.onComplete(job.onJoin, ModelPreloader(holder, collector, null, 6))
                    Deferred2.awaitResult(waiter)
                }
            }
        }
    }
}
