package unnamed;

/**
 * Stand-in: the name the bundled Tink gave its proto message HmacParams, as BaseNode's copy of Tink's proto
 * serialization builds it; it holds the real message (com.google.crypto.tink.proto.HmacParams).
 */
public final class HmacParamsProto {
    public final com.google.crypto.tink.proto.HmacParams message;

    HmacParamsProto(com.google.crypto.tink.proto.HmacParams message) {
        this.message = message;
    }

    public static HmacParamsBuilder newBuilder() {
        return new HmacParamsBuilder();
    }
}
