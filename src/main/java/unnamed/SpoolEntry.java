/*
 * Holds a deserialized spool entry with a name, a path and a size.
 */
package unnamed;

import app.valtalio.knit.mesh.spool.PublicSpools$Entry$$serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class SpoolEntry {
   public static final SpoolEntryCompanion Companion = new SpoolEntryCompanion();
   public final String name;
   public final String path;
   public final int size;

   /**
    * seenFields is a bitmask of decoded fields, and all three low bits must be set. For example, 5
    * gives 5 & 7 = 5, which is not 7, so a missing-field exception is thrown with the serializer
    * descriptor. The throw null after it is not reached.
    */
   public SpoolEntry(int seenFields, int size, String name, String path) {
      if (7 == (seenFields & 7)) {
         this.name = name;
         this.path = path;
         this.size = size;
      } else {
         PluginExceptionsKt.throwMissingFieldException(seenFields, 7, PublicSpools$Entry$$serializer.INSTANCE.getDescriptor());
         throw null;
      }
   }

   public final String getName() {
      return this.name;
   }

   public final String getPath() {
      return this.path;
   }

   public final int getSize() {
      return this.size;
   }
}
