package unnamed;

/** Stand-in: the builder of {@link EcdsaParamsProto}; each setter hands the wire number on to the real proto builder. */
public final class EcdsaParamsBuilder {
    final com.google.crypto.tink.proto.EcdsaParams.Builder builder = com.google.crypto.tink.proto.EcdsaParams.newBuilder();

    public EcdsaParamsBuilder setHashType(HashTypeEnum hashType) {
        builder.setHashTypeValue(hashType.getNumber());
        return this;
    }

    public EcdsaParamsBuilder setCurve(EllipticCurveType curve) {
        builder.setCurveValue(curve.getNumber());
        return this;
    }

    public EcdsaParamsBuilder setEncoding(SignatureEncoding encoding) {
        builder.setEncodingValue(encoding.getNumber());
        return this;
    }

    public EcdsaParamsProto build() {
        return new EcdsaParamsProto(builder.build());
    }
}
