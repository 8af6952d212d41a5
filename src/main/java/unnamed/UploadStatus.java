package unnamed;

/** Whether a relay takes this device's uploads: open up to a size, locked (perhaps pending approval), or used up. */
public interface UploadStatus {
}
