package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The relay's ingress limiter (RateLimiter2): a burst of 240 a key, then 30 a minute. */
public class RelayIngressLimitTest {

    /** A clock the test moves by hand. */
    static final class ManualClock implements Clock2 {
        long now = 1_000_000L;

        @Override
        public Object get() {
            return now;
        }
    }

    @Test
    public void burstThenRefillPerKey() {
        ManualClock clock = new ManualClock();
        RateLimiter2 limiter = new RateLimiter2(clock, 0);
        for (int i = 0; i < 240; i++) {
            assertTrue("token " + i, limiter.tryAcquire("peer-a"));
        }
        assertFalse(limiter.tryAcquire("peer-a"));
        // Another key has its own full bucket.
        assertTrue(limiter.tryAcquire("peer-b"));
        // 2000 ms adds one token (30 a minute), no more.
        clock.now += 2000;
        assertTrue(limiter.tryAcquire("peer-a"));
        assertFalse(limiter.tryAcquire("peer-a"));
        // A clock that runs backwards adds nothing.
        clock.now -= 60_000;
        assertFalse(limiter.tryAcquire("peer-a"));
    }
}
