/*
 * Fetches the value for a key and publishes it on the result flow, as a success event when kind is
 * 0 and otherwise as a failure event.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.emitStringResult(
    kind: Byte,
    repository: StateViewModel,
    key: String,
) {
    val events = repository.resultFlow
    val value = repository.fetch(key)
    if (kind.toInt() == 0) {
        events.publish(
            SuccessEvent(value),
        )
    } else {
        events.publish(
            FailureEvent(value),
        )
    }
}
