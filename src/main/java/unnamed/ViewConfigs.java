/*
 * Reads the platform tap timeout once when the class loads, and defines a zero flags value.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ViewConfigs {
    public static final long tapTimeout = ViewConfiguration.getTapTimeout();
    public static final int defaultFlags = 0;
}
