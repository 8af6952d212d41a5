package app.valtalio.knit.crash;

/**
 * What a crash report says of the build and the device it ran on (BaseNode.collectCrashEnvironment fills it):
 * the app's version and build type, whether the build is obfuscated, the device's make, model, board, hardware and
 * SoC, the Android version and ABIs, and the build fingerprint. Every text is "" where Android gives none.
 */
public final class CrashEnvironment {
    public final String versionName;
    public final int versionCode;
    public final String buildType;
    public final boolean obfuscated;
    public final String manufacturer;
    public final String model;
    public final String device;
    public final String board;
    public final String hardware;
    public final String soc;
    public final int sdkInt;
    public final String release;
    public final String abis;
    public final String fingerprint;

    public CrashEnvironment(String versionName, int versionCode, String buildType, boolean obfuscated, String manufacturer,
            String model, String device, String board, String hardware, String soc, int sdkInt, String release, String abis,
            String fingerprint) {
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.buildType = buildType;
        this.obfuscated = obfuscated;
        this.manufacturer = manufacturer;
        this.model = model;
        this.device = device;
        this.board = board;
        this.hardware = hardware;
        this.soc = soc;
        this.sdkInt = sdkInt;
        this.release = release;
        this.abis = abis;
        this.fingerprint = fingerprint;
    }

    /**
     * The app line of the About screen's build info (AboutBuildInfo.toDisplayText): version, version code and build
     * type, marked minified as the About screen marks an obfuscated build.
     */
    public String appLabel() {
        return this.versionName + " (" + this.versionCode + "), " + this.buildType + (this.obfuscated ? " (minified)" : "");
    }

    /** The device line: make, model and device name, as the crash and ANR reports write them. */
    public String deviceLabel() {
        return this.manufacturer + " " + this.model + " (" + this.device + ")";
    }

    /** The Android line: release and API level, as the About screen words them. */
    public String androidLabel() {
        return this.release + " (API " + this.sdkInt + ")";
    }
}
