package unnamed;

import android.content.Context;

import java.security.SecureRandom;

/**
 * Holds the database passphrase's key file. The passphrase is 32 random bytes, sealed in keyFile;
 * a database made under a passphrase that is gone can never be opened, so clear removes it.
 */
public final class DatabaseKeyManager {
    public final Context context;
    public final KeystoreSecretFile keyFile;

    public DatabaseKeyManager(Context context, KeystoreSecretFile keyFile) {
        this.context = context;
        this.keyFile = keyFile;
    }

    /** Deletes knit.db with its journal files. */
    public final void clear() {
        context.deleteDatabase("knit.db");
    }

    /**
     * Makes and stores a new passphrase. After an invalidated keystore key the new passphrase is
     * sealed under a fresh key.
     */
    public final byte[] createPassphrase(boolean keyInvalidated) {
        byte[] passphrase = new byte[32];
        new SecureRandom().nextBytes(passphrase);
        try {
            keyFile.write(passphrase, keyInvalidated);
        } catch (Exception failure) {
            throw new SecretUnavailableException("database passphrase", failure);
        }
        return passphrase;
    }
}
