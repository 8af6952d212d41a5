package unnamed;

import java.security.SecureRandom;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The attachment cipher: AES-GCM over a nonce-prefixed blob with a fresh key per attachment,
 * moved out of the static facade AppUtils2, into which R8 had merged it.
 */
public final class AttachmentCipher {
    public static final byte[] emptyBytes = new byte[0];

    /**
     * Decrypts a blob laid out as a 12-byte nonce followed by the ciphertext and a 16-byte tag,
     * which is what encryptAesGcm produces. Any failure (a short blob, a key of invalid AES
     * length, a bad tag) returns null instead of throwing.
     */
    public static byte[] decryptAesGcm(final byte[] blob, final byte[] key) {
        Object result;
        try {
            // Requires more than the 12 nonce bytes. A blob shorter than 12 + 16 bytes still
            // passes this check, then fails at doFinal and also ends in null.
            if (blob.length <= 12) {
                throw new IllegalArgumentException("attachment blob too short");
            }
            // The first 12 bytes are the GCM nonce, the rest is ciphertext with tag.
            final byte[] iv = jz.Y0(blob, 0, 12);
            final byte[] ciphertext = jz.Y0(blob, 12, blob.length);
            final byte[] aad = emptyBytes;
            final Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 2 is Cipher.DECRYPT_MODE. The 128-bit tag length and the empty AAD must match
            // the encrypting side.
            instance.init(2, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
            instance.updateAAD(aad);
            result = instance.doFinal(ciphertext);
        } catch (Throwable e) {
            // Every Throwable, including the IllegalArgumentException above, is wrapped in kotlin.Result.Failure and
            // turned into null below.
            result = new kotlin.Result.Failure(e);
        }
        return (byte[]) (result instanceof kotlin.Result.Failure ? null : result);
    }

    /**
     * Encrypts with a new random 256-bit key and 96-bit nonce on each call. Returns the
     * nonce-prefixed ciphertext together with that key. Example: 100 bytes of plaintext give 12 +
     * 100 + 16 = 128 bytes.
     */
    public static EncryptedBlob encryptAesGcm(final byte[] plaintext) {
        try {
            final byte[] key = new byte[32];
            new SecureRandom().nextBytes(key);
            final byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            final Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is Cipher.ENCRYPT_MODE. The tag length and the empty AAD match decryptAesGcm.
            instance.init(1, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
            instance.updateAAD(emptyBytes);
            final byte[] ciphertext = instance.doFinal(plaintext);
            return new EncryptedBlob(jz.m1(iv, ciphertext), key);
        } catch (Throwable thrown) {
            // Failures are rethrown unchanged through sneakyThrow, whereas decryptAesGcm returns
            // null.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
