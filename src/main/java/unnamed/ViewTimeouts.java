/*
 * Reads the platform tap timeout once at class load, beside an initial delay fixed at zero.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ViewTimeouts {
    public static final int initialDelay;
    public static final long tapTimeoutMillis;

    static {
        initialDelay = 0;
        tapTimeoutMillis = ViewConfiguration.getTapTimeout();
    }
}
