package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.coroutines.Continuation;

/**
 * Collects the items a visitor reports (MultiplexListener mode 2 records each by its id under lock until the
 * collector is closed); collect is the suspending read that its frames (IteratorContinuation6,
 * CollectedListContinuation) re-enter, written by the function that owns them.
 */
public abstract class ItemCollector {
    public final Object lock = new Object();
    public final Map itemsById = new LinkedHashMap();
    public boolean closed;

    /** Called under lock after an item was recorded. */
    public abstract void onItemsChanged();

    public abstract Object collect(Object argument, Continuation continuation);
}
