/*
 * Type 0 waits for startup, then feeds conflated session events to a TaskRequest. Any other type
 * returns a current ErrorEvent, or connects and then syncs.
 */
package unnamed

import kotlinx.coroutines.flow.conflate

class SyncWorker2(
  private val owner: Decoder,
  val type: Byte,
) {
  suspend operator fun invoke(): Any? {
    when (type) {
      0.toByte() -> {
        (owner.startup.ready as StartupSignal).await()
        owner.currentSession().events.conflate().collect(TaskRequest(owner))
        return Unit
      }

      else -> {
        if (owner.status.current() is ErrorEvent) {
          return owner.status.current()
        }
        // Only the connect step is turned into a result; sync failures propagate
        try {
          owner.connect()
        } catch (cause: Throwable) {
          // A connect failure becomes a ThrowableResult with code -1.
          return ThrowableResult(cause, -1)
        }
        return owner.sync(false)
      }
    }
  }
}
