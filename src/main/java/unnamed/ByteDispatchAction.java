/*
 * Wraps one of three behaviours, chosen by a byte code, as a callable that receives a
 * continuation. invoke creates a fresh instance bound to the incoming continuation and runs u on
 * it with the shared unit value p87.a.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ByteDispatchAction extends xp6 implements Callback {
   // Selects which of the shared behaviours this instance performs
   public final byte kind;

    public ByteDispatchAction(int arity, Continuation continuation, byte kind) {
        super(arity, continuation);
        this.kind = kind;
    }

   /**
    * Each branch builds a new instance with arity 3, the caller's continuation and a literal kind.
    * Kinds 0 and 1 are kept, and any other value maps to 2 (for example kind 5 yields an instance
    * of kind 2). It then runs u on that instance and returns the unit value, not u's result.
    */
   public final Object invoke(Object scope, Object value, Object continuation) {
      Unit result = p87.a;
      switch (kind) {
         case 0:
             new ByteDispatchAction(3, (Continuation) continuation, (byte) 0).u(result);
             return result;
         case 1:
             new ByteDispatchAction(3, (Continuation) continuation, (byte) 1).u(result);
             return result;
         default:
             new ByteDispatchAction(3, (Continuation) continuation, (byte) 2).u(result);
             return result;
      }
   }

   /**
    * All three branches run the same code: pass the payload to c66.O, then return p87.a. The kind
    * does not change what this method does.
    */
   public final Object u(Object payload) {
      switch (kind) {
         case 0:
             c66.O(payload);
             return p87.a;
         case 1:
             c66.O(payload);
             return p87.a;
         default:
             c66.O(payload);
             return p87.a;
      }
   }
}
