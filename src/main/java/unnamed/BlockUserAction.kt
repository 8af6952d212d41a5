package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.valtalio.knit.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The chat's block and unblock (ActionContinuation kinds 24 and 25, launched on the view model's scope): kind 0 blocks
 * the user, kind 1 unblocks them. Blocking adds the user id and the peer's device tag to the blocked sets
 * (SqliteDaoLambda 7, as the profile screen blocks), unblocking removes them (10).
 */
internal class BlockUserAction(
    private val viewModel: ChatViewModel,
    private val userId: String,
    completion: Continuation<*>? = null,
    private val kind: Byte = 0,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private val body: suspend CoroutineScope.() -> Unit = { if (kind.toInt() == 0) block() else unblock() }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        body.startCoroutineUninterceptedOrReturn(scope, continuation)

    suspend fun block() {
        val contact = viewModel.presenceRepository.fetchByKey(userId)
        // A missing contact still blocks by user id, with a null device tag.
        editBlocked(contact?.deviceTag, 7)
        viewModel.toastChannel.tryEmit(R.string.chat_user_blocked)
        // Leaving the chat is asked for only when the user is not nearby.
        if (!viewModel.isNearby) {
            viewModel.finishEvents.tryEmit(Unit)
        }
    }

    suspend fun unblock() {
        val contact = viewModel.presenceRepository.fetchByKey(userId)
        val deviceTag = contact?.deviceTag
        // Removing the blocked entries is what undoes the block.
        editBlocked(deviceTag, 10)
        viewModel.toastChannel.tryEmit(R.string.chat_user_unblocked)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun editBlocked(deviceTag: String?, label: Byte) {
        viewModel.preferencesRepository.dataStore.edit(
            SqliteDaoLambda(userId, deviceTag, null, label) as suspend (MutablePreferences) -> Unit,
        )
    }
}
