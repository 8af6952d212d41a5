/*
 * Runs a listener task under the host's event lock; any nonzero mode becomes 1.
 */
package unnamed

class ScheduledDispatch(private val host: MessageBuffer, private val job: ListenerList, private val mode: Byte) {
    suspend operator fun invoke() {
        host.events.withLock(ListenerTask(job, if (mode == 0.toByte()) 0.toByte() else 1.toByte()))
    }
}
