/*
 * Immutable value describing an ECIES setup: curve, hash, point format, DEM parameters, output
 * variant and salt. Instances come from the public constructor or from a builder obtained through
 * newBuilder. Equality, hashing and the text form all cover the same six fields, so two instances
 * that compare equal also hash alike.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public final class EciesParameters extends ParametersBase {
    /**
     * Filled once at class load from KeyFactory2.create; stays null if create throws and
     * handleError returns instead of rethrowing.
     */
    public static final Set VALID_VALUES;
    public final EllipticCurveName curveType;
    public final HashType hashType;
    public final CompressionMode pointFormat;
    public final Record demParameters;
    public final Algorithms variant;
    public final Codec salt;

    static {
        KeyFactory2 keyFactory = new KeyFactory2((byte) 10);
        Set values = null;
        try {
            values = (Set) keyFactory.create();
        } catch (Exception e) {
            KeyFactory2.handleError(e);
        }
        VALID_VALUES = values;
    }

    /**
     * Returns a fresh builder on each call. Curve, hash, point format, DEM parameters and salt
     * start null, while the variant starts at NONE, so hasVariant is false unless a variant is
     * chosen.
     */
    public static EciesParametersBuilder newBuilder() {
        EciesParametersBuilder builder = new EciesParametersBuilder();
        builder.curveType = null;
        builder.hashType = null;
        builder.pointFormat = null;
        builder.demParameters = null;
        builder.variant = Algorithms.NONE;
        builder.salt = null;
        return builder;
    }

    public EciesParameters(EllipticCurveName ellipticCurveName, HashType hashType, CompressionMode compressionMode, Record record, Algorithms algorithms, Codec codec) {
        this.curveType = ellipticCurveName;
        this.hashType = hashType;
        this.pointFormat = compressionMode;
        this.demParameters = record;
        this.variant = algorithms;
        this.salt = codec;
    }

    @Override
    public final boolean hasVariant() {
        return this.variant != Algorithms.NONE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof EciesParameters)) {
            return false;
        }
        EciesParameters eciesParameters = (EciesParameters) obj;
        // Curve, hash, point format and variant are compared by reference, while DEM parameters
        // and salt go through Objects.equals, which also treats two nulls as equal.
        return eciesParameters.curveType == this.curveType && eciesParameters.hashType == this.hashType && eciesParameters.pointFormat == this.pointFormat && Objects.equals(eciesParameters.demParameters, this.demParameters) && eciesParameters.variant == this.variant && Objects.equals(eciesParameters.salt, this.salt);
    }

    @Override
    public final int hashCode() {
        // Adds the class literal as an extra element ahead of the six fields; Objects.hash accepts
        // null fields.
        return Objects.hash(EciesParameters.class, this.curveType, this.hashType, this.pointFormat, this.demParameters, this.variant, this.salt);
    }

    @Override
    public final String toString() {
        return String.format("EciesParameters(curveType=%s, hashType=%s, pointFormat=%s, demParameters=%s, variant=%s, salt=%s)", this.curveType, this.hashType, this.pointFormat, this.demParameters, this.variant, this.salt);
    }
}
