package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.widget.Toast;

/**
 * The backup screen's picker launches (ComposeUtils.BackupSection): kind 0 asks where to save a new backup file,
 * kind 1 asks which backup file to restore. Where no app offers the picker, the I/O problem's text is shown (guess:
 * what the captured context is for).
 */
public final class LaunchAction implements fe4 {
    public final ActivityLauncher launcher;
    public final Context context;
    public final byte kind;

    public LaunchAction(ActivityLauncher launcher, Context context, byte kind) {
        this.launcher = launcher;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            if (this.kind == 0) {
                // The suggested name carries the day, as knit-backup-2026-12-16.knit.
                String day = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT)
                        .format(new java.util.Date());
                this.launcher.launch("knit-backup-" + day + ".knit");
            } else {
                this.launcher.launch(new String[]{"*/*"});
            }
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this.context, app.valtalio.knit.R.string.backup_problem_io, Toast.LENGTH_SHORT).show();
        }
        return UnitMarker.INSTANCE;
    }
}
