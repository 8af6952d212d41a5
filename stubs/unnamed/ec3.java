package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

/**
 * Stand-in: a static facade into which R8 merged kotlinx.coroutines builders (the suspended marker); each member hands on to
 * the real one.
 */
public final class ec3 {
    /** The coroutine-suspended marker. */
    public static final Object l = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private ec3() {
    }

    /** Color lerp: each ARGB channel of the two sRGB colours (the colour in the high 32 bits) moves by the fraction. */
    public static long H(long start, long stop, float fraction) {
        int a = (int) (start >>> 32), b = (int) (stop >>> 32), out = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int x = (a >>> shift) & 0xff, y = (b >>> shift) & 0xff;
            out |= (Math.round(x + (y - x) * fraction) & 0xff) << shift;
        }
        return ((long) out) << 32;
    }
}
