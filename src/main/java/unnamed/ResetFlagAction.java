/*
 * Clears resetFlag on the target repository and returns the shared unit value; every id has the
 * same effect.
 */
package unnamed;

import kotlin.Unit;

public final class ResetFlagAction implements Clock2 {

   public final byte id;
   public final Repository target;

   /**
    * The arguments come in a different order from the fields: target first, then id.
    */
   public ResetFlagAction(Repository target, byte id) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      Unit invoke = UnitValue.INSTANCE;
      switch (id) {
         case 0: {
            this.target.resetFlag = false;
            break;
         }
         default: {
            this.target.resetFlag = false;
         }
      }
      return invoke;
   }
}
