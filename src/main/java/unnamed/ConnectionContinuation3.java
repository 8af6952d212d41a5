/*
 * A coroutine frame for Connector.connect. invokeSuspend stores the resumed value, sets label's
 * sign bit and calls connect again with null and this frame, whose connection field holds a local
 * across suspension.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.coroutines.Continuation;

public final class ConnectionContinuation3 extends ContinuationBase {
   public Object value;
   public int label;
   public SQLiteConnection connection;
   public final Connector owner;

   public ConnectionContinuation3(Connector owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.value = value;
      this.label |= Integer.MIN_VALUE;
      return this.owner.connect(null, this);
   }
}
