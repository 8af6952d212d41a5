/*
 * Relays each k39 callback to every registered k39 listener by submitting a task to the executor
 * that listener was registered with. Registrations live in the executors map, which is changed
 * only under its own monitor. After each change the map is rebuilt through oh6.w0 and published to
 * the volatile listeners field. The callbacks iterate only that published map and take no lock, so
 * a registration change made during a dispatch applies from the next callback on.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ListenerBroadcaster implements k39 {
    /**
     * Maps each listener to its ExecutorAdapter in insertion order. It is also the lock for
     * addListener and removeListener, and the callbacks never read it.
     */
    public final LinkedHashMap executors = new LinkedHashMap<>();
    // Copy of the registrations that is replaced on every change and read without locking.
    public volatile Map listeners = vo3.s;

    public final void addListener(k39 listener, ExecutorAdapter executorAdapter) {
        // getClass() acts as a null check: a null executorAdapter throws NullPointerException
        // before the lock is taken.
        executorAdapter.getClass();
        synchronized (this.executors) {
            // The duplicate check reads the registry under the lock. Registering the same listener
            // twice throws IllegalStateException.
            if (this.executors.containsKey(listener)) {
                throw new IllegalStateException((listener + " was already registered!").toString());
            }
            this.executors.put(listener, executorAdapter);
            // Publishing inside the lock keeps snapshots in the order of the changes, so a slower
            // concurrent call cannot overwrite a newer map with an older one.
            this.listeners = oh6.w0(this.executors);
        }
    }

    /**
     * Removing a listener that was never registered changes nothing but still republishes the map.
     * Tasks already submitted to the listener's executor are not withdrawn and may still run.
     */
    public final void removeListener(k39 listener) {
        listener.getClass();
        synchronized (this.executors) {
            this.executors.remove(listener);
            this.listeners = oh6.w0(this.executors);
        }
    }

    @Override // unnamed.k39
    public final void d(RequestInfo request, long frameNumber, int streamId, int outputId) {
        // If an executor's execute throws, the exception leaves this loop and listeners later in
        // the snapshot miss this event. Every callback below loops the same way.
        for (Map.Entry entry : (Set<Map.Entry>) this.listeners.entrySet()) {
            k39 listener = (k39) entry.getKey();
            ((Executor) entry.getValue()).execute(() -> listener.d(request, frameNumber, streamId, outputId));
        }
    }

    /**
     * g, j and r build a RequestNotifier from the same listener and request and differ only in the
     * trailing byte: 1, 0 and 2.
     */
    @Override // unnamed.k39
    public final void g(RequestInfo request) {
        request.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) this.listeners.entrySet()) {
            k39 listener = (k39) entry.getKey();
            ((Executor) entry.getValue()).execute(new RequestNotifier(listener, request, (byte) 1));
        }
    }

    @Override // unnamed.k39
    public final void i(RequestInfo request, long frameNumber) {
        request.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) this.listeners.entrySet()) {
            k39 listener = (k39) entry.getKey();
            ((Executor) entry.getValue()).execute(new IndexedTask((byte) 1, frameNumber, listener, request));
        }
    }

    @Override // unnamed.k39
    public final void j(RequestInfo request) {
        request.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) this.listeners.entrySet()) {
            k39 listener = (k39) entry.getKey();
            ((Executor) entry.getValue()).execute(new RequestNotifier(listener, request, (byte) 0));
        }
    }

    @Override // unnamed.k39
    public final void k(RequestInfo request, long frameNumber, long timestamp) {
        request.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) this.listeners.entrySet()) {
            k39 listener = (k39) entry.getKey();
            ((Executor) entry.getValue()).execute(() -> listener.k(request, frameNumber, timestamp));
        }
    }

    /**
     * q and v differ only in ResultNotifier's trailing byte, 1 here and 0 in v; neither of them
     * null-checks request.
     */
    @Override // unnamed.k39
    public final void q(RequestInfo request, long frameNumber, FrameResult cameraCaptureResult) {
        for (Map.Entry entry : (Set<Map.Entry>) this.listeners.entrySet()) {
            k39 listener = (k39) entry.getKey();
            ((Executor) entry.getValue()).execute(new ResultNotifier(listener, request, frameNumber, cameraCaptureResult, (byte) 1));
        }
    }

    @Override // unnamed.k39
    public final void r(RequestInfo request) {
        request.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) this.listeners.entrySet()) {
            k39 listener = (k39) entry.getKey();
            ((Executor) entry.getValue()).execute(new RequestNotifier(listener, request, (byte) 2));
        }
    }

    /**
     * s and t share OutcomeNotifier with bytes 1 and 0; only s null-checks request.
     */
    @Override // unnamed.k39
    public final void s(RequestInfo request, long frameNumber, FrameFailure cameraCaptureFailure) {
        request.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) this.listeners.entrySet()) {
            k39 listener = (k39) entry.getKey();
            ((Executor) entry.getValue()).execute(new OutcomeNotifier(listener, request, frameNumber, cameraCaptureFailure, (byte) 1));
        }
    }

    @Override // unnamed.k39
    public final void t(RequestInfo request, long frameNumber, FrameSummary summary) {
        for (Map.Entry entry : (Set<Map.Entry>) this.listeners.entrySet()) {
            k39 listener = (k39) entry.getKey();
            ((Executor) entry.getValue()).execute(new OutcomeNotifier(listener, request, frameNumber, summary, (byte) 0));
        }
    }

    @Override // unnamed.k39
    public final void v(RequestInfo request, long frameNumber, FrameResult cameraCaptureResult) {
        for (Map.Entry entry : (Set<Map.Entry>) this.listeners.entrySet()) {
            k39 listener = (k39) entry.getKey();
            ((Executor) entry.getValue()).execute(new ResultNotifier(listener, request, frameNumber, cameraCaptureResult, (byte) 0));
        }
    }

    @Override // unnamed.k39
    public final void w(StreamRequest streamRequest) {
        streamRequest.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) this.listeners.entrySet()) {
            k39 listener = (k39) entry.getKey();
            ((Executor) entry.getValue()).execute(new LocationBatchTask(listener, streamRequest, (byte) 14));
        }
    }
}
