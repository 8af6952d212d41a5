/*
 * Turns a user-supplied attachment name into one that holds no control characters, no format
 * characters and no '/' or '\' separators, and is at most MAX_LENGTH characters long. sanitize
 * does the filtering and the null checks, and calls truncate only for over-long results.
 */
package app.valtalio.knit.mesh.protocol;

import kotlin.text.CharCategory;
import unnamed.kia;

public final class AttachmentName {
   public static final int $stable = 0;
   public static final AttachmentName INSTANCE = new AttachmentName();
   public static final int MAX_LENGTH = 128;
   /**
    * This limit counts the dot, so a suffix of up to 12 characters including the dot is kept
    * whole. A longer suffix is not treated as an extension.
    */
   private static final int MAX_EXTENSION = 12;
   private static final char[] SEPARATORS = new char[]{'/', '\\'};

   private AttachmentName() {
   }

   // Shortens the name to MAX_LENGTH, keeping a short extension at the end.
   private final String truncate(String name) {
      int dot = kia.W(name, '.', 0, 6);
      String ext = "";
      // A dot at index 0, as in a name that starts with a dot, gives no extension.
      if (dot > 0 && name.length() - dot <= MAX_EXTENSION) {
         ext = name.substring(dot);
      }

      // Example: with the extension ".jpeg" (5 characters), budget is 128 - 5 = 123.
      int budget = MAX_LENGTH - ext.length();
      return kia.p0(budget, name).concat(ext);
   }

   public static String sanitize(String name) {
      if (name == null) {
         return null;
      } else {
         StringBuilder sb = new StringBuilder();
         int i = 0;

         // drop control characters, format characters and path separators
         for(int length = name.length(); i < length; ++i) {
            char it = name.charAt(i);
            if (!Character.isISOControl(it) && CharCategory.Companion.valueOf(Character.getType(it)) != CharCategory.FORMAT) {
               int separator = -1;
               for (int j = 0; j < SEPARATORS.length; ++j) {
                  if (it == SEPARATORS[j]) {
                     separator = j;
                     break;
                  }
               }
               if (separator < 0) {
                  sb.append(it);
               }
            }
         }

         // A name that ends up empty, or that is exactly "." or "..", gives null rather than a
         // name.
         String stripped = kia.r0(sb.toString()).toString();
         if (stripped.length() == 0) {
            return null;
         } else if (!stripped.equals(".") && !stripped.equals("..")) {
            // Truncation runs only above 128 characters, so a name of exactly MAX_LENGTH is
            // returned as it is.
            return stripped.length() <= MAX_LENGTH ? stripped : INSTANCE.truncate(stripped);
         } else {
            return null;
         }
      }
   }
}
