package unnamed;

/** Stand-in: the builder of {@link HmacParamsProto}; each setter hands on to the real proto builder. */
public final class HmacParamsBuilder {
    final com.google.crypto.tink.proto.HmacParams.Builder builder = com.google.crypto.tink.proto.HmacParams.newBuilder();

    public HmacParamsBuilder setTagSize(int tagSize) {
        builder.setTagSize(tagSize);
        return this;
    }

    public HmacParamsBuilder setHash(HashTypeEnum hash) {
        builder.setHashValue(hash.getNumber());
        return this;
    }

    public HmacParamsProto build() {
        return new HmacParamsProto(builder.build());
    }
}
