package unnamed

import kotlinx.coroutines.CoroutineScope

/** Collects [bus] for as long as the calling scope stays active. */
fun dispatchOnce(bus: SignalFlow, event: MessageEnvelopeParser?): suspend CoroutineScope.() -> Nothing = {
    bus.collect(CallServiceAction(event, 5))
}
