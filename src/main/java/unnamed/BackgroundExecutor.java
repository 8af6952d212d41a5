/*
 * Holds a lock object and a volatile Handler field; the constructor builds a four-thread fixed
 * pool from BackgroundThreadFactory.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executors;

public final class BackgroundExecutor extends vr8 {
    public final Object lock = new Object();
    public volatile Handler mainHandler;

    public BackgroundExecutor() {
        Executors.newFixedThreadPool(4, new BackgroundThreadFactory());
    }
}
