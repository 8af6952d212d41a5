package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.koin.core.KoinApplication

/**
 * A task launched on the graph's scope. Kind 15, from KnitApplication: stored translation language
 * tags and per-language keys are rewritten to their canonical form, once they need it. Kind 9 (the call service's
 * start, Syncer kind 6, over CallManager3) waits in the piece StartupTask.2.kt until CallManager3 builds.
 */
class StartupTask(
    val target: Any,
    continuation: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            15 -> (target as KoinApplication).koin.get<SettingsStore>().migrateTranslationKeys()
        }
    }
}
