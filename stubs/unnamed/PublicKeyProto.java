package unnamed;

import java.security.spec.ECPoint;

/**
 * Stand-in: the name the bundled Tink gave its EcdsaPublicKey, as BaseNode's copy of Tink's proto serialization
 * reads it: parameters and public point. The first commit's class of this name is another thing and stays out
 * (scripts/left-out.txt).
 */
public final class PublicKeyProto {
    public final EcdsaParams params;
    public final ECPoint point;

    public PublicKeyProto(EcdsaParams params, ECPoint point) {
        this.params = params;
        this.point = point;
    }
}
