/*
 * Implements each callback as a switch on the mode byte, casting target to the type that mode
 * expects; a callback with no case for the current mode returns without acting. onCount and
 * onGroup act only in mode 0, onPair and onEnd in modes 0 and 1, and onItem in modes 0, 2 and 3.
 * Mode and target are set only in the constructors, so an instance always routes the same way.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Routes visitor callbacks by mode: 0 fans them out to a list of visitors (skipping
 * VoidVisitor instances), 1 posts pair and end events to a background executor,
 * 2 records items in an ItemCollector, and 3 forwards items to the visitors of every
 * session of a weakly held SessionGroup.
 */
public final class MultiplexListener extends CodedVisitor {
    public final byte mode;
    /**
     * Its runtime type depends on mode: an ArrayList of visitors for 0, an ItemCollector for 2,
     * and a WeakReference to a SessionGroup for 3. A mismatch surfaces as a ClassCastException at
     * the first callback that casts it, not at construction.
     */
    public final Object target;

    public MultiplexListener(SessionGroup group) {
        super();
        mode = 3;
        // The group is held weakly, so this listener does not keep it reachable; once the group is
        // collected, onItem drops items.
        target = new WeakReference<>(group);
    }

    /**
     * Accepts any mode and target without checking that they match; modes outside 0 to 3 make
     * every callback return without acting.
     */
    public MultiplexListener(Object target, byte mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    public MultiplexListener(List visitors) {
        super();
        mode = 0;
        // Copies the visitors into a new list, so later changes to the caller's list do not reach
        // this listener.
        target = new ArrayList<>();
        // The unchecked cast is tested element by element, so an element that is not a
        // CodedVisitor throws ClassCastException here.
        for (CodedVisitor visitor : (List<CodedVisitor>) visitors) {
            if (!(visitor instanceof VoidVisitor)) {
                ((ArrayList) target).add(visitor);
            }
        }
    }

    @Override
    public final void onCount(int count) {
        switch (mode) {
            case 0:
                {
                    ArrayList visitors = (ArrayList) target;
                    int size = visitors.size();
                    int index = 0;
                    // The size is read once and the visitors are called in list order; an
                    // exception from one visitor stops the rest from being called.
                    while (index < size) {
                        Object visitor = visitors.get(index);
                        index++;
                        ((CodedVisitor) visitor).onCount(count);
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onItem(int timeUs, ItemVisitorData itemData) {
        switch (mode) {
            case 0:
                {
                    ArrayList visitors = (ArrayList) target;
                    int size = visitors.size();
                    int index = 0;
                    while (index < size) {
                        Object visitor = visitors.get(index);
                        index++;
                        ((CodedVisitor) visitor).onItem(timeUs, itemData);
                    }
                    return;
                }
            case 2:
                {
                    ItemCollector collector = (ItemCollector) target;
                    Object lock;
                    lock = collector.lock;
                    // closed is read and the record is stored under collector.lock, and
                    // onItemsChanged also runs while that lock is held.
                    synchronized (lock) {
                        if (!collector.closed) {
                            // Records are keyed by itemData.getId(), and each call wraps the data
                            // in a new ItemRecord.
                            collector.itemsById.put(itemData.getId(), new ItemRecord(itemData));
                            collector.onItemsChanged();
                        }
                    }
                    return;
                }
            case 3:
                {
                    SessionGroup group = (SessionGroup) ((WeakReference) target).get();
                    // A null referent means the group was collected, and the item is dropped.
                    if (group != null) {
                        for (Session session : (HashSet<Session>) group.sessions) {
                            Pipeline pipeline = session.pipeline;
                            for (CodedVisitor visitor : (List<CodedVisitor>) pipeline.config.visitors) {
                                // A new OffsetItemData is built for each visitor, carrying that
                                // pipeline's baseTime and -1L; for example, two sessions with
                                // three visitors each make six wrappers for one item.
                                visitor.onItem(timeUs, new OffsetItemData(itemData, pipeline.config.baseTime, -1L));
                            }
                        }
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onGroup(int timeUs, GroupData groupData) {
        switch (mode) {
            case 0:
                {
                    ArrayList visitors = (ArrayList) target;
                    int size = visitors.size();
                    int index = 0;
                    while (index < size) {
                        Object visitor = visitors.get(index);
                        index++;
                        ((CodedVisitor) visitor).onGroup(timeUs, groupData);
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onPair(int timeUs, int durationUs) {
        switch (mode) {
            case 0:
                {
                    ArrayList visitors = (ArrayList) target;
                    int size = visitors.size();
                    int index = 0;
                    while (index < size) {
                        Object visitor = visitors.get(index);
                        index++;
                        ((CodedVisitor) visitor).onPair(timeUs, durationUs);
                    }
                    return;
                }
            case 1:
                {
                    ScheduledExecutorService service = ExecutorProvider.background();
                    // Only this listener and durationUs go to the task; timeUs is not passed on,
                    // and the task is handed to the background executor.
                    IndexedTask task = new IndexedTask(this, durationUs, (byte) 2);
                    ((BackgroundExecutor) service).execute(task);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onEnd(int endTimeMs) {
        switch (mode) {
            case 0:
                {
                    ArrayList visitors = (ArrayList) target;
                    int size = visitors.size();
                    int index = 0;
                    while (index < size) {
                        Object visitor = visitors.get(index);
                        index++;
                        ((CodedVisitor) visitor).onEnd(endTimeMs);
                    }
                    return;
                }
            case 1:
                {
                    ScheduledExecutorService service = ExecutorProvider.background();
                    // endTimeMs is not passed on; the task receives only this listener and the
                    // code 9.
                    ListenerTask task = new ListenerTask(this, (byte) 9);
                    ((BackgroundExecutor) service).execute(task);
                    return;
                }
            default:
                return;
        }
    }
}
