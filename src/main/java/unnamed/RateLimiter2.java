/*
 * Each key gets a bucket of up to 240 tokens, refilled continuously at 30 per minute of clock time
 * in milliseconds. Each successful tryAcquire spends one token. A separate static check recognises
 * public chat envelopes.
 */
package unnamed;

import app.valtalio.knit.mesh.protocol.RelayEnvelope;

/** Token-bucket rate limiting keyed by string, with the buckets kept in an access-ordered map. */
public final class RateLimiter2 {
    public static final RateLimiterCompanion Companion = new RateLimiterCompanion();
    public final Clock2 clock;
    /**
     * Initial capacity 16 and load factor 0.75, with the true flag giving access order.
     */
    public final TypedLruCache buckets = new TypedLruCache(16, 0.75f, true, (byte) 4);

    public RateLimiter2(Clock2 clock, int flags) {
        // flag 4 selects the default clock instead of the given one
        Clock2 selected = (flags & 4) != 0 ? CurrentTimeMillisMethod.INSTANCE : clock;
        this.clock = selected;
    }

    /**
     * A new key starts full at 240 tokens. Negative elapsed time is clamped to zero, so a clock
     * going backwards adds nothing. For example, 0.5 tokens and then 2000 ms later gives 0.5 +
     * 2000×30/60000 = 1.5, so the call succeeds and leaves 0.5.
     */
    public final boolean tryAcquire(String str) {
        synchronized (this) {
            str.getClass();
            long now = ((Number) this.clock.get()).longValue();
            TypedLruCache m = this.buckets;
            Object o = m.get(str);
            if (o == null) {
                TokenBucket tokenBucket = new TokenBucket();
                tokenBucket.tokens = 240.0d;
                tokenBucket.lastRefill = now;
                m.put(str, tokenBucket);
                o = tokenBucket;
            }
            TokenBucket bucket = (TokenBucket) o;
            long j = now - bucket.lastRefill;
            if (j < 0) {
                j = 0;
            }
            // Refill is capped at 240 tokens, so idle time beyond eight minutes adds nothing more.
            double tokens = Math.min(60.0d * 4d, bucket.tokens + (j * 30 / 60000.0d));
            bucket.tokens = tokens;
            bucket.lastRefill = now;
            if (tokens < 1.0d) {
                return false;
            }
            bucket.tokens = tokens - 1.0d;
            return true;
        }
    }

    /**
     * True only for "chat" envelopes that have neither a recipient nor a group.
     */
    public static boolean isPublicChat(RelayEnvelope relayEnvelope) {
        relayEnvelope.getClass();
        return Objects2.areEqual(relayEnvelope.getType(), "chat") && relayEnvelope.getRecipientId() == null && relayEnvelope.getGroup() == null;
    }
}
