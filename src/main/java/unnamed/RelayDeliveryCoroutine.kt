package unnamed

import app.valtalio.knit.mesh.crypto.MessageContent
import app.valtalio.knit.mesh.protocol.RelayEnvelope

/**
 * The control step of a relayed content (MeshManager.handleRelayContent), handed to the decryptor as
 * the block it runs once the envelope is accepted: it applies the control message through
 * [MeshManager.handleControl] and leaves what it did in [keyHolder] for the caller to act on.
 */
class RelayDeliveryCoroutine(
    val keyHolder: ResultHolder<ControlResult>,
    val emit: MeshManager,
    val context: RelayEnvelope,
    val content: MessageContent,
    val timestamp: Long,
    val callContext: Transport,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(accepted: Any?): Any? {
        keyHolder.value = emit.handleControl(context, content, timestamp, callContext)
        return Unit
    }
}
