/*
 * Decodes and checks signed supporter badges stored as CBOR. A badge is a wrapper whose primary
 * bytes hold the encoded body and whose secondary bytes hold an Ed25519 signature over a tagged
 * copy of those body bytes. parseBadgeInfo reads body fields without any checks. verifyBadge runs
 * the whole chain: sizes, version, pinned key lookup by kid, signature, tag, time window, and a
 * salted subject digest compared with the body's sub. Each failed step returns null rather than
 * throwing.
 */
package unnamed;

import app.valtalio.knit.badge.Badges$Body$$serializer;
import app.valtalio.knit.mesh.protocol.BadgeEntry;

import java.security.MessageDigest;
import kotlinx.serialization.cbor.Cbor;
import kotlinx.serialization.cbor.CborKt;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class BadgeVerifier {

    /**
     * These are the only body tags verifyBadge accepts, so a correctly signed badge with any other
     * tag is rejected.
     */
    public static final Set supporterTags = SetUtils.setOf("supporter");
    /**
     * This one format instance serves every decode in this class.
     */
    public static final Cbor json = CborKt.Cbor(Cbor.Default, new KeyExtractor((byte) 5));

    public static boolean isWellFormed(BadgeEntry badgeEntry) {
        // getR must be exactly 16 bytes and getW at most 333, so a 333-byte getW passes and 334
        // fails.
        return badgeEntry.getR().length == 16 && badgeEntry.getW().length <= 333;
    }

    public static byte[] computeBadgeDigest(byte[] subject, byte[] salt) {
        try {
            // Hashes the tag, then the subject, then the salt, in that order. Changing the tag or
            // the order changes every digest, and no existing sub would match in verifyBadge.
            return MessageDigest.getInstance("SHA-256").digest(ByteArrays.concat(ByteArrays.concat(StringMatcher.toBytes("knit/badge/v1/sub"), subject), salt));
        } catch (Throwable thrown) {
            // A checked failure from getInstance leaves here unchecked, through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public static BadgeInfo parseBadgeInfo(byte[] badgeBytes) {
        Object wrapperResult;
        Object badgeResult;
        Cbor jsonFormat = json;
        try {
            // Malformed input becomes a Failure marker and then null, so the caller sees null
            // rather than the exception.
            wrapperResult = jsonFormat.decodeFromByteArray(BadgeWrapper.Companion.serializer(), badgeBytes);
        } catch (Throwable th) {
            wrapperResult = new kotlin.Result.Failure(th);
        }
        BadgeWrapper badgeWrapper = (BadgeWrapper) (wrapperResult instanceof kotlin.Result.Failure ? null : wrapperResult);
        if (badgeWrapper == null) {
            return null;
        }
        byte[] payload = badgeWrapper.primary;
        try {
            badgeResult = jsonFormat.decodeFromByteArray(Badges$Body$$serializer.INSTANCE, payload);
        } catch (Throwable th2) {
            badgeResult = new kotlin.Result.Failure(th2);
        }
        BadgeBody signedBadge = (BadgeBody) (badgeResult instanceof kotlin.Result.Failure ? null : badgeResult);
        if (signedBadge != null) {
            // Nothing here checks the signature, version, key or time, so any body that decodes is
            // returned.
            return new BadgeInfo(signedBadge.b, signedBadge.nbf, signedBadge.exp);
        }
        return null;
    }

    public static VerifiedBadge verifyBadge(byte[] badgeBytes, byte[] salt, String subjectText, long now, List keys) {
        Object wrapperResult;
        Object badgeResult;
        Object matchedKey;
        Object verifyResult;
        Cbor jsonFormat = json;
        try {
            wrapperResult = jsonFormat.decodeFromByteArray(BadgeWrapper.Companion.serializer(), badgeBytes);
        } catch (Throwable th) {
            wrapperResult = new kotlin.Result.Failure(th);
        }
        BadgeWrapper badgeWrapper = (BadgeWrapper) (wrapperResult instanceof kotlin.Result.Failure ? null : wrapperResult);
        if (badgeWrapper != null) {
            byte[] signature = badgeWrapper.secondary;
            byte[] payload = badgeWrapper.primary;
            // This size gate runs before any further decoding: a body over 256 bytes or a
            // signature that is not exactly 64 bytes stops here.
            if (payload.length <= 256 && signature.length == 64) {
                try {
                    badgeResult = jsonFormat.decodeFromByteArray(Badges$Body$$serializer.INSTANCE, payload);
                } catch (Throwable th2) {
                    badgeResult = new kotlin.Result.Failure(th2);
                }
                if (badgeResult instanceof kotlin.Result.Failure) {
                    badgeResult = null;
                }
                BadgeBody signedBadge = (BadgeBody) badgeResult;
                if (signedBadge == null) {
                    return null;
                }
                // Only body version 1 goes on.
                if ((signedBadge.v == 1 ? signedBadge : null) == null) {
                    return null;
                }
                // The first pinned key whose id equals kid, as rendered by joinToString, wins. An
                // empty keys list leaves matchedKey null, so the method returns null.
                Iterator iterator = keys.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        matchedKey = null;
                        break;
                    }
                    matchedKey = iterator.next();
                    if (((PinnedBadgeKey) matchedKey).id.equals(ByteArrays.joinToString(signedBadge.kid, "", new KeyExtractor((byte) 21), 30))) {
                        break;
                    }
                }
                PinnedBadgeKey pinnedBadgeKey = (PinnedBadgeKey) matchedKey;
                if (pinnedBadgeKey == null) {
                    return null;
                }
                byte[] keyBytes = pinnedBadgeKey.payload;
                // The signed bytes are the "knit/badge/v1" tag followed by the raw payload, not
                // the decoded body, so re-encoding the body would no longer verify.
                byte[] signedData = ByteArrays.concat(StringMatcher.toBytes("knit/badge/v1"), payload);
                try {
                    // Ed25519Verify throws on a bad signature and the catch turns that into null,
                    // so verifyResult is TRUE only on success.
                    new com.google.crypto.tink.subtle.Ed25519Verify(keyBytes).verify(signature, signedData);
                    verifyResult = Boolean.TRUE;
                } catch (Throwable th3) {
                    verifyResult = new kotlin.Result.Failure(th3);
                }
                if (verifyResult instanceof kotlin.Result.Failure) {
                    verifyResult = null;
                }
                Boolean bool = (Boolean) verifyResult;
                if (bool == null || !bool.booleanValue() || !supporterTags.contains(signedBadge.b)) {
                    return null;
                }
                long issuedAt = signedBadge.nbf;
                long expiresAt = signedBadge.exp;
                // Gives 300 of slack at both ends and caps exp minus nbf at 2678400. Example: with
                // nbf 1000 and exp 2000, now from 700 through 2299 passes and now 2300 fails.
                if (now < issuedAt - 300 || now >= expiresAt + 300 || expiresAt - issuedAt > 2678400) {
                    return null;
                }
                byte[] subject = TextCodec.decode(subjectText);
                // A null from TextCodec.decode, or a salt that is not 16 bytes, fails. isEqual
                // compares the recomputed digest with sub without stopping at the first differing
                // byte.
                if (subject != null && salt.length == 16 && MessageDigest.isEqual(computeBadgeDigest(subject, salt), signedBadge.sub)) {
                    return new VerifiedBadge(signedBadge.exp, signedBadge.b);
                }
                return null;
            }
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape without a throws clause. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
