package unnamed;

/** Stand-in: the builder of {@link EcdsaPublicKey}; each setter hands on to the real proto builder. */
public final class EcdsaPublicKeyBuilder {
    final com.google.crypto.tink.proto.EcdsaPublicKey.Builder builder = com.google.crypto.tink.proto.EcdsaPublicKey.newBuilder();

    public EcdsaPublicKeyBuilder setParams(EcdsaParamsProto params) {
        builder.setParams(params.message);
        return this;
    }

    public EcdsaPublicKeyBuilder setX(ByteString x) {
        builder.setX(x.bytes);
        return this;
    }

    public EcdsaPublicKeyBuilder setY(ByteString y) {
        builder.setY(y.bytes);
        return this;
    }

    public EcdsaPublicKey build() {
        return new EcdsaPublicKey(builder.build());
    }
}
