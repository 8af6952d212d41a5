/*
 * Holds one constant that names the running platform as Android.
 */
package unnamed;

public abstract class PlatformHolder {
    public static final Platform PLATFORM = Platform.ANDROID;
}
