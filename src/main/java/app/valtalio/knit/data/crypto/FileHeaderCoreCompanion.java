package app.valtalio.knit.data.crypto;

import unnamed.IdentityKeys;

/** The identity IdentityKeyStore loaded: its keysets and public key, and the stored form they came from. */
public final class FileHeaderCoreCompanion {
    public final IdentityKeys keys;
    public final IdentityKeyStore$Stored stored;

    public FileHeaderCoreCompanion(IdentityKeys keys, IdentityKeyStore$Stored stored) {
        this.keys = keys;
        this.stored = stored;
    }
}
