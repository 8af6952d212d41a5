/*
 * Wraps another EnvelopeStore and decides whether that delegate really runs. It should run only
 * while start has been requested and debugOverride matches FALSE. start and stop apply that
 * decision at once under lock, while scheduleDebugSwitch holds it back by a floor measured from
 * the last switch: 5000 ms before turning on and 10000 ms before turning off. Most interface
 * methods forward straight to the delegate, but handleEnvelope, queueEnvelope, sendEnvelope,
 * processFile, processList, isPresent and reset reach it only while running is true.
 * getRunningState exposes the delegate's running state combined with stateFlow, and
 * getDisabledState exposes a flow built from stateFlow.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.valtalio.knit.mesh.protocol.WireEnvelope;

import java.io.File;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

/**
 * Wraps an {@link EnvelopeStore} and keeps it running only while it is started and debug mode is off.
 * Switching on waits until the store has been stopped for at least 5s, switching off until it has
 * been running for at least 10s.
 */
public final class DebugSwitchProxy implements EnvelopeStore {

    public static final DebugSwitchProxyCompanion Companion = new DebugSwitchProxyCompanion();

    /**
     * Set by start and cleared by stop; together with debugOverride it forms the condition under
     * which applyDebugSwitch and scheduleDebugSwitch want the delegate running.
     */
    public boolean wantStarted;
    /**
     * Compared against TRUE and FALSE with je5.A instead of being unboxed, so it may hold null;
     * the delegate is wanted running when it matches FALSE and is held stopped when it matches
     * TRUE.
     */
    public Boolean debugOverride;
    /**
     * Set by onClear and cleared by suspendProcessing. When applyDebugSwitch starts the delegate
     * while this is set, it calls delegate.onClear, so a clear requested while stopped still
     * reaches the delegate.
     */
    public boolean resumed;
    /**
     * These are clock.a() readings taken by applyDebugSwitch when it starts or stops the delegate;
     * scheduleDebugSwitch measures its floor wait from them, and no wait applies while the
     * relevant one is null.
     */
    public Long startedAtMs;
    public Long stoppedAtMs;
    /**
     * Floor-wait job built in scheduleDebugSwitch through mb7.x. Each call of that method passes
     * d(null) to the previous job and clears it before deciding anew, so at most one is held.
     */
    public uea floorJob;
    /**
     * True only while scheduleDebugSwitch is holding back a switch-on; it makes updateState report
     * true even though debugOverride does not match TRUE.
     */
    public boolean floorActive;
    /**
     * Whether this proxy currently has the delegate started; it is volatile because the gated
     * forwarding methods read it without taking lock.
     */
    public volatile boolean running;

    public final EnvelopeStore delegate;
    public final CoroutineScope scope;
    public final he4 logger;
    public final fe4 clock;
    public final Object lock;

    /**
     * Starts as FALSE and is changed in this class only by updateState; it feeds both runningFlow
     * and stateFlowView.
     */
    public final MutableStateFlow stateFlow;
    public final Flow runningFlow;
    public final Flow stateFlowView;

    public DebugSwitchProxy(EnvelopeStore delegate, Flow debugModeFlow, CoroutineScope scope, he4 logger) {
        ProviderLambdas timeSource = new ProviderLambdas((byte) 4);
        delegate.getClass();
        scope.getClass();
        this.delegate = delegate;
        this.scope = scope;
        this.logger = logger;
        this.clock = timeSource;
        this.lock = new Object();
        this.stateFlow = slb.g(Boolean.FALSE);
        kfa inner = delegate.getRunningState();
        FlowTransforms resolver = new FlowTransforms(3, null, (byte) 7);
        a64 combined = new a64(inner, this.stateFlow, resolver, (byte) 0);
        Object running = delegate.getRunningState().getValue();
        // The delegate's running-state value, read once here at construction, is handed to lu0.K
        // together with the combined flow and scope; getRunningState returns the result.
        this.runningFlow = lu0.K(combined, scope, v1a.a, running);
        this.stateFlowView = lu0.j(this.stateFlow);

        // Follows the debug mode flow.
        mb7.x(scope, null, null, new DraftSender(debugModeFlow, this, null, (byte) 19), 3);
    }

    // ── EnvelopeStore: forwarded lifecycle ─────────────────────────────────

    @Override
    public final boolean hasFeature(String feature) {
        feature.getClass();
        return this.delegate.hasFeature(feature);
    }

    @Override
    public final Flow getDefaultFlow() {
        return this.delegate.getDefaultFlow();
    }

    @Override
    public final Object handleCommand(String signal, String sender, Continuation continuation) {
        return this.delegate.handleCommand(signal, sender, continuation);
    }

