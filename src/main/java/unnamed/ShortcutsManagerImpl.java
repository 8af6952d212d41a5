/*
 * Forwards enable, disable, push and update requests to ShortcutManagerCompat with one stored
 * context. It also summarises the app's dynamic, pinned and cached shortcuts as one ShortcutState
 * per id.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Wraps the system ShortcutManager and the shortcut store for one context. The shortcut calls hand
 * on to androidx.core's ShortcutManagerCompat, whose code R8 had inlined here (moved out, with the
 * EmojiCompat loader merged into this class, to ShortcutsManagerImplLibraryFragments.java).
 */
public final class ShortcutsManagerImpl {
    /**
     * Context passed to every ShortcutManagerCompat call. Which context it holds depends on the
     * constructor mode.
     */
    public final Context context;

    public ShortcutsManagerImpl(Context context, byte mode) {
        // Mode 1 keeps the given context, and mode 2 keeps it after a null check. Any other mode
        // keeps its application context.
        switch (mode) {
            case 1:
                this.context = context;
                break;
            case 2:
                context.getClass();
                this.context = context;
                break;
            default:
                this.context = context.getApplicationContext();
                break;
        }
    }

    public void disableShortcuts2(String message, List ids) {
        // ids must be non-null. message is passed on as the disabled message.
        ids.getClass();
        ShortcutManagerCompat.disableShortcuts(this.context, ids, message);
    }

    public void enableShortcuts2(ArrayList ids) {
        ShortcutManagerCompat.enableShortcuts(this.context, ids);
    }

    public void addShortcut(ShortcutInfoCompat shortcutInfo) {
        ShortcutManagerCompat.pushDynamicShortcut(this.context, shortcutInfo);
    }

    public ArrayList buildShortcutGroups() {
        // Fetches dynamic, pinned and cached shortcuts in one call. The entries are then grouped
        // by id.
        List shortcuts = ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_DYNAMIC | ShortcutManagerCompat.FLAG_MATCH_PINNED | ShortcutManagerCompat.FLAG_MATCH_CACHED);
        // LinkedHashMap keeps groups in the order their ids first appear, and the result list
        // follows that order.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = shortcuts.iterator();
        while (it.hasNext()) {
            ShortcutInfoCompat shortcutInfoCompat = (ShortcutInfoCompat) it.next();
            String id = shortcutInfoCompat.getId();
            Object obj = linkedHashMap.get(id);
            if (obj == null) {
                obj = Utils.putNewList(linkedHashMap, id);
            }
            ((java.util.List) obj).add(shortcutInfoCompat);
        }
        ArrayList arrayList = new ArrayList(linkedHashMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            Object key = entry.getKey();
            key.getClass();
            String groupId = (String) key;
            List list = (List) entry.getValue();
            // pinnedOrDynamic is true if any entry in the group is pinned or dynamic.
            boolean pinnedOrDynamic = false;
            if (list == null || !list.isEmpty()) {
                for (ShortcutInfoCompat shortcutInfoCompat2 : (List<ShortcutInfoCompat>) list) {
                    if (shortcutInfoCompat2.isPinned() || shortcutInfoCompat2.isDynamic()) {
                        pinnedOrDynamic = true;
                        break;
                    }
                }
            }
            boolean anyCached = false;
            if (list == null || !list.isEmpty()) {
                Iterator it3 = list.iterator();
                while (it3.hasNext()) {
                    if (((ShortcutInfoCompat) it3.next()).isCached()) {
                        anyCached = true;
                        break;
                    }
                }
            }
            // allEnabled stays true only if no entry is disabled. For example, a group with one
            // enabled and one disabled entry gives false.
            boolean allEnabled = true;
            if (list == null || !list.isEmpty()) {
                Iterator it4 = list.iterator();
                while (it4.hasNext()) {
                    if (!((ShortcutInfoCompat) it4.next()).isEnabled()) {
                        allEnabled = false;
                        break;
                    }
                }
            }
            // Takes the first non-null AppSupport.describe result in group order, or null if there
            // is none.
            String description = null;
            Iterator it5 = list.iterator();
            while (it5.hasNext()) {
                ShortcutInfoCompat shortcutInfoCompat3 = (ShortcutInfoCompat) it5.next();
                shortcutInfoCompat3.getClass();
                String found = AppSupport.describe(shortcutInfoCompat3);
                if (found != null) {
                    description = found;
                    break;
                }
            }
            // For example, group "a" with one pinned, disabled entry and one cached, enabled entry
            // becomes ShortcutState("a", true, true, false, description).
            arrayList.add(new ShortcutState(groupId, pinnedOrDynamic, anyCached, allEnabled, description));
        }
        return arrayList;
    }

    public boolean updateShortcuts2(ArrayList shortcuts) {
        // Returns ShortcutManagerCompat's own result flag unchanged.
        return ShortcutManagerCompat.updateShortcuts(this.context, shortcuts);
    }
}
