package unnamed;

import java.nio.charset.Charset;

/** Stand-in: kotlin.text.Charsets' UTF-8 under the field names R8 left. */
public final class TextEncodings {
   public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;
   public static final Charset CHARSET = kotlin.text.Charsets.UTF_8;

   private TextEncodings() {
   }
}
