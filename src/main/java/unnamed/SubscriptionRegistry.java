/*
 * Groups a speech-model session, a chunked uploader and a preference flow, and exposes the
 * model-status and progress flows. trackRequest records a request id in the uploader's progress
 * map and, when no call is on, starts a save coroutine for it. The map is replaced as a whole
 * through compare-and-set, so readers of progressFlow always see a complete map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class SubscriptionRegistry {

    public final long createdAt;
    public final ArbitraryPrefFlow environment;
    public final SpeechModelManager session;
    public final StateFlow status;
    public final StateFlow timeline;
    public final ChunkedUploader store;

    public SubscriptionRegistry(ArbitraryPrefFlow environment, SpeechModelManager session, ChunkedUploader store) {
        this.session = session;
        this.store = store;
        this.environment = environment;
        this.timeline = session.getModelStatus();
        this.status = store.progressState;
        // This holds the model spec's total byte count, read once when the object is built.
        this.createdAt = session.getModelSpec().totalBytes();
    }

    /**
     * If the retryPolicy flag is set (a call is on), the id is marked SuspendedResult and nothing is launched.
     * Otherwise it is marked TranscriptPending and a save coroutine starts.
     */
    public final void trackRequest(String id, String peerId) {
        id.getClass();
        ChunkedUploader f = this.store;
        f.getClass();
        if (f.retryPolicy.invoke().booleanValue()) {
            MutableStateFlow progressFlow = f.progressFlow;
            Object expected;
            Map updated;
            // Copy-on-write update, retried until no concurrent change slipped in
            do {
                expected = progressFlow.getValue();
                Map current = (Map) expected;
                SuspendedResult ready = SuspendedResult.INSTANCE;
                // An empty map is replaced with a single-entry map. Otherwise a LinkedHashMap copy
                // keeps the existing insertion order and adds the id.
                if (current.isEmpty()) {
                    updated = Collections.singletonMap(id, ready);
                } else {
                    AbstractMap copy = new LinkedHashMap<>(current);
                    copy.put(id, ready);
                    updated = copy;
                }
            } while (!progressFlow.compareAndSet(expected, updated));
            return;
        }
        synchronized (f.lock) {
            // An id that is already pending returns here, so it neither counts twice nor starts a
            // second coroutine.
            if (((Map) f.progressFlow.getValue()).get(id) instanceof TranscriptPending) {
                return;
            }
            MutableStateFlow progressFlow = f.progressFlow;
            Object expected;
            Map updated;
            // The retry loop is still needed under the lock, because the first branch changes the
            // map without taking it.
            do {
                expected = progressFlow.getValue();
                Map current = (Map) expected;
                TranscriptPending pending = new TranscriptPending();
                if (current.isEmpty()) {
                    updated = Collections.singletonMap(id, pending);
                } else {
                    AbstractMap copy = new LinkedHashMap<>(current);
                    copy.put(id, pending);
                    updated = copy;
                }
            } while (!progressFlow.compareAndSet(expected, updated));
            // The count goes up only when a new pending entry is added.
            f.count++;
        }
        // The save coroutine is launched after the lock is released and is reached only for a
        // newly pending id; peerId is passed through unchecked.
        ChatUiUtilsKt.startUndispatchedCoroutineDefaults(f.jobScope, f.clock, null, new SaveVoiceNoteCoroutine(f, id, peerId, null), 2);
    }

}
