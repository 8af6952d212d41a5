/*
 * Restarts the app from a fresh activity. It reads a process id from the "pid" extra, kills that
 * process if it is not this one, and starts MainActivity. It then finishes and ends this process.
 */
package app.valtalio.knit.ui.backup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

import app.valtalio.knit.MainActivity;

import unnamed.RestartCompanion;

public final class RestartActivity extends Activity {

    public static final RestartCompanion Companion = new RestartCompanion();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A missing extra yields 0, which skips the kill step.
        int pid = getIntent().getIntExtra("pid", 0);
        // Kill the process that asked for the restart, unless it is this one
        if (pid > 0) {
            int myPid = Process.myPid();
            if (pid != myPid) {
                Process.killProcess(pid);
            }
        }
        startActivity(
                new Intent(this, MainActivity.class).addFlags(268468224));
        finish();
        // The process ends here, so the throw below runs only if System.exit returns.
        System.exit(0);
        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
    }

}
