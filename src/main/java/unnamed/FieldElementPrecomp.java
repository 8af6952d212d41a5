/*
 * Field element that keeps a cached multiplier built from a PrecompSource. The constructor fills
 * the first array with yg1.p0 of source.a's Y and X and the second with yg1.o0 of the same values.
 * It copies source.a's Z into precomputed and sets the third array from yg1.Y of source.b and
 * FieldElementConstants.b. multiplyInto then multiplies by that cached copy.
 */
package unnamed;

public final class FieldElementPrecomp extends FieldElementBase
{
    public final long[] precomputed;

    public FieldElementPrecomp(PrecompSource source) {
        long[] field = new long[10];
        long[] scratch1 = new long[10];
        long[] cached = new long[10];
        long[] scratch2 = new long[10];
        super(field, scratch1, scratch2);
        precomputed = cached;
        long[] y = (long[]) source.a.Y;
        long[] x = (long[]) source.a.X;
        yg1.p0(field, y, x);
        yg1.o0(scratch1, y, x);
        // Exactly 10 limbs are copied into precomputed's own array, so later writes to source.a.Z
        // do not change it.
        System.arraycopy((long[]) source.a.Z, 0, precomputed, 0, 10);
        yg1.Y(scratch2, source.b, FieldElementConstants.b);
    }

    /**
     * Multiply in by the precomputed element.
     *
     * @param out Output, result = input * this
     * @param in  Input
     */
    @Override
    public final void multiplyInto(long[] out, final long[] in) {
        yg1.Y(out, in, precomputed);
    }
}
