/*
 * Decides whether a relay envelope belongs to the view a DeliveryPolicy describes, and seals
 * signed bytes under the policy's keys. shouldDeliver picks one mode in fixed order: direct peer,
 * then group, then commons through isCommonsVisible. isSenderCommonsVisible adds a sender match on
 * top of the commons check. Payloads are decoded with WireCodec's CBOR, and any decoding failure
 * counts as not deliverable instead of being thrown. seal produces a versioned AES-GCM blob
 * together with its SHA-256 digest.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.ChatContent;
import app.valtalio.knit.mesh.protocol.CommonsPost;
import app.valtalio.knit.mesh.protocol.EncEnvelope;
import app.valtalio.knit.mesh.protocol.GroupInfo;
import app.valtalio.knit.mesh.protocol.GroupLeaveContent;
import app.valtalio.knit.mesh.protocol.RelayEnvelope;
import app.valtalio.knit.mesh.protocol.WireCodec;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.cbor.Cbor;

public final class RelayEnvelopeFilter {
    public static final RelayEnvelopeFilter INSTANCE = new RelayEnvelopeFilter();

    /**
     * A non-null peerId wins even if groupId or commons is also set, and groupId wins over
     * commons. A policy with none of the three rejects everything. In peer mode, grouped envelopes
     * are refused. Profiles pass only from the local user or the peer. Chats must run between
     * those two and carry a DM ratchet envelope with a non-null r. All other types are refused.
     */
    public static boolean shouldDeliver(RelayEnvelope env, String localId, DeliveryPolicy policy) {
        String str = policy.peerId;
        if (str != null) {
            if (env.getGroup() != null) {
                return false;
            }
            if (Checks.areEqual(env.getType(), "profile")) {
                return Checks.areEqual(env.getSenderId(), localId) || Checks.areEqual(env.getSenderId(), str);
            }
            if (Checks.areEqual(env.getType(), "chat")) {
                String recipientId = env.getRecipientId();
                if (recipientId == null) {
                    return false;
                }
                // Only the two directed pairs pass. With local "a" and peer "b", a→b and b→a are
                // kept, while a→c or b→b are refused.
                if ((!Checks.areEqual(env.getSenderId(), localId) || !recipientId.equals(str)) && (!Checks.areEqual(env.getSenderId(), str) || !recipientId.equals(localId))) {
                    return false;
                }
                WireCodec wireCodec = WireCodec.INSTANCE;
                byte[] payload = env.getPayload();
                Object result;
                // Any Throwable from decoding is wrapped in a FailureResult, which the next step
                // maps to null. A corrupt payload therefore yields false instead of an exception.
                try {
                    Cbor cbor = wireCodec.getCbor();
                    result = cbor.decodeFromByteArray((DeserializationStrategy) ChatContent.Companion.serializer(), payload);
                } catch (Throwable th) {
                    result = new FailureResult(th);
                }
                ChatContent chatContent = (ChatContent) (result instanceof FailureResult ? null : result);
                if (chatContent != null) {
                    EncEnvelope enc = chatContent.getEnc();
                    if (enc != null && EncEnvelope.Companion.isDmRatchetVersion(enc.getV()) && enc.getR() != null) {
                        return true;
                    }
                }
            }
            return false;
        }
        String str2 = policy.groupId;
        if (str2 == null) {
            if (policy.commons != null) {
                return isCommonsVisible(env, policy.scope);
            }
            return false;
        } else if (!policy.memberIds.contains(env.getSenderId())) {
            return false;
        } else {
            String type = env.getType();
            switch (type) {
                case "profile":
                    return true;
                case "chat": {
                    // A group chat needs the envelope's group id to equal the policy's, plus an
                    // encrypted envelope of exactly version 2 with a non-null g.
                    GroupInfo group = env.getGroup();
                    if (!Checks.areEqual(group == null ? null : group.getId(), str2)) {
                        return false;
                    }
                    WireCodec wireCodec3 = WireCodec.INSTANCE;
                    byte[] payload3 = env.getPayload();
                    Object result3;
                    try {
                        Cbor cbor3 = wireCodec3.getCbor();
                        result3 = cbor3.decodeFromByteArray((DeserializationStrategy) ChatContent.Companion.serializer(), payload3);
                    } catch (Throwable th5) {
                        result3 = new FailureResult(th5);
                    }
                    ChatContent chatContent3 = (ChatContent) (result3 instanceof FailureResult ? null : result3);
                    EncEnvelope enc2 = chatContent3 != null ? chatContent3.getEnc() : null;
                    if (enc2 != null && enc2.getV() == 2 && enc2.getG() != null) {
                        return true;
                    }
                    break;
                }
                // A leave notice is matched on the group id inside the decoded payload, not on the
                // envelope's group field.
                case "groupleave": {
                    WireCodec wireCodec2 = WireCodec.INSTANCE;
                    byte[] payload2 = env.getPayload();
                    Object result2;
                    try {
                        Cbor cbor2 = wireCodec2.getCbor();
                        result2 = cbor2.decodeFromByteArray((DeserializationStrategy) GroupLeaveContent.Companion.serializer(), payload2);
                    } catch (Throwable th3) {
                        result2 = new FailureResult(th3);
                    }
                    GroupLeaveContent groupLeaveContent = (GroupLeaveContent) (result2 instanceof FailureResult ? null : result2);
                    return Checks.areEqual(groupLeaveContent == null ? null : groupLeaveContent.getGroupId(), str2);
                }
                case "groupupdate": {
                    GroupInfo group2 = env.getGroup();
                    return Checks.areEqual(group2 == null ? null : group2.getId(), str2);
                }
                // Unknown types, and group chats that fail the checks, fall through to false.
                default:
                    break;
            }
            return false;
        }
    }

    /**
     * Only undirected, ungrouped envelopes qualify. Profiles always pass. A commons post must
     * decode, its scope must equal indexKey byte for byte (Arrays.equals, not reference identity),
     * and its chat must have neither encryption nor an attachment hash. Any other type is refused.
     */
    public static boolean isCommonsVisible(RelayEnvelope env, byte[] indexKey) {
        if (env.getRecipientId() != null || env.getGroup() != null) {
            return false;
        }
        if (Checks.areEqual(env.getType(), "profile")) {
            return true;
        }
        if (Checks.areEqual(env.getType(), "commons")) {
            WireCodec wireCodec = WireCodec.INSTANCE;
            byte[] payload = env.getPayload();
            Object result;
            try {
                Cbor cbor = wireCodec.getCbor();
                result = cbor.decodeFromByteArray((DeserializationStrategy) CommonsPost.Companion.serializer(), payload);
            } catch (Throwable th) {
                result = new FailureResult(th);
            }
            CommonsPost post = (CommonsPost) (result instanceof FailureResult ? null : result);
            return post != null && Arrays.equals(post.getScope(), indexKey) && post.getChat().getEnc() == null
                    && post.getChat().getAttachmentHash() == null;
        }
        return false;
    }

    public static boolean isSenderCommonsVisible(RelayEnvelope env, String localId, byte[] indexKey) {
        return Checks.areEqual(env.getSenderId(), localId) && isCommonsVisible(env, indexKey);
    }

    /**
     * The plaintext is peerPub followed by signed. Its nonce is 12 bytes from HKDF-HMAC-SHA256
     * over macKey with the zero salt, using nonceLabel plus the SHA-256 of the plaintext. The same
     * inputs under the same key therefore give the same nonce. The scope bound in as AAD must
     * match for decryption to succeed.
     */
    public static SealedPayload seal(DeliveryPolicy policy, byte[] peerPub, byte[] signed) {
        try {
            // Lengths are checked before any crypto work: peerPub must be exactly 64 bytes and
            // signed must not be empty.
            if (peerPub.length != 64) {
                Errors.invalidArgument("sig must be 64 raw Ed25519 bytes");
                return null;
            } else if (signed.length == 0) {
                Errors.invalidArgument("signed must be non-empty");
                return null;
            } else {
                byte[] concat = ByteArrayUtils.concat(peerPub, signed);
                byte[] nonce = Equality.hkdf(12, "HMACSHA256", policy.keys.macKey, KnitCrypto.zeroSalt, ByteArrayUtils.concat(KnitCrypto.nonceLabel, KnitCrypto.sha256(concat)));
                Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
                // Mode 1 is Cipher.ENCRYPT_MODE, and the tag is 128 bits.
                instance.init(1, new SecretKeySpec(policy.keys.aesKey, "AES"), new GCMParameterSpec(128, nonce));
                instance.updateAAD(ByteArrayUtils.concat(KnitCrypto.scopeLabel, policy.scope));
                // The output layout is the byte 1, then the nonce, then ciphertext plus tag. For
                // 100 signed bytes, the plaintext is 164 bytes and the output is 1 + 12 + 164 + 16
                // = 193 bytes. The digest stored alongside covers the whole output.
                byte[] prefix = ByteArrayUtils.concat(new byte[]{1}, nonce);
                byte[] doFinal = instance.doFinal(concat);
                byte[] concat2 = ByteArrayUtils.concat(prefix, doFinal);
                return new SealedPayload(KnitCrypto.sha256(concat2), concat2);
            }
        } catch (GeneralSecurityException e) {
            // Crypto failures leave unchecked, so seal declares no checked exception.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
