/*
 * Derives identifiers and keys for dm, pair, group and commons scopes and seals or opens AES-GCM
 * blobs. Ids and keys come from HKDF-SHA256 or SHA-256 over a secret, with a distinct label
 * prefixed to the info; splitSealKeys yields the 32-byte AES key and 32-byte nonce key that the
 * seal and open methods take as TaggedHolder2. Each blob the open methods accept starts with a
 * version byte and a 12-byte nonce, then GCM ciphertext whose associated data is a label joined
 * with a caller context, so a mismatch makes decryption throw. sealFrame and openFrame share one
 * padded frame layout.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import kotlin.collections.IntIterator;
import java.util.Iterator;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class KnitCrypto {

    /**
     * All-zero HKDF salt used by every derivation in this class.
     */
    public static final byte[] zeroSalt = new byte[32];

    // Domain-separation labels, prefixed to HKDF info, hash input or GCM associated data.
    public static final byte[] dmIdLabel = "knit/scope/v1/dm/id".getBytes(ko1.a);

    public static final byte[] pairIdLabel = "knit/scope/v1/pair/id".getBytes(ko1.a);

    public static final byte[] groupIdLabel = "knit/scope/v1/group/id".getBytes(ko1.a);

    public static final byte[] sealLabel = "knit/scope/v1/seal".getBytes(ko1.a);

    public static final byte[] nonceLabel = "knit/scope/v1/nonce".getBytes(ko1.a);

    public static final byte[] aidLabel = "knit/scope/v1/aid".getBytes(ko1.a);

    public static final byte[] anonceLabel = "knit/scope/v1/anonce".getBytes(ko1.a);

    public static final byte[] commonsLabel = "knit/spool/v1/commons".getBytes(ko1.a);

    public static final byte[] commonsKeyLabel = "knit/spool/v1/commons-key".getBytes(ko1.a);

    public static final byte[] commonsTagLabel = "knit/spool/v1/commons-tag".getBytes(ko1.a);

    public static final byte[] scopeLabel = "knit/scope/v1".getBytes(ko1.a);

    public static final byte[] attachLabel = "knit/scope/v1/attach".getBytes(ko1.a);

    public static final byte[] cnonceLabel = "knit/scope/v1/cnonce".getBytes(ko1.a);

    public static final byte[] castLabel = "knit/scope/v1/cast".getBytes(ko1.a);

    public static final byte[] snonceLabel = "knit/scope/v1/snonce".getBytes(ko1.a);

    public static final byte[] sigLabel = "knit/scope/v1/sig".getBytes(ko1.a);

    // Big-endian encoding of a 32-bit value.
    public static byte[] intToBytes(int v) {
        // Example: 0x01020304 yields {0x01, 0x02, 0x03, 0x04}; groupBytes uses this to encode the
        // group id.
        return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v,};
    }

    // Reads a big-endian 32-bit value starting at the given offset.
    public static int readInt(int offset, byte[] bytes) {
        int r = 0;
        Iterator iterator = Ranges.until(0, 4).iterator();
        while (iterator.hasNext()) {
            // Masking each byte with 0xff stops negative bytes from sign-extending into r; bytes
            // {0, 0, 1, 2} at offset 0 give 258. offset + 3 must lie inside the array, otherwise
            // an ArrayIndexOutOfBoundsException is thrown.
            r = (r << 8) | (bytes[((IntIterator) iterator).nextInt() + offset] & 0xff);
        }
        return r;
    }

    // 64-bit FNV-1a hash.
    public static long fnv1aHash(byte[] b) {
        // Starts from the 64-bit FNV offset basis and multiplies by the FNV prime after each XOR,
        // letting the long wrap on overflow; an empty array returns the basis unchanged.
        long h = 0xcbf29ce484222325L;
        for (byte element : b) {
            h = (h ^ (element & 0xFF)) * 0x100000001b3L;
        }
        return h;
    }

    // Commons key: SHA-256 over the commons label and the 32-byte secret.
    public static byte[] deriveCommonsKey(byte[] secret) {
        secret.getClass();
        // Secrets that are not exactly 32 bytes are rejected through Logger3.fail before any
        // hashing.
        if (secret.length != 32) {
            Logger3.fail("commons secret must be 32 bytes");
            return null;
        }
        return sha256(ByteArrays.concat(commonsLabel, secret));
    }

    // Commons key pair: 64 HKDF bytes split into two 32-byte halves.
    public static TaggedHolder2 deriveCommonsKeyPair(byte[] secret) {
        secret.getClass();
        if (secret.length != 32) {
            Logger3.fail("commons secret must be 32 bytes");
            return null;
        }
        // HKDF over the secret with commonsKeyLabel as info; the 64 output bytes are split into
        // two 32-byte keys.
        byte[] okm = Equality.hkdf(64, "HMACSHA256", secret, zeroSalt, commonsKeyLabel);
        return new TaggedHolder2(ByteArrays.copyOfRange(okm, 0, 32), ByteArrays.copyOfRange(okm, 32, 64));
    }

    // Commons scope id: first 8 bytes of SHA-256 over the tag label and the secret.
    public static byte[] commonsScopeId(byte[] secret) {
        secret.getClass();
        if (secret.length != 32) {
            Logger3.fail("commons scope id must be 32 bytes");
            return null;
        }
        // Keeps only the first 8 bytes of the 32-byte digest; the tag label keeps this value apart
        // from deriveCommonsKey's hash of the same secret.
        return Arrays.copyOf(sha256(ByteArrays.concat(commonsTagLabel, secret)), 8);
    }

    // "lower|higher|" of the two ids, so both sides derive the same bytes.
    public static byte[] orderedPairBytes(String aid, String pkPeer) {
        aid.getClass();
        pkPeer.getClass();
        // Sorting the two ids makes the result symmetric: ("b", "a") and ("a", "b") both give
        // "a|b|", and equal ids give "a|a|".
        String lo = aid.compareTo(pkPeer) <= 0 ? aid : pkPeer;
        String hi = Comparisons.maxOf(aid, pkPeer);
        return (lo + "|" + hi + "|").getBytes(ko1.a);
    }

    public static byte[] deriveDmId(String aid, String pkPeer, byte[] secret) {
        secret.getClass();
        aid.getClass();
        pkPeer.getClass();
        // 32-byte HKDF output whose info is dmIdLabel plus the ordered pair, so both participants
        // compute the same id from the same secret.
        return Equality.hkdf(32, "HMACSHA256", secret, zeroSalt, ByteArrays.concat(dmIdLabel, orderedPairBytes(aid, pkPeer)));
    }

    public static TaggedHolder2 deriveDmSecrets(String aid, String pkPeer, byte[] secret) {
        secret.getClass();
        aid.getClass();
        pkPeer.getClass();
        // splitSealKeys takes the ordered pair as info, so both sides get the same AES key and
        // nonce key.
        return splitSealKeys(secret, orderedPairBytes(aid, pkPeer));
    }

    public static byte[] derivePairId(String aid, String pkPeer, byte[] secret) {
        secret.getClass();
        aid.getClass();
        pkPeer.getClass();
        // Built the same way as deriveDmId but under pairIdLabel, so a pair id and a dm id from
        // identical inputs differ.
        return Equality.hkdf(32, "HMACSHA256", secret, zeroSalt, ByteArrays.concat(pairIdLabel, orderedPairBytes(aid, pkPeer)));
    }

    public static TaggedHolder2 derivePairSecrets(String aid, String pkPeer, byte[] secret) {
        secret.getClass();
        pkPeer.getClass();
        return splitSealKeys(secret, orderedPairBytes(aid, pkPeer));
    }

    public static byte[] deriveGroupId(String aid, int gid, byte[] secret) {
        secret.getClass();
        aid.getClass();
        // 32-byte HKDF output with groupIdLabel prefixed to groupBytes, so one secret yields a
        // separate id for each aid and group number.
        return Equality.hkdf(32, "HMACSHA256", secret, zeroSalt, ByteArrays.concat(groupIdLabel, groupBytes(gid, aid)));
    }

    public static TaggedHolder2 deriveGroupSecrets(String aid, int gid, byte[] secret) {
        secret.getClass();
        aid.getClass();
        return splitSealKeys(secret, groupBytes(gid, aid));
    }

    // "aid|" followed by the big-endian group id.
    public static byte[] groupBytes(int gid, String aid) {
        // Example: aid "x" and gid 1 give the bytes of "x|" followed by 0, 0, 0, 1.
        return ByteArrays.concat((aid + "|").getBytes(ko1.a), intToBytes(gid));
    }

    // 64 HKDF bytes under the seal label: first half is the AES key, second half the nonce key.
    public static TaggedHolder2 splitSealKeys(byte[] secret, byte[] info) {
        // sealLabel is prefixed to the scope-specific info, so seal keys are derived apart from
        // the ids that use other labels over the same secret.
        byte[] okm = Equality.hkdf(64, "HMACSHA256", secret, zeroSalt, ByteArrays.concat(sealLabel, info));
        return new TaggedHolder2(ByteArrays.copyOfRange(okm, 0, 32), ByteArrays.copyOfRange(okm, 32, 64));
    }

    // Layout: version(1) | nonce(12) | AES-GCM ciphertext of sig(64) ++ body.
    public static OpenedUnit openSeal(TaggedHolder2 keys, byte[] aid, byte[] blob)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        keys.getClass();
        aid.getClass();
        // Only version 1 is accepted; an empty blob is rejected before blob[0] is read.
        if (blob.length == 0 || blob[0] != 1) {
            Logger3.fail("unknown seal version");
            return null;
        }
        // Blobs of 77 bytes or fewer (1 version + 12 nonce + 64) are rejected before any
        // decryption.
        if (blob.length <= 13 + 64) {
            Logger3.fail("blob too short");
            return null;
        }
        // Bytes 1 to 12 are the nonce; everything after them, including the trailing GCM tag, goes
        // to doFinal.
        byte[] nonce = ByteArrays.copyOfRange(blob, 1, 13);
        byte[] ciphertext = ByteArrays.copyOfRange(blob, 13, blob.length);
        Cipher gcm = Cipher.getInstance("AES/GCM/NoPadding");
        gcm.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keys.getPrimaryBytes(), "AES"), new GCMParameterSpec(128, nonce));
        // The associated data is scopeLabel plus aid, so a blob sealed for another aid fails tag
        // verification and doFinal throws AEADBadTagException.
        gcm.updateAAD(ByteArrays.concat(scopeLabel, aid));
        byte[] payload = gcm.doFinal(ciphertext);
        // The payload must be longer than the 64-byte signature so that the body has at least one
        // byte; the first 64 bytes are split off as the signature part.
        if (payload.length <= 64) {
            Logger3.fail("sealed unit too short");
            return null;
        }
        return new OpenedUnit(ByteArrays.copyOfRange(payload, 0, 64), ByteArrays.copyOfRange(payload, 64, payload.length));
    }

    // Attachment chunk; the plaintext is hash(32) | index(4) | count(4) | data.
    public static OpenedChunk openAttachmentChunk(TaggedHolder2 keys, byte[] aid, byte[] blob)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        keys.getClass();
        aid.getClass();
        blob.getClass();
        // Attachment chunks use version 3, which keeps them apart from version-1 scope seals.
        if (blob.length == 0 || blob[0] != 3) {
            Logger3.fail("unknown attachment seal version");
            return null;
        }
        // Blobs of 53 bytes or fewer (13 header bytes plus the 40-byte chunk header) are rejected.
        if (blob.length <= 13 + 40) {
            Logger3.fail("chunk blob too short");
            return null;
        }
        byte[] nonce = ByteArrays.copyOfRange(blob, 1, 13);
        byte[] ciphertext = ByteArrays.copyOfRange(blob, 13, blob.length);
        Cipher gcm = Cipher.getInstance("AES/GCM/NoPadding");
        gcm.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keys.getPrimaryBytes(), "AES"), new GCMParameterSpec(128, nonce));
        // Using attachLabel instead of scopeLabel in the associated data means chunks and scope
        // seals cannot open as each other under the same key.
        gcm.updateAAD(ByteArrays.concat(attachLabel, aid));
        byte[] chunk = gcm.doFinal(ciphertext);
        if (chunk.length <= 32 + 8) {
            Logger3.fail("sealed chunk too short");
            return null;
        }
        // Index and count are big-endian ints at offsets 32 and 36, directly after the 32-byte
        // hash.
        int index = readInt(32, chunk);
        int count = readInt(32 + 4, chunk);
        // Example: count 3 allows indices 0 to 2; count 0, a negative index or index 3 is
        // rejected.
        if (count < 1 || index < 0 || index >= count) {
            Logger3.fail("chunk header out of range");
            return null;
        }
        // Data starts at offset 40; the first 32 bytes are passed along as the hash.
        return new OpenedChunk(index, count, ByteArrays.copyOfRange(chunk, 0, 32), ByteArrays.copyOfRange(chunk, 32 + 8, chunk.length));
    }

    // Opens a frame made by sealFrame: sig(64) | length(2) | signed | zero padding to a 128-byte multiple.
    public static OpenedUnit openFrame(byte version, byte[] label, TaggedHolder2 keys, byte[] context, byte[] blob)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The expected version byte comes from the caller and must equal blob[0].
        if (blob.length == 0 || blob[0] != version) {
            Logger3.fail("unknown seal version");
            return null;
        }
        // Requires more than 79 bytes: 13 header bytes, a 64-byte signature and a 2-byte length.
        if (blob.length <= 13 + 64 + 2) {
            Logger3.fail("sealed frame too short");
            return null;
        }
        byte[] nonce = ByteArrays.copyOfRange(blob, 1, 13);
        Cipher gcm = Cipher.getInstance("AES/GCM/NoPadding");
        gcm.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keys.getPrimaryBytes(), "AES"), new GCMParameterSpec(128, nonce));
        // label and context must match the aadLabel and context given to sealFrame, or doFinal
        // throws on the tag check.
        gcm.updateAAD(ByteArrays.concat(label, context));
        // Decrypts directly from offset 13 of blob instead of from a copied slice.
        byte[] plain = gcm.doFinal(blob, 13, blob.length - 13);
        // sealFrame pads to a multiple of 128 bytes, so any other plaintext length is rejected.
        if (plain.length % 128 != 0) {
            Logger3.fail("plaintext is not padded");
            return null;
        }
        // Two-byte big-endian length of the signed part, stored right after the 64-byte signature;
        // bytes 0x01, 0x2C mean 300.
        int len = (((plain[64] & 255) << 8) | (plain[64 + 1] & 255));
        int end = (64 + 2) + len;
        // A zero length, or a length that reaches past the plaintext, is rejected; for example len
        // 10 gives end 76, which fits in 128.
        if (len <= 0 || end > plain.length) {
            Logger3.fail("length outside its plaintext");
            return null;
        }
        // Padding must be shorter than 128 bytes, as sealFrame adds at most 127; with end 76 and
        // 128 plaintext bytes, 76 + 128 > 128 passes.
        if (end + 128 > plain.length) {
            kotlin.ranges.IntRange padding = Ranges.until(end, plain.length);
            if (!padding.isEmpty()) {
                Iterator iterator = padding.iterator();
                while (iterator.hasNext()) {
                    // Any nonzero byte between end and the end of the plaintext rejects the frame.
                    if (plain[((IntIterator) iterator).nextInt()] != 0) {
                        Logger3.fail("padding is not zero");
                        return null;
                    }
                }
            }
            return new OpenedUnit(ByteArrays.copyOfRange(plain, 0, 64), ByteArrays.copyOfRange(plain, 64 + 2, end));
        }
        Logger3.fail("padded past one block");
        return null;
    }

    public static byte[] sha256(byte[] bytes) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(bytes);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement never completes; it only lets the
            // method end without a return value, and the caught exception propagates unchecked.
            throw sneakyThrow(thrown);
        }
    }

    public static byte[] digestPair(byte[] digest, byte[] signedEtiBytes) {
        digest.getClass();
        return ByteCombiner.combine(digest, signedEtiBytes);
    }

    // The GCM nonce is derived from the nonce key and a hash of the padded plaintext.
    public static byte[] sealFrame(byte version, byte[] nonceLabel, byte[] aadLabel, TaggedHolder2 keys, byte[] context, byte[] sig, byte[] signed) {
        try {
            // The signature must be exactly 64 bytes because openFrame reads the length at fixed
            // offset 64.
            if (sig.length != 64) {
                Logger3.fail("sig must be 64 raw Ed25519 bytes");
                return null;
            }
            // The length field has two bytes, so 65535 is the largest size it can encode; empty
            // input is refused, which matches openFrame's len <= 0 check.
            if (signed.length == 0 || signed.length > 0xFFFF) {
                Logger3.fail("signed must be 1..65535 bytes");
                return null;
            }
            // Layout before padding is the signature, the high and low length bytes, then signed;
            // 10 signed bytes give 76 bytes.
            byte[] framed = ByteArrays.concat(ByteArrays.concat(sig, new byte[]{(byte) (signed.length >>> 8), (byte) signed.length,}), signed);
            // -length & 127 is the distance to the next multiple of 128: 76 bytes get 52 zeros to
            // reach 128, and 256 bytes get none.
            byte[] padded = ByteArrays.concat(framed, new byte[-framed.length & (128 - 1)]);
            byte[] nonceKey = keys.getSecondaryBytes();
            // The 12-byte nonce is HKDF of the nonce key over the caller's nonce label and a
            // SHA-256 of the padded plaintext, so the same keys, label and plaintext always give
            // the same nonce.
            byte[] nonce = Equality.hkdf(12, "HMACSHA256", nonceKey, zeroSalt, ByteArrays.concat(nonceLabel, sha256(padded)));
            Cipher gcm = Cipher.getInstance("AES/GCM/NoPadding");
            gcm.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keys.getPrimaryBytes(), "AES"), new GCMParameterSpec(128, nonce));
            gcm.updateAAD(ByteArrays.concat(aadLabel, context));
            // Output is the version byte, then the nonce, then the GCM ciphertext with its 16-byte
            // tag appended, which is the layout openFrame parses.
            byte[] header = ByteArrays.concat(new byte[]{version}, nonce);
            return ByteArrays.concat(header, gcm.doFinal(padded));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception propagates unchanged
        // and callers declare nothing.
        throw (T) thrown;
    }
}
