/*
 * Static helpers. Two of them set a zero hint on a Notification.Action.Builder. The third derives
 * accessibility text-change flags from a cell's semantics configuration and merges them into an
 * AccessibilityEvent.
 */
package unnamed;

import android.app.Notification;
import android.view.accessibility.AccessibilityEvent;

public abstract class NotificationHelper2 {
    public static void setEmphasisHint(Notification.Action.Builder builder) {
        builder.setEmphasisHint(0);
    }

    public static final void populateTextChangeTypes(CellContent cell, AccessibilityEvent event) {
        LookupHolder holder = cell.lookup;
        Event2 key = MessageConstants.INPUT_SUGGESTION;
        SemanticsConfiguration config = holder.configuration;
        Object value = config.getOrNull(key);
        if (value == null) {
            value = null;
        }
        // The cast throws if the configuration holds a value of another type under this key.
        InputSuggestionState state = (InputSuggestionState) value;
        Event2 key2 = MessageConstants.ENTRY_TTL;
        SemanticsConfiguration config2 = holder.configuration;
        Object value2 = config2.getOrNull(key2);
        if (value2 == null) {
            value2 = null;
        }
        EntryTtl o = (EntryTtl) value2;
        // Flag 1 is set when an ENTRY_TTL value is present, 4 when a suggestion was selected and 2
        // when the IME committed the text. For example, a TTL present plus an IME commit gives 3.
        // The result is OR-ed with the event's existing types, so no type already set is cleared.
        int types = 0;
        if (o != null) {
            types |= 1;
        }
        if (state != null && state.suggestionSelected) {
            types |= 4;
        }
        if (state != null && state.committedByIme) {
            types |= 2;
        }
        types |= event.getTextChangeTypes();
        event.setTextChangeTypes(types);
    }

    public static void setStyleHint(Notification.Action.Builder builder) {
        builder.setStyleHint(0);
    }
}
