/*
 * Runs one Wi-Fi Aware control action against a shared Session, chosen by the action byte given at
 * construction and dispatched in run(). Each action reads and changes the Session's fields
 * directly: the aware, publish and subscribe sessions, the atomic attaching, subscribing and
 * reattaching flags, the attachGeneration counter, the duty-cycle window fields, and the health
 * and peer state flows. Some actions hand more work back to the Session instead of looping: action
 * 2 enqueues action 10 or posts a DispatchRunnable3 on the Session's handler, and action 9 posts
 * one after 10 s. The teardown paths share one order: stop the responder, close each discovery
 * session, close the aware session, null the references, then reset flags and queues.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.net.wifi.aware.DiscoverySession;
import android.net.wifi.aware.PublishDiscoverySession;
import android.net.wifi.aware.SubscribeDiscoverySession;
import android.net.wifi.aware.WifiAwareManager;
import android.net.wifi.aware.WifiAwareSession;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;

public final class AwareActionTask implements fe4 {

    /**
     * Selects the branch of run(). Values 0 to 16 have their own cases, and any other value falls
     * to the default case, which prunes stale peers.
     */
    public final byte action;
    public final Session transport;

    /**
     * General constructor. The caller picks the action directly.
     */
    public AwareActionTask(Session session, byte b) {
        this.action = b;
        this.transport = session;
    }

    /**
     * The flag argument is not read. The action is fixed at 3, which only calls refreshState().
     */
    public AwareActionTask(boolean flag, Session session) {
        this.action = (byte) 3;
        this.transport = session;
    }

    /**
     * The receiver argument is not read. The action is fixed at 15.
     */
    public AwareActionTask(IdleModeReceiver receiver, Session session) {
        this.action = (byte) 15;
        this.transport = session;
    }

    /**
     * Restarts subscribe discovery on the current attach without touching publish. Nothing is done
     * while detached, while a subscribe is already starting, or while discovery is suspended, so a
     * restart cannot race a subscribe already in flight.
     */
    private final Object closeSubscribeSession() {
        Session session = this.transport;
        if (session.awareSession == null || session.subscribing.get() || session.discoverySuspended) {
            return UnitMarker.INSTANCE;
        }
        // Queued work is dropped under queueLock, the lock every other path in this class uses for
        // pendingQueue.
        synchronized (session.queueLock) {
            session.pendingQueue.clear();
        }
        SubscribeDiscoverySession subscribeDiscoverySession = session.subscribeSession;
        if (subscribeDiscoverySession != null) {
            // Drops each peer route bound to the subscribe session about to close. Removing
            // through the iterator keeps the walk over the entry set valid.
            Set set = session.peerRoutes.entrySet();
            set.getClass();
            Iterator it = ((Iterable) set).iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                entry.getClass();
                if (((PeerRoute) entry.getValue()).session == subscribeDiscoverySession) {
                    it.remove();
                }
            }
        }
        // A throw from close() is swallowed so the reference is still cleared and subscribe is
        // still restarted.
        try {
            DiscoverySession discoverySession = session.subscribeSession;
            if (discoverySession != null) {
                discoverySession.close();
            }
        } catch (Throwable ignored) {
        }
        session.subscribeSession = null;
        session.startSubscribe();
        return UnitMarker.INSTANCE;
    }

    /**
     * Detaches from Wi-Fi Aware and clears discovery and routing state. Open connections, health
     * and the duty-cycle window fields are left as they are.
     */
    private final Object teardownAll() {
        Session session = this.transport;
        // The generation is bumped before anything closes, so work tagged with the old generation
        // no longer matches the Session's counter.
        session.attachGeneration++;
        session.stopResponder();
        // Each close sits in its own try, so a throw from one close still lets the later sessions
        // close and the fields below be reset.
        try {
            DiscoverySession discoverySession = session.publishSession;
            if (discoverySession != null) {
                discoverySession.close();
            }
        } catch (Throwable ignored) {
        }
        try {
            DiscoverySession discoverySession2 = session.subscribeSession;
            if (discoverySession2 != null) {
                discoverySession2.close();
            }
        } catch (Throwable ignored) {
        }
        try {
            WifiAwareSession wifiAwareSession = session.awareSession;
            if (wifiAwareSession != null) {
                wifiAwareSession.close();
            }
        } catch (Throwable ignored) {
        }
        session.publishSession = null;
        session.subscribeSession = null;
        session.awareSession = null;
        // Clearing all three flags lets the next attach, subscribe or recovery win its
        // compareAndSet.
        session.attaching.set(false);
        session.subscribing.set(false);
        session.reattaching.set(false);
        // The queue and its count are reset under one lock so readers never see a count that
        // disagrees with the queue.
        synchronized (session.queueLock) {
            session.pendingQueue.clear();
            session.queuedCount = 0;
        }
        session.routeCache.reset();
        session.peerRoutes.clear();
        session.pendingRoute = null;
        session.pendingRouteSince = 0L;
        return UnitMarker.INSTANCE;
    }

    /**
     * Full reset. It first closes every open connection, then does the same detach as teardownAll,
     * then clears the duty-cycle window and republishes health.
     */
    private final Object resetAll() {
        Session session = this.transport;
        Set connectionIds = ((AbstractMap) session.connections).keySet();
        connectionIds.getClass();
        // Each peer id from the connections key set is closed through closeConnectionDefault with
        // the same fixed arguments.
        for (String peerId : (List<String>) o42.Q1((Iterable) connectionIds)) {
            peerId.getClass();
            Session.closeConnectionDefault(session, peerId, null, 14);
        }
        session.stopResponder();
        try {
            DiscoverySession discoverySession = session.publishSession;
            if (discoverySession != null) {
                discoverySession.close();
            }
        } catch (Throwable ignored) {
        }
        try {
            DiscoverySession discoverySession2 = session.subscribeSession;
            if (discoverySession2 != null) {
                discoverySession2.close();
            }
        } catch (Throwable ignored) {
        }
        try {
            WifiAwareSession wifiAwareSession = session.awareSession;
            if (wifiAwareSession != null) {
                wifiAwareSession.close();
            }
        } catch (Throwable ignored) {
        }
        session.publishSession = null;
        session.subscribeSession = null;
        session.awareSession = null;
        session.peerRoutes.clear();
        session.attaching.set(false);
        session.subscribing.set(false);
        session.reattaching.set(false);
        // Unlike teardownAll, the generation is bumped here after the sessions have closed.
        session.attachGeneration++;
        synchronized (session.queueLock) {
            session.queuedCount = 0;
        }
        // Window and start timestamps go back to zero, so action 5 treats the next window as the
        // first one and applies no five-minute floor.
        session.discoverySuspended = false;
        session.publishStartedAt = 0L;
        session.subscribeStartedAt = 0L;
        session.windowOpen = false;
        session.windowAutoStarted = false;
        session.windowExtendedAt = 0L;
        MutableStateFlow stateFlow = session.health;
        // While duty cycling, health comes from the cycle state. Otherwise it is Degraded.
        HealthState healthValue = ((Boolean) session.dutyCycleEnabled.getValue()).booleanValue() ? Session.dutyCycleHealth(session) : HealthState.Degraded;
        stateFlow.getClass();
        stateFlow.m(null, healthValue);
        return UnitMarker.INSTANCE;
    }

    /**
     * Builds one activity sample: the count of active intervals, the active time including any
     * interval still open, and the uptime since startedAt. When statistics are disabled it returns
     * to3.s.
     */
    private final Object buildStats() {
        long activeTime;
        long uptime;
        int intervals;
        Session session = this.transport;
        SessionCompanion companion = Session.Companion;
        if (!session.statsEnabled) {
            return to3.s;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ActivityStats stats = session.activityStats;
        synchronized (stats) {
            long total = stats.activeTotal;
            long end = stats.intervalEnd;
            long current;
            // An interval counts only when intervalEnd is non-zero, and it is capped at the
            // current time. For example, total 5000, start 20000, end 30000 and now 25000 give
            // 5000 + (25000 - 20000) = 10000. A negative span adds 0.
            activeTime = total + ((end == 0 || (current = Math.min(elapsedRealtime, end) - stats.intervalStart) < 0) ? 0L : current);
        }
        ActivityStats stats2 = session.activityStats;
        synchronized (stats2) {
            long sinceStart = elapsedRealtime - stats2.startedAt;
            // The clamp keeps uptime at 0 if startedAt lies ahead of the clock.
            if (sinceStart < 0) {
                sinceStart = 0;
            }
            uptime = sinceStart;
        }
        ActivityStats stats3 = session.activityStats;
        synchronized (stats3) {
            intervals = stats3.activeCount;
        }
        return EffectUtils.listOf(new NanIcmLit(intervals, activeTime, uptime));
    }

    @Override
    public final Object run() {
        Unit unit = UnitMarker.INSTANCE;
        switch (this.action) {
            // Resumes discovery after a suspend. Publish and subscribe restart only if still
            // attached, and only the ones missing, with subscribe skipped while one is already
            // starting.
            case 0:
                Session session = this.transport;
                if (session.discoverySuspended) {
                    session.discoverySuspended = false;
                    if (session.awareSession != null) {
                        if (session.publishSession == null) {
                            session.startPublish(session.attachGeneration);
                        }
                        if (session.subscribeSession == null && !session.subscribing.get()) {
                            session.startSubscribe();
                        }
                    }
                }
                return unit;
            // Attach attempt. It needs a manager and a running, unpaused Session. When duty
            // cycling is on, a window must also be open, or only the cycle health is published.
            case 1:
                Session session2 = this.transport;
                WifiAwareManager wifiAwareManager = session2.awareManager;
                if (wifiAwareManager != null && session2.running && !session2.paused) {
                    if (!((Boolean) session2.dutyCycleEnabled.getValue()).booleanValue() || session2.windowOpen) {
                        // When Aware is unavailable, health becomes Unavailable, or the cycle
                        // health while duty cycling, and no attach is made.
                        if (!wifiAwareManager.isAvailable()) {
                            MutableStateFlow stateFlow = session2.health;
                            HealthState unavailableHealth = ((Boolean) session2.dutyCycleEnabled.getValue()).booleanValue() ? Session.dutyCycleHealth(session2) : HealthState.Unavailable;
                            stateFlow.getClass();
                            stateFlow.m(null, unavailableHealth);
                            return unit;
                        }
                        // Nothing is done if already attached, if the budget is exhausted, or
                        // before budgetResumeAt.
                        if (session2.awareSession != null || session2.budgetExhausted || SystemClock.elapsedRealtime() < session2.budgetResumeAt) {
                            return unit;
                        }
                        // Debounce of 3 s between attempts. For example, lastAttachAt 10000 and
                        // now 12000 give 2000 < 3000, so it returns.
                        if (SystemClock.elapsedRealtime() - session2.lastAttachAt < 3000) {
                            return unit;
                        }
                        // An attach still flagged after more than 10 s is treated as lost and
                        // released. Between 3 s and 10 s the compareAndSet below fails and the
                        // attempt is skipped.
                        if (session2.attaching.get() && SystemClock.elapsedRealtime() - session2.lastAttachAt > 10000) {
                            session2.attaching.set(false);
                        }
                        // Only the caller that flips attaching from false to true proceeds, so at
                        // most one attach is issued from here at a time.
                        if (session2.attaching.compareAndSet(false, true)) {
                            session2.lastAttachAt = SystemClock.elapsedRealtime();
                            // The new generation is captured into the callback so its result can
                            // be matched against later bumps by teardown or another attach.
                            session2.attachGeneration++;
                            int generation = session2.attachGeneration;
                            WifiAwareAttachCallback wifiAwareAttachCallback = new WifiAwareAttachCallback(session2, generation, wifiAwareManager);
                            Object attachResult;
                            try {
                                wifiAwareManager.attach(wifiAwareAttachCallback, session2.handler);
                                attachResult = unit;
                            } catch (Throwable failure) {
                                attachResult = new kotlin.Result.Failure(failure);
                            }
                            // When attach() throws, both flags are released and health is
                            // degraded. On success nothing here clears attaching; the 10 s stale
                            // check above frees it if it stays set.
                            Throwable attachError = Result2.exceptionOrNull(attachResult);
                            if (attachError != null) {
                                session2.attaching.set(false);
                                session2.reattaching.set(false);
                                MutableStateFlow stateFlow2 = session2.health;
                                HealthState degradedHealth = ((Boolean) session2.dutyCycleEnabled.getValue()).booleanValue() ? Session.dutyCycleHealth(session2) : HealthState.Degraded;
                                stateFlow2.getClass();
                                stateFlow2.m(null, degradedHealth);
                                session2.reportFailure("Wi-Fi Aware attach threw", attachError);
                                return unit;
                            }
                            return unit;
                        }
                        return unit;
                    }
                    MutableStateFlow stateFlow3 = session2.health;
                    HealthState cycleHealth = Session.dutyCycleHealth(session2);
                    stateFlow3.getClass();
                    stateFlow3.m(null, cycleHealth);
                    return unit;
                }
                return unit;
            // Limits publish updates to one per 5000 ms. If an update is already pending, the
            // request is dropped.
            case 2:
                Session session3 = this.transport;
                if (!session3.publishUpdatePending) {
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // Example: last update at 100000 and now 102000 give a delay of 3000, so the
                    // update is deferred. At 106000 the delay clamps to 0 and action 10 is
                    // enqueued at once.
                    long delay = (session3.lastPublishUpdateAt + 5000) - elapsedRealtime;
                    if (delay < 0) {
                        delay = 0;
                    }
                    if (delay == 0) {
                        session3.lastPublishUpdateAt = elapsedRealtime;
                        session3.enqueue(new AwareActionTask(session3, (byte) 10));
                    } else {
                        // The pending flag is set before posting, so later requests inside the 5 s
                        // window are absorbed by the single delayed runnable.
                        session3.publishUpdatePending = true;
                        session3.handler.postDelayed(new DispatchRunnable3(session3, (byte) 0), delay);
                    }
                    return unit;
                }
                return unit;
            case 3:
                this.transport.refreshState();
                return unit;
            // Full stop. It stops the watchdog when activeSince is 0, publishes the stopped
            // health, closes all connections, detaches, and empties every peer table and flow.
            case 4:
                Session session4 = this.transport;
                if (session4.activeSince == 0) {
                    session4.watchdog.stop();
                }
                MutableStateFlow stateFlow4 = session4.health;
                HealthState stoppedHealth = ((Boolean) session4.dutyCycleEnabled.getValue()).booleanValue() ? Session.dutyCycleHealth(session4) : HealthState.Unavailable;
                stateFlow4.getClass();
                stateFlow4.m(null, stoppedHealth);
                Set connectionIds = ((AbstractMap) session4.connections).keySet();
                connectionIds.getClass();
                for (String peerId : (List<String>) o42.Q1((Iterable) connectionIds)) {
                    peerId.getClass();
                    Session.closeConnectionDefault(session4, peerId, null, 14);
                }
                // Generation is bumped after the connections are closed and before the sessions
                // close.
                session4.attachGeneration++;
                session4.stopResponder();
                try {
                    DiscoverySession discoverySession = session4.publishSession;
                    if (discoverySession != null) {
                        discoverySession.close();
                    }
                } catch (Throwable ignored) {
                }
                try {
                    DiscoverySession discoverySession2 = session4.subscribeSession;
                    if (discoverySession2 != null) {
                        discoverySession2.close();
                    }
                } catch (Throwable ignored) {
                }
                try {
                    WifiAwareSession wifiAwareSession = session4.awareSession;
                    if (wifiAwareSession != null) {
                        wifiAwareSession.close();
                    }
                } catch (Throwable ignored) {
                }
                session4.awareSession = null;
                session4.publishSession = null;
                session4.subscribeSession = null;
                session4.peerRoutes.clear();
                session4.attaching.set(false);
                session4.subscribing.set(false);
                session4.reattaching.set(false);
                session4.cancelPending();
                synchronized (session4.queueLock) {
                    session4.queuedCount = 0;
                    session4.pendingQueue.clear();
                }
                session4.knownPeers.clear();
                session4.routeCache.reset();
                session4.lastSeenAt.clear();
                session4.peerMeta.clear();
                // nearbyPeers and peerDetails are emptied together under flowLock so observers
                // never see one cleared without the other.
                synchronized (session4.flowLock) {
                    MutableStateFlow stateFlow5 = session4.nearbyPeers;
                    Set emptySets = EmptySets.INSTANCE;
                    stateFlow5.getClass();
                    stateFlow5.m(null, emptySets);
                    MutableStateFlow stateFlow6 = session4.peerDetails;
                    java.util.Map emptyMap = vo3.s;
                    stateFlow6.getClass();
                    stateFlow6.m(null, emptyMap);
                }
                MutableStateFlow stateFlow7 = session4.linkedPeers;
                Set emptySets2 = EmptySets.INSTANCE;
                stateFlow7.getClass();
                stateFlow7.m(null, emptySets2);
                // State is refreshed last, after every field above has been reset.
                session4.refreshState();
                return unit;
            // Decides whether a duty-cycle window may start, for a running and enabled Session.
            // Without duty cycling the result is AWAKE. An open window or a live attach gives
            // WINDOW_RUNNING.
            case 5:
                Session session5 = this.transport;
                if (!session5.running || !session5.enabled) {
                    return unit;
                }
                long elapsedRealtime2 = SystemClock.elapsedRealtime();
                boolean dutyCycling = ((Boolean) session5.dutyCycleEnabled.getValue()).booleanValue();
                boolean windowOpen = session5.windowOpen;
                boolean attached = session5.awareSession != null;
                // The Session counts as nearby when nearbyContacts is non-empty, combined with
                // nearbyHint by CallStateRules.isNearby.
                boolean nearby = CallStateRules.isNearby(!((Collection) session5.nearbyContacts).isEmpty(), session5.nearbyHint);
                boolean paused = session5.paused;
                long lastWindowAt = session5.lastWindowAt;
                long windowEndedAt = session5.windowEndedAt;
                boolean budgetExhausted = session5.budgetExhausted;
                long budgetResumeAt = session5.budgetResumeAt;
                WindowDecision decision;
                if (!dutyCycling) {
                    decision = WindowDecision.AWAKE;
                } else if (!windowOpen && !attached) {
                    if (nearby) {
                        decision = WindowDecision.NEAR;
                    } else if (paused) {
                        decision = WindowDecision.PAUSED;
                    } else {
                        // five-minute floor after the last window before another may start
                        long latest = Math.max(lastWindowAt, windowEndedAt);
                        long floorRemaining;
                        // Example: latest 1000000 and now 1200000 give 1000000 + 300000 - 1200000
                        // = 100000 ms left, so the result is FLOOR. When no window has happened
                        // yet, latest is 0 and there is no floor.
                        if (latest == 0L || (floorRemaining = latest + 300000L - elapsedRealtime2) < 0L) {
                            floorRemaining = 0L;
                        }
                        if (floorRemaining > 0L) {
                            decision = WindowDecision.FLOOR;
                        } else if (!budgetExhausted && elapsedRealtime2 >= budgetResumeAt) {
                            // A window that ended under 2000 ms ago gives SETTLE, a short gap
                            // before the next one.
                            if (elapsedRealtime2 - windowEndedAt < 2000L) {
                                decision = WindowDecision.SETTLE;
                            } else {
                                decision = WindowDecision.RUN;
                            }
                        } else {
                            decision = WindowDecision.BUDGET;
                        }
                    }
                } else {
                    decision = WindowDecision.WINDOW_RUNNING;
                }
                // The branch goes by enum ordinal. Ordinal 0 opens an auto window, ordinal 3
                // starts one with the SIGHTING trigger, and every other ordinal returns without
                // action.
                int ordinal = decision.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 3) {
                            session5.startWindow(WindowTrigger.SIGHTING);
                            return unit;
                        }
                        decision.ordinal();
                        decision.toString();
                        return unit;
                    }
                    return unit;
                }
                // Opens an automatic window. The open, last-window and activity times all take the
                // current instant, and any extension is cleared before attach is scheduled and a
                // wakeup is emitted.
                session5.windowOpen = true;
                session5.windowAutoStarted = true;
                session5.windowOpenedAt = elapsedRealtime2;
                session5.lastWindowAt = elapsedRealtime2;
                session5.windowExtendedAt = 0L;
                session5.windowActivityAt = elapsedRealtime2;
                session5.scheduleAttach();
                session5.wakeups.u(unit);
                return unit;
            // Restarts the responder, but only if one exists.
            case 6:
                Session session6 = this.transport;
                if (session6.responder != null) {
                    session6.stopResponder();
                    session6.startResponder();
                }
                return unit;
            // Opens a window on request. It needs duty cycling on, no window open, no attach, and
            // a running, unpaused Session.
            case 7:
                Session session7 = this.transport;
                if (!((Boolean) session7.dutyCycleEnabled.getValue()).booleanValue() || session7.windowOpen || session7.awareSession != null || !session7.running || session7.paused) {
                    return unit;
                }
                long elapsedRealtime3 = SystemClock.elapsedRealtime();
                session7.windowOpen = true;
                // Marked as not auto-started, unlike action 5. No wakeup is emitted here.
                session7.windowAutoStarted = false;
                session7.windowOpenedAt = elapsedRealtime3;
                session7.lastWindowAt = elapsedRealtime3;
                session7.windowExtendedAt = 0L;
                session7.windowActivityAt = elapsedRealtime3;
                session7.scheduleAttach();
                return unit;
            case 8:
                return closeSubscribeSession();
            // Recovery re-attach for an unhealthy Session. The reattaching compareAndSet lets only
            // one recovery run at a time.
            case 9:
                Session session8 = this.transport;
                if (session8.isHealthy()) {
                    return unit;
                }
                if (session8.paused) {
                    return unit;
                }
                if (!session8.running || !session8.reattaching.compareAndSet(false, true)) {
                    return unit;
                }
                Log.w("WifiAwareTransport", "re-attaching to recover wedged discovery/responder");
                // Same close order as teardownAll, but attachGeneration is not bumped and
                // reattaching stays set.
                session8.stopResponder();
                try {
                    DiscoverySession discoverySession3 = session8.publishSession;
                    if (discoverySession3 != null) {
                        discoverySession3.close();
                    }
                } catch (Throwable ignored) {
                }
                try {
                    DiscoverySession discoverySession4 = session8.subscribeSession;
                    if (discoverySession4 != null) {
                        discoverySession4.close();
                    }
                } catch (Throwable ignored) {
                }
                try {
                    WifiAwareSession wifiAwareSession2 = session8.awareSession;
                    if (wifiAwareSession2 != null) {
                        wifiAwareSession2.close();
                    }
                } catch (Throwable ignored) {
                }
                session8.publishSession = null;
                session8.subscribeSession = null;
                session8.awareSession = null;
                session8.peerRoutes.clear();
                session8.attaching.set(false);
                session8.subscribing.set(false);
                // The re-attach is scheduled, a wakeup is emitted, and a DispatchRunnable3 is
                // posted to run on the handler after 10 s.
                session8.scheduleAttach();
                session8.wakeups.u(unit);
                session8.handler.postDelayed(new DispatchRunnable3(session8, (byte) 1), 10000L);
                return unit;
            // Pushes the current advertisement into the live publish session. A null advertisement
            // is still passed to buildPublishConfig.
            case 10:
                Session session9 = this.transport;
                PublishDiscoverySession publishDiscoverySession = session9.publishSession;
                if (publishDiscoverySession == null) {
                    return unit;
                }
                Advertisement advertisement = session9.currentAdvertisement(false);
                session9.identity.current();
                (advertisement == null ? "off" : advertisement).toString();
                Object publishResult;
                try {
                    publishDiscoverySession.updatePublish(session9.buildPublishConfig(advertisement));
                    publishResult = unit;
                } catch (Throwable failure2) {
                    publishResult = new kotlin.Result.Failure(failure2);
                }
                // onPublished runs only when updatePublish returned normally. A throw is logged
                // instead.
                if (!(publishResult instanceof kotlin.Result.Failure)) {
                    Unit unitMarker = (Unit) publishResult;
                    session9.onPublished(advertisement, true);
                }
                Throwable publishError = Result2.exceptionOrNull(publishResult);
                if (publishError != null) {
                    Log.w("WifiAwareTransport", "updatePublish threw", publishError);
                }
                return unit;
            // Counts one callback.
            case 11:
                this.transport.counters.callbackCount.incrementAndGet();
                return unit;
            case 12:
                return teardownAll();
            // Re-reads Aware availability. A missing manager or a throw counts as unavailable.
            case 13:
                Session session10 = this.transport;
                long elapsedRealtime4 = SystemClock.elapsedRealtime();
                Object availableResult;
                try {
                    WifiAwareManager wifiAwareManager2 = session10.awareManager;
                    availableResult = wifiAwareManager2 != null ? Boolean.valueOf(wifiAwareManager2.isAvailable()) : null;
                } catch (Throwable failure3) {
                    availableResult = new kotlin.Result.Failure(failure3);
                }
                Boolean available = (Boolean) (availableResult instanceof kotlin.Result.Failure ? null : availableResult);
                boolean isAvailable = available != null ? available.booleanValue() : false;
                long unavailableSince = session10.unavailableSince;
                // unavailableSince keeps the first moment of an outage and returns to 0 once Aware
                // is available again.
                if (!isAvailable) {
                    if (unavailableSince == 0) {
                        unavailableSince = elapsedRealtime4;
                    }
                } else {
                    unavailableSince = 0;
                }
                session10.unavailableSince = unavailableSince;
                AvailabilitySnapshot snapshot = session10.availabilitySnapshot(elapsedRealtime4);
                MutableStateFlow stateFlow8 = session10.availability;
                boolean visible = true;
                // Availability is hidden only when enabled, the cooldown has not elapsed, forced
                // is not TRUE, and the budget is not exhausted. A disabled Session always reads as
                // visible.
                if (session10.enabled && (!CallStateRules.isCooldownElapsed(snapshot) && !Equality.areEqual(snapshot.forced, Boolean.TRUE) && !session10.budgetExhausted)) {
                    visible = false;
                }
                stateFlow8.m(null, Boolean.valueOf(visible));
                // While duty cycling and detached, health follows the cooldown and budget state
                // instead of the attach state.
                if (((Boolean) session10.dutyCycleEnabled.getValue()).booleanValue() && session10.awareSession == null) {
                    MutableStateFlow stateFlow9 = session10.health;
                    HealthState computeHealth = CallStateRules.computeHealth(CallStateRules.isCooldownElapsed(snapshot), session10.budgetExhausted);
                    stateFlow9.getClass();
                    stateFlow9.m(null, computeHealth);
                }
                return unit;
            case 14:
                return resetAll();
            // Queries device idle mode, with a throw or a missing PowerManager giving null, then
            // refreshes state.
            case 15:
                Session session11 = this.transport;
                Object idleResult;
                try {
                    PowerManager powerManager = session11.powerManager;
                    idleResult = powerManager != null ? Boolean.valueOf(powerManager.isDeviceIdleMode()) : null;
                } catch (Throwable failure4) {
                    idleResult = new kotlin.Result.Failure(failure4);
                }
                Boolean idle = (Boolean) (idleResult instanceof kotlin.Result.Failure ? null : idleResult);
                SessionCompanion companion = Session.Companion;
                session11.refreshState();
                return unit;
            case 16:
                return buildStats();
            // Prunes peers that are not connected and have not been seen for more than 150000 ms,
            // or were never seen at all.
            default:
                Session session12 = this.transport;
                SessionCompanion companion2 = Session.Companion;
                long elapsedRealtime5 = SystemClock.elapsedRealtime();
                Set set = session12.knownPeers.keySet();
                set.getClass();
                Iterable<String> iterable = (Iterable) set;
                ArrayList<String> arrayList = new ArrayList<>();
                for (String peerId : iterable) {
                    if (!session12.connections.containsKey(peerId)) {
                        Long seenAt = (Long) session12.lastSeenAt.get(peerId);
                        // Example: seenAt 100000 and now 260000 give 160000 > 150000, so the peer
                        // is stale. At now 240000 it is kept.
                        if (seenAt == null || elapsedRealtime5 - seenAt.longValue() > 150000) {
                            arrayList.add(peerId);
                        } else {
                            continue;
                        }
                    }
                }
                // Stale ids are collected first and removed afterwards, so knownPeers is not
                // changed while its key set is being iterated.
                for (String stalePeer : arrayList) {
                    session12.knownPeers.remove(stalePeer);
                    ShortcutWrapper shortcutWrapper = session12.routeCache;
                    stalePeer.getClass();
                    // Route-cache values matched by the predicate for this peer are removed in
                    // bulk.
                    Collection collection = ((ConcurrentHashMap) shortcutWrapper.value).values();
                    TaskDispatcher6 taskDispatcher6 = new TaskDispatcher6(stalePeer, (byte) 3);
                    collection.removeIf(new KindPredicate(taskDispatcher6, (byte) 4));
                    session12.peerMeta.remove(stalePeer);
                    ThrottleTracker throttleTracker = session12.throttle;
                    // The three throttle maps are cleared inside one lock on the tracker, so they
                    // stay consistent for that peer.
                    synchronized (throttleTracker) {
                        throttleTracker.lastSeen.remove(stalePeer);
                        throttleTracker.lastAttempt.remove(stalePeer);
                        throttleTracker.backoffs.remove(stalePeer);
                    }
                    synchronized (session12.queueLock) {
                        session12.queuedByPeer.remove(stalePeer);
                    }
                }
                // Peer state is republished once, after the whole batch is removed.
                session12.publishPeerState();
                return unit;
        }
    }
}
