/*
 * Function-reference object for SemaphoreSupport.createSegment. invoke takes a segment id as a
 * Number and the previous SyncSegment, and returns a new SyncSegment built from that id, the
 * previous segment and 0.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SegmentFactory extends FunctionRefBase implements Function2 {
    public static final SegmentFactory INSTANCE = new SegmentFactory(2, SemaphoreSupport.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long j = ((Number) obj).longValue();
        int i = SemaphoreSupport.segmentSize;
        return new SyncSegment(j, (SyncSegment) obj2, 0);
    }
}
