package unnamed;

import android.util.Log;

import java.io.File;

/**
 * Told of each crash report as it is written. The one KnitApplication makes before the graph
 * exists has nothing but the log to hand the report to: the process is about to end, and the
 * crash-report screen lists the file on the next start.
 */
public final class CrashReporter {
    public final void onReport(File file) {
        Log.e("CrashReporter", "crash report written to " + file.getPath());
    }
}
