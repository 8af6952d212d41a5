/*
 * Derives identifiers and paired 32-byte keys from shared secrets, and opens versioned AES-GCM
 * blobs. Every derivation except commonsSid calls hkdfExpand with HMAC-SHA256, the fixed ZERO_SALT
 * and a purpose label joined to context bytes, so one secret yields unrelated ids and keys per
 * purpose. pairInfo orders two fingerprints before joining them, so both sides derive the same
 * bytes. groupInfo appends a big-endian index. The open methods check the version byte and length,
 * decrypt with keys.b and a label-plus-scope AAD, and then split the plaintext.
 */
package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Key derivation and AES-GCM envelope helpers for DM, pair, group and
 * commons scopes and for attachment chunks.
 */
public abstract class SealCrypto {

    /**
     * Fixed salt of 32 zero bytes passed to every hkdfExpand call here, so outputs depend only on
     * the secret and the info bytes.
     */
    public static final byte[] ZERO_SALT = new byte[32];

    /**
     * Each label is encoded with the do0.a charset at class load. Prepending a different label
     * gives each derivation its own domain.
     */
    public static final byte[] SCOPE_INFO =
            "knit/scope/v1".getBytes(do0.a);

    public static final byte[] DM_ID_INFO =
            "knit/scope/v1/dm/id".getBytes(do0.a);
    public static final byte[] PAIR_ID_INFO =
            "knit/scope/v1/pair/id".getBytes(do0.a);
    public static final byte[] GROUP_ID_INFO =
            "knit/scope/v1/group/id".getBytes(do0.a);
    public static final byte[] SEAL_INFO =
            "knit/scope/v1/seal".getBytes(do0.a);

    public static final byte[] NONCE_INFO =
            "knit/scope/v1/nonce".getBytes(do0.a);
    public static final byte[] AID_INFO =
            "knit/scope/v1/aid".getBytes(do0.a);
    public static final byte[] ANONCE_INFO =
            "knit/scope/v1/anonce".getBytes(do0.a);
    public static final byte[] COMMONS_INFO =
            "knit/spool/v1/commons".getBytes(do0.a);
    public static final byte[] COMMONS_KEY_INFO =
            "knit/spool/v1/commons-key".getBytes(do0.a);
    public static final byte[] ATTACH_INFO =
            "knit/scope/v1/attach".getBytes(do0.a);

    // ---- identity derivation --------------------------------------------

    /** Commons id: SHA-256 of COMMONS_INFO ‖ secret; the secret must be 32 bytes. */
    public static byte[] commonsSid(final byte[] setSecret) {
        // A wrong length goes to the throw helper. The null return is only reached if that helper
        // returns.
        if (setSecret.length != 32) {
            ProtoSerialization.throwIllegalArgumentMessage("commons secret must be 32 bytes");
            return null;
        }
        return sha256(ByteArrayUtils.q0(COMMONS_INFO, setSecret));
    }

    /** Commons keys: 64 bytes derived from the 32-byte secret with zero salt
     *  and COMMONS_KEY_INFO, split into the first and the last 32 bytes. */
    public static ByteBlock commonsKeys(final byte[] setSecret) {
        if (setSecret.length != 32) {
            ProtoSerialization.throwIllegalArgumentMessage("commons secret must be 32 bytes");
            return null;
        }
        final byte[] k = AppUtil.hkdfExpand(64, "HMACSHA256", setSecret,
                ZERO_SALT, COMMONS_KEY_INFO);
        // The 64 derived bytes are split 0 to 32 and 32 to 64 into a ByteBlock tagged 3.
        return new ByteBlock(ByteArrayUtils.f0(k, 0, 32), ByteArrayUtils.f0(k, 32, 64), (byte) 3);
    }

    /** DM id: 32 bytes derived from the secret with DM_ID_INFO ‖ pair info. */
    public static byte[] dmMac(final String fingerprintA,
                               final String fingerprintB,
                               final byte[] isoPairSecret) {
        final byte[] data = ByteArrayUtils.q0(DM_ID_INFO, pairInfo(fingerprintA, fingerprintB));
        // Uses the DM_ID_INFO label, while dmKeys goes through SEAL_INFO, so the same secret and
        // fingerprints give different id and key bytes.
        return AppUtil.hkdfExpand(32, "HMACSHA256", isoPairSecret, ZERO_SALT, data);
    }

