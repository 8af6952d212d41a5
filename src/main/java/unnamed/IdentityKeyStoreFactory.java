package unnamed;

import android.content.Context;

public final class IdentityKeyStoreFactory {
    /**
     * Each call builds a new KeyFileStore, with the names and 232 passed as given.
     */
    public static KeyFileStore createIdentityKeyStore(Context context, StoreSerializer serializer) {
        return new KeyFileStore(context, "knit_identity_key", "identity.key", null, serializer, 232);
    }
}
