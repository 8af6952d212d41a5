/*
 * Supplies the animator duration scale as a coroutine context element, read from the system
 * animator_duration_scale setting with one holder per Context cached in ScaleRegistry.source. The
 * first successful getScaleFactor call copies the holder's value into scaleState and starts a
 * coroutine in the recomposer scope; later calls only read scaleState. The recomposer field must
 * be set before that first call can succeed.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.channels.Channel;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class MotionDurationScaleImpl implements MotionDurationScale {

    public CoroutineScope recomposer;
    public Job scaleJob;
    public final Context context;
    public final ScaleState scaleState;

    public MotionDurationScaleImpl(final Context context) {
        this.context = context;
        // Starts at 1.0f, the same default the setting read falls back to.
        this.scaleState = new ScaleState(1.0f);
    }

    @Override
    public final ContextElement get(final ContextKey key) {
        return CoroutineIntrinsics.getElement(this, key);
    }

    @Override
    public final Object fold(final BinaryFunction operation, final Object initial) {
        // As a single element, folding applies the operation once to the initial value and this.
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext minusKey(final ContextKey key) {
        return CoroutineIntrinsics.minusKey(this, key);
    }

    @Override
    public final float getScaleFactor() {
        ValueHolder cell;

        if (scaleJob == null) {
            final Context context = this.context;
            final KeyedCache cache = ScaleRegistry.source;
            // Locking the shared cache keeps two callers with the same Context from each building
            // their own holder.
            synchronized (cache) {
                Object cached = cache.get(context);
                if (cached == null) {
                    final ContentResolver contentResolver = context.getContentResolver();
                    final Uri uri = Settings.Global.getUriFor("animator_duration_scale");
                    final Channel channel = Equality.newChannel(-1, null, null, 6);
                    final Handler handler = Handler.createAsync(Looper.getMainLooper());
                    final ContentObserverHolder cr = new ContentObserverHolder(channel, handler);
                    final ObserverCoroutine producer = new ObserverCoroutine(contentResolver, uri, cr, channel, context, null);
                    final FlowWrapper flow = new FlowWrapper(producer, (byte) 13);
                    final MainDispatcher mainDispatcher = MainDispatchers.main();
                    final SharedDispatcher dispatcher = DispatcherDefaults.dispatcher;
                    final CoroutineContext scopeContext = CoroutineIntrinsics.combineWith(mainDispatcher, DefaultStyles2.defaultTextStyle);
                    // The holder starts from the setting's current value, defaulting to 1.0f; the
                    // flow it wraps is built from the content resolver, the setting's URI, a
                    // channel and a Handler on the main looper.
                    cached = Delay2.createDelayed(
                            flow,
                            new CoroutineScope(scopeContext),
                            new LongBounds(0L, Long.MAX_VALUE),
                            Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f));

                    cache.put(context, cached);
                }
                cell = (ValueHolder) cached;
            }
            scaleState.set(((Number) cell.getValue()).floatValue());
            final CoroutineScope scope = this.recomposer;
            // Without a recomposer scope the call warns, returns 0.0f and leaves scaleJob null, so
            // the next call repeats the lookup and tries again.
            if (scope == null) {
                Logger3.warn("MotionDurationScale scale factor requested before recomposer loop start");
                return 0.0f;
            }
            // Storing the job makes later calls skip the setup and read scaleState directly.
            scaleJob = ChatUiUtilsKt.startUndispatchedCoroutineDefaults(scope, null, null, new DraftSender(cell, this, null, (byte) 14), 3);
        }
        return scaleState.get();
    }

    @Override
    public final CoroutineContext plus(final CoroutineContext other) {
        return CoroutineIntrinsics.combineWith(this, other);
    }
}
