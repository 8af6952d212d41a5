package unnamed

import android.util.Log
import app.valtalio.knit.mesh.crypto.MessageContent
import app.valtalio.knit.mesh.protocol.ChatContent
import app.valtalio.knit.mesh.protocol.EncEnvelope
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireCodec

class MeshManager {

    companion object {
        private const val TAG = "MeshManager"

        val CONTROL_TYPES = setOf("keyreq", "profile", "typing", "commons")

        // Ratchet drop reasons after which a signed frame triggers
        // requestSessionReset.
        lateinit var IgnoredTypes: Set<DropReason>
    }

    // ── group ratchet chat ──────────────────────────────────────────
    suspend fun handleGroupChat(
        envelope: RelayEnvelope,
        parsed: ChatContent,
        enc: EncEnvelope,
        parcelHex: String,
        transports: String,
        sk: CallContext,
    ) {
        val header = enc.g ?: run {
            stats.record(DropReason.GROUP_RATCHET_BAD_HEADER); return
        }
        // A group frame without a group id is counted as a bad header, the same as a missing
        // ratchet header.
        val groupId = envelope.group?.id ?: run {
            stats.record(DropReason.GROUP_RATCHET_BAD_HEADER); return
        }
        // The group id takes the recipient's place in the aad, so the same ciphertext cannot
        // verify under another group.
        val aad = CryptoUtils.buildAad(envelope.sentAt, envelope.id, envelope.senderId, groupId)
        val now = System.currentTimeMillis()
        val result = groupRatchet.decryptGroup(groupId, envelope.senderId, header, enc.nonce, enc.ct, aad, now)
        if (result !is ExchangeSuccess) {
            val reason = when (result) {
                ParseFailure.NO_KEY -> DropReason.GROUP_RATCHET_NO_KEY
                ParseFailure.DUPLICATE -> DropReason.GROUP_RATCHET_DUPLICATE
                ParseFailure.BAD_HEADER -> DropReason.GROUP_RATCHET_BAD_HEADER
                ParseFailure.AEAD_FAIL -> DropReason.GROUP_RATCHET_AEAD_FAIL
                else -> DropReason.DECRYPT_FAILED
            }
            stats.record(reason)
            Log.w(TAG, "drop group ratchet chat ${envelope.id}: $result")
            // Only a missing key or an AEAD failure asks the sender for the group key; duplicates
            // and bad headers are dropped without a request.
            if (reason == DropReason.GROUP_RATCHET_NO_KEY || reason == DropReason.GROUP_RATCHET_AEAD_FAIL) {
                requestGroupKey(envelope, groupId, parcelHex, now)
            }
            return
        }
        val content = MessageContent.decode(result.bytes) ?: run {
            stats.record(DropReason.DECRYPT_FAILED); return
        }
        if (!content.isSupported()) {
            stats.record(DropReason.UNKNOWN_CONTENT_VERSION)
            Log.w(TAG, "drop chat ${envelope.id}: unsupported content v=${content.v}"); return
        }
        // Both branches below run their work through this continuation, whether the content is a
        // ctl frame or a chat message.
        val groupContinuation = GroupChatContinuation(this, groupId, envelope, header, enc, aad, now)
        // Frames with ctl set go to processAcks and never reach processIncoming or mergeMessage.
        if (content.ctl != null) {
            groupContinuation { processAcks(envelope, content) }
        } else {
            processIncoming(
                envelope, mergeMessage(parsed, content), parcelHex, transports, sk, content,
                { block -> groupContinuation(block) },
            )
        }
    }

