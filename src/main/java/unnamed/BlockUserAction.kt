package unnamed

import app.valtalio.knit.R

internal class BlockUserAction(
    private val viewModel: ChatViewModel,
    private val userId: String,
) {
    suspend fun block() {
        val contact = viewModel.presenceRepository.loadContact(userId)
        // A missing contact still blocks by user id, with a null device tag.
        viewModel.dispatchers.blockDeviceTag(userId, contact?.deviceTag)
        viewModel.toastEvents.post(R.string.chat_user_blocked)
        // The error event is posted only when the user is not nearby.
        if (!viewModel.isNearby) {
            viewModel.errorEvents.post(Unit)
        }
    }

    suspend fun unblock() {
        val contact = viewModel.presenceRepository.loadContact(userId)
        val deviceTag = contact?.deviceTag
        withStore(viewModel.dispatchers.store) {
            // Deleting the blocked sender entry is what undoes the block.
            it.deleteSender(
                DeleteSenderQuery(senderId = userId, deviceTag = deviceTag, blocked = true),
            )
        }
        viewModel.toastEvents.post(R.string.chat_user_unblocked)
    }
}
