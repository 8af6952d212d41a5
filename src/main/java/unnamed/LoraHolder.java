package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * The exchange, handshake, session, string-event, hop and stash counters of a CounterRegistry snapshot (SyncSnapshot.lora).
 * Immutable; equals and hashCode cover every field, as SyncSnapshot's own do.
 */
public final class LoraHolder {
    public final long exchangeInits;
    public final long exchangeReplies;
    public final long exchangeFailures;
    public final long handshakeStarts;
    public final long handshakeDone;
    public final long handshakeFailures;
    public final long sessionOpens;
    public final long sessionCloses;
    public final long sessionResumes;
    public final long sessionErrors;
    public final long sealsSent;
    public final long stringEventsTotal;
    public final Map stringEventsBySource;
    public final long hopsRelayed;
    public final long hopsDropped;
    public final long hopsLooped;
    public final long hopsAged;
    public final long hopsCapped;
    public final long hopsRetried;
    public final long hopsAcked;
    public final long hopsNacked;
    public final long hopsPending;
    public final long hopsIdle;
    public final Map stringDropsBySource;
    public final long stashAdds;
    public final long stashHits;
    public final long stashMisses;
    public final long stashEvicts;
    public final long stashRefresh;
    public final long stashFlush;
    public final long stashDrops;
    public final long stashSize;
    public final long stashPeak;
    public final long stashReleases;
    public final long stashRetries;
    public final long stashAborts;
    public final long stashTimeouts;
    public final long stashRebuilds;
    public final long stashCopies;
    public final long stashMerges;
    public final long stashSplits;
    public final long stashSeals;

    public LoraHolder(long exchangeInits, long exchangeReplies, long exchangeFailures, long handshakeStarts, long handshakeDone, long handshakeFailures, long sessionOpens, long sessionCloses, long sessionResumes, long sessionErrors, long sealsSent, long stringEventsTotal, Map stringEventsBySource, long hopsRelayed, long hopsDropped, long hopsLooped, long hopsAged, long hopsCapped, long hopsRetried, long hopsAcked, long hopsNacked, long hopsPending, long hopsIdle, Map stringDropsBySource, long stashAdds, long stashHits, long stashMisses, long stashEvicts, long stashRefresh, long stashFlush, long stashDrops, long stashSize, long stashPeak, long stashReleases, long stashRetries, long stashAborts, long stashTimeouts, long stashRebuilds, long stashCopies, long stashMerges, long stashSplits, long stashSeals) {
        this.exchangeInits = exchangeInits;
        this.exchangeReplies = exchangeReplies;
        this.exchangeFailures = exchangeFailures;
        this.handshakeStarts = handshakeStarts;
        this.handshakeDone = handshakeDone;
        this.handshakeFailures = handshakeFailures;
        this.sessionOpens = sessionOpens;
        this.sessionCloses = sessionCloses;
        this.sessionResumes = sessionResumes;
        this.sessionErrors = sessionErrors;
        this.sealsSent = sealsSent;
        this.stringEventsTotal = stringEventsTotal;
        this.stringEventsBySource = stringEventsBySource;
        this.hopsRelayed = hopsRelayed;
        this.hopsDropped = hopsDropped;
        this.hopsLooped = hopsLooped;
        this.hopsAged = hopsAged;
        this.hopsCapped = hopsCapped;
        this.hopsRetried = hopsRetried;
        this.hopsAcked = hopsAcked;
        this.hopsNacked = hopsNacked;
        this.hopsPending = hopsPending;
        this.hopsIdle = hopsIdle;
        this.stringDropsBySource = stringDropsBySource;
        this.stashAdds = stashAdds;
        this.stashHits = stashHits;
        this.stashMisses = stashMisses;
        this.stashEvicts = stashEvicts;
        this.stashRefresh = stashRefresh;
        this.stashFlush = stashFlush;
        this.stashDrops = stashDrops;
        this.stashSize = stashSize;
        this.stashPeak = stashPeak;
        this.stashReleases = stashReleases;
        this.stashRetries = stashRetries;
        this.stashAborts = stashAborts;
        this.stashTimeouts = stashTimeouts;
        this.stashRebuilds = stashRebuilds;
        this.stashCopies = stashCopies;
        this.stashMerges = stashMerges;
        this.stashSplits = stashSplits;
        this.stashSeals = stashSeals;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoraHolder)) {
            return false;
        }
        LoraHolder that = (LoraHolder) other;
        return this.exchangeInits == that.exchangeInits
                && this.exchangeReplies == that.exchangeReplies
                && this.exchangeFailures == that.exchangeFailures
                && this.handshakeStarts == that.handshakeStarts
                && this.handshakeDone == that.handshakeDone
                && this.handshakeFailures == that.handshakeFailures
                && this.sessionOpens == that.sessionOpens
                && this.sessionCloses == that.sessionCloses
                && this.sessionResumes == that.sessionResumes
                && this.sessionErrors == that.sessionErrors
                && this.sealsSent == that.sealsSent
                && this.stringEventsTotal == that.stringEventsTotal
                && Objects.equals(this.stringEventsBySource, that.stringEventsBySource)
                && this.hopsRelayed == that.hopsRelayed
                && this.hopsDropped == that.hopsDropped
                && this.hopsLooped == that.hopsLooped
                && this.hopsAged == that.hopsAged
                && this.hopsCapped == that.hopsCapped
                && this.hopsRetried == that.hopsRetried
                && this.hopsAcked == that.hopsAcked
                && this.hopsNacked == that.hopsNacked
                && this.hopsPending == that.hopsPending
                && this.hopsIdle == that.hopsIdle
                && Objects.equals(this.stringDropsBySource, that.stringDropsBySource)
                && this.stashAdds == that.stashAdds
                && this.stashHits == that.stashHits
                && this.stashMisses == that.stashMisses
                && this.stashEvicts == that.stashEvicts
                && this.stashRefresh == that.stashRefresh
                && this.stashFlush == that.stashFlush
                && this.stashDrops == that.stashDrops
                && this.stashSize == that.stashSize
                && this.stashPeak == that.stashPeak
                && this.stashReleases == that.stashReleases
                && this.stashRetries == that.stashRetries
                && this.stashAborts == that.stashAborts
                && this.stashTimeouts == that.stashTimeouts
                && this.stashRebuilds == that.stashRebuilds
                && this.stashCopies == that.stashCopies
                && this.stashMerges == that.stashMerges
                && this.stashSplits == that.stashSplits
                && this.stashSeals == that.stashSeals;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(exchangeInits, exchangeReplies, exchangeFailures, handshakeStarts, handshakeDone, handshakeFailures, sessionOpens, sessionCloses, sessionResumes, sessionErrors, sealsSent, stringEventsTotal, stringEventsBySource, hopsRelayed, hopsDropped, hopsLooped, hopsAged, hopsCapped, hopsRetried, hopsAcked, hopsNacked, hopsPending, hopsIdle, stringDropsBySource, stashAdds, stashHits, stashMisses, stashEvicts, stashRefresh, stashFlush, stashDrops, stashSize, stashPeak, stashReleases, stashRetries, stashAborts, stashTimeouts, stashRebuilds, stashCopies, stashMerges, stashSplits, stashSeals);
    }
}
