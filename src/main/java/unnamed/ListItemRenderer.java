/*
 * Renders one contact row inside a composition. It looks up the contact at the index and checks
 * whether the contact's id is in visibleKeys. It then draws the row with a remembered toggle
 * action.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ListItemRenderer implements ContentStore {

    public final List items;

    public final ListenerList visibleKeys;

    public final Clock2 onClick;

    public ListItemRenderer(List items, ListenerList visibleKeys, Clock2 onClick) {
        this.items = items;
        this.visibleKeys = visibleKeys;
        this.onClick = onClick;
    }

    @Override
    public final Object renderItem(Object scopeObj, Object indexObj, Object composerObj, Object changedObj) {
        DragAnchors scope = (DragAnchors) scopeObj;
        int index = ((Number) indexObj).intValue();
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        int dirty;
        // When bits 6 of changed are clear, the scope is compared and adds 4 if it changed or 2 if
        // not; bits 48 do the same for the index with 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Example: with changed 0 and neither argument changed, dirty is 2|16 = 18. Since 18 & 147
        // is 18, not 146, the second argument is true.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            ContactItem contact = (ContactItem) items.get(index);
            composer.startReplaceGroup(1217991699);
            String key = contact.id;
            ListenerList keys = visibleKeys;
            boolean contains = keys.contains(key);
            Clock2 click = onClick;
            boolean inputsChanged = composer.changed(click) | composer.changedInstance(contact);
            Object remembered = composer.rememberedValue();
            // The toggle action is rebuilt only when the click handler or the contact changed, or
            // when no value has been remembered yet; otherwise the stored action is reused.
            if (inputsChanged || remembered == ComposeDefaults.EMPTY) {
                remembered = new ContactToggleAction(contact, keys, click);
                composer.updateRememberedValue(remembered);
            }
            ByteArrayUtils2.contactRow(contact, contains, (Clock2) remembered, composer, 0);
            composer.end(false);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
