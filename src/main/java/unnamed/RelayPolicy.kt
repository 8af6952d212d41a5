/*
 * Decides whether an envelope may be relayed between this node and one peer. Envelopes without
 * blob ids go through isRelayAllowed's chain of checks. Envelopes with blob ids may instead have
 * to share a stored group with both ends.
 */
package unnamed

import app.valtalio.knit.mesh.protocol.KeyReqContent
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireCodec

class RelayPolicy(
    val localId: String,
    val peerId: String,
    val groups: Map<String, Set<String>>,
    val messageStore: MessageStore,
) {
    /**
     * Any envelope that carries blob ids fails here. The first check that passes allows the
     * envelope: direct chat, RelayRules direct chat, group validity, shared group, then key
     * request.
     */
    fun isRelayAllowed(envelope: RelayEnvelope): Boolean {
        if (MeshMessageUtils.decodeBlobIds(envelope) != null) return false
        // Needs a recipient and the localId/peerId pair in either direction, so sender peerId with
        // recipient localId passes.
        val isDirectChat = if (envelope.recipientId != null) {
            if (envelope.senderId == localId && envelope.recipientId == peerId) {
                true
            } else envelope.senderId == peerId && envelope.recipientId == localId
        } else {
            false
        }
        return if (isDirectChat) {
            true
        } else if (RelayRules.isDirectChatValid(envelope, localId, peerId)) {
            true
        } else {
            if (groups.isNotEmpty() && groups.entries.any {
                RelayRules.isGroupEnvelopeValid(envelope, it.key, it.value)
            }) {
                true
            } else if (envelope.recipientId != null && envelope.group == null && groups.values.any {
                it.contains(envelope.senderId) && it.contains(envelope.recipientId)
            }) {
                true
            } else {
                // Only a keyreq whose payload decodes and has nodeIds can still pass. A decode
                // failure is treated as a rejection.
                if (envelope.type != "keyreq") {
                    return false
                }
                val keyReqContent = try {
                    WireCodec.cbor.decodeFromByteArray<KeyReqContent?>(
                        KeyReqContent.serializer(),
                        envelope.payload
                    )
                } catch (_: Throwable) {
                    null as KeyReqContent?
                }
                if (keyReqContent == null) {
                    return false
                }
                val nodeIds: List<String> = keyReqContent.nodeIds ?: return false
                // A key request may only ask for nodes known to this relay.
                val allowedIds: Set<String> = groups.values.flatten().toHashSet()
                    .apply {
                        add(localId)
                        add(peerId)
                    }
                // An empty list is rejected, and a single unknown id rejects the whole request, so
                // ["a","x"] fails if x is unknown.
                if (nodeIds.isEmpty()) {
                    return false
                }
                for (nodeId in nodeIds) {
                    if (!allowedIds.contains(nodeId)) {
                        return false
                    }
                }
                true
            }
        }
    }

    /**
     * The parameter hides the peerId field, and one of the given id's stored sets must contain
     * both localId and this.peerId.
     */
    suspend fun sharesGroupWith(peerId: String): Boolean {
        for (set in messageStore.groups.loadGroupSets(peerId)) {
            if (set.contains(localId) && set.contains(this.peerId)) {
                return true
            }
        }
        return false
    }

    suspend fun isPermittedRelay(envelope: RelayEnvelope, suppressGroupAccidents: Boolean): Boolean {
        val list = MeshMessageUtils.decodeBlobIds(envelope)
        if (list == null) {
            return isRelayAllowed(envelope)
        }
        // When suppression is off or the list is empty, the envelope is allowed. Otherwise every
        // id must share a group.
        return if (!suppressGroupAccidents || list.isEmpty()) {
            true
        } else {
            list.all { sharesGroupWith(it) }
        }
    }
}
