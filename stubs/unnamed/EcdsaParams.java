package unnamed;

/**
 * Stand-in: the name the bundled Tink gave its EcdsaParameters, as BaseNode's copy of Tink's proto serialization
 * reads it: hash, curve and signature encoding (HashAlgorithm holds Tink's merged variant and hash constants).
 */
public final class EcdsaParams {
    public final HashAlgorithm hashType;
    public final NistCurve curveType;
    public final HashAlgorithm signatureEncoding;

    public EcdsaParams(HashAlgorithm hashType, NistCurve curveType, HashAlgorithm signatureEncoding) {
        this.hashType = hashType;
        this.curveType = curveType;
        this.signatureEncoding = signatureEncoding;
    }
}
