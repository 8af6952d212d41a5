/*
 * Layout modifier node that forwards each measure call to its t0 function, passing the scope, the
 * child and the constraints wrapped in ConstraintsValue.
 */
package unnamed;

public final class fq5 extends ComposeBase implements hq5 {
    public SuspendFunction3 t0;

    @Override
    public final LayoutResult e(ti6 scope, Disposable3 child, long constraints) {
        return (LayoutResult) t0.e(scope, child, new ConstraintsValue(constraints));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + t0 + ")";
    }
}
