/*
 * Names of elliptic curves as fixed constants, for three NIST prime curves and X25519. Each
 * constant wraps the name string, and that string is what toString returns.
 */
package unnamed;

public final class EllipticCurveName {
    public static final EllipticCurveName P256 = new EllipticCurveName("NIST_P256");
    public static final EllipticCurveName P384 = new EllipticCurveName("NIST_P384");
    public static final EllipticCurveName P521 = new EllipticCurveName("NIST_P521");
    public static final EllipticCurveName X25519 = new EllipticCurveName("X25519");
    public final String name;

    public EllipticCurveName(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return name;
    }
}
