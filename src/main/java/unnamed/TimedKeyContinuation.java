/*
 * Resumption state for RecentSyncChecker.isEligibleForPrefetch. invokeSuspend stores the resumed
 * value, sets the sign bit of resumeFlags, and re-enters the owner with null key and cache
 * arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class TimedKeyContinuation extends ContinuationBase {
   public String key;
   public AttachmentInfo cache;
   public long timestamp;
   public Object result;
   public int resumeFlags;
   public final RecentSyncChecker owner;

   public TimedKeyContinuation(RecentSyncChecker owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.resumeFlags |= -2147483648;
      return this.owner.isEligibleForPrefetch((String)null, (AttachmentInfo)null, this);
   }
}
