package unnamed;

/**
 * Stand-in: the name the bundled Tink gave its proto message EcdsaParams, as BaseNode's copy of Tink's proto
 * serialization builds it; it holds the real message (com.google.crypto.tink.proto.EcdsaParams).
 */
public final class EcdsaParamsProto {
    public final com.google.crypto.tink.proto.EcdsaParams message;

    EcdsaParamsProto(com.google.crypto.tink.proto.EcdsaParams message) {
        this.message = message;
    }

    public static EcdsaParamsBuilder newBuilder() {
        return new EcdsaParamsBuilder();
    }
}