    @Override
    public final int countMatches(String key) {
        key.getClass();
        return this.delegate.countMatches(key);
    }

    @Override
    public final Map getExtras() {
        return this.delegate.getExtras();
    }

    @Override
    public final kfa getIdleState() {
        return this.delegate.getIdleState();
    }

    @Override
    public final boolean isRelayOnly() {
        return this.delegate.isRelayOnly();
    }

    @Override
    public final kfa getFallbackState() {
        return this.delegate.getFallbackState();
    }

    @Override
    public final void onTransfer(long j, long j2, String str, String str2) {
        str.getClass();
        str2.getClass();
        this.delegate.onTransfer(j, j2, str, str2);
    }

    @Override
    public final Object request(String str, Continuation continuation) {
        return this.delegate.request(str, continuation);
    }

    @Override
    public final void submitSet(Set set) {
        this.delegate.submitSet(set);
    }

    @Override
    public final void handleEnvelope(WireEnvelope envelope) {
        envelope.getClass();
        // Envelopes arriving while the delegate is stopped are dropped, not kept for later.
        if (this.running) {
            this.delegate.handleEnvelope(envelope);
        }
    }

    @Override
    public final Lease resolveLink(String host, String appId) {
        host.getClass();
        appId.getClass();
        return this.delegate.resolveLink(host, appId);
    }

    @Override
    public final void applyFilters(HashSet set) {
        this.delegate.applyFilters(set);
    }

    @Override
    public final boolean isBlocked(String id) {
        id.getClass();
        return this.delegate.isBlocked(id);
    }

    @Override
    public final Object invokeAction(String action, String payload, Continuation continuation) {
        return this.delegate.invokeAction(action, payload, continuation);
    }

    @Override
    public final Object processFile(File file, PeerInfo peer, TransferCallback callback, Continuation continuation) {
        if (this.running) {
            return this.delegate.processFile(file, peer, callback, continuation);
        }
        // When stopped, the delegate is not called and FALSE is returned.
        return Boolean.FALSE;
    }

    @Override
    public final kfa getOfflineState() {
        return this.delegate.getOfflineState();
    }

    @Override
    public final kfa getSyncState() {
        return this.delegate.getSyncState();
    }

    @Override
    public final Object sendEnvelope(WireEnvelope envelope, PeerInfo peer, Continuation continuation) {
        Unit unit = zhb.a;
        if (this.running) {
            Object outcome = this.delegate.sendEnvelope(envelope, peer, continuation);
            // Only the suspension marker is passed through so the caller suspends; any other
            // delegate result, and every call made while stopped, yields Unit.
            if (outcome == ym2.COROUTINE_SUSPENDED) {
                return outcome;
            }
        }
        return unit;
    }

    @Override
    public final void queueEnvelope(WireEnvelope envelope, PeerInfo peer) {
        envelope.getClass();
        if (this.running) {
            this.delegate.queueEnvelope(envelope, peer);
        }
    }

    @Override
    public final void mergeSets(HashSet hashSet, HashSet hashSet2, boolean z) {
        this.delegate.mergeSets(hashSet, hashSet2, z);
    }

    @Override
    public final void registerListener(TransportListener listener) {
        this.delegate.registerListener(listener);
    }

    @Override
    public final Flow getUpdatesFlow() {
        return this.delegate.getUpdatesFlow();
    }

    @Override
    public final Object deliverEnvelope(WireEnvelope envelope, PeerInfo peer, Continuation continuation) {
        return this.delegate.deliverEnvelope(envelope, peer, continuation);
    }

    @Override
    public final boolean matches(String str, String str2) {
        str.getClass();
        str2.getClass();
        return this.delegate.matches(str, str2);
    }

    @Override
    public final Flow getEventsFlow() {
        return this.delegate.getEventsFlow();
    }

    @Override
    public final TransportKind getKind() {
        return this.delegate.getKind();
    }

    @Override
    public final Long getTimestamp(String key) {
        key.getClass();
        return this.delegate.getTimestamp(key);
    }

    @Override
    public final Object evaluate(String str, String str2, Continuation continuation) {
        return this.delegate.evaluate(str, str2, continuation);
    }

    @Override
    public final StoreEntry findEntry(String key) {
        key.getClass();
        return this.delegate.findEntry(key);
    }

    @Override
    public final kfa getPendingState() {
        return this.delegate.getPendingState();
    }

    @Override
    public final kfa getInitialState() {
        return this.delegate.getInitialState();
    }

    @Override
    public final void onGenericMotionEvent(KeyStoreConfig config) {
        this.delegate.onGenericMotionEvent(config);
    }

