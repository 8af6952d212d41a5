package unnamed

import android.util.Log
import app.valtalio.knit.mesh.crypto.MessageContent
import app.valtalio.knit.mesh.protocol.ChatContent
import app.valtalio.knit.mesh.protocol.EncEnvelope
import app.valtalio.knit.mesh.protocol.FrameType
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireEnvelope
import kotlinx.coroutines.CompletableDeferred
import java.util.concurrent.ConcurrentHashMap

// Checks the signature and sender key of incoming frames, decrypts chat content,
// and routes decrypted chats to the group, ratchet or plain handlers.
class MeshManager {
    lateinit var ackTracker: AckTracker
    lateinit var logger: RelayLogger
    lateinit var identity: IdentityStore
    lateinit var deliveryTracker: DeliveryTracker
    lateinit var envelopeSender: EnvelopeSender
    lateinit var clock: Crypto
    lateinit var stats: RelayStats
    lateinit var blockList: BlockList
    lateinit var frameCodec: FrameCodec
    lateinit var replayGuard: ReplayGuard
    lateinit var contentCodec: ContentCodec
    lateinit var contactStore: ContactStore
    lateinit var contactCache: ContactCache
    lateinit var contactIndex: ContactIndex
    lateinit var clock2: () -> Long
    lateinit var channelFetcher: ChannelFetcher
    val pendingKeys = ConcurrentHashMap<String, CompletableDeferred<ChatKey>>()

    private companion object {
        const val TAG = "MeshManager"

        @JvmField
        val SystemTopics: Set<String> = setOf("keyreq", "profile", "typing", "commons")
    }

    suspend fun verifyIncoming(
        envelope: RelayEnvelope, f: WireEnvelope,
        absence: String, windowVerdict: WindowApplyResult?,
    ): Boolean = try {
            // Blob requests skip all sender-key and signature checks.
            if (envelope.type == "blobreq") true
            else {
            when (val sid = lookupSenderPubKey(envelope)) {
            null -> {
                // Can't even try to verify. Record the drop and, outside the
                // system topics, request the sender's key.
                stats.record(DropReason.NO_SENDER_KEY)
                // System-topic frames from an unknown sender are dropped without a key request or
                // replay check.
                if (envelope.type !in SystemTopics) {
                    blockList.requestKeyIfNeeded(envelope.senderId)
                    // Replayable frames are still handed to the replay guard.
                    if (FrameType.isReplayable(envelope.type)) {
                        // The frame is still dropped below; this only lets the replay guard see
                        // its id and window verdict.
                        replayGuard.checkReplay(f, envelope, absence, windowVerdict)
                    }
                }
                Log.w(TAG,
                    "drop ${envelope.type} ${envelope.id} " +
                        "from ${envelope.senderId}: no key to verify it")
                false
            }
            else -> {
                // Binding: senderId must actually be this key's nodeId.
                if (NodeIdCodec.hashNodeId(sid.peerKey) != envelope.senderId) {
                    stats.record(DropReason.KEY_NODEID_MISMATCH)
                    Log.w(TAG,
                        "drop ${envelope.type} ${envelope.id} from ${envelope.senderId}: " +
                        "key does not match nodeId")
                    false
                } else if (f.sig.isNotEmpty()) {
                    // The signature covers the envelope bytes as the sender signed them.
                    if (Crypto.verifyEnvelopeSignature(sid, f.sig, f.signed)) {
                        true
                    } else {
                        stats.record(DropReason.SIG_INVALID)
                        Log.w(TAG,
                            "drop ${envelope.type} ${envelope.id} " +
                                "from ${envelope.senderId}: bad/missing signature")
                        false
                    }
                } else if (acceptUnsigned(envelope, f)) {
                    true
                } else {
                    stats.record(DropReason.UNSIGNED_REFUSED)
                    false
                }
            }
        } }
    } catch (t: Throwable) {
        // Treat any verification error as "drop this one frame".
        stats.record(DropReason.VERIFY_ERROR)
        Log.w(TAG, "drop frame ${envelope.id} from ${envelope.senderId}: " +
            "verification error ${t.message}")
        false
    }

    /**
     * Clamps incoming timestamps to now + 5 min.
     */
    fun clampTime(remoteMillis: Long): Long {
        // Only future times are limited; a timestamp far in the past is returned unchanged. For
        // example, with now = 1,000,000 a remote 2,000,000 becomes 1,300,000.
        val now = clock2()
        val maxDrift = 5 * 60 * 1000L // 5 minutes
        return minOf(remoteMillis, now + maxDrift)
    }


    // ---- Encryption helpers ----

