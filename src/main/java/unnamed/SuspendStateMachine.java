/*
 * Continuation frame for DeliveryTracker.markDelivered; on resume, t saves the value, flags label
 * and calls markDelivered again with null and this frame. The session, two map and text fields are
 * public slots this class never writes itself.
 */
package unnamed;

import java.util.LinkedHashMap;
import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends ek2 {
   public final DeliveryTracker tracker;
   public Session session;
   public LinkedHashMap firstMap;
   public LinkedHashMap secondMap;
   public String text;
   public Object result;
   public int label;

   public SuspendStateMachine(DeliveryTracker tracker, Continuation completion) {
      super(completion);
      this.tracker = tracker;
   }

   @Override
   public final Object t(Object result) {
      this.result = result;
      // Mark the continuation as resumed before re-entering the suspending call.
      this.label |= Integer.MIN_VALUE;
      DeliveryTracker tracker = this.tracker;
      return tracker.markDelivered(null, this);
   }
}
