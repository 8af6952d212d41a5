package unnamed;

import kotlin.text.CharCategory;

// Cleans a name that came from another device (a contact card's alias) before it is shown: each
// whitespace run becomes one space, control and format characters (line breaks, bidi overrides,
// zero-width marks) are dropped, and blanks at either end are trimmed.
public final class TextSanitizer {
   public static String sanitize(String text) {
      StringBuilder out = new StringBuilder(text.length());
      boolean space = false;
      for (int i = 0; i < text.length(); i++) {
         char c = text.charAt(i);
         if (Character.isWhitespace(c)) {
            space = true;
            continue;
         }
         if (Character.isISOControl(c) || CharCategory.Companion.valueOf(Character.getType(c)) == CharCategory.FORMAT) {
            continue;
         }
         if (space && out.length() > 0) {
            out.append(' ');
         }
         space = false;
         out.append(c);
      }
      return out.toString();
   }
}
