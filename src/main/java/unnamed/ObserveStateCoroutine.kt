/*
 * Each state emission triggers refresh(), and each settings value is passed to onSettings.
 */
package unnamed

@Suppress("RedundantLambdaArrow")
internal suspend fun BusGate.observeState() {
    states.collect { it -> refresh() }
}

internal suspend fun BusGate.observeSettings() {
    settings.toFlow().collect { value -> onSettings(value) }
}
