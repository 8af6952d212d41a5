/*
 * Sends the event to the sink, wrapped in DelegatingWrapper when caseIndex is 0 and unwrapped
 * otherwise.
 */
package unnamed

class RunSuspendCoroutine(
        private val caseIndex: Byte,
        private val sink: EventSink,
        private val event: SinkEvent
) {
    suspend operator fun invoke() {
        if (caseIndex == (0).toByte()) sink.send(DelegatingWrapper(event))
        else sink.send(event)
    }
}
