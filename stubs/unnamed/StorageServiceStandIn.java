package unnamed;

import java.io.File;

/**
 * Stands in for the phone's storage service (IStorageManager, "mount"), which the system runs and whose Robolectric
 * default answers 0; the start hands it to the StorageManager in place of that binder. The bytes an app may allocate
 * are the free space of the disk that holds its data folder.
 */
public final class StorageServiceStandIn {
    private final File dataDir;

    public StorageServiceStandIn(File dataDir) {
        this.dataDir = dataDir;
    }

    public long getAllocatableBytes(String volumeUuid, int flags, String callingPackage) {
        return dataDir.getUsableSpace();
    }
}
