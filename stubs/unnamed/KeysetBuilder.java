package unnamed;

import java.security.GeneralSecurityException;

/**
 * Adapter: Tink's KeysetHandle.Builder under the name the code uses. Each added KeysetEntry becomes a
 * generated entry of the real builder, with its id strategy and primary flag.
 */
public final class KeysetBuilder {
    public BuilderSetting setting;
    public final com.google.crypto.tink.KeysetHandle.Builder builder = com.google.crypto.tink.KeysetHandle.newBuilder();

    public KeysetBuilder(byte kind) {
    }

    public void addEntry(KeysetEntry entry) {
        com.google.crypto.tink.KeysetHandle.Builder.Entry real =
                com.google.crypto.tink.KeysetHandle.generateEntryFromParameters(entry.parameters.parameters);
        // Without an id strategy Tink's build() refuses the entry.
        if (entry.idRequirement == IdRequirement.STANDARD) {
            real.withRandomId();
        }
        if (entry.primary) {
            real.makePrimary();
        }
        builder.addEntry(real);
    }

    public KeysetHandle build() throws GeneralSecurityException {
        return new KeysetHandle(builder.build());
    }
}
