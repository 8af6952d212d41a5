package unnamed;

import app.valtalio.knit.mesh.protocol.CallPayload;

/**
 * What the app shows of one call: CallController publishes one of these for the foreground call (callState) and for
 * each call in progress (calls), taken from its CallSession3 at each change. The notification, the call service, the
 * alert, the tones and the chat's call card read it.
 */
public final class CallSnapshot {
    public final String callId;
    public final String peerId;
    public final boolean outgoing;
    public final boolean incoming;
    public final CallStatus status;
    // Push-to-talk calls: the notification shows them as a walkie, and no call tones play for them.
    public final boolean walkie;
    public final boolean muted;
    // When the media first connected; null while it never did.
    public final Long startedAt;
    // The peer could not be reached, or its identity is not yet confirmed (the notification's "calling" lines).
    public final boolean unreachable;
    public final boolean unproven;
    // Why the call ended (the end code), and whether the other side ended it; both only for an Ended call.
    public final Integer endReason;
    public final boolean remoteEnded;
    // An incoming call that ended before its media ever started because the caller gave up, or rang out unanswered
    // (REASON_TIMEOUT, as TelecomCallSync counts it missed): the missed-call case.
    public final boolean missed;
    // A call that has not ended; a call whose media has started and not ended.
    public final boolean active;
    public final boolean live;
    // The seed of the peer's drawn avatar (the call alert's row): the peer's id. Guess: a peer is drawn from its id.
    public final String avatar;

    public CallSnapshot(CallSession3 session) {
        this.callId = session.id;
        this.peerId = session.peerId;
        this.outgoing = session.outgoing;
        this.incoming = !session.outgoing;
        this.status = session.state;
        this.walkie = session.autoAnswer;
        this.muted = session.muted;
        this.startedAt = session.startedAt;
        this.unreachable = session.failed;
        this.unproven = !session.verified;
        this.endReason = session.errorCode;
        this.remoteEnded = session.disconnected;
        this.missed = !session.outgoing && session.state == CallStatus.Ended && !session.started
                && (session.disconnected || Integer.valueOf(CallPayload.REASON_TIMEOUT).equals(session.errorCode));
        this.active = session.state != CallStatus.Ended;
        this.live = session.started && this.active;
        this.avatar = session.peerId;
    }

}
