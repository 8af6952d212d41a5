/*
 * Holds two precomputed constants: index zero and a packed long whose low 50 bits are all set and
 * whose upper bits come from min(0, 1023), which is 0.
 */
package unnamed;

public abstract class ConstraintBits {

    public static final int zeroIndex;
    public static final long packedConstraints;

    static {
        zeroIndex = 0;
        packedConstraints = (((long) Math.min(0, 1023) << 50) | 0x3ffffffffffffL);
    }

}
