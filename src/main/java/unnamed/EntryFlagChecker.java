/*
 * Answers whether the entry with a given id is flagged by scanning the pointer events in the
 * entries list. It returns the activeHover flag of the first event whose id matches under
 * StringResources.idsEqual, and false when the list is empty or nothing matches.
 */
package unnamed;

import java.util.ArrayList;

public final class EntryFlagChecker {
    public boolean enabled;
    public final InputSource clock;
    public final Key2 entries;

    public EntryFlagChecker(InputSource inputSource, Key2 key2) {
        this.clock = inputSource;
        this.entries = key2;
    }

    public final boolean isFlaggedFor(long j) {
        Object obj;
        ArrayList arrayList = (ArrayList) this.entries.items;
        int size = arrayList.size();
        int i = 0;
        // Linear scan that stops at the first match, so any later event with the same id is
        // ignored.
        while (true) {
            if (i < size) {
                obj = arrayList.get(i);
                if (StringResources.idsEqual(((PointerInputEvent) obj).id, j)) {
                    break;
                }
                i++;
            } else {
                obj = null;
                break;
            }
        }
        PointerInputEvent pointerInputEvent = (PointerInputEvent) obj;
        if (pointerInputEvent != null) {
            return pointerInputEvent.activeHover;
        }
        return false;
    }
}
