/*
 * Composes the message shown when a relay is added. It picks the duplicate, invalid or hint string
 * from the two flags and renders it with an action button.
 */
package unnamed;

import app.valtalio.knit.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RelayAddMessage implements Function2 {
    public final boolean isDuplicate;
    public final boolean isInvalid;

    public RelayAddMessage(boolean isDuplicate, boolean isInvalid) {
        this.isDuplicate = isDuplicate;
        this.isInvalid = isInvalid;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // changed & 1 goes in as the first argument and whether changed & 3 differs from 2 as the
        // second; when the body is not run, the whole group is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The duplicate flag is checked first, so it wins when both flags are set; the hint is
            // shown only when neither flag is set.
            if (isDuplicate) {
                // Each branch opens a replace group with its own key, so switching between
                // messages replaces that group instead of reusing the other branch's slots.
                composer.startReplaceGroup(2025471411);
                ActionButton.render(StringResources.get(R.string.relays_add_duplicate, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                composer.end(false);
            } else if (isInvalid) {
                composer.startReplaceGroup(2025474257);
                ActionButton.render(StringResources.get(R.string.relays_add_invalid, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2025476878);
                ActionButton.render(StringResources.get(R.string.relays_add_hint, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
