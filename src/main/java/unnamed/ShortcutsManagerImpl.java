package unnamed;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Wraps the system ShortcutManager and the shortcut store for one context.
 */
public final class ShortcutsManagerImpl implements Element {
    public final Context context;

    /**
     * Mode 1 keeps the context as given and mode 2 also null-checks it. Any other mode stores the
     * application context.
     */
    public ShortcutsManagerImpl(Context context, byte mode) {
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

    @Override
    public void initialize(Defaults5 defaults) {
        NamedThreadFactory threadFactory = new NamedThreadFactory("EmojiCompatInitializer");
        LinkedBlockingDeque linkedBlockingDeque = new LinkedBlockingDeque();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // With zero core threads and core timeout on, the single worker exits after 15 idle
        // seconds. The queue is unbounded.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15L, timeUnit, linkedBlockingDeque, threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(new LoaderTask(this, defaults, threadPoolExecutor));
    }

    public void disableShortcuts2(String message, List ids) {
        ids.getClass();
        Context context = this.context;
        context.getSystemService(ShortcutManager.class).disableShortcuts(ids, (CharSequence) message);
        LazyFactory.store(context).getClass();
        Iterator iterator = ((ArrayList) LazyFactory.listeners(context)).iterator();
        if (iterator.hasNext()) {
            Strings.cast(iterator.next());
            throw null;
        }
    }

    public void enableShortcuts2(ArrayList ids) {
        // Only shortcuts that pass filterShortcuts are enabled. The list's initial capacity uses
        // the unfiltered size.
        List filtered = LazyFactory.filterShortcuts(ids);
        List infos = new ArrayList(ids.size());
        Iterator it = ((ArrayList) filtered).iterator();
        while (it.hasNext()) {
            infos.add(((ShortcutInfoCompat) it.next()).id);
        }
        context.getSystemService(ShortcutManager.class).enableShortcuts(infos);
        LazyFactory.store(context).getClass();
        Iterator iterator = ((ArrayList) LazyFactory.listeners(context)).iterator();
        if (iterator.hasNext()) {
            Strings.cast(iterator.next());
            throw null;
        }
    }

    /**
     * Adds one dynamic shortcut and reports it as used. Nothing happens when the per-activity
     * maximum is zero.
     */
    public void addShortcut(ShortcutInfoCompat shortcutInfo) {
        Context context = this.context;
        context.getClass();
        int i = Build.VERSION.SDK_INT;
        int maxShortcutCountPerActivity = context.getSystemService(ShortcutManager.class).getMaxShortcutCountPerActivity();
        if (maxShortcutCountPerActivity != 0) {
            // On API 29 and below the shortcut is prepared before it is added.
            if (i <= 29) {
                LazyFactory.prepareShortcut(context, shortcutInfo);
            }
            // On API 30 and above pushDynamicShortcut enforces the limit itself. Older APIs remove
            // one picked dynamic shortcut once the list is full.
            if (i >= 30) {
                context.getSystemService(ShortcutManager.class).pushDynamicShortcut(shortcutInfo.toShortcutInfo());
            } else {
                ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
                // Under rate limiting the add is dropped and reportShortcutUsed is not called.
                if (shortcutManager.isRateLimitingActive()) {
                    return;
                }
                List<ShortcutInfo> dynamicShortcuts = shortcutManager.getDynamicShortcuts();
                if (dynamicShortcuts.size() >= maxShortcutCountPerActivity) {
                    shortcutManager.removeDynamicShortcuts(Arrays.asList(ShortcutPicker.pickIdToRemove(dynamicShortcuts)));
                }
                shortcutManager.addDynamicShortcuts(Arrays.asList(shortcutInfo.toShortcutInfo()));
            }
            ArrayLists factory = LazyFactory.store(context);
            Iterator iterator;
            // However this block ends, reportShortcutUsed runs for the shortcut's id. An Exception
            // is swallowed and any other Throwable is rethrown after the report.
            try {
                factory.getClass();
                List newArrayList = ArrayLists.newArrayList();
                if (newArrayList.size() >= maxShortcutCountPerActivity) {
                    int maxRank = -1;
                    String highestRankId = null;
                    for (ShortcutInfoCompat shortcutInfoCompat : (List<ShortcutInfoCompat>) newArrayList) {
                        int rank = shortcutInfoCompat.rank;
                        if (rank > maxRank) {
                            highestRankId = shortcutInfoCompat.id;
                            maxRank = rank;
                        }
                    }
                    Arrays.asList(highestRankId);
                }
                Arrays.asList(shortcutInfo);
            } catch (Exception e) {
                iterator = ((ArrayList) LazyFactory.listeners(context)).iterator();
                if (iterator.hasNext()) {
                    Strings.cast(iterator.next());
                    Collections.singletonList(shortcutInfo);
                    throw null;
                }
                LazyFactory.reportShortcutUsed(context, shortcutInfo.id);
                return;
            } catch (Throwable th) {
                Iterator iterator1 = ((ArrayList) LazyFactory.listeners(context)).iterator();
                if (iterator1.hasNext()) {
                    Strings.cast(iterator1.next());
                    Collections.singletonList(shortcutInfo);
                    throw null;
                }
                LazyFactory.reportShortcutUsed(context, shortcutInfo.id);
                throw th;
            }
            iterator = ((ArrayList) LazyFactory.listeners(context)).iterator();
            if (iterator.hasNext()) {
                Strings.cast(iterator.next());
                Collections.singletonList(shortcutInfo);
                throw null;
            }
            LazyFactory.reportShortcutUsed(context, shortcutInfo.id);
        }
    }

    /**
     * Groups shortcuts by id in first-seen order and returns one ShortcutState per id.
     * pinnedOrDynamic and anyCached hold if any member has the flag, and allEnabled only if every
     * member is enabled.
     */
    public ArrayList buildShortcutGroups() {
        ArrayList shortcuts = LazyFactory.getShortcuts(context);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = shortcuts.iterator();
        while (it.hasNext()) {
            ShortcutInfoCompat shortcutInfoCompat = (ShortcutInfoCompat) it.next();
            String id = shortcutInfoCompat.id;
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
            boolean pinnedOrDynamic = false;
            if (list == null || !list.isEmpty()) {
                for (ShortcutInfoCompat shortcutInfoCompat2 : (List<ShortcutInfoCompat>) list) {
                    if (shortcutInfoCompat2.pinned || shortcutInfoCompat2.dynamic) {
                        pinnedOrDynamic = true;
                        break;
                    }
                }
            }
            boolean anyCached = false;
            if (list == null || !list.isEmpty()) {
                Iterator it3 = list.iterator();
                while (it3.hasNext()) {
                    if (((ShortcutInfoCompat) it3.next()).cached) {
                        anyCached = true;
                        break;
                    }
                }
            }
            boolean allEnabled = true;
            if (list == null || !list.isEmpty()) {
                Iterator it4 = list.iterator();
                while (it4.hasNext()) {
                    if (!((ShortcutInfoCompat) it4.next()).enabled) {
                        allEnabled = false;
                        break;
                    }
                }
            }
            // Takes the first non-null description in the group, or null if none has one.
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
            arrayList.add(new ShortcutState(groupId, pinnedOrDynamic, anyCached, allEnabled, description));
        }
        return arrayList;
    }

    /**
     * Returns false without notifying listeners when the system manager rejects the update, e.g.
     * under rate limiting.
     */
    public boolean updateShortcuts2(ArrayList shortcuts) {
        boolean updateShortcuts;
        List filtered = LazyFactory.filterShortcuts(shortcuts);
        if (Build.VERSION.SDK_INT <= 29) {
            // Iterates over a copy so that shortcuts failing prepareShortcut can be removed from
            // filtered mid-loop.
            for (ShortcutInfoCompat shortcut : new ArrayList<ShortcutInfoCompat>((List<ShortcutInfoCompat>) filtered)) {
                if (!LazyFactory.prepareShortcut(context, shortcut)) {
                    ((ArrayList) filtered).remove(shortcut);
                }
            }
        }
        java.util.List list = new java.util.ArrayList();
        Iterator it = ((ArrayList) filtered).iterator();
        while (it.hasNext()) {
            list.add(((ShortcutInfoCompat) it.next()).toShortcutInfo());
        }
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);

        updateShortcuts = shortcutManager.updateShortcuts(list);

        if (!updateShortcuts) {
            return false;
        }
        LazyFactory.store(context).getClass();
        Iterator iterator = ((ArrayList) LazyFactory.listeners(context)).iterator();
        if (iterator.hasNext()) {
            Strings.cast(iterator.next());
            throw null;
        }
        return true;
    }
}
