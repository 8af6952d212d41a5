package unnamed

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
            vm.sessionState.dataStore.submit(Request2(emoji, null, 29.toByte()))
        }
    }

    // Returns false when the commons link did not accept the reaction.
    private suspend fun sendReaction(
        messageId: String,
        emoji: String,
    ): Boolean {
        val chatId = vm.conversationId
        if (vm.isCommons) {
            return (vm.meshLink as ListenerImpl).sendCommonsReaction(chatId, messageId, emoji)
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
            (vm.meshLink as ListenerImpl).sendReaction(
                messageId,
                emoji,
                destination = directStandalone,
                targetGroup = targetGroup,
            )
        }
        // Non-commons sends are always reported as accepted.
        return true
    }
}

class DirectMessageDeliveryHandler(
    private val relay: LoraMeshRelay,
    private val packet: BitMask,
    private val gatewayRouted: Boolean,
) {
    suspend fun deliver() {
        val peer = packet.peerId
        val log = relay.log
        // Send failures are caught so that peer bookkeeping and finishDirectDelivery still run.
        val result = runCatching { relay.directSender.send(packet) }
        if (result.isSuccess) {
            ExceptionUnwrapper.logJoined("lora direct delivered ", packet.messageId, " from ", peer, log)
        }
        result.exceptionOrNull()?.let {
            log.write("lora direct delivery failed: " + it.javaClass.simpleName)
        }
        val ageMs = relay.clock.now() - packet.timestamp
        // The peer is noted only when the timestamp is at most 300000 ms (5 min) ahead of the
        // relay clock, or at most 900000 ms (15 min) old.
        if (ageMs in -300000L..900000L) {
            relay.notePeer(PeerInfo(peer))
        }
        relay.finishDirectDelivery(peer, gatewayRouted)
    }
}
