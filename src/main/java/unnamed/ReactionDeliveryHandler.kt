package unnamed

/**
 * Sends the own reaction to the chat's peers once ReactTask stored it (from the other version's MeshMessageDelivery.kt):
 * the commons' link, else the mesh's send side (GroupChannel.sendReaction) to the peer of a direct chat, the group, or
 * the nearby channel; a reaction given then becomes the newest recent one.
 */
class ReactionDeliveryHandler(
    private val vm: ChatViewModel,
    private val targetTxId: String,
    private val emoji: String,
    private val isRemove: Boolean,
) {
    suspend fun deliver() {
        // Only the commons path can report rejection; a rejected reaction is neither recorded nor
        // followed up.
        if (!sendReaction(targetTxId, emoji)) return
        // Only an added reaction is submitted to the data store; a removal stops once it is sent.
        if (!isRemove) {
            vm.preferencesRepository.addRecentReaction(emoji)
        }
    }

    // Returns false when the commons link did not accept the reaction.
    private suspend fun sendReaction(
        messageId: String,
        emoji: String,
    ): Boolean {
        val chatId = vm.conversationId
        if (vm.isCommons) {
            return vm.meshLink.sendCommonsReaction(chatId, messageId, emoji.takeUnless { isRemove })
        } else {
            val targetGroup =
                if (vm.isNearby) {
                    null
                } else {
                    vm.membershipRepository
                        .findGroup(
                            chatId,
                        )?.toGroupInfo()
                }
            // A direct destination is used only outside nearby chats when no group matches the
            // chat id. Nearby sends carry neither a destination nor a group.
            val directStandalone =
                if (!vm.isNearby && targetGroup == null) {
                    vm.conversationId
                } else {
                    null
                }
            vm.meshLink.sendReaction(
                messageId,
                // a reaction taken back goes without its emoji, as the receiver stores it (MeshManager.forwardReaction)
                emoji.takeUnless { isRemove },
                destination = directStandalone,
                targetGroup = targetGroup,
            )
        }
        // Non-commons sends are always reported as accepted.
        return true
    }
}
