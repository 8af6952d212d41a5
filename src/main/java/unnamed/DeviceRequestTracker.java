package unnamed;

import android.bluetooth.BluetoothDevice;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Tracks attach requests, per-address session states and cached retry states.
 * Per address: PENDING on request, FAILED when a request gets no answer within REQUEST_TIMEOUT_MS.
 *
 * Limits:
 * - at most 64 tracked addresses
 * - at most 3 concurrent requests
 * - at most 2 pending requests that are not user-initiated
 */
public final class DeviceRequestTracker {

    private static final int MAX_REQUESTS = 3;        // Max concurrent attach requests
    private static final int MAX_SESSIONS = 64;       // Max tracked addresses
    private static final int MAX_RETRY_STATES = 16;   // Max cached retry states

    private static final long REQUEST_TIMEOUT_MS = 30_000L;      // Pending -> FAILED after 30s
    private static final long RESULT_COOLDOWN_MS = 5_000L;       // FAILED -> evict after 5s
    private static final long IDLE_EXPIRY_MS = 10_000L;            // A FAILED address is refused for 10s
    private static final long RETRY_THRESHOLD_MS = 2_000L;          // Expected wait on a pending request
    private static final long RETRY_BACKOFF_MS = 15_000L;             // Min 15s between retry attempts
    private static final long RETRY_MIN_INTERVAL_MS = 500L;           // Lower bound of the wait on a pending request
    private static final int MAX_USER_INITIATED_REQUESTS = 2;

    /**
     * pendingRequests maps request id to PendingEntry. sessionsByAddress and retryStates map
     * address to state. All keep insertion order, which trimToSize and evictStale use to drop the
     * oldest first.
     */
    public final LinkedHashMap pendingRequests = new LinkedHashMap<>();
    public final LinkedHashMap sessionsByAddress = new LinkedHashMap<>();
    public long nextId;
    public final LinkedHashSet attachedDevices = new LinkedHashSet<>();
    public final LinkedHashMap retryStates = new LinkedHashMap<>();

    /**
     * Decide whether an attach request is registered or refused.
     *
     * Checks in order:
     * 1. Already attached
     * 2. Already pending
     * 3. Failed less than IDLE_EXPIRY_MS ago
     * 4. Global capacity (MAX_REQUESTS) and the limit on requests that are not user-initiated
     *
     * @return AttachOutcome telling whether a request was registered or why it was refused
     */
    public synchronized AttachOutcome requestAttach(long now, String address, boolean initiatedByUser) {
        // address must be non-null. Expiring first turns timed-out requests FAILED before the
        // checks below read states and counts.
        address.getClass();
        expireRequests(now);

        SessionState state = (SessionState) this.sessionsByAddress.get(address);
        AttachState st = state != null ? state.state : null;

        if (st == AttachState.ATTACHED) {
            return AttachedOutcome.INSTANCE;
        } else if (st == AttachState.PENDING) {
            return PendingOutcome.INSTANCE;
        } else if (st == AttachState.FAILED && now - state.timestamp < IDLE_EXPIRY_MS) {
            return FailedOutcome.INSTANCE;
        } else if (pendingRequests.size() >= MAX_REQUESTS) {
            return CapacityOutcome.INSTANCE;
        } else {
            if (!initiatedByUser) {
                // Guard: at most two pending requests that are not user-initiated
                Collection values = this.pendingRequests.values();
                Iterator iterator = values.iterator();
                int count = 0;
                while (iterator.hasNext()) {
                    PendingEntry entry = (PendingEntry) iterator.next();
                    // urgent is stored as the inverse of initiatedByUser, so this counts non-user
                    // entries in any state. The negative check trips only on int overflow.
                    if (entry.urgent && ++count < 0) {
                        EffectUtils.throwCountOverflow();
                        throw null;
                    }
                }
                if (count >= MAX_USER_INITIATED_REQUESTS) {
                    return CapacityOutcome.INSTANCE;
                }
            }
            long requestId = registerRequest(now, address, !initiatedByUser);
            return new NewAttachOutcome(requestId);
        }
    }

