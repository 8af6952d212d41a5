/*
 * Protects an identity secret with an AES-GCM key held in the Android keystore under one fixed
 * alias. readIdentitySecret reads identity.key from the app's files directory, splits it into a
 * 12-byte IV and the ciphertext with its tag, and decrypts it with that key. generateKey creates
 * the 256-bit AES key under the same alias, optionally backed by StrongBox, so a key must be
 * generated before a secret can be read.
 */
package unnamed;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;

import java.io.File;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class IdentityKeyStore {
    private static final KeyStoreCompanion Companion = new KeyStoreCompanion();
    public final Context context;

    public IdentityKeyStore(Context context) {
        this.context = context;
    }

    /** Reads the wrapped secret (12-byte IV followed by AES-GCM ciphertext) and decrypts it with the keystore key. */
    public final byte[] readIdentitySecret() throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException, CertificateException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] wrapped = FileIo.readBytes(new File(context.getFilesDir(), "identity.key"));
        // A file of 12 bytes or fewer holds no ciphertext, so it goes to the failure path below.
        if (wrapped.length > 12) {
            byte[] iv = ByteArrayUtils.copyOfRange(wrapped, 0, 12);
            byte[] ciphertext = ByteArrayUtils.copyOfRange(wrapped, 12, wrapped.length);
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // A keystore must be loaded before use. The Android keystore takes a null parameter
            // here.
            keyStore.load(null);
            // Yields null for a missing alias. An entry of another type is also treated as missing
            // by the instanceof check below.
            KeyStore.Entry entry = keyStore.getEntry("knit_identity_key", null);
            KeyStore.SecretKeyEntry secretKeyEntry;
            if (entry instanceof KeyStore.SecretKeyEntry) {
                secretKeyEntry = (KeyStore.SecretKeyEntry) entry;
            } else {
                secretKeyEntry = null;
            }
            SecretKey key;
            if (secretKeyEntry != null) {
                key = secretKeyEntry.getSecretKey();
            } else {
                key = null;
            }
            if (key != null) {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                // Mode 2 is Cipher.DECRYPT_MODE, with a 128-bit tag. doFinal throws
                // AEADBadTagException, a BadPaddingException, if the file, IV or key does not
                // match.
                cipher.init(2, key, new GCMParameterSpec(128, iv));
                return cipher.doFinal(ciphertext);
            }
            Preconditions2.fail("Keystore key missing");
            return null;
        }
        ArgumentChecks.fail("wrapped secret too short");
        return null;
    }

    public final SecretKey generateKey(boolean strongBoxBacked) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException,
            NoSuchProviderException {
        // Purposes 3 combines encrypt (1) and decrypt (2). Asking for StrongBox on a device
        // without it makes key generation fail rather than fall back.
        KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("knit_identity_key", 3)
                .setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding")
                .setKeySize(256)
                .setIsStrongBoxBacked(strongBoxBacked).build();

        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        generator.init(spec);
        return generator.generateKey();
    }
}
