package unnamed;

import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.functions.Function0;

/**
 * The crash reports under noBackupFilesDir/crashes. A crash is one file crash-<time>-<hash>.txt:
 * a headline (the exception's simple name and its first frame, "IllegalStateException at
 * BluetoothMeshTransport.kt:552"), the device ("Google Pixel 8 (shiba)"), the Android release
 * ("16 (SDK 36)"), the thread, then the stack trace. ANR reports found at a later start are
 * recorded through recordTrace; anr-seen keeps the time of the newest one handled.
 */
public final class CrashStore {
    public final File dir;

    public CrashStore(File dir) {
        this.dir = dir;
    }

    /** Writes the crash, and tells the reporter which file holds it. */
    public final File record(Thread thread, Throwable throwable, CrashReporter reporter) throws Exception {
        long now = System.currentTimeMillis();
        StringWriter trace = new StringWriter();
        throwable.printStackTrace(new PrintWriter(trace));
        StackTraceElement[] frames = throwable.getStackTrace();
        String headline = throwable.getClass().getSimpleName()
                + (frames.length > 0 ? " at " + frames[0].getFileName() + ":" + frames[0].getLineNumber() : "");
        String text = headline + "\n"
                + Build.MANUFACTURER + " " + Build.MODEL + " (" + Build.DEVICE + ")\n"
                + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ")\n"
                + "thread " + thread.getName() + "\n\n"
                + trace;
        this.dir.mkdirs();
        File file = new File(this.dir, "crash-" + now + "-" + String.format("%08x", trace.toString().hashCode()) + ".txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        reporter.onReport(file);
        return file;
    }

    /** The time of the newest ANR already reported, 0 before the first. */
    public final long lastSeen() {
        File seen = new File(this.dir, "anr-seen");
        try {
            return Long.parseLong(new String(java.nio.file.Files.readAllBytes(seen.toPath()), StandardCharsets.UTF_8).trim());
        } catch (Exception absentOrUnreadable) {
            return 0L;
        }
    }

    /** Runs the writer of the ANR at time; its file, or null when the store cannot be written. */
    public final Object recordTrace(long time, Function0 writer) {
        if (!this.dir.isDirectory() && !this.dir.mkdirs()) {
            return null;
        }
        return writer.invoke();
    }
}
