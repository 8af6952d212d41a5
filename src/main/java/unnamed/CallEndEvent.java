/*
 * Immutable record of how a call ended, carrying its peer, direction, reason, timings, retry
 * counts and connectivity flags. writeTo turns it into JSON through a JsonWriter and leaves out
 * the nullable extras when they are absent. equals, hashCode and toString cover all 22 fields. The
 * four-argument constructor fills the details it is not given with zeros, nulls and false, and
 * copyAsGlare clones an event with only the reason changed.
 */
package unnamed;

import java.io.IOException;

// Event recorded once when a call ends; written under the name `call_end`.
public final class CallEndEvent implements StreamWritable {
    public final String peer;
    public final boolean outgoing;
    public final boolean walkie;
    public final Enum reason;
    public final CallStatus lastPhase;  // may be null; only written when present
    public final long lifeMs;
    public final boolean byPeer;
    public final boolean missed;
    public final boolean degraded;
    public final Long ringMs, answerMs, setupMs, talkMs; // each written only when present
    public final int restarts;
    public final int drops;
    public final boolean relayOnly;
    public final boolean directOffered, directTaken;
    public final Integer turn, stun;           // each written only when present
    public final boolean unreached, unproven;

    public CallEndEvent(
        String peer,
        boolean outgoing,
        boolean walkie,
        Enum reason,
        CallStatus lastPhase,
        long lifeMs,
        boolean byPeer,
        boolean missed,
        boolean degraded,
        Long ringMs,
        Long answerMs,
        Long setupMs,
        Long talkMs,
        int restarts,
        int drops,
        boolean relayOnly,
        boolean directOffered,
        boolean directTaken,
        Integer turn,
        Integer stun,
        boolean unreached,
        boolean unproven
    ) {
        // Fields are stored as given with no null checks, but hashCode dereferences peer and
        // reason, so both must be non-null before an event is hashed or put in a hash-based
        // collection.
        this.peer = peer;
        this.outgoing = outgoing;
        this.walkie = walkie;
        this.reason = reason;
        this.lastPhase = lastPhase;
        this.lifeMs = lifeMs;
        this.byPeer = byPeer;
        this.missed = missed;
        this.degraded = degraded;
        this.ringMs = ringMs;
        this.answerMs = answerMs;
        this.setupMs = setupMs;
        this.talkMs = talkMs;
        this.restarts = restarts;
        this.drops = drops;
        this.relayOnly = relayOnly;
        this.directOffered = directOffered;
        this.directTaken = directTaken;
        this.turn = turn;
        this.stun = stun;
        this.unreached = unreached;
        this.unproven = unproven;
    }

    // Same event with the reason replaced by GLARE.
    public static CallEndEvent copyAsGlare(CallEndEvent source) {
        // Every other field is passed through unchanged in constructor order, so a new constructor
        // parameter has to be added to this call as well.
        return new CallEndEvent(source.peer, source.outgoing, source.walkie, CallEndReason.GLARE, source.lastPhase, source.lifeMs, source.byPeer, source.missed, source.degraded, source.ringMs, source.answerMs, source.setupMs, source.talkMs, source.restarts, source.drops, source.relayOnly, source.directOffered, source.directTaken, source.turn, source.stun, source.unreached, source.unproven);
    }

    @Override
    public String getName()
    {
        return "call_end";
    }

    @Override
    public void writeTo(JsonWriter holder) throws IOException {
        // Keys use short forms of several field names and appear in this fixed order after the
        // peer; enum fields go through appendEnumField, and every number goes through
        // appendJsonLong with the value before the key.
        holder.appendPeer(peer);
        holder.appendJsonKey("out").append(outgoing);
        holder.appendJsonKey("walkie").append(walkie);
        holder.appendEnumField("reason", reason);
        if (lastPhase != null) {
            holder.appendEnumField("last", lastPhase);
        }

        holder.appendJsonLong(lifeMs, "life");
        holder.appendJsonKey("byPeer").append(byPeer);
        holder.appendJsonKey("missed").append(missed);
        holder.appendJsonKey("degraded").append(degraded);

        // One Number variable is reused for each optional value: the Long timings are read with
        // longValue and the Integer turn and stun with intValue before being passed to
        // appendJsonLong.
        Number n;
        if ((n = ringMs) != null) {
            holder.appendJsonLong(n.longValue(), "ring");
        }
        if ((n = answerMs) != null) {
            holder.appendJsonLong(n.longValue(), "answer");
        }
        if ((n = setupMs) != null) {
            holder.appendJsonLong(n.longValue(), "setup");
        }
        if ((n = talkMs) != null) {
            holder.appendJsonLong(n.longValue(), "talk");
        }

        // restarts and drops are always written, even when zero, unlike the optional timings.
        holder.appendJsonLong(restarts, "restarts");
        holder.appendJsonLong(drops, "drops");
        // The keys relay, direct and directUp carry relayOnly, directOffered and directTaken, so
        // renaming these fields leaves the output unchanged.
        holder.appendJsonKey("relay").append(relayOnly);
        holder.appendJsonKey("direct").append(directOffered);
        holder.appendJsonKey("directUp").append(directTaken);
        if ((n = turn) != null) {
            holder.appendJsonLong(n.intValue(), "turn");
        }
        if ((n = stun) != null) {
            holder.appendJsonLong(n.intValue(), "stun");
        }
        holder.appendJsonKey("unreached").append(unreached);
        holder.appendJsonKey("unproven").append(unproven);
    }

