package unnamed;

import java.io.File;

/**
 * One crash report as the crash screen shows it: when it happened, its headline, the app's
 * version, the device, the Android release, and the file in the crash store that holds it.
 */
public final class CrashReport {
    public final long timestampMs;
    public final String message;
    public final String appVersion;
    public final String device;
    public final String android;
    public final File file;

    public CrashReport(long timestampMs, String message, String appVersion, String device, String android, File file) {
        this.timestampMs = timestampMs;
        this.message = message;
        this.appVersion = appVersion;
        this.device = device;
        this.android = android;
        this.file = file;
    }
}
