package unnamed;

import kotlinx.coroutines.CoroutineScope;


import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.location.Location;
import android.media.metrics.EditingEndedEvent;
import android.media.metrics.EditingSession;
import android.media.metrics.MediaItemInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.Surface;

import app.valtalio.knit.R;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Phaser;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;


/**
 * Runs one of many small actions chosen by kind. Each kind fixes the runtime types of target and
 * argument, so a mismatched pair fails with ClassCastException when run. The kinds files of this version
 * create stay (0, 1, 13 and 24, the default now); the others wait in the piece DispatchRunnable.2.java.
 */
public final class DispatchRunnable implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 0: {
                    ExecutorLocationListener executorLocationListener = (ExecutorLocationListener) this.target;
                    Location location = (Location) this.argument;
                    // The listener can be cleared. A null listener means the location update is
                    // dropped.
                    LocationCallback locationCallback = executorLocationListener.listener;
                    if (locationCallback != null) {
                        locationCallback.locationListener.onLocationChanged(location);
                    }
                    return;
                }
                case 1:
                    ((EventConsumer) this.target).accept((PendingEvent) this.argument);
                    return;
                case 13: {
                    String text = (String) this.target;
                    ((Logger2) ((BooleanState) this.argument).getValue()).invoke(text);
                    return;
                }
                default: {
                    ThreadFlagExecutor executor = (ThreadFlagExecutor) this.target;
                    Runnable runnable = (Runnable) this.argument;
                    ThreadLocal insideTask = executor.insideTask;
                    // Marks the current thread as inside a task. The flag is removed in finally so
                    // a reused thread does not keep it.
                    insideTask.set(Boolean.TRUE);
                    try {
                        runnable.run();
                    } finally {
                        insideTask.remove();
                    }
                    return;
                }
            }
        } catch (Throwable error) {
            // Rethrown unchanged, so checked exceptions escape run() without wrapping.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