    /**
     * Register a new attach request and track it.
     * Evicts oldest sessions if hitting MAX_SESSIONS limit.
     */
    public long registerRequest(long now, String address, boolean urgent) {
        expireRequests(now);
        // Ids start at 1 from a zero nextId, so a previousRequestId of 0 marks no earlier session.
        long id = this.nextId + 1L;
        this.nextId = id;

        PendingEntry request = new PendingEntry(now, address, urgent);
        this.pendingRequests.put(id, request);

        // A null address, as from tryRetry, registers a request with no session or retry state.
        if (address != null) {
            LinkedHashMap recentAddresses = this.sessionsByAddress;
            // Removing before putting moves the address to the end of the order, so trimming drops
            // the least recently requested addresses.
            SessionState existing = (SessionState) recentAddresses.remove(address);
            AttachState currentState = existing != null ? existing.state : null;
            AttachState newState = currentState == AttachState.ATTACHED ? AttachState.ATTACHED : AttachState.PENDING;

            // ATTACHED is kept and anything else becomes PENDING. The timestamp of an existing
            // session is carried over rather than set to now.
            SessionState addressState = new SessionState(newState, id, existing != null ? existing.timestamp : now);
            addressState.previousState = existing != null ? existing.state : AttachState.NONE;
            addressState.previousTimestamp = existing != null ? existing.timestamp : 0L;
            addressState.previousRequestId = existing != null ? existing.requestId :0L;

            recentAddresses.put(address, addressState);

            RetryState retryState = (RetryState) this.retryStates.get(address);
            if (retryState != null) {
                retryState.setState(newState);
            }

            // Hard cap: evict oldest sessions if we exceed MAX_SESSIONS
            Set sessionKeys = recentAddresses.keySet();
            sessionKeys.getClass();
            trimToSize(sessionKeys, MAX_SESSIONS);
        }

        return id;
    }

    /**
     * Update the state and timestamp of a session and its retry state.
     */
    public void updateState(String address, SessionState state, AttachState newState, long now) {
        state.state = newState;
        state.timestamp = now;

        RetryState retryState = (RetryState) this.retryStates.get(address);
        if (retryState != null) {
            retryState.setState(newState);
        }
    }

    /**
     * Auto-fail pending requests that have exceeded timeout.
     * PENDING -> FAILED after REQUEST_TIMEOUT_MS.
     */
    public void expireRequests(long now) {
        // In one pass, an entry may first time out and is then checked for removal. Removal goes
        // through the iterator so the map can change mid-iteration.
        Iterator iterator = this.pendingRequests.entrySet().iterator();
        while (iterator.hasNext()) {
            Object entryObj = iterator.next();
            entryObj.getClass();
            Map.Entry entry = (Map.Entry) entryObj;
            Object keyObj = entry.getKey();
            keyObj.getClass();
            Long keyLong = (Long) keyObj;
            Object valObj = entry.getValue();
            valObj.getClass();
            PendingEntry request = (PendingEntry) valObj;

            if (request.state == AttachState.PENDING) {
                long timestamp = request.timestamp;
                if (now - timestamp >= REQUEST_TIMEOUT_MS) {
                    request.state = AttachState.FAILED;
                    // The failure is dated at the deadline, not at now. Requested at 1000 and
                    // checked at 40000, it fails at 31000 and is removed at once, since 9000 ≥
                    // 5000.
                    request.lastAttempt = timestamp + REQUEST_TIMEOUT_MS;

                    String address = request.name;
                    SessionState sessionState = address != null ? (SessionState) this.sessionsByAddress.get(address) : null;
                    // A session is failed only while it still belongs to this request and is
                    // PENDING. A newer request or an ATTACHED session is left alone.
                    if (sessionState != null && sessionState.requestId == keyLong && sessionState.state == AttachState.PENDING) {
                        updateState(request.name, sessionState, AttachState.FAILED, request.lastAttempt);
                    }
                }
            }

            AttachState currentState = request.state;
            if (currentState != AttachState.PENDING && (currentState != AttachState.FAILED || now - request.lastAttempt >= RESULT_COOLDOWN_MS)) {
                iterator.remove();
            }
        }
    }

