package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/** A counter that numbers things one by one (camera graphs, frames): UPDATER increments its value atomically. */
public final class IdCounter {
    public static final AtomicIntegerFieldUpdater<IdCounter> UPDATER = AtomicIntegerFieldUpdater.newUpdater(IdCounter.class, "value");
    public volatile int value;
}
