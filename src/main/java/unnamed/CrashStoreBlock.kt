package unnamed

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The crash screen's delete, run on the IO dispatcher: every crash file in the store is removed.
 * anr-seen stays, so ANRs already reported are not reported again.
 */
class CrashStoreBlock(
    @JvmField val store: CrashStore,
    completion: Continuation<*>?,
    @JvmField val label: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        store.dir.listFiles { file: File -> file.name.startsWith("crash-") }?.forEach { it.delete() }
        return Unit
    }
}
