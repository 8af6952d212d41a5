package unnamed;

/**
 * The Android SDK level, read reflectively from android.os.Build.VERSION.SDK_INT.
 * Null when it cannot be read or is not positive.
 */
public abstract class AndroidSdkVersion {

    /**
     * Holds either a positive SDK level or null; callers must treat null as unknown.
     */
    public static final Integer SdkInt;

    static {
        Object obj;
        Integer fallback = null;
        // Any failure, including a missing class off Android, leaves obj null instead of throwing
        // from the static initializer.
        try {
            obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
        } catch (Throwable th) {
            obj = null;
        }
        Integer intValue = obj instanceof Integer ? (Integer) obj : fallback;
        SdkInt = intValue != null && intValue.intValue() > 0 ? intValue : fallback;
    }
}
