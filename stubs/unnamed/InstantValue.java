package unnamed;

import kotlin.time.Instant;

/**
 * Library layer: Kotlin's Instant (kotlin.time.Instant, a final class), held under the name a parsed timestamp turns
 * into (EpochTimestamp.toInstant): its epoch second and nanosecond, and the real instant they make. MIN and MAX are
 * the real type's bounds, which EpochTimestamp clamps to.
 */
public final class InstantValue {
    public static final InstantValue MIN = new InstantValue(0, -31557014167219200L);
    public static final InstantValue MAX = new InstantValue(999999999, 31556889864403199L);

    public final long epochSeconds;
    public final int nanos;
    public final Instant instant;

    public InstantValue(int nanos, long epochSeconds) {
        this.epochSeconds = epochSeconds;
        this.nanos = nanos;
        this.instant = Instant.Companion.fromEpochSeconds(epochSeconds, nanos);
    }
}
