package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A step of [ShortcutLauncher] run off the main thread. Kind 29 (the only one built here, the deep
 * link's check) answers whether [conversationId] is still among the conversations the launcher's
 * membership set holds.
 */
class ShortcutLauncherStep(
    val launcher: ShortcutLauncher,
    val conversationId: String,
    continuation: Continuation<*>?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        (launcher.passTrigger.value as SetMembershipChecker).contains2(conversationId)
}
