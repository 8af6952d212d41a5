/*
 * A coroutine frame for DeliveryTracker.storeSession. content, fileName, entry, timestamp and
 * overwrite keep locals across suspension. invokeSuspend stores the resumed value, sets label's
 * sign bit and calls storeSession again with this frame followed by null, false and null.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FileStoreContinuation extends ContinuationBase {
   public Object value;
   public int label;
   public byte[] content;
   public String fileName;
   public StoreEntry entry;
   public long timestamp;
   public boolean overwrite;
   public final DeliveryTracker processor;

   public FileStoreContinuation(DeliveryTracker processor, Continuation completion) {
      super(completion);
      this.processor = processor;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.value = value;
      this.label |= Integer.MIN_VALUE;
      return this.processor.storeSession(this, null, false, null);
   }
}