    /**
     * Decrypts a chat's E2E [EncEnvelope] addressed to [recipient]:
     * `unwrap` the per-recipient wrapped CEK with the AAD, then decrypt the
     * body. Returns the recovered [MessageContent] or null on any failure
     * (no wrap for the recipient, bad wrap, wrong AAD, failed decrypt). An
     * envelope version above 3 is dropped here.
     */
    fun decryptChat(
        envelope: RelayEnvelope, enc: EncEnvelope, recipient: String,
    ): MessageContent? {
        // This check runs before the try block, so an unknown version is counted as
        // UNKNOWN_ENVELOPE_VERSION rather than DECRYPT_FAILED.
        if (enc.v > 3) {
            // An envelope version this node does not know.
            stats.record(DropReason.UNKNOWN_ENVELOPE_VERSION)
            Log.w(TAG, "drop encrypted chat ${envelope.id}: unsupported " +
                "envelope v=${enc.v}")
            return null
        }
        // An envelope with neither group nor recipient binds the AAD to an empty context, so the
        // sender must have used the same fallback for the unwrap and decrypt to match.
        val batchCtx = envelope.group?.id ?: envelope.recipientId ?: ""
        val aad = Crypto.buildAad(envelope.sentAt, envelope.id, envelope.senderId, batchCtx)
        val content = try {
            // Only the first wrap addressed to the recipient is tried; a later duplicate entry for
            // the same recipient is ignored.
            val myWrap = enc.keys.firstOrNull { it.to == recipient }
            if (myWrap == null) {
                null
            } else {
                val cek = clock.keyHolder.value.unwrap(myWrap.wk, aad)
                MessageContent.decode(
                    WindowBounds.decryptAesGcm(cek, enc.nonce, enc.ct, aad),
                )
            }
        } catch (_: Throwable) {
            null
        }
        if (content == null) {
            stats.record(DropReason.DECRYPT_FAILED)
            return null
        }
        // Content that decrypts correctly can still be dropped if its version is not supported.
        if (!content.isSupported()) {
            stats.record(DropReason.UNKNOWN_CONTENT_VERSION)
            Log.w(TAG, "drop chat ${envelope.id}: unsupported content v=${content.v}")
            return null
        }
        return content
    }

    /**
     * Per-envelope dispatcher for a decoded chat: v2 group chats go to the
     * group ratchet path, DM ratchet versions to the ratchet DM path, and the
     * rest to the decrypt → merge → ingest pipeline.
     */
    suspend fun decryptChatContent(
        envelope: RelayEnvelope,
        chat: ChatContent,
        myPeerKey: String,
        myDisplayName: String,
        callContext: CallContext,
        signed: Boolean,
        dmReplayWindow: ReplayWindow,
    ) {
        val enc = chat.enc
        // Integrity gate: an unsigned chat is dropped unless it is a v3
        // ratchet DM (ratchet header present, no group key id).
        val ratchetDm = enc != null && enc.v == 3 &&
            enc.r != null && enc.g == null
        // Only a v3 DM with a ratchet header and no group key id may arrive unsigned; a v3
        // envelope carrying a group key id still needs a signature.
        if (!signed && !ratchetDm) {
            stats.record(DropReason.UNSIGNED_REFUSED)
            return
        }
        // Plaintext chat (no E2E envelope): pass through.
        if (enc == null) {
            processIncoming(envelope, chat, myPeerKey, myDisplayName, callContext)
            return
        }
        // Short-circuit before any unwrap/decrypt work.
        if (signed && ackTracker.markConversationRead(envelope.id)) {
            handleIncoming(envelope, myPeerKey, callContext)
            return
        }
        // Group ratchet chat (v2).
        if (enc.v == 2 && envelope.group != null) {
            try {
                handleGroupChat(envelope, chat, enc, myPeerKey, myDisplayName, callContext)
            } catch (t: Throwable) {
                Log.w(TAG, "drop group ratchet chat ${envelope.id}: ${t.message}")
                stats.record(DropReason.DECRYPT_FAILED)
            }
            return
        }
        // 1:1 DM ratchet versions.
        if (EncEnvelope.isDmRatchetVersion(enc.v)) {
            try {
                handleRatchetChat(envelope, chat, enc, myPeerKey, myDisplayName,
                    callContext, signed, dmReplayWindow)
            } catch (t: Throwable) {
                Log.w(TAG, "drop v2 chat ${envelope.id}: ${t.message}")
                stats.record(DropReason.DECRYPT_FAILED)
            }
            return
        }
        // The try only covers throws that escape decryptChat; a null result from decryptChat has
        // already been counted there, so nothing is recorded here.
        val myContent = try {
            decryptChat(envelope, enc, myPeerKey)
        } catch (t: Throwable) {
            Log.w(TAG, "drop encrypted chat ${envelope.id}: ${t.message}")
            null
        }
        // Merge the plaintext shell with the decrypted content.
        if (myContent != null) {
            val merged = mergeMessage(chat, myContent)
            processIncoming(envelope, merged, myPeerKey, myDisplayName,
                callContext, myContent)
        }
    }
}
