/*
 * Function-reference object for SegmentHolder.createSegment. Given an id as any Number and a
 * previous PermitSegment, it builds a new PermitSegment from them with 0 as the third argument.
 */
package unnamed;

public final class SemaphoreSegmentFactory extends FunctionReferenceBase implements BinaryFunction {
    public static final SemaphoreSegmentFactory CREATE_SEGMENT = new SemaphoreSegmentFactory(2, SegmentHolder.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // longValue accepts Integer or Long ids alike; a non-Number throws ClassCastException.
        long longValue = ((Number) obj).longValue();
        PermitSegment segment = (PermitSegment) obj2;
        int i = SegmentHolder.SEGMENT_SIZE;
        return new PermitSegment(longValue, segment, 0);
    }

    public SemaphoreSegmentFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
