package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The call engine: holds the calls in progress (one CallSession3 each, by call id), publishes what the app shows of
 * them (CallSnapshot): the foreground call, or the call that just ended, as callState / callStateFlow, and every call as
 * calls; and ends them. Koin builds
 * it once (DependencyFactory kind 7); CallManager, CallNotifier, CallService, the call screen, the
 * chat and the call action receiver read it.
 */
public final class CallController {
    public final MeshRelay2 relay;
    public final Identifiable identity;
    // Builds each call's media connection (WebRtcAudioManager.load).
    public final MessageLoader connections;
    public final CoroutineScope scope;
    public final IdentityProvider identityProvider;
    public final Logger2 dispatcher;
    public final DirectCallManager directCalls;
    // The ways a call can reach a peer (contact flags, network, direct calls, relay readiness).
    public final LifecycleOwnerRef endpoint;
    public final Object textSize;
    public final SuspendDataSource tombstones;
    public final ReachabilityCheck peers;
    // Whether a call takes (TakesChecker.takes).
    public final Logger2 takes;
    public final Clock settings;
    public final ServiceAction notifier;
    public final TimestampedSelector selector;

    public final Mutex sessionLock = new Mutex();
    // Calls in progress by call id, in the order they began; read and written under sessionLock.
    public final LinkedHashMap<String, CallSession3> sessions = new LinkedHashMap<>();
    // The calls ended lately, by id: (id, end code, reason, time); CallTombsKt prunes and stores them.
    public final ArrayList<CallTomb> tombs = new ArrayList<>();
    // The description each incoming call's offer carried, by call id, until the call is answered or ends.
    public final java.util.concurrent.ConcurrentHashMap<String, String> offers = new java.util.concurrent.ConcurrentHashMap<>();
    private final MutableStateFlow callsState = StateFlowKt.MutableStateFlow(new ArrayList());
    private final MutableStateFlow current = StateFlowKt.MutableStateFlow(null);
    // The call ended last, as its Ended state: callState shows it while no other call is held.
    private CallSnapshot lastEnded;
    public final StateFlow calls = FlowKt.asStateFlow(callsState);
    public final StateFlow callState = FlowKt.asStateFlow(current);
    // Same flow as callState: the notifier, the service and the call screen read it under this name.
    public final StateFlow callStateFlow = callState;
    // Call events from the relay (invites, answers, ends) that the notifier shows while no call screen is up.
    public final MutableSharedFlow relayEventsFlow = SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    // The walkie's receive statistics, which the call screen shows once a second (CallTaskLambda 2).
    public final NetworkStatsTracker statsTracker = new NetworkStatsTracker();

    public CallController(MeshRelay2 relay, Identifiable identity, MessageLoader connections, CoroutineScope scope,
                          IdentityProvider identityProvider, Logger2 dispatcher, DirectCallManager directCalls,
                          LifecycleOwnerRef endpoint, Object textSize, SuspendDataSource tombstones, ReachabilityCheck peers,
                          Logger2 takes, Clock settings, ServiceAction notifier, TimestampedSelector selector) {
        this.relay = relay;
        this.identity = identity;
        this.connections = connections;
        this.scope = scope;
        this.identityProvider = identityProvider;
        this.dispatcher = dispatcher;
        this.directCalls = directCalls;
        this.endpoint = endpoint;
        this.textSize = textSize;
        this.tombstones = tombstones;
        this.peers = peers;
        this.takes = takes;
        this.settings = settings;
        this.notifier = notifier;
        this.selector = selector;
        // Prunes the stored tombs once (RelayJob 1) and handles the call signals from the relay while the scope runs
        // (RelayJob 0). Guess: the engine starts both when Koin builds it, as nothing else starts them.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RelayJob(this, (byte) 1));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RelayJob(this, (byte) 0));
    }

    public final boolean contains(CallSession3 session) {
        return sessions.get(session.id) == session;
    }

