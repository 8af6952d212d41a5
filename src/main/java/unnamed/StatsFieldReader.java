package unnamed;

/**
 * Reads typed members out of stats entries, and rates out of two samples of a counter.
 */
public final class StatsFieldReader {
    // A member that is not a string reads as null.
    public static String readString(RtcStat stat, String key) {
        Object value = stat.members.get(key);
        return value instanceof String ? (String) value : null;
    }

    // Any number (WebRTC hands 64-bit counters over as BigInteger) reads as a double; anything else as null.
    public static Double readNumber(RtcStat stat, String key) {
        Object value = stat.members.get(key);
        return value instanceof Number ? ((Number) value).doubleValue() : null;
    }

    /**
     * Bits per second between two byte counts elapsedUs microseconds apart; null without both counts or
     * with no time between them. A counter that went backwards counts as no traffic.
     */
    public static Double computeRate(Double bytes, Double previousBytes, Double elapsedUs) {
        if (bytes == null || previousBytes == null || elapsedUs == null || elapsedUs <= 0.0) {
            return null;
        }
        double delta = bytes - previousBytes;
        return (delta < 0.0 ? 0.0 : delta) * 8.0 * 1_000_000.0 / elapsedUs;
    }
}
