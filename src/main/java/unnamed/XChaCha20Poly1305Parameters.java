/*
 * Immutable XChaCha20-Poly1305 parameter value that holds only a variant. Equality and hashing
 * depend on the variant and on this class alone.
 */
package unnamed;

import java.util.Objects;

public final class XChaCha20Poly1305Parameters extends BaseRecord3 {

    public final XChaCha20Variant variant;

    @Override
    public final boolean hasNonDefaultVariant() {
        // True for every variant except DEFAULT.
        return this.variant != XChaCha20Variant.DEFAULT;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof XChaCha20Poly1305Parameters)) {
            return false;
        }
        return ((XChaCha20Poly1305Parameters) obj).variant == this.variant;
    }

    @Override
    public final int hashCode() {
        // Hashing the class along with the variant gives a different hash from a bare hash of the
        // variant.
        return Objects.hash(XChaCha20Poly1305Parameters.class, this.variant);
    }

    @Override
    public final String toString() {
        return ArgChecks.concat("XChaCha20Poly1305 Parameters (variant: ", String.valueOf(this.variant), ")");
    }

    public XChaCha20Poly1305Parameters(XChaCha20Variant xChaCha20Variant) {
        this.variant = xChaCha20Variant;
    }
}
