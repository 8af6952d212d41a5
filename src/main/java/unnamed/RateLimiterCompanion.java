package unnamed;

/** RateLimiter2's companion: its helpers are static on RateLimiter2 itself. */
public final class RateLimiterCompanion {
}
