/*
 * Hands a relay envelope's session, ratchet data, keys, ciphertext and device id to the block
 * list's replaceSession, and returns whatever it returns.
 */
package unnamed

import app.valtalio.knit.mesh.crypto.MessageContent
import app.valtalio.knit.mesh.protocol.EncEnvelope
import app.valtalio.knit.mesh.protocol.RatchetHeader
import app.valtalio.knit.mesh.protocol.RelayEnvelope

internal suspend fun forwardEncryptedMessage(
    manager: MeshManager2,
    packetHash: String?,
    envelope: RelayEnvelope,
    session: ByteArray,
    ratchetHeader: RatchetHeader,
    headerRatchetKey: ByteArray,
    encEnvelope: EncEnvelope,
    newRatchetKey: ByteArray,
    deviceId: Long,
    isInitialKey: Boolean,
    content: MessageContent,
    path: DeliveryPath
): Any? {
    // The sender id and sent time come from the relay envelope and the ciphertext from the
    // encrypted one, while MediaSendJob carries the content and delivery path.
    return manager.blockList.replaceSession(
        packetHash,
        envelope.senderId,
        session,
        ratchetHeader,
        headerRatchetKey,
        encEnvelope.ct,
        newRatchetKey,
        deviceId,
        envelope.sentAt,
        MediaSendJob(isInitialKey, manager, envelope, content, path, null)
    )
}
