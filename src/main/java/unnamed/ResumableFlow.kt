package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Flow that routes upstream values through a collector wrapper chosen on each collect call. A new
 * wrapper is built per collection, so no wrapper instance is shared between collections.
 */
class ResumableFlow(
    val upstream: Flow<Any?>,
    // Selects which collector wrapper is applied to the upstream values.
    val stateIndex: Byte = 11,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Only the kinds that files of this version create are left (README names the removed
        // ones); 26 and any other value fall to the last branch.
        when (stateIndex.toInt()) {
            13 -> {
                // The previous value lived in a slot made once per collect (my8()): consecutive
                // equal values are dropped.
                upstream.distinctUntilChanged().collect(collector)
            }
            // The values of a selection that is set: null (nothing selected yet) is skipped.
            14 -> { upstream.collect { value -> if (value != null) collector.emit(value) } }
            // The take-call switches, both on until set (as SessionStateHolder's fallback).
            17 -> {
                upstream.collect { value ->
                    val preferences = value as Preferences
                    collector.emit(ConnectionStatus(
                        preferences[CallsTakeFeature.takeLiveFlag] as Boolean? ?: true,
                        preferences[CallsTakeFeature.takeWalkieFlag] as Boolean? ?: true))
                }
            }
            // The low-power switch as it is, for the field log's "aware_switch" session.
            22 -> { upstream.collect(collector) }
            // The review-prompt times and count, 0 until first written.
            24 -> { upstream.collect { value -> collector.emit((value as Preferences)[ReviewEngagementStore.startedAtKey] ?: 0L) } }
            25 -> { upstream.collect { value -> collector.emit((value as Preferences)[ReviewEngagementStore.lastAttemptKey] ?: 0L) } }
            else -> { upstream.collect { value -> collector.emit((value as Preferences)[ReviewEngagementStore.attemptCountKey] ?: 0L) } }
        }
    }
}