    @Override
    public final boolean equals(Object other) {
        // Identical references short-circuit to true; anything that is not a CallEndEvent,
        // including null, is unequal.
        if (this != other) {
            if (other instanceof CallEndEvent) {
                CallEndEvent that = (CallEndEvent) other;
                // Reference fields are compared through Equality.equal and primitives with ==,
                // across the same 22 fields that hashCode mixes, so equal events hash alike.
                if (Equality.equal(this.peer, that.peer) &&
                        this.outgoing == that.outgoing &&
                        this.walkie == that.walkie &&
                        Equality.equal(this.reason, that.reason) &&
                        Equality.equal(this.lastPhase, that.lastPhase) &&
                        this.lifeMs == that.lifeMs &&
                        this.byPeer == that.byPeer &&
                        this.missed == that.missed &&
                        this.degraded == that.degraded &&
                        Equality.equal(this.ringMs, that.ringMs) &&
                        Equality.equal(this.answerMs, that.answerMs) &&
                        Equality.equal(this.setupMs, that.setupMs) &&
                        Equality.equal(this.talkMs, that.talkMs) &&
                        this.restarts == that.restarts &&
                        this.drops == that.drops &&
                        this.relayOnly == that.relayOnly &&
                        this.directOffered == that.directOffered &&
                        this.directTaken == that.directTaken &&
                        Equality.equal(this.turn, that.turn) &&
                        Equality.equal(this.stun, that.stun) &&
                        this.unreached == that.unreached &&
                        this.unproven == that.unproven
                ) {
                    return true;
                }
                return false;
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds each field in declaration order as result * 31 + fieldHash. A null optional field
        // contributes 0, while a null peer or reason throws NullPointerException.
        int result = this.peer.hashCode();
        result = result * 31 + Boolean.hashCode(this.outgoing);
        result = result * 31 + Boolean.hashCode(this.walkie);
        result = result * 31 + this.reason.hashCode();
        result = result * 31 + (this.lastPhase == null ? 0 : this.lastPhase.hashCode());
        result = result * 31 + Long.hashCode(this.lifeMs);
        result = result * 31 + Boolean.hashCode(this.byPeer);
        result = result * 31 + Boolean.hashCode(this.missed);
        result = result * 31 + Boolean.hashCode(this.degraded);
        result = result * 31 + (this.ringMs == null ? 0 : this.ringMs.hashCode());
        result = result * 31 + (this.answerMs == null ? 0 : this.answerMs.hashCode());
        result = result * 31 + (this.setupMs == null ? 0 : this.setupMs.hashCode());
        result = result * 31 + (this.talkMs == null ? 0 : this.talkMs.hashCode());
        result = result * 31 + Integer.hashCode(this.restarts);
        result = result * 31 + Integer.hashCode(this.drops);
        result = result * 31 + Boolean.hashCode(this.relayOnly);
        result = result * 31 + Boolean.hashCode(this.directOffered);
        result = result * 31 + Boolean.hashCode(this.directTaken);
        result = result * 31 + (this.turn == null ? 0 : this.turn.hashCode());
        result = result * 31 + (this.stun == null ? 0 : this.stun.hashCode());
        result = result * 31 + Boolean.hashCode(this.unreached);
        return result * 31 + Boolean.hashCode(this.unproven);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Output is labelled CallEnd rather than with the class name, and null fields print as
        // null.
        builder.append("CallEnd(peer=").append(this.peer)
                .append(", outgoing=").append(this.outgoing)
                .append(", walkie=").append(this.walkie)
                .append(", reason=").append(this.reason)
                .append(", lastPhase=").append(this.lastPhase)
                .append(", lifeMs=").append(this.lifeMs);

        builder.append(", byPeer=").append(this.byPeer)
                .append(", missed=").append(this.missed);

        builder.append(", degraded=").append(this.degraded)
                .append(", ringMs=").append(this.ringMs)
                .append(", answerMs=").append(this.answerMs)
                .append(", setupMs=").append(this.setupMs)
                .append(", talkMs=").append(this.talkMs)
                .append(", restarts=").append(this.restarts)
                .append(", drops=").append(this.drops)
                .append(", relayOnly=").append(this.relayOnly)
                .append(", directOffered=").append(this.directOffered)
                .append(", directTaken=").append(this.directTaken)
                .append(", turn=").append(this.turn)
                .append(", stun=").append(this.stun);

        builder.append(", unreached=").append(this.unreached)
                .append(", unproven=").append(this.unproven);

        builder.append(")");
        return builder.toString();
    }

    /**
     * Convenience form for events known only by peer, mode, reason and missed state. outgoing,
     * byPeer and every other flag become false; lifeMs, restarts and drops become 0; lastPhase,
     * all four timings, turn and stun become null. For example, writeTo on such an event writes
     * life 0 and omits last, ring, answer, setup, talk, turn and stun.
     */
    public CallEndEvent(
            String peer,
            boolean walkie,
            CallEndReason reason,
            boolean missed) {
        this(peer, false, walkie, reason, null, 0L, false, missed, false, null, null, null, null, 0, 0, false, false, false, null, null, false, false);
    }
}
