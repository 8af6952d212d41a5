package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The type under which BackupManifest's companion hands out the manifest's generated serializer.
 */
public interface BackupManifestSerializer extends KSerializer {
}
