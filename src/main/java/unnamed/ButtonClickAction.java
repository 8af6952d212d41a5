/*
 * Supplies two text bodies behind one three-argument callback. Mode 0 shows an empty-chat message
 * in the color scheme's hint color with a TextOverflowSpec of 3, and any other mode shows an
 * onboarding label; alternate picks the mesh or name-skip string in each. Both branches emit text
 * only when the composer says to execute, otherwise skip to the group end, and return Unit either
 * way.
 */
package unnamed;

import app.valtalio.knit.R;
import kotlin.Unit;

public final class ButtonClickAction implements Callback {
    public final byte mode;
    public final boolean alternate;
    public ButtonClickAction(byte mode, boolean alternate) {
      this.mode = mode;
      this.alternate = alternate;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
        byte kind = this.mode;
        Unit unit = Unit.INSTANCE;
        // Only 0 is a distinct case, so every other mode byte falls through to the onboarding
        // label.
        switch (kind) {
            case 0: {
                io scope = (io) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                // getClass() throws NullPointerException for a null scope, so a missing receiver
                // fails here rather than later.
                scope.getClass();
                // The second argument is false only when bit 16 is set and bit 1 is clear: changed
                // 16 skips, while 17 or 0 runs.
                if (composer.shouldExecute(changed & 1,
                        (changed & 17) != 16)) {
                    String message = StringResources.stringResource(
                            this.alternate ? R.string.chat_mesh_empty : R.string.chat_empty,
                            composer);
                    ActionButton.text(message, null,
                            ((ColorScheme) composer.consume(ColorSchemeKey.local)).hintColor, 0L, null,
                            null, null, 0L, new TextOverflowSpec(3),
                            0L, 0, false, 0, 0,
                            null, composer, 0, 0, 261114);
                } else composer.skipToGroupEnd();
                return unit;
            }
            default: {
                Scope3 scope = (Scope3) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                if (composer.shouldExecute(changed & 1,
                        (changed & 17) != 16)) {
                    String skipText = StringResources.stringResource(this.alternate ? R.string.onboarding_name_skip : R.string.onboarding_continue, composer);
                    ActionButton.text(skipText, null, 0L, 0L,
                            null, null, null, 0L,
                            null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 262142);
                }
                else composer.skipToGroupEnd();
                return unit;
            }
        }
   }
}
