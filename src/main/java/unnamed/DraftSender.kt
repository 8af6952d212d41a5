package unnamed

import android.app.UiModeManager
import android.os.Build
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * A task launched on a scope, its body chosen by kind. Kind 23, from SharedStateLauncher: the theme
 * setting is followed, and each value (the name of a ThemeMode: System, Light or Dark; unset is
 * System) becomes the application's night mode, so that the configuration KnitThemeContent reads
 * turns light or dark with it.
 */
class DraftSender(
    val first: Any?,
    val second: Any?,
    continuation: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    // The kinds that capture one value (KnitApplication's startup task among them).
    constructor(first: Any?, continuation: Continuation<*>?, kind: Byte) : this(first, null, continuation, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            23 -> {
                val context = (second as AppContextHolder).context
                (first as Flow<*>).collect { mode ->
                    // The application night mode exists from Android 12; before it the theme follows the system.
                    if (Build.VERSION.SDK_INT >= 31) {
                        context.getSystemService(UiModeManager::class.java)?.setApplicationNightMode(
                            when (mode) {
                                "Dark" -> UiModeManager.MODE_NIGHT_YES
                                "Light" -> UiModeManager.MODE_NIGHT_NO
                                else -> UiModeManager.MODE_NIGHT_AUTO
                            }
                        )
                    }
                }
            }
        }
    }
}
