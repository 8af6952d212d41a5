/*
 * Scroll and fling hooks with defaults: both scroll hooks return 0L and both fling hooks return a
 * PxVelocity of 0L. Implementers override only the phases they act on.
 */
package unnamed;

import kotlin.coroutines.Continuation;

// Default handlers consume nothing.
public interface DefaultSourceOps {
    default long onPreScroll(int source, long available) {
        return 0L;
    }

    default long onPostScroll(int source, long consumed, long available) {
        return 0L;
    }

    default Object onPreFling(long available, Continuation continuation) {
        return new PxVelocity(0L);
    }

    default Object onPostFling(long consumed, long available, Continuation continuation) {
        return new PxVelocity(0L);
    }
}
