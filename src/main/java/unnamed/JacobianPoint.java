/*
 * Holds an elliptic-curve point in Jacobian coordinates, where affine x is X/Z² and y is Y/Z³
 * modulo a prime; a Z of zero marks infinity, and toAffine converts to an ECPoint.
 */
package unnamed;

import java.math.BigInteger;
import java.security.spec.ECPoint;

public final class JacobianPoint {

    public static final JacobianPoint INFINITY;
    public final BigInteger jacobianX;
    public final BigInteger jacobianY;
    public final BigInteger jacobianZ;

    public JacobianPoint(BigInteger jacobianX, BigInteger jacobianY, BigInteger jacobianZ) {
        this.jacobianX = jacobianX;
        this.jacobianY = jacobianY;
        this.jacobianZ = jacobianZ;
    }

    public final boolean isInfinity() {
        return this.jacobianZ.equals(BigInteger.ZERO);
    }

    public final ECPoint toAffine(BigInteger prime) {
        if (isInfinity()) return ECPoint.POINT_INFINITY;

        // modInverse throws ArithmeticException when Z has no inverse, such as a nonzero multiple
        // of the prime.
        BigInteger zInv = this.jacobianZ.modInverse(prime);
        BigInteger zInv2 = zInv.multiply(zInv).mod(prime);
        // For prime 7 and Z=2: zInv is 4, zInv2 is 2, so y is scaled by 8 mod 7, which is 1.
        return new ECPoint(
                this.jacobianX.multiply(zInv2).mod(prime),
                this.jacobianY.multiply(zInv2).mod(prime).multiply(zInv).mod(prime));
    }

    static {
        BigInteger one = BigInteger.ONE;
        INFINITY = new JacobianPoint(one, one, BigInteger.ZERO);
    }
}
