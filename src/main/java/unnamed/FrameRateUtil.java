/*
 * Holds the frame-rate set {15, 60} and a helper that keeps a value only when it exceeds a
 * threshold.
 */
package unnamed;

import java.util.Set;

public abstract class FrameRateUtil {
    public static final Set allowedFrameRates;

    static {
        allowedFrameRates = ByteArrays.toSet(new Integer[]{15, 60});
    }

    public static Long valueIfGreater(long targetValue, Long compareTo) {
        // For example, (30, 60L) gives 60, (30, 30L) gives null, and a null compareTo gives null.
        return (compareTo != null && compareTo.longValue() > targetValue) ? compareTo : null;
    }
}