    // ---- seal keys -------------------------------------------------------

    public static ByteBlock dmKeys(final String fingerprintA,
                                   final String fingerprintB,
                                   final byte[] pairSecret) {
        // Same computation as pairKeys: equal secret and fingerprints produce equal keys.
        return sealKeys(pairSecret, pairInfo(fingerprintA, fingerprintB));
    }

    /** Pair id: 32 bytes derived from the secret with PAIR_ID_INFO ‖ pair info. */
    public static byte[] pairMac(final String aFingerprint,
                                 final String bFingerprint,
                                 final byte[] pairSecret) {
        final byte[] data = ByteArrayUtils.q0(PAIR_ID_INFO, pairInfo(aFingerprint, bFingerprint));
        return AppUtil.hkdfExpand(32, "HMACSHA256", pairSecret, ZERO_SALT, data);
    }

    public static ByteBlock pairKeys(final String aFingerprint,
                                     final String bFingerprint,
                                     final byte[] pairSecret) {
        return sealKeys(pairSecret, pairInfo(aFingerprint, bFingerprint));
    }

    /** The two names in sorted order, each followed by '|'. */
    public static byte[] pairInfo(final String left, final String right) {
        // first is whichever name compares lower or equal; second comes from Strings.n0. For "b"
        // and "a", first is "a".
        final String first = (left.compareTo(right) <= 0) ? left : right;
        final String second = (String) Strings.n0(left, right);
        return StringFormat.o(first, "|", second, "|").getBytes(do0.a);
    }

    /** 64-bit FNV-1a hash. */
    public static long fnvHash(final byte[] data) {
        // Standard 64-bit FNV-1a offset basis and prime. Masking with 0xff means byte -1
        // contributes 255, not a sign-extended value.
        long hash = -3750763034362895579L;
        for (byte b : data) {
            hash = (hash ^ b & 0xffL) * 1099511628211L;
        }
        return hash;
    }

    public static byte[] groupInfo(final int index, final String groupName) {
        final byte[] bytes = (groupName + "|").getBytes(do0.a);
        // The name and "|" come first, then the 4-byte big-endian index. For example, index 1
        // appends 00 00 00 01.
        return ByteArrayUtils.q0(bytes, intToBytes(index));
    }

    public static byte[] groupId(final byte[] groupSecret, final int index, final String groupName) {
        final byte[] data = ByteArrayUtils.q0(GROUP_ID_INFO, groupInfo(index, groupName));
        return AppUtil.hkdfExpand(32, "HMACSHA256", groupSecret, ZERO_SALT, data);
    }

    public static ByteBlock groupKeys(final byte[] groupSecret, final int index, final String groupName) {
        return sealKeys(groupSecret, groupInfo(index, groupName));
    }

    // ---- envelopes -------------------------------------------------------

