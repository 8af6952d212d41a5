/*
 * A suspending function object whose constructor fixes one of two jobs. Kind 0 polls a Clock and
 * emits each value to the receiving Collector until poll returns null. Kind 1 runs the session's
 * transform loop into the receiving Sink, then always closes the session channel with
 * CloseReason.e.
 */
package unnamed

import java.util.concurrent.CancellationException

class SuspendJobRunner private constructor(
    private val kind: Int,
    private val source: Any,
    private val input: Any?,
) : suspend (Any?) -> Any {
    constructor(clock: Clock) : this(0, clock, null)

    /**
     * The scope is stored as source, where the cancellation check reads it, and the session is
     * stored as input.
     */
    constructor(session: CallSession2, context: CoroutineScope) : this(1, context, session)

    override suspend operator fun invoke(receiver: Any?): Any {
        if (kind == 0) {
            // Hands on every value the source produces until it returns null.
            val collector = receiver as Collector
            val source = source as Clock
            while (true) {
                val value = source.poll() ?: break
                collector.emit(value)
            }
            return Unit
        }
        val sink = receiver as Sink
        val session = input as CallSession2
        val channel = session.channel
        val otherDispatcher = session.dispatcher
        // Read before the loop so that the finally block has it whether the loop returns or
        // throws.
        val cause = CloseReason.e
        try {
            try {
                ChannelHelper.runTransformLoop(sink, channel, otherDispatcher)
            } catch (e: CancellationException) {
                // Cancellation is swallowed while the context is still active.
                if (!ContextUtils.G(source as CoroutineScope)) throw e
            }
        } finally {
            // Runs after a normal return, a swallowed cancellation or a rethrown exception alike.
            channel.u(cause)
        }
        return Unit
    }
}
