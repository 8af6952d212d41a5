/*
 * Writes the enabled flag into settings: off is always written, on only when the first
 * capabilities value is true; otherwise showDialog is updated instead.
 */
package unnamed

class StateToggleJob(
    private val enabled: Boolean,
    private val controller: StateViewModel,
) {
    suspend fun run() {
        if (!enabled) {
            editSettings(controller.settings.store, SettingsUpdater(false, null, 10.toByte()))
        } else {
            val capabilities = controller.settings.capabilities
            if (awaitFirst(capabilities)) {
                editSettings(controller.settings.store, SettingsUpdater(true, null, 10.toByte()))
            } else {
                controller.showDialog.updateState(null, true)
            }
        }
    }
}