    /**
     * Retry the request for an address when its retry state is due.
     *
     * **Retry Decision Logic**:
     * 1. Nothing before RETRY_BACKOFF_MS since the last attempt
     * 2. Nothing once the retry state is exhausted
     * 3. A RetryStatus once the tries (1 when urgent, else 2) are used up
     * 4. Otherwise, below MAX_REQUESTS, a Release with a newly registered request
     *
     * @return the outcome, or null when nothing is done
     */
    public RetryOutcome tryRetry(String address, RetryState state, long now) {
        // The attempt is recorded once the backoff has passed, before the exhaustion check.
        // isExhausted is false whenever buildStatus is reached, so the status always gets false.
        long elapsed = now - state.getLastAttempt();

        if (elapsed < RETRY_BACKOFF_MS) {
            return null; // Too soon since last attempt
        }

        state.recordAttempt();
        int maxTries = state.isUrgent() ? 1 : MAX_USER_INITIATED_REQUESTS;
        boolean isExhausted = state.isExhausted();

        if (isExhausted) {
            return null; // Already exhausted retry budget
        }

        if (state.getTries() >= maxTries) {
            long idleMs = now - state.getLastChange();
            return buildStatus(address, state, isExhausted, idleMs);
        }

        if (this.pendingRequests.size() >= MAX_REQUESTS) {
            return null; // Too many concurrent requests globally
        }

        // All checks passed: issue retry
        state.setTries(state.getTries() + 1);
        state.setLastAttempt(now);
        // The new request has no address and is not urgent; it holds one of the MAX_REQUESTS slots
        // while pending.
        return new Release(address, state.getNodeId(), state.getToken(), state.getTries(), now - state.getLastChange(), registerRequest(now, null, false));
    }

    /**
     * Cache a retry state for an attached address, replacing any earlier one.
     */
    public synchronized void recordResult(String address, String nodeId, BluetoothDevice device, long now, boolean urgent, boolean bypassThreshold) {
        // nodeId must be non-null. Unless bypassThreshold is set, an existing retry state is kept.
        // Any old state is dropped before the attached check, so an address not in attachedDevices
        // ends with none.
        nodeId.getClass();
        String name = nodeId;

        if (!bypassThreshold && this.retryStates.containsKey(address)) {
            return;
        }

        SessionState state = (SessionState) this.sessionsByAddress.get(address);
        AttachState state1 = state != null ? state.state : AttachState.NONE;

        this.retryStates.remove(address);

        if (!this.attachedDevices.contains(address)) {
            return;
        }

        if (!bypassThreshold) {
            // Keeps at most three inactive retry states before adding.
            this.evictStale(3);
        }

        this.retryStates.put(address, new RetryState(name, device, urgent, now, state1, bypassThreshold));

        // Hard cap on retry states: evict inactive entries first, then the oldest
        if (this.retryStates.size() > MAX_RETRY_STATES) {
            LinkedHashMap map = this.retryStates;
            int idleCount = 0;
            if (!map.isEmpty()) {
                Set entrySet = map.entrySet();
                Iterator iterator = entrySet.iterator();
                while (iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    if (!((RetryState) entry.getValue()).isActive()) {
                        idleCount++;
                    }
                }
            }
            // evictStale keeps idleCount − excess inactive states, dropping just the excess: 17
            // states with 5 inactive give excess 1 and keep 4. If too few are inactive, trimToSize
            // then drops the oldest regardless.
            int excess = this.retryStates.size() - MAX_RETRY_STATES;
            int remaining = idleCount - excess;
            evictStale(remaining);
        }

        Set keySet = this.retryStates.keySet();
        keySet.getClass();
        trimToSize(keySet, MAX_RETRY_STATES);
    }

