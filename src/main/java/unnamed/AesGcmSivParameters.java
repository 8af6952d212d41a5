/*
 * Immutable value that pairs a key size in bytes with a variant, and compares and hashes by both.
 * builder() hands out a Key2 with the key size left null and the variant set to NO_PREFIX.
 * hasIdRequirement is true for every variant except NO_PREFIX.
 */
package unnamed;

import java.util.Objects;

public final class AesGcmSivParameters extends BaseRecord3 {
   public final int keySizeBytes;
   public final XChaCha20Variant variant;

   public AesGcmSivParameters(int keySizeBytes, XChaCha20Variant variant) {
      this.keySizeBytes = keySizeBytes;
      this.variant = variant;
   }

   public static Key2 builder() {
      Key2 builder = new Key2((byte) 0, false);
      // The key size starts null rather than at a numeric default, while the variant starts at
      // NO_PREFIX.
      builder.keySizeBytes = null;
      builder.variant = XChaCha20Variant.NO_PREFIX;
      return builder;
   }

   @Override
   public final boolean hasIdRequirement() {
      XChaCha20Variant current = this.variant;
      XChaCha20Variant noPrefix = XChaCha20Variant.NO_PREFIX;
      // The enum constant is compared by reference.
      return current != noPrefix;
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof AesGcmSivParameters)) {
         return false;
      }
      AesGcmSivParameters parameters = (AesGcmSivParameters)other;
      return parameters.keySizeBytes == this.keySizeBytes && parameters.variant == this.variant;
   }

   @Override
   public final int hashCode() {
      Class type = AesGcmSivParameters.class;
      int keySize = this.keySizeBytes;
      XChaCha20Variant variant = this.variant;
      // The class object is mixed into the hash with both fields, so two equal instances still
      // hash alike.
      return Objects.hash(type, keySize, variant);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AesGcmSiv Parameters (variant: ");
      builder.append(this.variant);
      builder.append(", ");
      builder.append(this.keySizeBytes);
      builder.append("-byte key)");
      return builder.toString();
   }
}
