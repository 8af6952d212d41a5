/*
 * Routes message content by its ctl code: 6 stores the sent reaction's result in outputHolder, 7
 * applies scope config, and other codes do nothing.
 */
package unnamed

import app.valtalio.knit.mesh.crypto.MessageContent
import app.valtalio.knit.mesh.protocol.RelayEnvelope

internal suspend fun relayContentCoroutine(
	content: MessageContent,
	outputHolder: Holder2,
	relayService: MeshManager2,
	envelope: RelayEnvelope,
	scopeKey: String,
	timestampMillis: Long,
) {
	when (content.ctl) {
		6 -> outputHolder.result = relayService.sendReaction(envelope, content.rp)
		// scopeKey is also passed as the sender key.
		7 -> relayService.applyScopeConfig(envelope, content.sc, scopeKey, senderKey = scopeKey, timestampMillis = timestampMillis)
	}
}
