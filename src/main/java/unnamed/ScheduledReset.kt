/*
 * Turns each StatusInput into the default PowerPlan and emits it, pausing when that would replace
 * an active plan with an inactive one: 60 s if suspicious, 5 s otherwise, and none when the holder
 * was loaded and the input is not current.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/** StateFlowHolder's step from the posture inputs to the posture plan (its transformLatest body). */
class ScheduledReset(val holder: StateFlowHolder) : suspend (FlowCollector<PowerPlan>, StatusInput) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<PowerPlan>, value: StatusInput) {
        val suspicious = value.suspicious
        val lastEmission = holder.source
        val currentValue = PowerPlan.DEFAULT
        val shouldThrottle = lastEmission?.isActive() == true && !currentValue.isActive()
        val suppressed = holder.loaded && !value.current
        val delayMillis = when {
            !shouldThrottle || suppressed -> 0L
            suspicious -> 60_000L
            else -> 5_000L
        }
        if (delayMillis > 0) {
            delay(delayMillis)
        }
        // State is written only after the delay, so a cancelled wait leaves the holder's source
        // and loaded values as they were.
        holder.source = currentValue
        holder.loaded = value.current
        collector.emit(currentValue)
    }
}
