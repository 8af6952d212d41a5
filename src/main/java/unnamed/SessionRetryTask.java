/*
 * Deferred action whose behavior is picked by variant. Variant 0 handles a Wi-Fi Aware responder
 * request that was declared unfulfillable: it releases the request, then either cycles the session
 * or schedules a retry after a computed delay. Any other variant picks an operating mode from the
 * session group's slots and returns the ModeSelection built by the factory. The three objects have
 * different types depending on variant and are cast inside each branch.
 */
package unnamed;

import android.net.wifi.aware.PublishDiscoverySession;
import android.os.SystemClock;
import android.util.Log;

import java.util.Map;
import kotlin.Unit;

public final class SessionRetryTask implements fe4 {

    public final byte variant;

    public final Object first;

    public final Object second;

    public final Object third;

    public SessionRetryTask(Object obj, Object obj2, Object obj3, byte b) {
        this.variant = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0: {
                Session session = (Session) this.first;
                PublishNetworkCallback publishNetworkCallback = (PublishNetworkCallback) this.second;
                PublishDiscoverySession publishDiscoverySession = (PublishDiscoverySession) this.third;
                Unit unit = UnitMarker.INSTANCE;
                // Acts only if the session's active callback is still this one; a replaced
                // callback makes the task return Unit with no effect.
                if (session.activeCallback == publishNetworkCallback) {
                    session.releaseResponderRequest();
                    long now = SystemClock.elapsedRealtime();
                    // Still initiating, or within 1.5 s of the last initiate: an inbound NDP raced ours
                    boolean duringInitiate = !(!session.isInitiating() && now >= session.lastInitiateAt + 1500L);
                    if (!duringInitiate) {
                        // Only failures outside the initiate window count toward the consecutive
                        // tally, so races with our own initiate never raise the backoff or trigger
                        // a cycle.
                        session.unfulfillableCount++;
                    }
                    int count = session.unfulfillableCount;
                    if (!duringInitiate && !((Boolean) session.linkUpState.getValue())) {
                        int cycles = session.cycleCount;
                        // Cycling requires at least 5 failures in a row, fewer than 3 cycles
                        // already done, and more than 20 000 ms since the last cycle; once it
                        // runs, no retry is posted.
                        if (count >= 5 && cycles < 3 && now - session.lastCycleAt > 20000L) {
                            session.cycleCount++;
                            session.lastCycleAt = now;
                            Log.w("WifiAwareTransport",
                                    TextJoin.join("responder request declared unfulfillable ", count,
                                    " times in a row with no link up — cycling the session (", session.cycleCount,
                                    "/3 this episode)"));
                            boolean publishing = session.isPublishing();
                            session.cycleSession(new SessionCycleTask(session, publishing, (byte) 0));
                            return unit;
                        }
                    }
                    // A computed delay below zero leaves the delay at 0, so the retry runs at
                    // once.
                    long delay = 0L;
                    if (duringInitiate) {
                        // Short random delay of 400-600 ms
                        long jitter = (long) (rr8.s.f() * 200.0 + 400.0);
                        if (jitter >= 0L) {
                            delay = jitter;
                        }
                        Log.w("WifiAwareTransport", "responder request declared unfulfillable (inbound NDP during our initiate) — re-filing in " + delay + "ms");
                    } else {
                        // Exponential backoff from 500 ms, capped at 60 s, with +/-20% jitter
                        int shift = (count < 1 ? 1 : count) - 1;
                        // With count 1 the shift is 0 and the base is 500 ms, and count 3 gives
                        // 2000 ms; from count 8 the base of 64 000 ms is held to 60 000. If f()
                        // returned 0.5, count 3 would give 1600 + 800 = 2400 ms before truncation.
                        long backoff = 500L << (shift > 16 ? 16 : shift);
                        double capped = backoff > 60000L ? 60000L : backoff;
                        double spread = 0.2 * capped;
                        double lowest = capped - spread;
                        long jittered = (long) ((spread + spread) * rr8.s.f() + lowest);
                        if (jittered >= 0L) {
                            delay = jittered;
                        }
                        Log.w("WifiAwareTransport", "responder request declared unfulfillable with no link up (" + count + " in a row) — re-filing in " + delay + "ms");
                    }
                    // The new retry is stored in session.retryTask and also posted on the session
                    // handler after the chosen delay.
                    ResponderRetryTask retryTask = session.retryTask = new ResponderRetryTask(session, publishDiscoverySession, (byte) 1);
                    session.handler.postDelayed(retryTask, delay);
                }
                return unit;
            }
            default: {
                SessionGroup sessionGroup = (SessionGroup) this.first;
                ModeFactory modeFactory = (ModeFactory) this.second;
                ModeContext modeContext = (ModeContext) this.third;
                boolean active = ((RangeBuilder) sessionGroup.thirdSlot.getValue()).isActive();
                ModeSelection selection = null;
                CustomMode customMode;
                // The custom mode from fourthSlot is read only when the RangeBuilder in thirdSlot
                // reports active; otherwise the standard mode 0 is used.
                if (active) {
                    customMode = (CustomMode) sessionGroup.fourthSlot.getValue();
                } else {
                    customMode = null;
                }
                int mode;
                if (customMode != null) {
                    // Mode values 0 and 1 are kept, and any other custom value is passed to the
                    // factory unchanged.
                    mode = customMode.mode;
                    if (mode == 1) {
                        mode = 1;
                    } else if (mode != 0) {
                        if (mode == 0 || mode == 1) {
                            Log.e("CXCP", "Custom operating mode " + mode + " conflicts with standard modes");
                            Logger3.report("kotlin.Unit");
                            return selection;
                        }
                    } else {
                        mode = 0;
                    }
                } else {
                    mode = 0;
                }
                // The factory receives the chosen mode, the custom mode or null, a false flag, the
                // context, a null argument and the maps from firstSlot and secondSlot.
                selection = modeFactory.create(mode, customMode, false, modeContext, null, (Map) sessionGroup.firstSlot.getValue(), (Map) sessionGroup.secondSlot.getValue());
                return selection;
            }
        }
    }
}
