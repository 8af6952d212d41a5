/*
 * Runs CallActivity content as a two-argument callback, with the kind byte choosing the behaviour.
 * Kind 0 draws ThemeColors.AppTheme, whose content is a new kind-1 instance. Kind 1 calls
 * callActivity.Content. Any other kind calls Content without checking the flags. Every branch
 * returns UnitMarker.INSTANCE.
 */
package unnamed;

import app.valtalio.knit.ui.call.CallActivity;
import kotlin.Unit;

public final class CallActivityContent implements BinaryFunction {
   public final byte kind;
   public final CallActivity activity;

   public CallActivityContent(CallActivity callActivity, byte kind) {
      this.kind = kind;
      this.activity = callActivity;
   }

   /**
    * This constructor ignores its int argument and fixes kind at 2, which runs the default branch.
    */
   public CallActivityContent(CallActivity callActivity, int unused) {
      this.kind = (byte)2;
      this.activity = callActivity;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      byte kind = this.kind;
      boolean z = false;
      Unit unitMarker = UnitMarker.INSTANCE;
      CallActivity callActivity = this.activity;
      switch (kind) {
         case 0:
            UiComposer composer = (UiComposer) obj;
            int changed = (Integer) obj2;
            CallIntents callIntents = CallActivity.Companion;
            // shouldExecute gets the low bit of the changed mask and whether the two low bits
            // differ from 2. When it returns false, the current group is skipped instead of drawn.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
               // Together the kind-0 and kind-1 branches draw Content inside AppTheme.
               ThemeColors.AppTheme(false, false, FlowSharing.composableLambda(856246273, new CallActivityContent(callActivity, (byte) 1), composer), composer, 384, 3);
            } else {
               composer.skipCurrentGroup();
            }
            return unitMarker;
         case 1:
            UiComposer composer2 = (UiComposer) obj;
            int intValue = (Integer) obj2;
            CallActivity.Companion.getClass();
            if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
               callActivity.Content(0, composer2);
            } else {
               composer2.skipCurrentGroup();
            }
            return unitMarker;
         default:
            UiComposer composer3 = (UiComposer) obj;
            ((Integer) obj2).getClass();
            CallActivity.Companion.getClass();
            callActivity.Content(ChangedFlags.changed(1), composer3);
            return unitMarker;
      }
   }
}
