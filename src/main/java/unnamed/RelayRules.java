package unnamed;

import app.valtalio.knit.mesh.protocol.CborText;
import app.valtalio.knit.mesh.protocol.ChatContent;
import app.valtalio.knit.mesh.protocol.CommonsPost;
import app.valtalio.knit.mesh.protocol.EncEnvelope;
import app.valtalio.knit.mesh.protocol.FrameId;
import app.valtalio.knit.mesh.protocol.FrameType;
import app.valtalio.knit.mesh.protocol.GroupInfo;
import app.valtalio.knit.mesh.protocol.GroupLeaveContent;
import app.valtalio.knit.mesh.protocol.ReactionContent;
import app.valtalio.knit.mesh.protocol.RelayEnvelope;
import app.valtalio.knit.mesh.protocol.TypingContent;
import app.valtalio.knit.mesh.protocol.WireCodec;

import java.util.Arrays;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import kotlinx.serialization.DeserializationStrategy;

/**
 * Decides which relayed envelopes a cache entry admits, and seals relay frames with the entry's keys.
 */
public final class RelayRules {

    public static final RelayRules INSTANCE = new RelayRules();

    // Envelope types accepted by isTalkAllowed.
    public static final Set<String> TALK_TYPES = SetUtils.single("talk");

    // Envelope types accepted by isEphemeralAllowed.
    public static final Set<String> TYPING_TYPES = ByteArrays.asSet(new String[]{"typing", "link"});

    // Accepts an ungrouped, non-custodial talk envelope between the entry's peer and viaId; the flag picks which side sends.
    public static boolean isTalkAllowed(RelayEnvelope m, String viaId, CacheEntry6 entry, boolean senderIsInitiator) {
        // getClass() serves as a null check: a null argument throws NullPointerException before
        // any rule is applied.
        m.getClass();
        viaId.getClass();
        entry.getClass();
        String peer = entry.peerId;
        // A null peerId means the entry is not a direct one, so nothing counts as talk; blocked
        // entries and grouped envelopes are refused as well.
        if (peer == null || entry.blocked || m.getGroup() != null
                || !TALK_TYPES.contains(m.getType()) || FrameType.INSTANCE.isCustodial(m.getType())) return false;
        // With senderIsInitiator true the peer must send to viaId; with it false, viaId must send
        // to the peer.
        String firstPeer = senderIsInitiator ? peer : viaId;
        String secondPeer = senderIsInitiator ? viaId : peer;
        return Equality.objectsEqual(m.getSenderId(), firstPeer) && Equality.objectsEqual(m.getRecipientId(), secondPeer);
    }

    // Dispatches on the entry's kind: direct peer, group, or commons scope; any other entry admits nothing.
    public static boolean isPermitted(RelayEnvelope m, String viaId, CacheEntry6 entry) {
        m.getClass();
        viaId.getClass();
        entry.getClass();
        String peer = entry.peerId;
        // Order matters: an entry with peerId set is judged as direct even if groupId or
        // sessionKey is also set, and groupId wins over sessionKey.
        if (peer != null) return isDirectChatValid(m, viaId, peer);
        String groupId = entry.groupId;
        if (groupId != null) return isGroupEnvelopeValid(m, groupId, entry.groupMembers);
        // The scope a commons post must match is the entry's identity bytes.
        if (entry.sessionKey != null) return isCommonsPostValid(m, entry.identity);
        return false;
    }

