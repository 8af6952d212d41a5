/*
 * Tracks which callers use a media source and drives its lifecycle: prepareSource registers a
 * caller and, on the first call, pins the calling thread's looper and starts
 * prepareSourceInternal, while refreshSourceInfo stores a new timeline and pushes it to the
 * registered callers. The enabledCallbacks set fires onEnabled and onDisabled on its
 * empty/non-empty transitions, and the callbacks list decides when releaseSource resets the whole
 * source. releasePeriod stops the sample queues and loading work of a period. prepareSource must
 * run on the looper captured by the first prepareSource.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseMediaSource {
    /**
     * Every caller passed to prepareSource, kept until releaseSource; once this list empties,
     * releaseSource resets the source.
     */
    public final ArrayList callbacks = new ArrayList<>(1);
    /**
     * Callers currently enabled; onEnabled fires when this goes from empty to one entry and
     * onDisabled when it drops back to empty.
     */
    public final HashSet enabledCallbacks = new HashSet<>(1);
    public final ListenerList mediaEventListeners = new ListenerList(new CopyOnWriteArrayList<>(), 0, null);
    public final ListenerList drmEventListeners = new ListenerList(new CopyOnWriteArrayList<>(), 0, null);
    /**
     * Looper of the first prepareSource call; null means unprepared, and later prepareSource calls
     * must come from this same looper.
     */
    public Looper playbackLooper;
    /**
     * Last timeline from refreshSourceInfo, replayed to callers that join after preparation.
     */
    public MediaTimeline timeline;
    public TransferObserver transferListener;
    public PlayerIdentity playerId;

    public BaseMediaSource() {
    }

    /**
     * Records whether the set was non-empty before removal so onDisabled fires only on a real
     * transition to empty; removing from an already empty set does nothing.
     */
    public final void releaseCallback(SourceCaller caller) {
        HashSet hashSet = this.enabledCallbacks;
        boolean z = !hashSet.isEmpty();
        hashSet.remove(caller);
        if (z && hashSet.isEmpty()) {
            onDisabled();
        }
    }

    public final void enableCallback(SourceCaller caller) {
        // Throws NullPointerException if the source was never prepared, because playbackLooper is
        // still null.
        this.playbackLooper.getClass();
        HashSet hashSet = this.enabledCallbacks;
        // Checked before adding, so onEnabled runs only when the first caller is enabled.
        boolean isEmpty = hashSet.isEmpty();
        hashSet.add(caller);
        if (isEmpty) {
            onEnabled();
        }
    }

    public final void prepareSource(SourceCaller caller, PlayerIdentity identity, TransferObserver observer) {
        Looper myLooper = Looper.myLooper();
        Looper looper = this.playbackLooper;
        // Rejects a call from a looper other than the one the source was first prepared on.
        MediaUiUtils.requireTrue(looper == null || looper == myLooper);
        this.playerId = identity;
        this.transferListener = observer;
        MediaTimeline currentTimeline = this.timeline;
        ArrayList arrayList = this.callbacks;
        arrayList.add(caller);
        // First caller: pins the looper and adds the caller to enabledCallbacks directly, so
        // onEnabled is not called, then starts the subclass's preparation.
        if (this.playbackLooper == null) {
            this.playbackLooper = myLooper;
            this.enabledCallbacks.add(caller);
            observer.getClass();
            prepareSourceInternal(observer);
        } else if (currentTimeline != null) {
            enableCallback(caller);
            caller.onSourceInfoRefreshed(this, currentTimeline);
        }
    }

    /**
     * Iterates by index up to the size taken at entry, so a caller added during a notification is
     * not notified in this pass.
     */
    public final void refreshSourceInfo(MediaTimeline newTimeline) {
        this.timeline = newTimeline;
        ArrayList arrayList = this.callbacks;
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object o = arrayList.get(i);
            i++;
            ((SourceCaller) o).onSourceInfoRefreshed(this, newTimeline);
        }
    }

    /**
     * Tears down a period: resets sample queues and releases their sessions, cancels any in-flight
     * load, queues a final task on the loader's executor and then shuts that executor down, drops
     * pending handler messages and marks the period released.
     */
    public void releasePeriod(SourcePeriod sourcePeriod) {
        MediaPeriodImpl period = (MediaPeriodImpl) sourcePeriod;
        // Sample queues only need releasing once the period was prepared.
        if (period.prepared) {
            for (UpstreamOutput upstreamOutput : period.sampleQueues) {
                upstreamOutput.reset();
                FutureFunction futureFunction = upstreamOutput.session;
                if (futureFunction != null) {
                    futureFunction.release(upstreamOutput.eventDispatcher);
                    upstreamOutput.session = null;
                    upstreamOutput.format = null;
                }
            }
        }
        AliasKey aliasKey = period.loader;
        ExecutorWrapper executorWrapper = (ExecutorWrapper) aliasKey.first;
        LoadTask loadTask = (LoadTask) aliasKey.second;
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        executorWrapper.execute(new TaskRunnable(period, (byte) 4));
        TaskDispatcher taskDispatcher = executorWrapper.dispatcher;
        executorWrapper.executor.shutdown();
        period.handler.removeCallbacksAndMessages(null);
        period.callback = null;
        period.released = true;
    }

    /**
     * If other callers remain, this caller is only disabled; otherwise the looper, timeline and
     * player id are cleared so the next prepareSource pins a looper afresh.
     */
    public final void releaseSource(SourceCaller caller) {
        ArrayList arrayList = this.callbacks;
        arrayList.remove(caller);
        if (!arrayList.isEmpty()) {
            releaseCallback(caller);
            return;
        }
        this.playbackLooper = null;
        this.timeline = null;
        this.playerId = null;
        this.enabledCallbacks.clear();
        releaseSourceInternal();
    }

    public void onDisabled() {
    }

    public void onEnabled() {
    }

    public void onPrepare() {
    }

    /**
     * Subclass hook run only by the first prepareSource; callers registered before a timeline
     * exists receive one only when refreshSourceInfo is called.
     */
    public abstract void prepareSourceInternal(TransferObserver observer);

    /**
     * Removes every entry wrapping this exact listener instance, compared by identity; the
     * copy-on-write list lets removal run while the iterator walks its snapshot.
     */
    public final void removeDrmEventListener(DrmEventListener listener) {
        CopyOnWriteArrayList copyOnWriteArrayList = this.drmEventListeners.listeners;
        Iterator it = copyOnWriteArrayList.iterator();
        while (it.hasNext()) {
            DrmListenerEntry entry = (DrmListenerEntry) it.next();
            if (entry.listener == listener) {
                copyOnWriteArrayList.remove(entry);
            }
        }
    }

    /**
     * Same identity-based removal as removeDrmEventListener, applied to media event listeners.
     */
    public final void removeEventListener(MediaSourceEventListener listener) {
        CopyOnWriteArrayList copyOnWriteArrayList = this.mediaEventListeners.listeners;
        Iterator it = copyOnWriteArrayList.iterator();
        while (it.hasNext()) {
            ListenerEntry entry = (ListenerEntry) it.next();
            if (entry.listener == listener) {
                copyOnWriteArrayList.remove(entry);
            }
        }
    }

    /**
     * No timeline is available before preparation unless a subclass overrides this.
     */
    public MediaTimeline getInitialTimeline() {
        return null;
    }

    public abstract SourceMediaItem getMediaItem();

    public boolean supportsPlaylistUpdates() {
        return true;
    }

    public abstract SourcePeriod createPeriod(PeriodKey periodKey, AliasKey aliasKey, long startPosition);

    public abstract void setMediaItem(SourceMediaItem mediaItem);

    /**
     * Subclass hook called by releaseSource after the last caller is gone and the shared state has
     * been reset.
     */
    public abstract void releaseSourceInternal();
}
