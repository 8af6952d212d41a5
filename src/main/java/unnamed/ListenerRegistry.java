/*
 * Keeps result listeners in one of two layouts, chosen by constructor and sharing the same untyped
 * fields. The scope constructor stores the dispatcher in listenerMap and the launched job in
 * listeners; close cancels that job and launches a follow-up coroutine on the scope. The Object
 * constructor stores a HashMap from callback to entry, a CopyOnWriteArraySet of entries and an
 * AtomicReference around the source. addListener and removeListener cast to the second layout and
 * close casts to the first, so each method fits only one constructor.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.CoroutineScope;

// When built with a scope, listenerMap holds the dispatcher and listeners holds the running job.
public final class ListenerRegistry implements TaskCallbackRegistry {
    /**
     * Guards closed, the job handle and the map and set updates; ListenerEntry.dispatch runs
     * outside it.
     */
    public final Object lock = new Object();
    public int count = 0;
    public final Object source;
    public boolean closed = false;
    public final Object listenerMap;
    public Object listeners;

    public ListenerRegistry(CoroutineScope scope, TaskDispatcher dispatcher) {
        scope.getClass();
        this.source = scope;
        this.listenerMap = dispatcher;
        // The job is stored under the lock so that close either sees it and cancels it or runs
        // afterwards.
        synchronized (this.lock) {
            this.listeners = BuildersKt.launch(scope, null, null, new ListenerCoroutine(this, null, (byte) 9), 3);
        }
    }

    public ListenerRegistry(Object source) {
        this.listenerMap = new HashMap<>();
        this.listeners = new CopyOnWriteArraySet<>();
        this.source = new AtomicReference<>(source);
    }

    public void close() {
        synchronized (this.lock) {
            // A second close returns here, so the job is cancelled and the follow-up coroutine
            // launched at most once.
            if (this.closed) {
                return;
            }
            this.closed = true;
            Controller job = (Controller) this.listeners;
            if (job != null) {
                job.cancel(null);
            }
            this.listeners = null;
        }
        final CoroutineScope coroutineScope3 = (CoroutineScope) this.source;
        // Launched after releasing the lock, on the same scope the constructor used.
        BuildersKt.launch(coroutineScope3, null, null, new BackgroundTaskContinuation(this, null, (byte) 18), 3);
    }

    @Override // unnamed.TaskCallbackRegistry
    public void addListener(Executor executor, ResultCallback2 resultCallback) {
        ListenerEntry listenerEntry;
        synchronized (this.lock) {
            // Registering a callback that already has an entry first deactivates and drops the old
            // one, so each callback has at most one entry.
            final ListenerEntry listenerEntry2 = (ListenerEntry) ((HashMap) this.listenerMap).remove(resultCallback);
            if (listenerEntry2 != null) {
                listenerEntry2.active.set(false);
                ((CopyOnWriteArraySet) this.listeners).remove(listenerEntry2);
            }
            // Every entry gets the same AtomicReference, so all entries read one shared source
            // value.
            listenerEntry = new ListenerEntry((AtomicReference) this.source, executor, resultCallback);
            ((HashMap) this.listenerMap).put(resultCallback, listenerEntry);
            ((CopyOnWriteArraySet) this.listeners).add(listenerEntry);
        }
        // Dispatch happens immediately after registration and outside the lock.
        listenerEntry.dispatch(0);
    }

    @Override // unnamed.TaskCallbackRegistry
    public void removeListener(ResultCallback2 resultCallback) {
        synchronized (this.lock) {
            // Removing a callback that was never added, or was already removed, finds no entry and
            // changes nothing.
            final ListenerEntry listenerEntry = (ListenerEntry) ((HashMap) this.listenerMap).remove(resultCallback);
            if (listenerEntry != null) {
                listenerEntry.active.set(false);
                ((CopyOnWriteArraySet) this.listeners).remove(listenerEntry);
            }
        }
    }
}
