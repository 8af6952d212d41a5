/*
 * Supplies the current FlowBuffer value through Result4.valueOrNull. Id 0 casts the result to
 * BufferedState, and any other id casts it to BufferedSnapshot.
 */
package unnamed;

public final class ProviderFactory3 implements ValueSupplier {
    public final byte $r8$classId;
    public final FlowBuffer f$0;

    public ProviderFactory3(FlowBuffer flowBuffer, byte classId) {
        this.$r8$classId = classId;
        this.f$0 = flowBuffer;
    }

    @Override
    public final Object getValue() {
        byte b = this.$r8$classId;
        FlowBuffer flowBuffer = this.f$0;
        switch (b) {
            case 0:
                // The cast checks only the result type: a null value passes through, and a value
                // of the wrong type throws ClassCastException.
                return (BufferedState) Result4.valueOrNull(flowBuffer.current());
            default:
                return (BufferedSnapshot) Result4.valueOrNull(flowBuffer.current());
        }
    }
}
