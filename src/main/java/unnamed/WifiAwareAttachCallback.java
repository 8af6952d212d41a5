/*
 * Wi-Fi Aware attach callback tied to one Session and the generation value passed at creation. A
 * failed attach clears two flags and publishes a health state. A successful attach is kept only
 * when the generation still equals session.Y and T is null; otherwise the new session is closed.
 * Termination increments Y, so callbacks from earlier attempts then fail that check.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.net.wifi.aware.AttachCallback;
import android.net.wifi.aware.WifiAwareManager;
import android.net.wifi.aware.WifiAwareSession;
import android.os.SystemClock;

public final class WifiAwareAttachCallback extends AttachCallback {
    public final Session owner;
    public final int generation;
    public final WifiAwareManager manager;

    public WifiAwareAttachCallback(Session session, int i, WifiAwareManager wifiAwareManager) {
        this.owner = session;
        this.generation = i;
        this.manager = wifiAwareManager;
    }

    @Override
    public final void onAttachFailed() {
        Session session = this.owner;
        session.W.set(false);
        session.Z.set(false);
        MutableStateFlow stateFlow = session.D;
        // After a failure, health is Session.B0 when v1 is true and Degraded otherwise.
        HealthState health = ((Boolean) session.v1.getValue()).booleanValue() ? Session.B0(session) : HealthState.Degraded;
        stateFlow.getClass();
        stateFlow.m(null, health);
        session.M0("Wi-Fi Aware attach failed", null);
    }

    @Override
    public final void onAttached(WifiAwareSession session) {
        final Session session2 = this.owner;
        session2.W.set(false);
        session2.w0();
        session2.h0 = 0;
        // This job is launched before the generation check, so it starts even when the session
        // turns out to be stale.
        AsyncHelper.x(session2.b, null, null, new SessionJob(session2, null, (byte) 1), 3);
        if (this.generation == session2.Y && session2.T == null) {
            session2.T = session;
            session2.Z.set(false);
            session2.D.m(null, HealthState.Healthy);
            session2.e1 = 0L;
            session2.g0 = false;
            long now = SystemClock.elapsedRealtime();
            boolean secondRecent = false;
            // The window is 60000 ms: if p1 was set 30 s ago, firstRecent is true and q1 becomes
            // now. p1 and G1 are then cleared either way.
            boolean firstRecent = session2.p1 != 0 && now - session2.p1 <= 60000;
            if (session2.G1 != 0 && now - session2.G1 <= 60000) {
                secondRecent = true;
            }
            session2.q1 = (firstRecent || secondRecent) ? now : 0L;
            session2.p1 = 0L;
            session2.G1 = 0L;
            if (session2.B1) {
                session2.D1 = now;
            }
            session2.k1(this.generation);
            session2.m1();
            return;
        }
        // A stale or duplicate session is discarded; failures while closing it are ignored.
        try {
            session.close();
        } catch (Throwable e) {
        }
    }

    @Override
    public final void onAwareSessionTerminated() {
        final Session session = this.owner;
        session.W.set(false);
        session.X.set(false);
        session.Z.set(false);
        // Bumping Y makes any callback holding the old generation close its session in onAttached.
        session.Y++;
        session.T = null;
        session.U = null;
        session.V = null;
        session.o1();
        synchronized (session.x0) {
            session.D0 = 0;
        }
        session.g0 = false;
        MutableStateFlow stateFlow = session.D;
        // When v1 is false, the choice depends on the manager: Degraded if Wi-Fi Aware is
        // available, Unavailable if not.
        HealthState health = ((Boolean) session.v1.getValue()).booleanValue() ? Session.B0(this.owner) : this.manager.isAvailable() ? HealthState.Degraded : HealthState.Unavailable;
        stateFlow.getClass();
        stateFlow.m(null, health);
    }
}
