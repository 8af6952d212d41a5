/*
 * File helpers: a check for exactly 64 lowercase hex characters, a SHA-256 digest written as
 * lowercase hex, and a mapping from MIME type to file extension.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.Locale;

public abstract class FileUtilsKt {
   public static final kotlin.text.Regex HEX64_PATTERN = new kotlin.text.Regex("^[0-9a-f]{64}$");

   public static final boolean isSha256Hex(String $this$isSha256Hex) {
      return HEX64_PATTERN.matches($this$isSha256Hex);
   }

   public static final String sha256Hex(byte[] $this$sha256Hex) {
      try {
         // The 32-byte digest becomes two hex digits per byte, giving the 64 characters that
         // isSha256Hex accepts.
         byte[] digest = MessageDigest.getInstance("SHA-256").digest($this$sha256Hex);
         StringBuilder hex = new StringBuilder(64);
         for (byte b : digest) {
            hex.append(String.format("%02x", b));
         }
         return hex.toString();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static final String mimeToExtension(String $this$mimeToExtension) {
      // Lowercasing with Locale.ROOT makes matching case-insensitive and free of locale rules; for
      // example IMAGE/PNG gives png.
      String lower = $this$mimeToExtension.toLowerCase(Locale.ROOT);
      switch (lower) {
         case "image/webp":
            return "webp";
         case "image/gif":
            return "gif";
         case "image/png":
            return "png";
         case "audio/aac":
            return "aac";
         default:
            break;
      }

      // Any other image type, such as image/jpeg, gives jpg; non-image types give bin.
      if (StringChecks.startsWith(lower, "image/", false)) {
         return "jpg";
      } else {
         return "bin";
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
