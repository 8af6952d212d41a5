/*
 * Splits ratchetState into a header and two byte arrays, then forwards them with the envelope's
 * sender to sessions.replaceSession and returns its result.
 */
package unnamed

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
    // A first element that is not a RatchetHeader throws ClassCastException here.
    val header = ratchetState.first as RatchetHeader
    val firstBytes = ratchetState.second
    val secondBytes = ratchetState.third
    return sessions.replaceSession(peerId, senderId, payload, header, firstBytes, secondBytes, auxData, timestamp, null, onReplaced)
}
