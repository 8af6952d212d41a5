/*
 * Adapts a three-argument call into a thumbnail refresh. It unpacks a float, the packed long of a
 * Payload and a second float, then takes the current bitmap from the receiver's state flow. It
 * clears that flow and launches a coroutine that works from the taken bitmap. The mode byte picks
 * the receiver type and job class: 0 uses a ThumbnailHost with ThumbnailUpdateJob, and any other
 * value uses a NameResolver with ThumbnailPainter. Every branch returns Unit.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.graphics.Bitmap;
import kotlin.Unit;

public final class BitmapCallback extends BaseFunctionAdapter implements PairFactoryFunction {
    /**
     * Selects the branch in apply. It is fixed at construction: 0 for ThumbnailHost receivers,
     * anything else for NameResolver receivers.
     */
    public final byte mode;

    public BitmapCallback(int arity, Object receiver, Class ownerClass, String name, String signature, int flags, byte mode) {
        super(arity, receiver, ownerClass, name, signature, flags);
        this.mode = mode;
    }

    @Override
    public final Object apply(Object value, Object payload, Object amount) {
        byte mode = this.mode;
        Unit unit = UnitResult.INSTANCE;
        Object target = receiver;
        Object b;
        switch (mode) {
            case 0: {
                float baseline = ((Number) value).floatValue();
                long packedValue = ((Payload) payload).packedValue;
                float amp = ((Number) amount).floatValue();
                ThumbnailHost thumbnailHost = (ThumbnailHost) target;
                MutableStateFlow flow = thumbnailHost.image;
                Bitmap current = (Bitmap) flow.getValue();
                // A null flow value launches nothing. Setting the flow to null before launching
                // means a later call finds null and does not hand the same bitmap to another job.
                if (current != null) {
                    flow.setValue(null);
                    // The job receives amount before value, which is the reverse of the argument
                    // order; the trailing 3 is passed through to the helper unchanged.
                    AsyncHelper.startUndispatchedCoroutineDefaults(ComposerRuntime.scopeOf(thumbnailHost), null, null, new ThumbnailUpdateJob(thumbnailHost, current, amp, baseline, packedValue, null), 3);
                }

                b = unit;
                break;
            }
            default: {
                float baseline = ((Number) value).floatValue();
                long packedValue = ((Payload) payload).packedValue;
                float amp = ((Number) amount).floatValue();
                NameResolver bm = (NameResolver) target;
                MutableStateFlow flow = bm.bitmapState;
                Bitmap current = (Bitmap) flow.getValue();
                if (current != null) {
                    flow.setValue(null);
                    // This branch takes the coroutine scope from the resolver itself, while mode 0
                    // derives a scope from the host through ComposerRuntime.scopeOf.
                    AsyncHelper.startUndispatchedCoroutineDefaults(bm.scope, null, null, new ThumbnailPainter(current, amp, baseline, packedValue, bm, null), 3);
                }

                b = unit;
            }
        }

        return b;
    }
}
