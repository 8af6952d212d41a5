/*
 * NetworkCallback with two behaviours chosen by kind. With kind 0, onAvailable forwards to a
 * SetUtils owner and the other callbacks keep the default behaviour. With other kinds, onAvailable
 * serves a Session, while onCapabilitiesChanged and onLost serve it only when kind is 1. For the
 * Session, the callbacks keep a map from network to Wi-Fi frequency and feed a HoldTracker: onLost
 * records when the network went away, and onAvailable checks whether it came back soon after a
 * loss that itself followed soon after an initiate, counting strikes and latching the held state
 * on the third.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.TransportInfo;
import android.net.wifi.WifiInfo;
import android.util.Log;

import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class WifiAwareNetworkCallback2 extends ConnectivityManager.NetworkCallback {
    public final byte kind;
    public final Object owner;

    public WifiAwareNetworkCallback2(Object owner, byte kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAvailable(final Network obj) {
        byte kind = this.kind;
        obj.getClass();
        switch (kind) {
            case 0: {
                ((SetUtils)this.owner).onNetworkAvailable(obj);
                return;
            }
            default: {
                final Session session = (Session)this.owner;
                // putIfAbsent leaves any frequency already stored by onCapabilitiesChanged in
                // place; a new network starts at 0.
                session.networkFrequencies.putIfAbsent(obj, 0);
                final HoldTracker tracker = session.holdTracker;
                HoldState holdState;
                synchronized (tracker) {
                    // lostAt is read and cleared under the lock, so each loss is judged by at most
                    // one onAvailable.
                    final long lostAt = tracker.lostAt;
                    tracker.lostAt = 0L;
                    final long initiatedAt = tracker.initiatedAt;
                    // Counts only when a loss was recorded, it is at most 15000 old on the
                    // SystemTime clock, and an initiate was recorded at or before it and at most
                    // 120000 earlier, which the log calls two minutes. Example: initiatedAt
                    // 100000, lostAt 200000, now 210000 gives gaps 10000 and 100000, so it counts.
                    if (lostAt != 0L && ((Number)SystemTime.INSTANCE.invoke()).longValue() - lostAt <= 15000L && initiatedAt != 0L && initiatedAt <= lostAt && lostAt - initiatedAt <= 120000L) {
                        // Clearing initiatedAt stops the same initiate from counting toward a
                        // second strike.
                        tracker.initiatedAt = 0L;
                        if (tracker.held) {
                            holdState = HoldState.AlreadyHeld;
                        }
                        else if (++tracker.strikes < 3) {
                            holdState = HoldState.Strike;
                        }
                        else {
                            tracker.held = true;
                            tracker.heldAt = ((Number)CurrentTimeSupplier.INSTANCE.invoke()).longValue();
                            holdState = HoldState.Latched;
                        }
                    }
                    else {
                        holdState = HoldState.None;
                    }
                }
                int ordinal = holdState.ordinal();
                // Ordinals 0 and 3 do nothing more, 1 logs the strike count, 2 publishes the hold;
                // any other ordinal goes to Logger2.unexpected.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                Logger2.unexpected();
                            }
                        } else {
                            Log.w("WifiAwareTransport", "holding the initiator role: our Wi-Fi dropped 3 times while we initiated \u2014 no more data paths from this phone; the responder and discovery stay up, probing once a day");
                            // Publishing the hold sets initiatorHeld to true, emits a SyncState
                            // with wall-clock time and this device's id, then fires the refresh
                            // signal.
                            final MutableStateFlow q0 = session.initiatorHeld;
                            final Boolean b2 = Boolean.TRUE;
                            q0.getClass();
                            q0.updateState(null, b2);
                            final Object companion = SyncState.Companion;
                            final String u = session.selfId;
                            final long currentTimeMillis = System.currentTimeMillis();
                            session.emitEvent(new SyncState(currentTimeMillis, u));
                            session.refreshSignal.emit(Unit.INSTANCE);
                        }
                    } else {
                        final String suffix = " (" + obj + ")";
                        int d;
                        // Strikes are reread under the lock for the log, so the count shown may
                        // differ from the one that chose this branch.
                        synchronized (tracker) {
                            d = tracker.strikes;
                        }
                        Log.w("WifiAwareTransport", Utils.formatInt(d, "Wi-Fi dropped and came back", suffix, " within two minutes of an initiate of ours with no link between \u2014 strike ", "/3"));
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onCapabilitiesChanged(final Network obj, final NetworkCapabilities obj2) {
        switch (this.kind) {
            case 1: {
                obj.getClass();
                obj2.getClass();
                final Session session = (Session)this.owner;
                final ConcurrentHashMap frequencies = session.networkFrequencies;
                final TransportInfo transportInfo = obj2.getTransportInfo();
                // A frequency is read only when the transport info is a WifiInfo; other transports
                // store 0.
                final boolean isWifi = transportInfo instanceof WifiInfo;
                Integer validFrequency = null;
                WifiInfo info;
                if (isWifi) {
                    info = (WifiInfo)transportInfo;
                }
                else {
                    info = null;
                }
                int intValue;
                if (info != null) {
                    final int frequency = info.getFrequency();
                    final Integer boxed = frequency;
                    // Non-positive frequencies are stored as 0: getFrequency returning -1 stores
                    // 0.
                    if (frequency > 0) {
                        validFrequency = boxed;
                    }
                    if (validFrequency != null) {
                        intValue = validFrequency;
                    }
                    else {
                        intValue = 0;
                    }
                }
                else {
                    intValue = 0;
                }
                frequencies.put(obj, intValue);
                // Every capability change triggers a transport refresh after the map is updated.
                session.launchTask(new TransportRefresh(session, true, (byte)1));
                return;
            }
            default: {
                super.onCapabilitiesChanged(obj, obj2);
                return;
            }
        }
    }

    @Override
    public final void onLost(final Network obj) {
        switch (this.kind) {
            case 1: {
                obj.getClass();
                final Session session = (Session)this.owner;
                // The network's frequency entry is dropped when it is lost.
                session.networkFrequencies.remove(obj);
                obj.toString();
                final HoldTracker tracker = session.holdTracker;
                synchronized (tracker) {
                    // The loss time comes from the same SystemTime clock that onAvailable compares
                    // against.
                    tracker.lostAt = ((Number)SystemTime.INSTANCE.invoke()).longValue();
                }
                session.launchTask(new TransportRefresh(session, true, (byte)1));
                return;
            }
            default: {
                super.onLost(obj);
                return;
            }
        }
    }
}
