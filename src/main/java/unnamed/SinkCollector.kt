package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Where the direct-link setting ends (BackgroundWorkContinuation kind 13, kind 3 here): turned off, the link manager
 * cancels its pending dials and closes its links.
 */
class SinkCollector(@JvmField val sink: LinkManager?, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value == false) {
            sink?.resetAll()
        }
    }
}
