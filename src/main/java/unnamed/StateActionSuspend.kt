/*
 * Applies one settings edit carrying the enabled flag through editSettings: variant 0 passes 1 as
 * the third argument, variant 1 passes 2, and any other variant passes 3.
 */
package unnamed

class StateActionSuspend(
    val host: SettingsViewModel,
    val enabled: Boolean,
    val variant: Byte,
) : suspend (Any?) -> Unit {
    override suspend operator fun invoke(scope: Any?) {
        val settings = host.settings
        when (variant.toInt()) {
            0 -> editSettings(settings.store, SettingsEdit(enabled, null, 1))
            1 -> editSettings(settings.store, SettingsEdit(enabled, null, 2))
            else -> editSettings(settings.store, SettingsEdit(enabled, null, 3))
        }
    }
}
