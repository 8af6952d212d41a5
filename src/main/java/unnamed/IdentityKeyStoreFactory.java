package unnamed;

import android.content.Context;

public final class IdentityKeyStoreFactory {
    /**
     * Each call builds a new KeystoreSecretFile, with the names and 232 passed as given.
     */
    public static KeystoreSecretFile createIdentityKeyStore(Context context, KeyWrapper serializer) {
        return new KeystoreSecretFile(context, "knit_identity_key", "identity.key", null, serializer, 232);
    }
}
