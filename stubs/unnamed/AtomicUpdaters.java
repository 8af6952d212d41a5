package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Stand-in: the static holder into which R8 put the field updater of a scheduler's pending delayed-task slot, used by
 * AtomicHashUtil.compareAndClearLoop. The class that owned the slot is not in this version and nothing calls that
 * method, so the updater works on the slot of {@link Slot}.
 */
public final class AtomicUpdaters {
    private AtomicUpdaters() {
    }

    /** A pending delayed task, or null. */
    public static final class Slot {
        public volatile Object task;
    }

    public static final AtomicReferenceFieldUpdater updater = AtomicReferenceFieldUpdater.newUpdater(Slot.class, Object.class, "task");
}
