/*
 * Holds a RequestSource and an AtomicReference that starts at null, so the pending value can be
 * read and swapped atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingRequestState {
   public final RequestSource source;
   public final AtomicReference pending;

   public PendingRequestState(RequestSource requestSource) {
      this.source = requestSource;
      this.pending = new AtomicReference(null);
   }
}
