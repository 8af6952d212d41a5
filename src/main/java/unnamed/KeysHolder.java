package unnamed;

import java.util.Objects;

/**
 * The record, session, key, trust, peer, beacon and route counters of a CounterRegistry snapshot (SyncSnapshot.keys).
 * Immutable; equals and hashCode cover every field, as SyncSnapshot's own do.
 */
public final class KeysHolder {
    public final long recordsReceived;
    public final long recordsSent;
    public final long recordsDropped;
    public final long recordsAccepted;
    public final long recordsRejected;
    public final long bytesReceived;
    public final long bytesDropped;
    public final long sessionsOpened;
    public final long sessionsClosed;
    public final long keysRotated;
    public final long keysRevoked;
    public final long trustUpdates;
    public final long trustRevocations;
    public final long peerLookups;
    public final long peerMisses;
    public final long peersAdded;
    public final long peersRemoved;
    public final long beaconsSent;
    public final long beaconsHeard;
    public final long routesLearned;
    public final long routesExpired;
    public final long loopsAverted;
    public final long hopLimitHits;

    public KeysHolder(long recordsReceived, long recordsSent, long recordsDropped, long recordsAccepted, long recordsRejected, long bytesReceived, long bytesDropped, long sessionsOpened, long sessionsClosed, long keysRotated, long keysRevoked, long trustUpdates, long trustRevocations, long peerLookups, long peerMisses, long peersAdded, long peersRemoved, long beaconsSent, long beaconsHeard, long routesLearned, long routesExpired, long loopsAverted, long hopLimitHits) {
        this.recordsReceived = recordsReceived;
        this.recordsSent = recordsSent;
        this.recordsDropped = recordsDropped;
        this.recordsAccepted = recordsAccepted;
        this.recordsRejected = recordsRejected;
        this.bytesReceived = bytesReceived;
        this.bytesDropped = bytesDropped;
        this.sessionsOpened = sessionsOpened;
        this.sessionsClosed = sessionsClosed;
        this.keysRotated = keysRotated;
        this.keysRevoked = keysRevoked;
        this.trustUpdates = trustUpdates;
        this.trustRevocations = trustRevocations;
        this.peerLookups = peerLookups;
        this.peerMisses = peerMisses;
        this.peersAdded = peersAdded;
        this.peersRemoved = peersRemoved;
        this.beaconsSent = beaconsSent;
        this.beaconsHeard = beaconsHeard;
        this.routesLearned = routesLearned;
        this.routesExpired = routesExpired;
        this.loopsAverted = loopsAverted;
        this.hopLimitHits = hopLimitHits;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeysHolder)) {
            return false;
        }
        KeysHolder that = (KeysHolder) other;
        return this.recordsReceived == that.recordsReceived
                && this.recordsSent == that.recordsSent
                && this.recordsDropped == that.recordsDropped
                && this.recordsAccepted == that.recordsAccepted
                && this.recordsRejected == that.recordsRejected
                && this.bytesReceived == that.bytesReceived
                && this.bytesDropped == that.bytesDropped
                && this.sessionsOpened == that.sessionsOpened
                && this.sessionsClosed == that.sessionsClosed
                && this.keysRotated == that.keysRotated
                && this.keysRevoked == that.keysRevoked
                && this.trustUpdates == that.trustUpdates
                && this.trustRevocations == that.trustRevocations
                && this.peerLookups == that.peerLookups
                && this.peerMisses == that.peerMisses
                && this.peersAdded == that.peersAdded
                && this.peersRemoved == that.peersRemoved
                && this.beaconsSent == that.beaconsSent
                && this.beaconsHeard == that.beaconsHeard
                && this.routesLearned == that.routesLearned
                && this.routesExpired == that.routesExpired
                && this.loopsAverted == that.loopsAverted
                && this.hopLimitHits == that.hopLimitHits;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(recordsReceived, recordsSent, recordsDropped, recordsAccepted, recordsRejected, bytesReceived, bytesDropped, sessionsOpened, sessionsClosed, keysRotated, keysRevoked, trustUpdates, trustRevocations, peerLookups, peerMisses, peersAdded, peersRemoved, beaconsSent, beaconsHeard, routesLearned, routesExpired, loopsAverted, hopLimitHits);
    }
}
