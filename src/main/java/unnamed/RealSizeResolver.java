/*
 * Size resolver that returns SizeSpec.ZERO from resolve without suspending. equals, hashCode and
 * toString are all derived from that same constant.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RealSizeResolver implements ErrorSpec {

    public RealSizeResolver() {
    }

    @Override
    public final Object resolve(Continuation continuation) {
        SizeSpec size;
        size = SizeSpec.ZERO;
        return size;
    }

    @Override
    public final boolean equals(Object obj) {
        SizeSpec size;
        if (this != obj) {
            // Any RealSizeResolver equals any other, because every instance reports the same ZERO
            // size.
            if (obj instanceof RealSizeResolver) {
                size = SizeSpec.ZERO;
                if (size.equals(size)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        SizeSpec size;
        size = SizeSpec.ZERO;
        // All instances share SizeSpec.ZERO's hash, which keeps hashCode consistent with equals.
        return size.hashCode();
    }

    @Override
    public final String toString() {
        SizeSpec size;
        size = SizeSpec.ZERO;
        return "RealSizeResolver(size=" + size + ")";
    }
}