    // Accepts an unaddressed, ungrouped profile, or a commons post whose scope equals the given one and which carries
    // exactly one valid chat or reaction.
    public static boolean isCommonsPostValid(RelayEnvelope m, byte[] scope) {
        m.getClass();
        scope.getClass();
        if (m.getRecipientId() != null || m.getGroup() != null) return false;
        if (Equality.objectsEqual(m.getType(), "profile")) return true;
        if (!Equality.objectsEqual(m.getType(), "commons")) return false;
        Object decoded;
        try {
            // Any decode failure, Errors included, becomes a FailedResult and so a rejection
            // rather than an exception.
            decoded = WireCodec.INSTANCE.getCbor().decodeFromByteArray((DeserializationStrategy) CommonsPost.Companion.serializer(), m.getPayload());
        } catch (Throwable th) {
            decoded = new FailedResult(th);
        }
        CommonsPost post = (CommonsPost) (decoded instanceof FailedResult ? null : decoded);
        if (post == null || !Arrays.equals(post.getScope(), scope)) return false;
        ChatContent chat = post.getChat();
        ReactionContent reaction = post.getReaction();
        // Exactly one of chat and reaction must be present; a post with both or with neither is
        // refused.
        if (chat == null || reaction != null) {
            if (reaction == null || chat != null) return false;
            // Reaction: the message id must parse, and an emoji, if set, must pass the emoji check.
            if (FrameId.INSTANCE.toBytesOrNull(reaction.getMessageId()) == null) return false;
            String emoji = reaction.getEmoji();
            return emoji == null || EmojiRules.isAllowed(emoji);
        }
        // Chat: no enc; an attachment hash must be valid and come with a mime type and a key.
        String ah = chat.getAttachmentHash();
        // Commons chats must carry no enc; a chat without an attachment hash needs neither mime
        // type nor key.
        return chat.getEnc() == null && (ah == null || (MimeUtils.emptyPattern.isValidHash(ah)
                && chat.getAttachmentMime() != null && chat.getAttachmentKey() != null));
    }

    // Accepts an ungrouped profile from either side, or a chat between the two whose enc uses a DM ratchet version and has r set.
    public static boolean isDirectChatValid(RelayEnvelope m, String viaId, String peerDeviceId) {
        m.getClass();
        viaId.getClass();
        peerDeviceId.getClass();
        if (m.getGroup() != null) return false;
        if (Equality.objectsEqual(m.getType(), "profile")) {
            return Equality.objectsEqual(m.getSenderId(), viaId) || Equality.objectsEqual(m.getSenderId(), peerDeviceId);
        }
        if (!Equality.objectsEqual(m.getType(), "chat")) return false;
        String recipientId = m.getRecipientId();
        String senderId = m.getSenderId();
        // The recipient must be set and the pair must be viaId and the peer in either direction.
        if (recipientId == null || !(Equality.objectsEqual(senderId, viaId) && recipientId.equals(peerDeviceId)
                || Equality.objectsEqual(senderId, peerDeviceId) && recipientId.equals(viaId))) return false;
        Object decoded;
        try {
            decoded = WireCodec.INSTANCE.getCbor().decodeFromByteArray((DeserializationStrategy) ChatContent.Companion.serializer(), m.getPayload());
        } catch (Throwable th) {
            decoded = new FailedResult(th);
        }
        ChatContent cc = (ChatContent) (decoded instanceof FailedResult ? null : decoded);
        if (cc == null) return false;
        EncEnvelope enc = cc.getEnc();
        // Only a payload that decodes, has an enc with a DM ratchet version and a non-null r
        // passes; a chat without enc is refused.
        return enc != null && EncEnvelope.Companion.isDmRatchetVersion(enc.getV()) && enc.getR() != null;
    }

