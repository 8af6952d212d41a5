package unnamed;

/**
 * Stand-in: the name the bundled Tink gave its proto message EcdsaPublicKey, as BaseNode's copy of Tink's proto
 * serialization builds it; it holds the real message (com.google.crypto.tink.proto.EcdsaPublicKey).
 */
public final class EcdsaPublicKey {
    public final com.google.crypto.tink.proto.EcdsaPublicKey message;

    EcdsaPublicKey(com.google.crypto.tink.proto.EcdsaPublicKey message) {
        this.message = message;
    }

    public static EcdsaPublicKeyBuilder newBuilder() {
        return new EcdsaPublicKeyBuilder();
    }
}
