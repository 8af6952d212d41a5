/*
 * An action on a Wi-Fi Aware session holder whose mode byte picks one of two transitions. Mode 0
 * acts only while the session is marked active: it marks it inactive, zeroes the idle and scan
 * timers, starts a monitoring period and posts a mode-change event carrying the trigger. Any other
 * mode may switch the holder into a fresh active session, depending on the trigger and current
 * flags. That switch is guarded by the switching flag; it closes the existing publish, subscribe
 * and Aware sessions, clears peer, route and message state, sets a new idle deadline and marks the
 * session active. Both paths emit on stateChanges when they change state, and every path returns
 * the Unit marker.
 */
package unnamed;

import android.net.wifi.aware.DiscoverySession;
import android.net.wifi.aware.WifiAwareSession;
import android.os.SystemClock;

import java.util.Objects;
import kotlin.Unit;

public final class AwareSessionAction implements fe4 {
    /**
     * Value 0 selects the deactivating path; every other value selects the activating path.
     */
    public final byte mode;
    public final Session session;
    public final AwareTrigger trigger;

    public AwareSessionAction(Session wifiAwareManager, AwareTrigger trigger, byte mode) {
        this.mode = mode;
        this.session = wifiAwareManager;
        this.trigger = trigger;
    }

    @Override
    public final Object a() {
        byte b = this.mode;
        switch (b) {
            case 0: {
                Session owner = this.session;
                AwareTrigger trigger = this.trigger;
                Unit unitMarker = UnitMarker.INSTANCE;
                // When the session is already inactive, mode 0 changes nothing.
                if (!((Boolean) owner.sessionActive.getValue()).booleanValue()) {
                } else {
                    long now = SystemClock.elapsedRealtime();
                    Session wifiAwareManager = owner;
                    // The sighting time is recorded below only for a SIGHTING trigger when no
                    // Aware session object is held.
                    boolean wasSessionActive = wifiAwareManager.awareSession != null;
                    wifiAwareManager.sessionActive.updateState(null, Boolean.FALSE);
                    wifiAwareManager.scanOnlyActive = false;
                    wifiAwareManager.idleNotified = false;
                    wifiAwareManager.lastUpgradeAt = 0L;
                    wifiAwareManager.lastIdleCheckAt = 0L;
                    wifiAwareManager.idleDeadline = 0L;
                    wifiAwareManager.lastActivityAt = 0L;
                    // monitoringSince and lastModeChangeAt both take the same timestamp, so they
                    // agree for this transition.
                    wifiAwareManager.monitoringSince = now;
                    wifiAwareManager.monitoringScans = 0;
                    wifiAwareManager.lastScanAt = 0L;
                    wifiAwareManager.lastModeChangeAt = now;
                    if (trigger == AwareTrigger.SIGHTING && !wasSessionActive) {
                        wifiAwareManager.lastSightingAt = now;
                    }
                    Objects.toString(trigger);
                    // The event flag is false here and true on the activating path.
                    wifiAwareManager.events.post(new ModeChangeEvent(false, trigger));
                    wifiAwareManager.lastTrigger = trigger;
                    wifiAwareManager.stateChanges.emit(unitMarker);
                }
                return UnitMarker.INSTANCE;
            }
            default: {
                Unit unitMarker2 = UnitMarker.INSTANCE;
                Session owner2 = this.session;
                AwareTrigger trigger2 = this.trigger;
                // Each guard that fails returns the Unit marker with no state touched: the holder
                // must be enabled, not closed, not busy, and have pausedUntil equal to 0.
                if (owner2.enabled && !owner2.closed) {
                    if (!owner2.isBusy() && owner2.pausedUntil == 0) {
                        boolean wantsDedicatedSession = false;
                        // wantsDedicatedSession can become true only for the IDLE trigger, and
                        // only when resolveTarget finds a result for the current target.
                        if (trigger2 == AwareTrigger.IDLE) {
                            if (CallStateRules.resolveTarget(owner2.currentTarget()) != null) {
                                wantsDedicatedSession = true;
                            }
                        }
                        boolean wifiAwareSessionPresent = (boolean) owner2.sessionActive.getValue();
                        boolean scanOnlySessionActive = owner2.scanOnlyActive;
                        // Ordinal 0 switches only when no session is active and
                        // wantsDedicatedSession is false; 5 only when active and in scan-only
                        // mode; 7 only when inactive; other ordinals never switch.
                        int idx = trigger2.ordinal();
                        boolean shouldSwitch;
                        if (idx != 0) {
                            if (idx != 5) {
                                shouldSwitch = idx == 7 && !wifiAwareSessionPresent;
                            } else {
                                shouldSwitch = wifiAwareSessionPresent && scanOnlySessionActive;
                            }
                        } else {
                            shouldSwitch = (!wifiAwareSessionPresent && !wantsDedicatedSession);
                        }
                        if (!shouldSwitch) {
                        } else if (!owner2.switching.compareAndSet(false, true)) {
                        } else {
                            long now2 = SystemClock.elapsedRealtime();
                            Session wifiAwareManager2 = owner2;
                            if (((Boolean) wifiAwareManager2.sessionActive.getValue()).booleanValue()) {
                                trigger2.toString();
                            } else {
                                wifiAwareManager2.peers.size();
                                wifiAwareManager2.friends.size();
                                trigger2.toString();
                            }
                            wifiAwareManager2.events.post(new ModeChangeEvent(true, trigger2));
                            wifiAwareManager2.cancelScans();
                            wifiAwareManager2.sessionGeneration = wifiAwareManager2.sessionGeneration + 1;
                            // The message list and its count are reset together under pendingLock.
                            synchronized (wifiAwareManager2.pendingLock) {
                                wifiAwareManager2.pendingMessages.clear();
                                wifiAwareManager2.pendingCount = 0;
                            }
                            // Each close sits in its own try, so a failure in one neither skips
                            // the others nor stops the reset that follows.
                            try {
                                DiscoverySession pub = wifiAwareManager2.publishSession;
                                if (pub != null) {
                                    pub.close();
                                }
                            } catch (Throwable ignored) {
                            }
                            try {
                                DiscoverySession sub = wifiAwareManager2.subscribeSession;
                                if (sub != null) {
                                    sub.close();
                                }
                            } catch (Throwable ignored) {
                            }
                            try {
                                WifiAwareSession sess = wifiAwareManager2.awareSession;
                                if (sess != null) {
                                    sess.close();
                                }
                            } catch (Throwable ignored) {
                            }
                            wifiAwareManager2.publishSession = null;
                            wifiAwareManager2.subscribeSession = null;
                            wifiAwareManager2.awareSession = null;
                            wifiAwareManager2.publishing.set(false);
                            wifiAwareManager2.subscribing.set(false);
                            wifiAwareManager2.discoveredPeers.clear();
                            wifiAwareManager2.retryQueue.reset();
                            wifiAwareManager2.peerHandles.clear();
                            wifiAwareManager2.routes.entries.clear();
                            wifiAwareManager2.connections.clear();
                            wifiAwareManager2.recentContacts.clear();
                            wifiAwareManager2.visiblePeers.updateState(null, EmptySets.INSTANCE);
                            wifiAwareManager2.lastPublishAt = 0L;
                            wifiAwareManager2.lastSubscribeAt = 0L;
                            wifiAwareManager2.lastSightingAt = 0L;
                            wifiAwareManager2.sessionStartedAt = now2;
                            wifiAwareManager2.lastSessionActivityAt = now2;
                            wifiAwareManager2.scanOnlyActive = false;
                            wifiAwareManager2.idleNotified = false;
                            wifiAwareManager2.lastUpgradeAt = 0L;
                            wifiAwareManager2.lastIdleCheckAt = 0L;
                            Long configuredMaxIdle = wifiAwareManager2.maxIdleOverride;
                            // Without an override the idle limit is 720000 ms; with now2 at
                            // 1,000,000 the deadline becomes 1,720,000.
                            long maxIdleMs = configuredMaxIdle != null ? configuredMaxIdle.longValue() : 720000L;
                            wifiAwareManager2.idleDeadline = maxIdleMs + now2;
                            wifiAwareManager2.lastActivityAt = 0L;
                            wifiAwareManager2.lastTrigger = trigger2;
                            // The session is marked active only after all the old state has been
                            // cleared.
                            wifiAwareManager2.sessionActive.updateState(null, Boolean.TRUE);
                            // Health is recomputed from a snapshot taken at the same now2 used for
                            // the new timestamps.
                            wifiAwareManager2.healthState.updateState(null, CallStateRules.computeHealth(
                                    CallStateRules.isReadyToSend(wifiAwareManager2.snapshotAt(now2)),
                                    wifiAwareManager2.healthConfig));
                            // The switching flag is released before listeners are notified, so a
                            // call they trigger can switch again.
                            wifiAwareManager2.switching.set(false);
                            wifiAwareManager2.stateChanges.emit(UnitMarker.INSTANCE);
                        }
                    } else return unitMarker2;
                    return unitMarker2;
                } else return unitMarker2;
            }
        }
    }
}
