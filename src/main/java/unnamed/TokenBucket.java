package unnamed;

/**
 * One sender's tokens in a token-bucket limiter (RateLimiter2, MeshRelay's ingress check): the
 * tokens left and the time of the last refill, in milliseconds.
 */
public final class TokenBucket {
    public double tokens;
    public long lastRefill;
}
