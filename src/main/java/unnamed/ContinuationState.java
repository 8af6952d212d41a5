/*
 * Holds the label and locals that AttachmentUploader.queryEntries keeps across a suspension, and
 * calls back into that method when resumed with a result.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;
import kotlin.coroutines.Continuation;

public final class ContinuationState extends ek2 {
   public int label;
   public Object resumeValue;
   public Set collectedSet;
   public ResultFrame resultFrame;
   public EntryCollector collector;
   public String pendingKey;
   public HashSet visitedSet;
   public final AttachmentUploader host;

   public ContinuationState(AttachmentUploader uploader, Continuation completion) {
      super(completion);
      this.host = uploader;
   }

   @Override
   public final Object t(Object result) {
      this.resumeValue = result;
      // Sets the sign bit and keeps the lower bits, so the state index held in label survives the
      // resume.
      this.label |= Integer.MIN_VALUE;
      // All four arguments are null; only this object carries the saved state into the call.
      return this.host.queryEntries(null, null, null, null, this);
   }
}
