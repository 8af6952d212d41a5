package unnamed;

import kotlinx.serialization.KSerializer;

import app.valtalio.knit.data.backup.BackupEntry$$serializer;

/**
 * Companion of BackupEntry: hands out its generated serializer.
 */
public final class BackupEntryCompanion {
    public final KSerializer serializer() {
        return BackupEntry$$serializer.INSTANCE;
    }
}