    // ── v2 ratchet-wrapped chat ─────────────────────────────────────
    suspend fun handleRatchetChat(
        envelope: RelayEnvelope,
        parsed: ChatContent,
        enc: EncEnvelope,
        parcelHex: String,
        transports: String,
        sk: CallContext,
        signatureValid: Boolean,
        dedupGuard: BoundedEntryCache?,
    ) {
        val header = enc.r ?: run {
            stats.record(DropReason.RATCHET_BAD_HEADER); return
        }
        // Group chats never use the 1:1 ratchet.
        if (envelope.group != null) {
            stats.record(DropReason.RATCHET_BAD_HEADER); return
        }
        // Version 3 is the only wire version that routes to decodeV3 and expects an empty nonce;
        // every other value of enc.v, including unknown ones, takes the 12-byte nonce path.
        val isV3 = enc.v == 3
        // v3 carries no nonce; older versions carry a 12-byte one.
        val nonceValid = if (isV3) enc.nonce.isEmpty() else enc.nonce.size == 12
        if (!nonceValid) {
            stats.record(DropReason.RATCHET_BAD_HEADER); return
        }
        val nonce = if (isV3) null else enc.nonce
        val senderSpkiBytes = loadSenderKey(envelope.senderId) ?: run {
            stats.record(DropReason.NO_SENDER_KEY); return
        }
        // A missing recipient is bound into the aad as an empty string, so both ends must build
        // the aad the same way for the tag to verify.
        val recipientId = envelope.recipientId ?: ""
        val aad = CryptoUtils.buildAad(envelope.sentAt, envelope.id, envelope.senderId, recipientId)
        val receivedAt = System.currentTimeMillis()
        val result = ratchet.decrypt(
            parcelHex = parcelHex,
            peerId = envelope.senderId,
            peerSpkiBytes = senderSpkiBytes,
            header = header,
            nonce = nonce,
            ciphertext = enc.ct,
            aad = aad,
            receivedAt = receivedAt,
        )
        if (result !is RatchetDecryptSuccess) {
            val reason = when (result) {
                RatchetResult.NO_SESSION -> DropReason.RATCHET_NO_SESSION
                RatchetResult.EPOCH_GONE -> DropReason.RATCHET_EPOCH_GONE
                RatchetResult.DUPLICATE -> DropReason.RATCHET_DUPLICATE
                RatchetResult.BAD_HEADER -> DropReason.RATCHET_BAD_HEADER
                RatchetResult.AEAD_FAIL -> DropReason.RATCHET_AEAD_FAIL
                else -> DropReason.DECRYPT_FAILED
            }
            stats.record(reason)
            // The logged header fields come from a fresh decode of the raw payload.
            val loggedHeader = runCatching {
                WireCodec.cbor.decodeFromByteArray(ChatContent.serializer(), envelope.payload)
            }.getOrNull()?.enc?.r
            Log.w(TAG, buildString {
                append("drop v2 chat ${envelope.id}: $result")
                append(" se=").append(loggedHeader?.se)
                append(" pe=").append(loggedHeader?.pe)
                append(" n=").append(loggedHeader?.n)
                append(" init=").append(loggedHeader?.init != null)
            })
            // Only signed frames may trigger requestSessionReset, so an unsigned frame that fails
            // to decrypt cannot force a reset; IgnoredTypes is lateinit and must be assigned
            // before the first failed decrypt reaches this check.
            if (signatureValid && reason in IgnoredTypes) {
                requestSessionReset(envelope, parcelHex, receivedAt)
            }
            return
        }

        // v3 payloads use their own content encoding.
        val content = if (enc.v == 3) {
            decodeV3(result.bytes)
        } else {
            MessageContent.decode(result.bytes)
        } ?: run {
            stats.record(DropReason.DECRYPT_FAILED); return
        }
        if (!content.isSupported()) {
            stats.record(DropReason.UNKNOWN_CONTENT_VERSION)
            Log.w(TAG, "drop chat ${envelope.id}: unsupported content v=${content.v}"); return
        }
        // The signature check runs after decryption because the exemption depends on the decrypted
        // ctl value.
        if (!signatureValid) {
            // Unsigned frames are only accepted for ctl 5.
            val ctl = content.ctl
            if (ctl == 5) {
                // Continue processing.
            } else {
                stats.record(DropReason.UNSIGNED_REFUSED)
                return
            }
        }
        // Stop here when the guard reports the message as already handled.
        if (dedupGuard != null && prepareGroupKey(dedupGuard, content)) {
            return
        }
        // The continuation carries the header, nonce, aad and receive time taken from this
        // decrypt, so whatever commit does later works on the same frame that was decrypted here.
        val commit = RatchetChatContinuation(this, envelope, header, parcelHex, senderSpkiBytes, nonce, enc, aad, receivedAt)
        // Ctl messages go to handleRelayContent instead of the chat path.
        if (content.ctl != null) {
            handleRelayContent(envelope, content, parcelHex, receivedAt, sk, commit)
        } else {
            processIncoming(
                envelope, mergeMessage(parsed, content), parcelHex, transports, sk, content,
                { block -> commit(block) },
            )
        }
    }

}
