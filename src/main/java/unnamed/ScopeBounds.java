/*
 * Holds depth limits and an offset. The plain constructor sets them directly. The second
 * constructor first checks a field-presence mask against the serializer's descriptor.
 */
package unnamed;

import app.valtalio.knit.mesh.spool.ScopeBounds$$serializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ScopeBounds {
   public static final ScopeBoundsCompanion Companion = new ScopeBoundsCompanion();
   public final int minDepth;
   public final long offset;
   public final int maxDepth;

   public ScopeBounds(long offset, int minDepth, int maxDepth) {
      this.minDepth = minDepth;
      this.offset = offset;
      this.maxDepth = maxDepth;
   }

   public ScopeBounds(int seen, int minDepth, int maxDepth, long offset) {
      // All three fields must have been read.
      if (7 != (seen & 7)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 7, ScopeBounds$$serializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.minDepth = minDepth;
      this.offset = offset;
      this.maxDepth = maxDepth;
   }
}
