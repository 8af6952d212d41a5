/*
 * Static helpers that test whether an object is Android's EchConfigMismatchException and cast it;
 * the cast throws ClassCastException for any other type.
 */
package unnamed;

import android.net.ssl.EchConfigMismatchException;

public abstract class EchConfigMismatchHelper {
    public static EchConfigMismatchException asEchConfigMismatchException(Object o) {
        return (android.net.ssl.EchConfigMismatchException)o;
    }

    public static boolean isEchConfigMismatchException(Object o) {
        return o instanceof android.net.ssl.EchConfigMismatchException;
    }
}
