/*
 * Fixed set of curve constants identified by name, which toString returns; equals is not
 * overridden, so two instances with the same name compare unequal.
 */
package unnamed;

/** Named elliptic curves. */
public final class EcCurve {
    public static final EcCurve P256 = new EcCurve("NIST_P256");
    public static final EcCurve P384 = new EcCurve("NIST_P384");
    public static final EcCurve P521 = new EcCurve("NIST_P521");
    public static final EcCurve X25519 = new EcCurve("X25519");

    public final String name;

    public EcCurve(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return name;
    }
}
