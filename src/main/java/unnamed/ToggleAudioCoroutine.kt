/*
 * toggleAudio passes the current enabled value to setEnabled, and deactivateAudio sets active to
 * false.
 */
package unnamed

internal suspend fun ToggleAudioController.refreshAudio() {
    refresh()
}

internal suspend fun ToggleAudioController.toggleAudio() {
    setEnabled(enabled.value)
}

internal suspend fun ToggleAudioController.deactivateAudio() {
    setActive(false)
}
