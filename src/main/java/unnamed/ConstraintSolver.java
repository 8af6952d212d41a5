/*
 * Checks, using packed 64-bit sizes, whether a size fits the remaining space. The owner, raw
 * constraints and two offsets come from the constructor. solve compares the low and high 32-bit
 * halves of remaining against those of size. When no early exit applies, it retries once with the
 * offsets subtracted.
 */
package unnamed;

public final class ConstraintSolver {
    public int constraintOffsetX;
    public int constraintOffsetY;
    public Object layoutInfo;
    public long rawConstraints;

    public ConstraintSolver(SolverOwner layoutInfo, long rawConstraints, int constraintOffsetX, int constraintOffsetY) {
        this.layoutInfo = layoutInfo;
        this.rawConstraints = rawConstraints;
        this.constraintOffsetX = constraintOffsetX;
        this.constraintOffsetY = constraintOffsetY;
    }

    public ConstraintSolver() {
    }

    public CoroutineLauncher measure(SolveResult solveResult, boolean flag, int index, int start, int mainSize, int crossSize) {
        if (solveResult.continueMeasuring) {
            ((SolverOwner) this.layoutInfo).getClass();
        }
        return null;
    }

    public SolveResult solve(boolean enabled, int index, long remaining, PackedPosition size, int depth, int offset, int extent, boolean nested, boolean secondary) {
        int offsetX = this.constraintOffsetX;
        int offsetY = this.constraintOffsetY;
        long constraints = this.rawConstraints;
        SolverOwner solverOwner = (SolverOwner) this.layoutInfo;
        int total = offset + extent;
        if (size == null) {
            return new SolveResult(true, true);
        }
        long sizeValue = size.value;
        solverOwner.getClass();
        // the low 32 bits hold one axis and the high 32 bits the other
        if (depth >= Integer.MAX_VALUE || (int) (remaining & 0xffffffffL) - (int) (sizeValue & 0xffffffffL) < 0) {
            return new SolveResult(true, true);
        }
        // Index 0 passes at once. Otherwise the index must be below Integer.MAX_VALUE and the high
        // half of remaining must be at least size's (for example 100 against 80); then the result
        // is (false, false).
        if (index == 0 || index < Integer.MAX_VALUE && (int) (remaining >> 32) - (int) (sizeValue >> 32) >= 0) {
            return new SolveResult(false, false);
        }
        if (nested) {
            return new SolveResult(true, true);
        }
        // For the retry, the width comes from Constraints.minWidth and the low half shrinks by
        // constraintOffsetY and extent; for example 50 - 4 - 6 gives 40. Size's high half shrinks
        // by constraintOffsetX.
        long nextRemaining = PackedPosition.pack(Constraints.minWidth(constraints), (int) (remaining & 0xffffffffL) - offsetY - extent);
        long nextSize = PackedPosition.pack((int) (sizeValue >> 32) - offsetX, (int) (sizeValue & 0xffffffffL));
        // Passing index 0 makes the inner call return at one of the two checks above, so the
        // recursion is one level deep and only its continueMeasuring is kept.
        SolveResult nestedResult = solve(enabled, 0, nextRemaining, new PackedPosition(nextSize), depth + 1, total, 0, true, false);
        return new SolveResult(true, nestedResult.continueMeasuring);
    }
}
