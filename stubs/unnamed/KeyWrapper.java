package unnamed;

import android.content.Context;
import android.security.keystore.KeyPermanentlyInvalidatedException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the Android Keystore as the key files use it, a device service that Robolectric
 * lacks. Each alias has one AES-256 key that never leaves this class; the keys are kept in the
 * app's no-backup directory, as the device keeps them outside the app's backups. wrap seals a
 * secret under the alias's key with AES-GCM (a fresh 12-byte nonce in front); unwrap opens it, and
 * throws KeyPermanentlyInvalidatedException, as the Keystore does, once the key is gone.
 */
public final class KeyWrapper {
    public final Context context;

    public KeyWrapper(Context context) {
        this.context = context;
    }

    private File keyFile(String alias) {
        return new File(new File(context.getNoBackupFilesDir(), "keystore"), alias);
    }

    public synchronized byte[] wrap(String alias, byte[] secret) throws GeneralSecurityException, IOException {
        File file = keyFile(alias);
        if (!file.exists()) {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(256);
            SecretKey key = generator.generateKey();
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), key.getEncoded());
        }
        byte[] nonce = new byte[12];
        new SecureRandom().nextBytes(nonce);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Files.readAllBytes(file.toPath()), "AES"), new GCMParameterSpec(128, nonce));
        cipher.updateAAD(alias.getBytes("UTF-8"));
        byte[] sealed = cipher.doFinal(secret);
        byte[] out = Arrays.copyOf(nonce, nonce.length + sealed.length);
        System.arraycopy(sealed, 0, out, nonce.length, sealed.length);
        return out;
    }

    public synchronized byte[] unwrap(String alias, byte[] wrapped) throws GeneralSecurityException, IOException {
        File file = keyFile(alias);
        if (!file.exists()) {
            throw new KeyPermanentlyInvalidatedException("no key under " + alias);
        }
        if (wrapped.length < 12 + 16) {
            throw new javax.crypto.AEADBadTagException("sealed secret too short");
        }
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Files.readAllBytes(file.toPath()), "AES"), new GCMParameterSpec(128, wrapped, 0, 12));
        cipher.updateAAD(alias.getBytes("UTF-8"));
        return cipher.doFinal(wrapped, 12, wrapped.length - 12);
    }

    /** Drops the alias's key; what it sealed can no longer be opened. */
    public synchronized void deleteKey(String alias) {
        keyFile(alias).delete();
    }
}
