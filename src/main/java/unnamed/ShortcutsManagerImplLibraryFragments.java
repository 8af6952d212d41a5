// Bundled library code that R8 merged into the class ShortcutsManagerImpl: androidx.emoji2's background loader
// (EmojiCompatInitializer's executor, as MetadataRepoLoader.load) and androidx.core's ShortcutManagerCompat bodies
// (disableShortcuts, enableShortcuts, pushDynamicShortcut, updateShortcuts with the shortcut saver and change
// listeners R8 emptied), moved out of ShortcutsManagerImpl.java beside the app's shortcut wrapper.
// It stays out of the build: ShortcutsManagerImpl hands these calls on to the real ShortcutManagerCompat, and
// nothing in the app starts EmojiCompat's loader.
package unnamed;

import android.content.Context;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class ShortcutsManagerImplLibraryFragments implements Element {
    public Context context;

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
