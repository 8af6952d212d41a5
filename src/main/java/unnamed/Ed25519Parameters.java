/*
 * Immutable parameter value that holds a single XChaCha20Variant. Equality compares variants by
 * reference, and the hash combines the class with the variant, so equal objects hash alike.
 */
package unnamed;

import java.util.Objects;

public final class Ed25519Parameters extends SxBase {
    public final XChaCha20Variant variant;

    public Ed25519Parameters(XChaCha20Variant variant) {
        this.variant = variant;
    }

    @Override
    public final boolean hasVariant() {
        // True for every variant except NO_VARIANT.
        return this.variant != XChaCha20Variant.NO_VARIANT;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Ed25519Parameters) && ((Ed25519Parameters) obj).variant == this.variant;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Ed25519Parameters.class, this.variant);
    }

    @Override
    public final String toString() {
        return ArgChecks.concat("Ed25519 Parameters (variant: ", String.valueOf(this.variant), ")");
    }
}
