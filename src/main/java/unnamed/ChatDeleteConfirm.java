/*
 * A two-argument composable callback that renders one line of text for the confirmation dialog
 * shown when deleting chats or clearing nearby chats. Variant 0 renders the title and any other
 * variant renders the body. The clearNearby flag chooses the "clear nearby" strings over the
 * "delete" strings.
 */
package unnamed;

import app.valtalio.knit.R;

public final class ChatDeleteConfirm implements BinaryFunction {

    public final byte variant;

    public final boolean clearNearby;

    public ChatDeleteConfirm(byte variant, boolean clearNearby) {
        this.variant = variant;
        this.clearNearby = clearNearby;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0: {
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                // The composer gets bit 0 of the change mask and whether the low two bits differ
                // from 2. When it returns false, the group is skipped instead of being rendered,
                // so nothing is redrawn.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    PanelBuilder.renderText(StringResources.resolve(this.clearNearby ? R.string.chat_list_clear_nearby_confirm_title : R.string.chat_list_delete_confirm_title, composer), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // Skipping must still advance the composer past this group, so that later
                    // groups stay aligned.
                    composer.skipToGroupEnd();
                }
                return UnitMarker.INSTANCE;
            }
            default: {
                UiComposer composer = (UiComposer) first;
                int changed = (Integer) second;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    PanelBuilder.renderText(StringResources.resolve(this.clearNearby ? R.string.chat_list_clear_nearby_confirm_body : R.string.chat_list_delete_confirm_body, composer), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitMarker.INSTANCE;
            }
        }
    }
}
