package unnamed;

import kotlinx.serialization.KSerializer;

import app.valtalio.knit.data.backup.BackupHeader$$serializer;

/**
 * Companion of BackupHeader: hands out its generated serializer.
 */
public final class d90 {
    public final KSerializer serializer() {
        return BackupHeader$$serializer.INSTANCE;
    }
}
