package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import org.koin.core.KoinApplication

/**
 * A task launched on the graph's scope. Kind 9, from KnitApplication: the mesh service is started
 * with the app when the mesh_enabled setting asks for it, as after boot.
 */
class MeshTask(
    val appGraph: KoinApplication,
    continuation: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            9 -> {
                val koin = appGraph.koin
                if (koin.get<SettingsStore>().meshEnabled.first()) {
                    MeshOrchestrator(koin.get<Context>()).controller.launch(null, true)
                }
            }
        }
    }
}