    // Accepts, from a roster member only: profile, a chat for this group with enc v2 and g set, a groupleave naming
    // this group, or a groupupdate for this group.
    public static boolean isGroupEnvelopeValid(RelayEnvelope m, String groupId, Set<String> groupRoster) {
        m.getClass();
        groupId.getClass();
        groupRoster.getClass();
        // Membership is checked first, so a non-member is refused whatever the type.
        if (!groupRoster.contains(m.getSenderId())) return false;
        switch (m.getType()) {
            case "profile":
                return true;
            case "chat": {
                GroupInfo group = m.getGroup();
                // The envelope's own group header must name this group; an envelope without a
                // group is refused.
                if (!Equality.objectsEqual(group != null ? group.getId() : null, groupId)) return false;
                Object decoded;
                try {
                    decoded = WireCodec.INSTANCE.getCbor().decodeFromByteArray((DeserializationStrategy) ChatContent.Companion.serializer(), m.getPayload());
                } catch (Throwable th) {
                    decoded = new FailedResult(th);
                }
                ChatContent cc = (ChatContent) (decoded instanceof FailedResult ? null : decoded);
                EncEnvelope enc = cc != null ? cc.getEnc() : null;
                // Only version 2 is accepted here, not the DM ratchet versions used in
                // isDirectChatValid.
                return enc != null && enc.getV() == 2 && enc.getG() != null;
            }
            case "groupleave": {
                Object decoded;
                try {
                    // A groupleave is matched on the group id inside its payload; the envelope's
                    // group header is not consulted.
                    decoded = WireCodec.INSTANCE.getCbor().decodeFromByteArray((DeserializationStrategy) GroupLeaveContent.Companion.serializer(), m.getPayload());
                } catch (Throwable th) {
                    decoded = new FailedResult(th);
                }
                GroupLeaveContent gl = (GroupLeaveContent) (decoded instanceof FailedResult ? null : decoded);
                return Equality.objectsEqual(gl != null ? gl.getGroupId() : null, groupId);
            }
            case "groupupdate": {
                GroupInfo group = m.getGroup();
                return Equality.objectsEqual(group != null ? group.getId() : null, groupId);
            }
            default:
                return false;
        }
    }

    // isCommonsPostValid, restricted to envelopes from the given sender.
    public static boolean isCommonsFromSender(RelayEnvelope m, String senderIdentity, byte[] identity) {
        m.getClass();
        senderIdentity.getClass();
        identity.getClass();
        return Equality.objectsEqual(m.getSenderId(), senderIdentity) && isCommonsPostValid(m, identity);
    }

