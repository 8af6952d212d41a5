/*
 * Picks one suspending action by mode: 0 delivers pending invites, 1 consumes a conduit token, and
 * any other value dispatches a switching lambda on the owner's scope.
 */
package unnamed

class SuspendingAction(private val owner: GroupMessenger, private val mode: Byte) {
    suspend operator fun invoke() {
        when (mode) {
            0.toByte() -> {
                owner.deliverPendingInvites()
            }
            1.toByte() -> {
                owner.conduit.consumeToken()
            }
            else -> {
                val start = StateRefs.fromResult(Unit)
                start.kind = EmptySets.kind
                owner.getScope().dispatch(SwitchingSuspendLambda(start, owner, 11.toByte()))
                // collecting is not expected to complete normally
                ProtoSerialization.throwUnsupportedOperation()
            }
        }
    }
}
