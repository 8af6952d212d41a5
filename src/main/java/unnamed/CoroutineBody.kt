package unnamed

import androidx.datastore.core.DataMigration
import kotlin.coroutines.Continuation

// Several suspend lambda bodies share this class; kind selects which body runs. The kinds that no file creates
// (0, 2-6) stand in CoroutineBody.2.kt.
class CoroutineBody(
    val receiver: Any?,
    val argument: Any?,
    completion: Continuation<*>?,
    val kind: Byte,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        when (kind.toInt()) {
            // The updater's step (CryptoFactory.runAllSuspending): each migration that wants the data migrates it,
            // and its clean-up joins the workers that run after updateData returns.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val workers = argument as ArrayList<suspend () -> Unit>
                var data = value
                @Suppress("UNCHECKED_CAST")
                for (migration in receiver as List<DataMigration<Any?>>) {
                    if (migration.shouldMigrate(data)) {
                        workers.add { migration.cleanUp() }
                        data = migration.migrate(data)
                    }
                }
                return data
            }
            // The models chosen in the checklist (ActionContinuation kind 15) go to the peer.
            else -> {
                @Suppress("UNCHECKED_CAST")
                (receiver as ChatViewModel).sendModels(argument as List<String>)
                return Unit
            }
        }
    }
}