    /**
     * Remove inactive retry states beyond the given count, oldest first.
     *
     * @param maxIdle Maximum number of inactive retry states to retain
     */
    public void evictStale(int maxIdle) {
        LinkedHashMap states = this.retryStates;
        int count = 0;
        if (!states.isEmpty()) {
            Set entrySet = states.entrySet();
            Iterator iterator = entrySet.iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (!((RetryState) entry.getValue()).isActive()) {
                    count++;
                }
            }
        }

        // A negative limit counts as zero, which removes every inactive state.
        int threshold = Math.max(maxIdle, 0);
        int excess = count - threshold;
        if (excess <= 0) {
            return;
        }

        Iterator<RetryState> iterator = states.values().iterator();
        while (iterator.hasNext()) {
            if (excess <= 0) {
                break;
            }
            if (!iterator.next().isActive()) {
                iterator.remove();
                excess--;
            }
        }
    }

    /**
     * Build a RetryStatus snapshot.
     *
     * @param address Device address
     * @param state Current retry state
     * @param shouldBoost Flag passed on to the status
     * @param idleMs Milliseconds since the retry state's last change
     */
    public RetryStatus buildStatus(String address, RetryState state, boolean shouldBoost, long idleMs) {
        state.refresh();
        return new RetryStatus(address, state.getNodeId(), state.getDevice(), state.getState() == AttachState.ATTACHED, state.getTries(), shouldBoost, idleMs);
    }

    /**
     * Remove all tracked state: pending requests, sessions, retry states, and attached set.
     */
    public synchronized void clearAll() {
        this.attachedDevices.clear();
        this.sessionsByAddress.clear();
        this.pendingRequests.clear();
        this.retryStates.clear();
    }

    /**
     * Returns milliseconds until the earliest entry needs attention. A pending one waits at least
     * 500 ms (requested at 1000, now 2800: max(500, 200) = 500). Any other entry counts from
     * lastAttempt plus 5 s and may give 0 or less once due. Empty input goes to
     * Preconditions2.failOnEmpty().
     */
    public static long nextDeadline(Collection pendingEntries, long now) {
        long earliest = -1L;
        Iterator iterator = pendingEntries.iterator();
        if (iterator.hasNext()) {
            PendingEntry entry = (PendingEntry) iterator.next();
            if (entry.state == AttachState.PENDING) {
                earliest = Math.max(RETRY_MIN_INTERVAL_MS, entry.timestamp + RETRY_THRESHOLD_MS - now);
            } else {
                earliest = entry.lastAttempt + RESULT_COOLDOWN_MS - now;
            }

            while (iterator.hasNext()) {
                PendingEntry subentry = (PendingEntry) iterator.next();
                long deadline;
                if (subentry.state == AttachState.PENDING) {
                    deadline = Math.max(RETRY_MIN_INTERVAL_MS, subentry.timestamp + RETRY_THRESHOLD_MS - now);
                } else {
                    deadline = subentry.lastAttempt + RESULT_COOLDOWN_MS - now;
                }
                earliest = Math.min(earliest, deadline);
            }
            return earliest;
        }

        Preconditions2.failOnEmpty();
        return 0L;
    }

    public static void scheduleConnect(DeviceRequestTracker tracker, String address, String nodeId, BluetoothDevice device, long now, int priority) {
        // Bit 0x10 of priority marks the request urgent. Bypassing always replaces any cached
        // retry state.
        boolean urgent = (priority & 0x10) != 0;
        boolean bypassThreshold = true;
        tracker.recordResult(address, nodeId, device, now, urgent, bypassThreshold);
    }

    /**
     * Removes from the start of iteration until size ≤ maxSize. On a LinkedHashMap key view, this
     * drops the oldest entries from the map itself.
     */
    public static void trimToSize(Set set, int maxSize) {
        Iterator iterator = set.iterator();
        while (set.size() > maxSize && iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }

    public static final TrackerCompanion Companion = new TrackerCompanion();
}
