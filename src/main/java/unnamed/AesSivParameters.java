/*
 * Holds a key size and a variant as a value with equality, hashing and a readable description
 * built from both fields. hasVariant reports false only for the NONE variant.
 */
package unnamed;

import java.util.Objects;

public final class AesSivParameters extends Record {
    public final int keySize;
    public final XChaCha20Variant variant;

    public AesSivParameters(int keySize, XChaCha20Variant variant) {
        this.keySize = keySize;
        this.variant = variant;
    }

    public static Key2 createDefault() {
        Key2 key = new Key2((byte) 1, false);
        key.keySize = null;
        key.variant = XChaCha20Variant.NONE;
        return key;
    }

    @Override
    public final boolean hasVariant() {
        return variant != XChaCha20Variant.NONE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AesSivParameters other)) {
            return false;
        }
        return other.keySize == keySize && other.variant == variant;
    }

    @Override
    public final int hashCode() {
        // Hashing the class object together with both fields stays consistent with equals, which
        // compares exactly those two fields.
        return Objects.hash(AesSivParameters.class, keySize, variant);
    }

    @Override
    public final String toString() {
        return "AesSiv Parameters (variant: " + variant + ", " + keySize + "-byte key)";
    }
}