    /** The foreground call: the newest one still held. */
    private CallSession3 foreground() {
        CallSession3 last = null;
        for (CallSession3 session : sessions.values()) {
            last = session;
        }
        return last;
    }

    /**
     * Whether live (two-way) calls can be made: direct calling is on (DirectCallManager's setting). Guess: a call
     * that cannot go live runs as a walkie.
     */
    public final boolean isLive() {
        return (Boolean) directCalls.enabled.a();
    }

    /**
     * Whether the call with this id is still held, not ended and not ringing here, so the call service may carry it
     * (an incoming call that rings has the ring notification; the service's status text has no case for it).
     */
    public final boolean canRelay(String callId) {
        CallSession3 session = sessions.get(callId);
        return session != null && session.state != CallStatus.Ended && session.state != CallStatus.Alerting;
    }

    /** Switches the call with this id between live and walkie (push-to-talk), and publishes the change. */
    public final void setMode(String callId, TalkMode mode) {
        CallSession3 session = sessions.get(callId);
        if (session != null) {
            session.autoAnswer = mode == TalkMode.WALKIE;
            publish(to3.s);
        }
    }

    /** Mutes or unmutes the foreground call's microphone (the call notification's mute action). */
    public final void setMuted(boolean muted) {
        CallSession3 session = foreground();
        if (session == null) {
            return;
        }
        session.setMuted(muted);
        if (session.audioState != null) {
            session.audioState.setMuted(muted);
        }
        publish(to3.s);
    }

    /** Hangs up the foreground call (the notification's hang-up action). */
    public final void hangUp() {
        CallSession3 session = foreground();
        if (session != null) {
            publish(endCall(this, session, 1, null, true, 12));
        }
    }

    /** Ends the call with this id for the given reason code (1: ended by the user, as the notification's Decline). */
    public final void endCall(int code, String callId) {
        CallSession3 session = sessions.get(callId);
        if (session != null) {
            publish(endCall(this, session, code, null, true, 12));
        }
    }

    /** Ends a walkie session that never got past Connecting. */
    public final List endWalkie(CallSession3 session) {
        return endCall(this, session, 3, 5, false, 24);
    }

    /**
     * Ends one call: records its tomb, closes its media, drops it from the calls, and returns the events
     * to publish. code is the end reason's code, reason the optional detail, notify whether the peer is told
     * (CallSignalsKt.notifyEnd); mask is the caller's default-argument mask, as the compiled form kept it.
     */
    public static List endCall(CallController owner, CallSession3 session, int code, Integer reason, boolean notify, int mask) {
        if (!owner.contains(session)) {
            return to3.s;
        }
        if (notify && session.state != CallStatus.Ended) {
            CallSignalsKt.notifyEnd(owner, session, code);
        }
        session.state = CallStatus.Ended;
        session.errorCode = code;
        owner.lastEnded = new CallSnapshot(session);
        synchronized (owner.tombs) {
            owner.tombs.add(new CallTomb(session.id, code, reason, System.currentTimeMillis()));
        }
        CallTombsKt.saveTombs(owner);
        return owner.closeSession(session);
    }

    /** Closes the session's media connections and removes it; returns nothing further to publish. */
    public final List closeSession(CallSession3 session) {
        if (session.audioState != null) {
            session.audioState.close();
        }
        if (session.videoState != null) {
            session.videoState.close();
        }
        sessions.remove(session.id);
        offers.remove(session.id);
        return to3.s;
    }

    /** Publishes the calls and the foreground call after a change, then hands on the events. */
    public final void publish(List events) {
        ArrayList<CallSnapshot> infos = new ArrayList<>();
        for (CallSession3 session : sessions.values()) {
            infos.add(new CallSnapshot(session));
        }
        callsState.setValue(infos);
        CallSession3 foreground = foreground();
        current.setValue(foreground != null ? new CallSnapshot(foreground) : lastEnded);
        for (Object event : events) {
            relayEventsFlow.tryEmit(event);
        }
    }
}
