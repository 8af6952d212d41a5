package unnamed;

import java.util.List;

import app.valtalio.knit.data.backup.BackupManifest$$serializer;

/**
 * A backup's manifest: the schema the backup was written at and its entries (BackupEntry), both
 * required.
 */
public final class BackupManifest {
    public static final BackupManifestSerializerHolder Companion = new BackupManifestSerializerHolder();
    public final int schemaVersion;
    public final List entries;

    public BackupManifest(int schemaVersion, List entries) {
        this.schemaVersion = schemaVersion;
        this.entries = entries;
    }

    /** Deserialization path: both bits of mask 3 must be set. */
    public BackupManifest(int seen0, int schemaVersion, List entries) {
        if (3 != (seen0 & 3)) {
            k42.Z(seen0, 3, BackupManifest$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.schemaVersion = schemaVersion;
        this.entries = entries;
    }
}
