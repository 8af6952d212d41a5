package unnamed;

/**
 * The backup is staged in the no-backup directory's "restore-staging" with its READY marker and waits for the
 * user's confirmation: title is when the backup was made, size the staged bytes, fileName the picked file's name.
 */
public final class RestoreStaged implements RestoreState {
    public final String title;
    public final long size;
    public final String fileName;

    public RestoreStaged(String title, long size, String fileName) {
        this.title = title;
        this.size = size;
        this.fileName = fileName;
    }
}
