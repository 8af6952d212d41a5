/*
 * Holds the semantics key for selection handle info and a helper that works on two floats packed
 * into a long.
 */
package unnamed;

public abstract class SelectionHandles {
    public static final Event2 selectionHandleKey = new Event2("SelectionHandleInfo");

    /**
     * The high 32 bits hold the first float and the low 32 bits the second; only the low one drops
     * by 1, so (3.0, 5.0) becomes (3.0, 4.0).
     */
    public static final long decrementY(long j) {
        float fIntBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        return (Float.floatToRawIntBits(fIntBitsToFloat2 - 1.0f) & 4294967295L) | (((long) Float.floatToRawIntBits(fIntBitsToFloat)) << 32);
    }
}