    @Override
    public final boolean isSame(String str, String str2) {
        str.getClass();
        return this.delegate.isSame(str, str2);
    }

    @Override
    public final boolean isPinned(String str) {
        str.getClass();
        return this.delegate.isPinned(str);
    }

    @Override
    public final int getPriority(String key) {
        key.getClass();
        return this.delegate.getPriority(key);
    }

    @Override
    public final void onAdd(HashSet set) {
        this.delegate.onAdd(set);
    }

    @Override
    public final kfa getCurrentState() {
        return this.delegate.getCurrentState();
    }

    @Override
    public final kfa getErrorState() {
        return this.delegate.getErrorState();
    }

    @Override
    public final void setEntryBounds(LinkedHashMap linkedHashMap) {
        this.delegate.setEntryBounds(linkedHashMap);
    }

    @Override
    public final void onLongPress(KeyStoreConfig config) {
        this.delegate.onLongPress(config);
    }

    @Override
    public final kfa getConnectingState() {
        return this.delegate.getConnectingState();
    }

    @Override
    public final boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public final void updateConfiguration(ResultDispatchFunction pane) {
        this.delegate.updateConfiguration(pane);
    }

    @Override
    public final kfa getLatestState() {
        return this.delegate.getLatestState();
    }

    @Override
    public final Object processList(PeerInfo peer, List list, Continuation continuation) {
        Unit unit = zhb.a;
        if (this.running) {
            Object outcome = this.delegate.processList(peer, list, continuation);
            if (outcome == ym2.COROUTINE_SUSPENDED) {
                return outcome;
            }
        }
        return unit;
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public final boolean containsKey(String key) {
        key.getClass();
        return this.delegate.containsKey(key);
    }

    @Override
    public final boolean isPresent(String str) {
        str.getClass();
        return this.running && this.delegate.isPresent(str);
    }

    @Override
    public final void reset() {
        if (this.running) {
            this.delegate.reset();
        }
    }

    @Override
    public final kfa getClosedState() {
        return this.delegate.getClosedState();
    }

    @Override
    public final boolean isEnabled() {
        return this.delegate.isEnabled();
    }

    @Override
    public final kfa getRunningState() {
        // Returns the combined flow from the constructor rather than the delegate's own running
        // state, so observers also see stateFlow's influence.
        return (kfa) this.runningFlow;
    }

    @Override
    public final boolean isLocked(String str) {
        str.getClass();
        return this.delegate.isLocked(str);
    }

    @Override
    public final void suspendProcessing() {
        synchronized (this.lock) {
            // Cleared before delegating, so a later start in applyDebugSwitch does not call
            // delegate.onClear for a clear that came before this suspension.
            this.resumed = false;
            this.delegate.suspendProcessing();
        }
    }

    @Override
    public final void resumeProcessing() {
        this.delegate.resumeProcessing();
    }

    @Override
    public final Flow getIncomingFlow() {
        return this.delegate.getIncomingFlow();
    }

    // ── Central state sync ────────────────────────────────────────────────

    public final void updateState() {
        // Hands stateFlow.m a flag that is true only while the delegate is stopped and either
        // debugOverride matches TRUE or a switch-on floor is pending. Example: stopped,
        // debugOverride FALSE and floorActive set gives true; once applyDebugSwitch starts the
        // delegate, running is true and the flag becomes false.
        this.stateFlow.m(null, (!this.running && (je5.A(this.debugOverride, Boolean.TRUE) || this.floorActive)));
    }

    /**
     * Acts only on a change: it starts a stopped delegate that should run and stops a running one
     * that should not, and leaves the other two cases untouched; it applies no floor wait.
     */
    public final void applyDebugSwitch() {
        // Run if wantStarted AND debugMode is off — otherwise force off.
        final boolean shouldRun = this.wantStarted && je5.A(this.debugOverride, Boolean.FALSE);
        if (shouldRun) {
            if (!this.running) {
                // delegate.start runs before running is set, so the gated methods forward nothing
                // until start has returned. The start time becomes the reference for the next
                // switch-off floor.
                this.delegate.start();
                this.running = true;
                this.startedAtMs = (Long) this.clock.a();
                // Replays the clear that onClear only recorded, because onClear skips the delegate
                // while running is false.
                if (this.resumed) this.delegate.onClear();
            }
        } else {
            if (this.running) {
                this.delegate.stop();
                this.running = false;
                this.stoppedAtMs = (Long) this.clock.a();
            }
        }
    }

    /**
     * Same decision as applyDebugSwitch, but with a minimum dwell: the delegate must have been
     * stopped 5000 ms before a start and running 10000 ms before a stop. Otherwise a
     * TimeoutAwaiter job is created with the remaining wait and only the state is refreshed.
     */
    public final void scheduleDebugSwitch() {
        final boolean isRealMode = this.wantStarted && je5.A(this.debugOverride, Boolean.FALSE);
        long waitMs = 0L;
        // The reference is stoppedAtMs when the delegate must be turned on and startedAtMs when it
        // must be turned off. If the delegate is already in the wanted state, or that timestamp is
        // null, ref is null and the wait stays 0.
        final Long ref = isRealMode
                ? (!this.running ? this.stoppedAtMs : null)
                : (this.running ? this.startedAtMs : null);
        long minFloor = isRealMode ? 5000L : 10000L;
        if (ref != null) {
            long ref$long = ref.longValue();
            // The wait is the floor minus the time since the reference. Example: with stoppedAtMs
            // 1000 and the clock at 3000, switching on waits 5000 - 2000 = 3000 ms; a stop 12000
            // ms earlier gives -7000, which means no wait.
            waitMs = minFloor - (((Number) this.clock.a()).longValue() - ref$long);
        }
        ph5 it = this.floorJob;
        if (it != null) {
            it.d(null);
        }
        this.floorJob = null;
        // Only a pending switch-on sets floorActive. A deferred switch-off leaves it false, and
        // because the delegate is still running, updateState reports false anyway.
        this.floorActive = isRealMode && waitMs > 0L;
        // With time still left, the switch itself is not applied here: a TimeoutAwaiter holding
        // waitMs and this proxy goes to mb7.x, is kept as floorJob, and only the state is
        // refreshed.
        if (waitMs > 0L) {
            this.logger.b("debug switch: " + this.delegate.getKind() + " " + (isRealMode ? "on" : "off") + " in " + waitMs + "ms (floor)");
            this.floorJob = mb7.x(this.scope, null, null, new TimeoutAwaiter(waitMs, this, null, (byte) 4), 3);
            updateState();
            return;
        }
        // running is captured before applying, so the log line is written only when this call
        // actually started or stopped the delegate.
        final boolean wasRunning = this.running;
        applyDebugSwitch();
        updateState();
        if (wasRunning != this.running) {
            this.logger.b("debug switch: " + this.delegate.getKind() + " " + (this.running ? "on \u2192 started" : "off \u2192 stopped"));
        }
    }

    @Override
    public final kfa getStatusState() {
        return this.delegate.getStatusState();
    }

    // ── EnvelopeStore: start / stop ───────────────────────────────────────

    @Override
    public final void start() {
        synchronized (this.lock) {
            this.wantStarted = true;
            // Logs only. applyDebugSwitch still runs and, with debugOverride matching TRUE, leaves
            // the delegate stopped or stops it if it is running.
            if (je5.A(this.debugOverride, Boolean.TRUE)) {
                this.logger.b("debug switch: " + this.delegate.getKind() + " is off \u2014 not starting");
            }
            // start and stop apply the decision at once, with no floor wait, and leave floorJob
            // and floorActive as they are.
            applyDebugSwitch();
            updateState();
        }
    }

    @Override
    public final void stop() {
        synchronized (lock) {
            wantStarted = false;
            applyDebugSwitch();
            updateState();
        }
    }

    // ── Queries forwarded ─────────────────────────────────────────────────

    @Override
    public final boolean isVisible(String str) {
        str.getClass();
        return this.delegate.isVisible(str);
    }

    @Override
    public final boolean isInSet(String str) {
        str.getClass();
        return this.delegate.isInSet(str);
    }

    @Override
    public final kfa getDisabledState() {
        // Returns the flow built from stateFlow in the constructor rather than any state of the
        // delegate.
        return (kfa) this.stateFlowView;
    }

    @Override
    public final void onClear() {
        synchronized (lock) {
            this.resumed = true;
            // While stopped, the clear is only recorded in resumed; applyDebugSwitch forwards it
            // the next time it starts the delegate.
            if (this.running) {
                this.delegate.onClear();
            }
        }
    }

    @Override
    public final Flow getSharedFlow() {
        return this.delegate.getSharedFlow();
    }

    @Override
    public final boolean isMuted(String str) {
        str.getClass();
        return this.delegate.isMuted(str);
    }

    @Override
    public final void onRemove(HashSet set) {
        this.delegate.onRemove(set);
    }

    @Override
    public final void onUpdate(String str, String str2) {
        str.getClass();
        str2.getClass();
        this.delegate.onUpdate(str, str2);
    }
}
