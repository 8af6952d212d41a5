/*
 * Font family value that wraps one CameraBackendConfig and bases its equality, hash and string
 * form on that object.
 */
package unnamed;

public final class LoadedFontFamily extends FontFamilyBase {
   public final CameraBackendConfig typeface;

   public LoadedFontFamily(CameraBackendConfig typeface) {
      this.typeface = typeface;
   }

   public final CameraBackendConfig getTypeface() {
      return this.typeface;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LoadedFontFamily)) {
         return false;
      } else {
         // Compares by reference, not by equals(), so two families are equal only when they hold
         // the very same object.
         return this.typeface == ((LoadedFontFamily) other).typeface;
      }
   }

   @Override
   public final int hashCode() {
      return this.typeface.hashCode();
   }

   @Override
   public final String toString() {
      return "LoadedFontFamily(typeface=" + this.typeface + ")";
   }
}
