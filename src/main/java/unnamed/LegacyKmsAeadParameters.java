/*
 * Parameters naming a KMS key URI and a variant, where the variant alone decides whether an id
 * requirement applies.
 */
package unnamed;

import java.util.Objects;

public final class LegacyKmsAeadParameters extends AeadParams {
    public final String keyUri;
    public final KmsVariant variant;

    public LegacyKmsAeadParameters(String keyUri, KmsVariant variant) {
        this.keyUri = keyUri;
        this.variant = variant;
    }

    @Override
    public final boolean hasIdRequirement() {
        // Every variant except NO_PREFIX requires an id.
        return this.variant != KmsVariant.NO_PREFIX;
    }

    @Override
    public final boolean equals(Object other) {
        if(!(other instanceof LegacyKmsAeadParameters)) {
            return false;
        }
        LegacyKmsAeadParameters that = (LegacyKmsAeadParameters)other;
        // The URI is compared by equals and the variant by reference.
        return that.keyUri.equals(this.keyUri) && that.variant == this.variant;
    }

    @Override
    public final int hashCode() {
        // The class object is hashed together with the same two fields that equals compares, so
        // equal objects hash alike.
        return Objects.hash(LegacyKmsAeadParameters.class, this.keyUri, this.variant);
    }

    @Override
    public final String toString() {
        String s = String.valueOf(this.variant);
        return PathHelpers.concat("LegacyKmsAead Parameters (keyUri: ", this.keyUri, ", variant: ", s, ")");
    }
}
