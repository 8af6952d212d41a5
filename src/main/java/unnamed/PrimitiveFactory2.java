/*
 * Creates a keyset primitive from a key spec, with the type byte choosing the factory. 0 builds an
 * AEAD from an AES-GCM spec, 1 builds a MAC, 2 builds a signature primitive from an ECDSA key, and
 * any other value builds a hybrid primitive from an HPKE key. A key of the wrong class fails with
 * ClassCastException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class PrimitiveFactory2 implements KeyPrimitiveFunction {
    public final byte type;

    public PrimitiveFactory2(byte type) {
        this.type = type;
    }

    @Override
    public final KeysetPrimitive create(KeySpec key) throws GeneralSecurityException {
        switch (this.type) {
            case 0:
                return AeadPrimitives.create((AesGcmKeySpec)key);
            case 1:
                return MacPrimitives.create((MacKeySpec)key);
            case 2:
                return SignaturePrimitives.create((EcdsaKey)key);
            default:
                return HybridPrimitives.create((HpkeKey)key);
        }
    }
}