    /** Opens a version 1 blob: version byte, 12-byte nonce, AES-GCM ciphertext
     *  authenticated with SCOPE_INFO ‖ scope. */
    public static SealedUnit openSeal(final ByteBlock keys, final byte[] scope, final byte[] blob)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Version byte 1 is required. Layout: byte 0 is the version, bytes 1 to 12 the nonce, the
        // rest is ciphertext with a 16-byte tag, so plaintext length is blob.length minus 29.
        if (blob.length != 0 && blob[0] == 1) {
            if (blob.length > 77) {
                final byte[] nonce = ByteArrayUtils.f0(blob, 1, 13);
                final byte[] ciphertext = ByteArrayUtils.f0(blob, 13, blob.length);
                final Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // The 128-bit tag covers SCOPE_INFO followed by scope. A blob opened under another
                // scope or key fails in doFinal with a BadPaddingException subtype.
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keys.b, "AES"), new GCMParameterSpec(128, nonce));
                cipher.updateAAD(ByteArrayUtils.q0(SCOPE_INFO, scope));
                final byte[] plain = cipher.doFinal(ciphertext);
                // The plaintext needs at least 65 bytes: 64 go to the first part and at least one
                // to the second. A blob of 94 bytes is the shortest that passes.
                if (plain.length > 64) {
                    return new SealedUnit(ByteArrayUtils.f0(plain, 0, 64), ByteArrayUtils.f0(plain, 64, plain.length));
                }
                ProtoSerialization.throwIllegalArgumentMessage("sealed unit too short");
                return null;
            }
            ProtoSerialization.throwIllegalArgumentMessage("blob too short");
            return null;
        }
        ProtoSerialization.throwIllegalArgumentMessage("unknown seal version");
        return null;
    }

    /** Opens a version 3 attachment chunk; the plaintext holds a 32-byte prefix,
     *  the chunk index and count, then the data. */
    public static AttachmentChunk openAttachmentChunk(final ByteBlock keys, final byte[] scope, final byte[] blob)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        if (blob.length != 0 && blob[0] == 3) {
            // 53 is 13 header bytes plus 40. The plaintext, blob.length minus 29, must exceed 40,
            // so the shortest accepted blob is 70 bytes.
            if (blob.length > 53) {
                final byte[] nonce = ByteArrayUtils.f0(blob, 1, 13);
                final byte[] ciphertext = ByteArrayUtils.f0(blob, 13, blob.length);
                final Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keys.b, "AES"), new GCMParameterSpec(128, nonce));
                cipher.updateAAD(ByteArrayUtils.q0(ATTACH_INFO, scope));
                final byte[] plain = cipher.doFinal(ciphertext);
                if (plain.length > 40) {
                    final int index = readInt(32, plain);
                    final int count = readInt(36, plain);
                    // The index is read from bytes 32 to 35 and the count from bytes 36 to 39.
                    // Index 2 with count 2 is rejected because index must be below count.
                    if (count >= 1 && index >= 0 && index < count) {
                        return new AttachmentChunk(index, count, ByteArrayUtils.f0(plain, 0, 32), ByteArrayUtils.f0(plain, 40, plain.length));
                    }
                    ProtoSerialization.throwIllegalArgumentMessage("chunk header out of range");
                    return null;
                }
                ProtoSerialization.throwIllegalArgumentMessage("sealed chunk too short");
                return null;
            }
            ProtoSerialization.throwIllegalArgumentMessage("chunk blob too short");
            return null;
        }
        ProtoSerialization.throwIllegalArgumentMessage("unknown attachment seal version");
        return null;
    }

    // ---- HMAC helpers -----------------------------------------------------

    public static byte[] hmacSha256(final byte[] key, final byte[] message) {
        return c66.h(key, message);
    }

    /** 64 bytes derived from the secret with SEAL_INFO ‖ info, split in halves. */
    public static ByteBlock sealKeys(final byte[] secret, final byte[] info) {
        final byte[] data = ByteArrayUtils.q0(SEAL_INFO, info);
        final byte[] k = AppUtil.hkdfExpand(64, "HMACSHA256", secret, ZERO_SALT, data);
        // Same split as commonsKeys: bytes 0 to 32 and 32 to 64, tagged 3.
        return new ByteBlock(ByteArrayUtils.f0(k, 0, 32), ByteArrayUtils.f0(k, 32, 64), (byte) 3);
    }

    public static byte[] sha256(final byte[] message) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(message);
        }
        catch (final Throwable t) {
            // Any failure is rethrown unchanged through sneakyThrow, without being wrapped in a
            // checked exception.
            throw sneakyThrow(t);
        }
    }

    public static byte[] intToBytes(final int n) {
        // Big-endian, most significant byte first: 258 gives 00 00 01 02.
        return new byte[] { (byte)(n >>> 24), (byte)(n >>> 16), (byte)(n >>> 8), (byte)n };
    }

    /** Reads a big-endian int from four bytes starting at the offset. */
    public static int readInt(final int n, final byte[] array) {
        int n2 = 0;
        final Iterator iterator = CursorColumns.F(0, 4).iterator();
        while (((RangeIteratorState)iterator).Y) {
            // Each step shifts the accumulator left 8 and ORs the next byte masked to 0 to 255.
            // Bytes 00 00 01 02 give 258. The offset plus 3 must be inside the array.
            n2 = (n2 << 8 | (array[((RangeIntIterator)iterator).nextInt() + n] & 0xFF));
        }
        return n2;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
