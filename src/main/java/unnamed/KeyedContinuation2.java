/*
 * Resumption frame for PeerSyncStore.setVerified: t saves the value, sets the top bit of state and
 * calls setVerified again with null, false and this frame, while key and value stay in the frame
 * between calls.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class KeyedContinuation2 extends ek2 {
   public Object value;
   public String key;
   public int state;
   public final PeerSyncStore owner;

   public KeyedContinuation2(PeerSyncStore owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object t(Object value) {
      this.value = value;
      this.state |= 0x80000000;
      return this.owner.setVerified(null, false, this);
   }
}
