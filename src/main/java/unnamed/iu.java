/*
 * Holds the eight arguments of one rga.c call. m receives the composer and an int, and repeats
 * that call with the stored arguments.
 */
package unnamed;

/**
 * Re-invokes the captured composable call with its arguments on recomposition.
 */
public final class iu extends to5 implements ve4 {
    public final va9 X;
    public final boolean Y;
    public final db7 Z;
    public final uq3 j0;
    public final et3 k0;
    public final String l0;
    public final r92 m0;
    public final int n0;

    public iu(va9 value, boolean enabled, db7 modifier, uq3 shape, et3 textStyle, String label, r92 onClick, int changed) {
        super(2);
        this.X = value;
        this.Y = enabled;
        this.Z = modifier;
        this.j0 = shape;
        this.k0 = textStyle;
        this.l0 = label;
        this.m0 = onClick;
        this.n0 = changed;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        cg4 composer = (cg4) obj;
        ((Number) obj2).intValue();
        // The stored changed mask n0 is ORed with 1 and passed through ju9.q; the incoming int is
        // unboxed but otherwise ignored.
        int updateChangedFlags = ju9.q(this.n0 | 1);
        rga.c(this.X, this.Y, this.Z, this.j0, this.k0, this.l0, this.m0, composer, updateChangedFlags);
        return zhb.a;
    }
}
