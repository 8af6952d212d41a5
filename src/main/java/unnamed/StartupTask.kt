package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.koin.core.KoinApplication

/**
 * A task launched on the graph's scope. Kind 15, from KnitApplication: stored translation language
 * tags and per-language keys are rewritten to their canonical form, once they need it.
 */
class StartupTask(
    val appGraph: KoinApplication,
    continuation: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            15 -> appGraph.koin.get<SettingsStore>().migrateTranslationKeys()
        }
    }
}
