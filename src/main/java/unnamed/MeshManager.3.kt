package unnamed

import android.util.Log
import app.valtalio.knit.data.KnitDatabase
import app.valtalio.knit.mesh.crypto.fromPubKey
import app.valtalio.knit.mesh.protocol.ProfileContent
import app.valtalio.knit.mesh.protocol.ReactionContent
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireCodec
import app.valtalio.knit.mesh.protocol.WireEnvelope
import kotlinx.coroutines.flow.first

/**
 * Handles profile and reaction envelopes received over the mesh.
 */
class MeshManager(
    val reactionStore: ReactionStore,
    val contactStore3: ContactStore,
    val attachmentStore: AttachmentStore,
    val database: KnitDatabase,
    val localIdentity: LocalIdentity,
    val peerFilter: PeerFilter,
    val stats: MeshStats,
    val blockList: BlockList,
    val keyCache: KeyCache,
    val dispatcher: MessageDispatcher,
    val chatHandler: ChatHandler,
    val groups: GroupManager,
) {

    suspend fun handleProfile(envelope: RelayEnvelope, wire: WireEnvelope) {
        val sender = envelope.senderId
        if (sender == localIdentity.nodeId()) return

        val profile = try {
            WireCodec.cbor.decodeFromByteArray(ProfileContent.serializer(), envelope.payload)
        } catch (e: Throwable) {
            null
        }
        if (profile == null) return

        val key = profile.pubKey
        // A profile is only accepted when its key hashes to the envelope's sender id, so one node
        // cannot publish a profile under another node's id.
        if (key == null || NodeIdCodec.hashNodeId(key) != envelope.senderId) {
            Log.w("MeshManager", "drop profile from ${envelope.senderId}: key does not derive to its nodeId")
            return
        }

        val existing = contactStore3.findContact(sender)
        val effectiveTs = clampTime(profile.version ?: envelope.sentAt)
        val identityStale = existing != null && effectiveTs < existing.updatedAt
        val prekeyStale = existing != null && effectiveTs < (existing.prekeyProfileAt ?: 0L)
        // Identity fields and prekey fields age separately; the profile is dropped only when both
        // are older than what is stored, otherwise the fresher half is still applied.
        if (identityStale && prekeyStale) return

        val existingKey = existing?.pubKey
        // Once a key is stored for a contact it is never replaced; a different key only produces a
        // system notice in that chat.
        if (existingKey != null && existingKey != key) {
            Log.w("MeshManager", "drop profile from $sender: pinned key change refused (collision/impersonation?)")
            stats.record(DropReason.PIN_CHANGE_REFUSED)
            val sentAt = clampTime(envelope.sentAt)
            // The id is built from sender and send time, so a repeated refused profile with the
            // same time yields the same notice id.
            val notice = MessageRecord(
                id = "pinrefused:$sender:$sentAt",
                peerId = sender,
                from = sender,
                text = "",
                time = sentAt,
                system = true,
                path = 7,
            )
            setChannelMuted(sender, notice, false)
            return
        }

        var avatarChanged = false
        profile.avatarHash?.let { h -> avatarChanged = attachmentStore.store.fetch(h) }

        // A prekey is only accepted when signed by the profile's key and 32 bytes long.
        val verifiedPrekey = profile.prekey?.let { p ->
            val chat = ChatKey.fromPubKey(key) ?: return@let null
            val tag = PrekeyTags.PREFIX + PrekeyTags.encodeId(p.id)
            if (!Crypto.verify(chat, p.sig, tag + p.pub) || p.pub.size != 32) {
                Log.w("MeshManager", "ignore prekey from $sender: bad signature or shape")
                null
            } else p
        }

        val base = existing ?: ContactRecord(nodeId = sender)
        val clippedName = clip(32, profile.name)
        // Fields guarded by identityStale keep their stored values when this profile is older than
        // the contact's updatedAt, so a late-arriving old profile cannot roll back name, status or
        // avatar.
        val updated = base.copy(
            name = if (identityStale) base.name else clippedName,
            status = if (identityStale) base.status else clip(100, profile.status),
            avatarHash = when {
                identityStale -> base.avatarHash
                avatarChanged -> profile.avatarHash
                profile.avatarHash == null -> null
                else -> existing?.avatarHash
            },
            pubKey = key,
            verified = existing?.verified ?: false,
            deviceTag = profile.deviceTag ?: existing?.deviceTag,
            protoVersion = profile.protoVersion ?: existing?.protoVersion,
            capabilities = profile.capabilities ?: existing?.capabilities,
            updatedAt = maxOf(base.updatedAt, effectiveTs),
            prekeyId = if (prekeyStale) base.prekeyId else verifiedPrekey?.id,
            prekeyPub = if (prekeyStale) base.prekeyPub else verifiedPrekey?.pub?.encodeBase64(),
            prekeySig = if (prekeyStale) base.prekeySig else verifiedPrekey?.sig?.encodeBase64(),
            prekeyProfileAt = if (prekeyStale) base.prekeyProfileAt else effectiveTs,
            openToChat = if (identityStale) base.openToChat else profile.openToChat,
            loraNode = if (identityStale) base.loraNode else profile.loraNode,
            loraKey = if (identityStale) base.loraKey else profile.loraKey,
        )
        // The contact is stored before the follow-up handlers and the buffered envelopes run, so
        // they see the new key.
        contactStore3.upsert(updated)
        updateContact(sender, existing, clippedName, profile.avatarHash, avatarChanged, effectiveTs, identityStale)
        revokeMember(sender, profile.deviceTag)
        dispatcher.send(sender)
        chatHandler.handle(sender, false)
        blockList.handleEnvelope(sender, wire)
        groups.process(sender)
        // Envelopes held back for this sender are taken out and handled again.
        val bufferedEnvs = synchronized(keyCache) {
            val out = ArrayList<EnvelopeBundle>()
            val it = keyCache.pending.values.iterator()
            while (it.hasNext()) {
                val p = it.next()
                if (p.relayEnvelope.senderId == sender) {
                    out.add(p)
                    it.remove()
                }
            }
            out
        }
        for (p in bufferedEnvs) {
            stats.counter.incrementAndGet()
            handleIncoming(p.wireEnvelope, p.relayEnvelope, p.peerId, p.payload)
        }
    }

    suspend fun handleReaction(envelope: RelayEnvelope) {
        if (envelope.senderId in peerFilter.ignoredIds.first()) return
        val content = try {
            WireCodec.cbor.decodeFromByteArray(ReactionContent.serializer(), envelope.payload)
        } catch (e: Throwable) {
            null
        }
        if (content == null) return
        val emoji = content.emoji
        // A null emoji is stored as is; only a present emoji has to pass validation.
        if (emoji != null && !InputValidation.isValidInput(emoji)) {
            stats.record(DropReason.REACTION_REFUSED)
            return
        }
        reactionStore.store(
            ReactionEntity(
                messageId = content.messageId,
                from = envelope.senderId,
                emoji = emoji,
                timestamp = clampTime(envelope.sentAt),
            ),
        )
    }
}
