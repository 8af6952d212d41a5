/*
 * Selects by variant: 0 runs all tasks, 1 awaits the primary deferred, any other awaits the
 * secondary.
 */
package unnamed

internal suspend fun AsyncRunCoroutine(host: TaskHost, variant: Byte): Any? {
    return when (variant.toInt()) {
        0 -> host.tasks().runAll()
        1 -> host.tasks().primaryDeferred().await()
        else -> host.tasks().secondaryDeferred().await()
    }
}
