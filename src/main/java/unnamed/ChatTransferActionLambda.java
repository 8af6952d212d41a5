/*
 * Renders one text action button whose label is chosen by the byte given at construction, so one
 * class serves several buttons. On invoke, the second argument is cast to the composer and the
 * third is unboxed as an integer change mask; the first argument is never read. Each branch
 * resolves its string resource through the composer and hands it to ActionButton.render with all
 * other arguments fixed, or skips the group, and then returns UnitValue.INSTANCE.
 */
package unnamed;

import app.valtalio.knit.R;

public final class ChatTransferActionLambda implements Callback {
   /**
    * Selects the label: 0 gives the platform cancel string, 1 decline, 2 accept, 3 the chat
    * transfer cancel string and 4 open; any other value falls to the technical details string.
    */
   public final byte ignore;

   public ChatTransferActionLambda(byte ignore) {
      this.ignore = ignore;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      UiComposer composer;
      int changed;
      switch(this.ignore) {
         case 0:
            composer = (UiComposer)p2;
            changed = ((Number)p3).intValue();
            // The composer decides whether to emit from the mask's low bit and from whether its
            // 0x11 bits differ from 16; for example a mask of 16 passes 0 and false, while a mask
            // of 17 passes 1 and true.
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               ActionButton.render(StringResources.resolve(android.R.string.cancel, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         case 1:
            composer = (UiComposer)p2;
            changed = ((Number)p3).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               ActionButton.render(StringResources.resolve(R.string.chat_transfer_decline, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         case 2:
            composer = (UiComposer)p2;
            changed = ((Number)p3).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               ActionButton.render(StringResources.resolve(R.string.chat_transfer_accept, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         case 3:
            composer = (UiComposer)p2;
            changed = ((Number)p3).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               ActionButton.render(StringResources.resolve(R.string.chat_transfer_cancel, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         case 4:
            composer = (UiComposer)p2;
            changed = ((Number)p3).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               ActionButton.render(StringResources.resolve(R.string.chat_transfer_open, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
         // Every value outside 0 to 4, negative bytes included, lands here.
         default:
            composer = (UiComposer)p2;
            changed = ((Number)p3).intValue();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               ActionButton.render(StringResources.resolve(R.string.your_mesh_technical_details, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnd();
            }

            return UnitValue.INSTANCE;
      }
   }
}