    // Seals sig || signed with AES-GCM under the entry's key pair, the entry identity going into the AAD. The nonce is
    // derived by HKDF from the hash of the plaintext; the output is version byte 1, the nonce and the ciphertext.
    public static SealedBlob encryptPayload(CacheEntry6 entry, byte[] aKey, byte[] aRandom) {
        try {
            entry.getClass();
            aKey.getClass();
            aRandom.getClass();
            TaggedHolder2 keyPair = entry.keyPair;
            byte[] identity = entry.identity;
            // A sig that is not exactly 64 bytes goes to Checks.fail and this method yields null.
            if (aKey.length != 64) {
                Checks.fail("sig must be 64 raw Ed25519 bytes");
                return null;
            }
            if (aRandom.length == 0) {
                Checks.fail("signed must be non-empty");
                return null;
            }
            byte[] fwd = ByteArrays.concat(aKey, aRandom);
            // The 12-byte nonce depends only on the secondary key and the SHA-256 of sig ||
            // signed, so sealing the same input twice gives identical output.
            byte[] km = Equality.hkdf(12, "HMACSHA256", (byte[]) keyPair.secondary, KnitCrypto.zeroSalt,
                    ByteArrays.concat(KnitCrypto.nonceLabel, KnitCrypto.sha256(fwd)));
            SecretKeySpec linkKey = new SecretKeySpec((byte[]) keyPair.primary, "AES");
            // 128-bit tag, which the cipher appends to the ciphertext.
            GCMParameterSpec param = new GCMParameterSpec(128, km);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, linkKey, param);
            // The AAD has to be added before doFinal; opening needs the same scopeLabel ||
            // identity.
            cipher.updateAAD(ByteArrays.concat(KnitCrypto.scopeLabel, identity));
            // The header is 13 bytes: version byte 1, then the nonce.
            byte[] envelope = ByteArrays.concat(new byte[]{1}, km);
            byte[] sealed = cipher.doFinal(fwd);
            sealed.getClass();
            // Example: a 64-byte sig and 10-byte signed give 74 plaintext bytes, 90 sealed bytes
            // with the 16-byte tag, and a 103-byte blob.
            byte[] suk = ByteArrays.concat(envelope, sealed);
            // The session key is the 32-byte SHA-256 of the whole blob, header included.
            byte[] sessionKey = KnitCrypto.sha256(suk);
            return new SealedBlob(sessionKey, suk);
        } catch (Throwable thrown) {
            // Checked crypto exceptions propagate unchanged although the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Frame type 4 and 5 variants of KnitCrypto.sealFrame over the entry's key pair and identity.
    public static byte[] deriveHandshakeKeyA(CacheEntry6 entry, byte[] cRandom, byte[] kfr) {
        cRandom.getClass();
        kfr.getClass();
        return KnitCrypto.sealFrame((byte) 4, KnitCrypto.cnonceLabel, KnitCrypto.castLabel, entry.keyPair, entry.identity, cRandom, kfr);
    }

    public static byte[] deriveHandshakeKeyB(CacheEntry6 entry, byte[] sRandom, byte[] kfir) {
        sRandom.getClass();
        kfir.getClass();
        return KnitCrypto.sealFrame((byte) 5, KnitCrypto.snonceLabel, KnitCrypto.sigLabel, entry.keyPair, entry.identity, sRandom, kfir);
    }

    // Accepts, on an unblocked non-commons entry, an ungrouped non-custodial typing or link envelope: a link between the
    // entry's peer and viaId, or a typing either between the peer and viaId without a group id, or for the entry's
    // group, unaddressed, from a roster member on the side the flag selects.
    public static boolean isEphemeralAllowed(RelayEnvelope m, String viaId, CacheEntry6 entry, boolean senderIsInitiator) {
        m.getClass();
        viaId.getClass();
        entry.getClass();
        // A non-null sessionKey marks a commons entry, which admits no typing or link.
        if (!TYPING_TYPES.contains(m.getType()) || FrameType.INSTANCE.isCustodial(m.getType()) || entry.sessionKey != null
                || entry.blocked || m.getGroup() != null) return false;
        String peer = entry.peerId;
        String firstPeer = senderIsInitiator ? peer : viaId;
        String secondPeer = senderIsInitiator ? viaId : peer;
        if (Equality.objectsEqual(m.getType(), "link")) {
            // A link needs a direct entry; on a group entry peer is null and the link is refused.
            return peer != null && Equality.objectsEqual(m.getSenderId(), firstPeer)
                    && Equality.objectsEqual(m.getRecipientId(), secondPeer);
        }
        byte[] payload = m.getPayload();
        Object decoded = null;
        // Payloads that are not valid UTF-8 are refused without being decoded.
        if (CborText.INSTANCE.validUtf8(payload)) {
            Object result;
            try {
                result = WireCodec.INSTANCE.getCbor().decodeFromByteArray((DeserializationStrategy) TypingContent.Companion.serializer(), payload);
            } catch (Throwable th) {
                result = new FailedResult(th);
            }
            if (!(result instanceof FailedResult)) decoded = result;
        }
        TypingContent typing = (TypingContent) decoded;
        if (typing == null) return false;
        String groupId = typing.getGroupId();
        if (peer != null) {
            // On a direct entry a typing that names a group is refused.
            return groupId == null && Equality.objectsEqual(m.getSenderId(), firstPeer)
                    && Equality.objectsEqual(m.getRecipientId(), secondPeer);
        }
        String entryGroupId = entry.groupId;
        if (entryGroupId == null || !Equality.objectsEqual(groupId, entryGroupId)) return false;
        // With the flag true the sender must differ from viaId; with it false the sender must be
        // viaId.
        return m.getRecipientId() == null && entry.groupMembers.contains(m.getSenderId())
                && Equality.objectsEqual(m.getSenderId(), viaId) != senderIsInitiator;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets callers infer RuntimeException for T, so the original throwable
        // is thrown as is; the method never returns.
        throw (T) thrown;
    }
}
