package unnamed;

import android.content.Context;

/**
 * Where the backup screen keeps its files: the context whose no-backup directory holds the staged restore
 * ("restore-staging", PublishLinkTask 7 and 8). StatefulViewModel holds it.
 */
public final class BackupFiles {
    public final Context context;

    public BackupFiles(Context context) {
        context.getClass();
        this.context = context;
    }
}
