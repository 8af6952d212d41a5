/*
 * Holds a lock, an insertion-ordered map and a state integer that starts at -1, and shares them
 * with a DisplayRotationListener.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Objects;

public final class ContextCache {
    public final LinkedHashMap cache;
    public volatile int state;
    public final Object lock;
    public final DisplayRotationListener helper;

    public ContextCache(Context context) {
        Objects.requireNonNull(context);
        this.lock = new Object();
        this.cache = new LinkedHashMap();
        this.state = -1;
        // Created last, so the lock, map and state are already set when this object is handed out.
        this.helper = new DisplayRotationListener(context, this);
    }
}
