/*
 * Decides whether reset material is owed to a peer session. Both byte getters return initEphPub
 * only for an unconfirmed session we initiated; decideSend uses getCompleteBytes to choose among
 * NOT_OWED, FLOORED, CAPPED and SEND.
 */
package unnamed;

public final class SendPolicy {
    public static byte[] getCompleteBytes(SessionState2 session) {
        session.getClass();
        byte[] ephemeralKey = session.initEphPub;
        if (ephemeralKey != null && session.weAreInitiator && !session.confirmed) {
            if (session.lastResetSentAt > 0) {
                return ephemeralKey;
            }
            return null;
        }
        return null;
    }

    public static byte[] getVerifiedBytes(SessionState2 session) {
        session.getClass();
        byte[] ephemeralKey = session.initEphPub;
        // Stricter than getCompleteBytes: a prevRoot must exist and the reset must have been sent
        // at exactly establishedAt.
        if (ephemeralKey != null && session.weAreInitiator && !session.confirmed && session.prevRoot != null) {
            long sentAt = session.lastResetSentAt;
            if (sentAt > 0 && sentAt == session.establishedAt) {
                return ephemeralKey;
            }
            return null;
        }
        return null;
    }

    public static SendDecision decideSend(SendPolicy sendPolicy, SessionState2 peer, int nowInt, long nowMillis, int attempts) {
        sendPolicy.getClass();
        long est = 0;
        if (peer != null) {
            // NOT_OWED when nothing is pending or fewer than 5 have passed since initPkid; a null
            // peer skips straight to the attempts check.
            if (getCompleteBytes(peer) == null || nowInt - peer.initPkid < 5) {
                return SendDecision.NOT_OWED;
            }
            est = peer.establishedAt;
        }
        if (est > 0) {
            // FLOORED when establishment lies within the last 3599999 ms, e.g. nowMillis 4000000
            // and est 500000 qualifies, since 400001 <= 500000.
            if (nowMillis - 3599999 <= est && est <= nowMillis) {
                return SendDecision.FLOORED;
            }
        }
        if (attempts >= 3) {
            return SendDecision.CAPPED;
        }
        return SendDecision.SEND;
    }
}
