/*
 * Lists four text styles, each with a fixed integer wire code, and maps codes back to styles. A
 * static LinkedHashMap built from the enum entries backs Companion.ofCode, and the static ofCode
 * forwards to it.
 */
package app.valtalio.knit.mesh.protocol;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.MapsKt;
import unnamed.p42;

public enum BodyStyle {
   /**
    * Codes 0 to 3 are the only ones with an entry in the lookup table.
    */
   BOLD(0),
   ITALIC(1),
   STRIKETHROUGH(2),
   MONOSPACE(3);

   private final int code;
   private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
   /**
    * SPOILER_RESERVED (4) and ESCAPE (7) are plain constants, not styles, so ofCode returns null
    * for either one.
    */
   public static final int SPOILER_RESERVED = 4;
   public static final int ESCAPE = 7;
   public static final BodyStyle.Companion Companion = new BodyStyle.Companion((DefaultConstructorMarker)null);
   private static final Map<Integer, BodyStyle> byCode;

   // lookup table from wire code to style
   static {
      Iterable entries = getEntries();
      // The capacity comes from kotlin's mapCapacity and is raised to at least 16.
      int capacity = MapsKt.mapCapacity(p42.M0(entries, 10));
      Map map = new LinkedHashMap(capacity < 16 ? 16 : capacity);

      for (Object element : entries) {
         // A LinkedHashMap keeps declaration order. If two styles shared a code, the later one
         // would replace the earlier.
         map.put(((BodyStyle)element).code, element);
      }

      byCode = map;
   }

   private BodyStyle(int code) {
      this.code = code;
   }

   public static EnumEntries getEntries() {
      return ENTRIES;
   }

   public final int getCode() {
      return this.code;
   }

   // Static form of Companion.ofCode, as Kotlin callers (StyleSpans) call it on the enum.
   public static BodyStyle ofCode(int code) {
      return Companion.ofCode(code);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final BodyStyle ofCode(int code) {
         // Any code without a style, negative codes included, gives null rather than an exception.
         return BodyStyle.byCode.get(code);
      }
   }
}
