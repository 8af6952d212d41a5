/*
 * Returns the shared BackupManifest serializer instance each time a serializer is asked for.
 */
package unnamed;

import app.valtalio.knit.data.backup.BackupManifest$$serializer;

public final class BackupManifestSerializerHolder {
    public final BackupManifestSerializer serializer() {
        return BackupManifest$$serializer.INSTANCE;
    }
}
