/*
 * Decides whether a snapshot counts as pointer input by scanning its entries. At the first entry
 * whose kind is not 2, it calls nextEvent for a mouse check and calls it again for a touchpad
 * check.
 */
package unnamed;

import android.view.InputDevice;
import android.view.InputEvent;

import java.util.List;

public abstract class PointerSourceFilter {
    public static final KindTag DEFAULT_FILTER =
            VoiceAudioHelper.DEFAULT_TAG;

    /**
     * True when every entry is of kind 2, or when the snapshot's event comes
     * from a mouse or a touchpad.
     */
    public static final boolean isPointerEventBatch(SnapshotList snapshot) {
        List events = snapshot.items;
        int index = 0;
        int count = events.size();
        while (index < count) {
            if (((SnapshotEntry) events.get(index)).kind == 2) {
                index++;
            } else {
                InputEvent event = snapshot.nextEvent();
                if (event != null
                        && event.isFromSource(InputDevice.SOURCE_MOUSE)) {
                    return true;
                }
                InputEvent nextEvent = snapshot.nextEvent();
                return nextEvent != null
                        && nextEvent.isFromSource(InputDevice.SOURCE_TOUCHPAD);
            }
        }
        // An empty list also ends here and counts as pointer input.
        return true;
    }
}
