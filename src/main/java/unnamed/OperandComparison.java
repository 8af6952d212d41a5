/*
 * Computes a Boolean from two float operands. Variant 0 tests first < second. Every other variant
 * tests only first > 0 and ignores second, so first = 0.5 and second = 0.2 gives false for variant
 * 0 and true otherwise.
 */
package unnamed;

public final class OperandComparison implements Clock2 {
    public final byte variant;
    public final CompareOperands operands;

    public OperandComparison(CompareOperands operands, byte variant) {
        this.variant = variant;
        this.operands = operands;
    }

    @Override
    public final Object evaluate() {
        CompareOperands vv = this.operands;
        switch (this.variant) {
            case 0:
                return Boolean.valueOf(vv.first.floatValue() < vv.second.floatValue());
            default:
                return Boolean.valueOf(vv.first.floatValue() > 0.0f);
        }
    }
}
