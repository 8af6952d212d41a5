package unnamed;

import java.util.List;

/**
 * The system's app standby buckets (UsageStatsManager.STANDBY_BUCKET_*), by the value
 * getAppStandbyBucket returns. OTHER stands for any number the system adds later.
 */
public enum StandbyBucket {
    ACTIVE(10),
    WORKING_SET(20),
    FREQUENT(30),
    RARE(40),
    RESTRICTED(45),
    OTHER(-1);

    public static final Companion Companion = new Companion();
    /** Every bucket in declaration order, as the service factory searches them. */
    public static final List ALL = List.of(values());
    public final int value;

    StandbyBucket(int value) {
        this.value = value;
    }

    /** StandbyBucket's companion; it holds nothing of its own. */
    public static final class Companion {
    }
}
