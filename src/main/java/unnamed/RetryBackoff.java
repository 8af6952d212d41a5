package unnamed;

public final class RetryBackoff {
    /**
     * State 1 gives 40000, 2 gives 80000 and 3 gives 160000. From state 4 the cap of 300000
     * applies.
     */
    public static long backoffDelay(PhyTuning tuning, int state) {
        tuning.getClass();
        if (state == 0) {
            return 20000L;
        }
        return Math.min(20000L << state, 300000L);
    }
}
