package unnamed;

import android.net.Uri;

/** The picked backup could not be restored (BackupTransferTask); the key may be typed again for the same file. */
public final class RestoreFailed implements RestoreState {
    public final BackupProblem problem;
    public final Uri uri;

    public RestoreFailed(BackupProblem problem, Uri uri) {
        this.problem = problem;
        this.uri = uri;
    }
}
