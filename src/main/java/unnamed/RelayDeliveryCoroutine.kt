package unnamed

import app.valtalio.knit.mesh.crypto.MessageContent
import app.valtalio.knit.mesh.protocol.RatchetHeader
import app.valtalio.knit.mesh.protocol.RelayEnvelope

internal suspend fun MeshManager2.relayDeliveryCoroutine(
    peerId: String,
    envelope: RelayEnvelope,
    payload: ByteArray,
    ratchetState: aliaskey,
    auxData: ByteArray,
    timestamp: Long,
    onReplaced: suspend (Any?) -> Any?
): Any? {
    val senderId = envelope.senderId
    // A first component that is not a RatchetHeader throws ClassCastException here, before
    // replaceSession runs.
    val header = ratchetState.first as RatchetHeader
    val firstBytes = ratchetState.second
    val secondBytes = ratchetState.third
    return sessions.replaceSession(peerId, senderId, payload, header, firstBytes, secondBytes, auxData, timestamp, null, onReplaced)
}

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
