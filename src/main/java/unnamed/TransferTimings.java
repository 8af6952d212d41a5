/*
 * A value with no fields, whose fifteen timing settings exist only as constants in toString and
 * hashCode. Any two instances are equal. hashCode folds the same constants every time, so all
 * instances share one hash.
 */
package unnamed;

public final class TransferTimings {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransferTimings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the values in toString order: it starts from the hash of 180000 times 31, adds
        // 45000, 15000 and so on, and ends by adding the hash of 200.
        int hash = StringFormat.hashInt(20000,
                StringFormat.hashInt(30000,
                TextUtil.hashLong(1000L,
                StringFormat.hashInt(5,
                StringFormat.hashInt(5000,
                TextUtil.hashLong(500L,
                TextUtil.hashLong(2000L,
                TextUtil.hashLong(20000L,
                TextUtil.hashLong(75000L,
                TextUtil.hashLong(1000L, TextUtil.hashLong(90000L, TextUtil.hashLong(15000L, TextUtil.hashLong(45000L, Long.hashCode(180000L) * 31, 31), 31), 31), 31),
                31), 31), 31), 31), 31), 31), 31), 31), 31);
        return Long.hashCode(200L) + hash;
    }

    @Override
    public final String toString() {
        // These numbers must stay in step with the constants in hashCode, since neither reads the
        // other.
        return "TransferTimings(offerTtlMs=180000, readyWaitMs=45000, groupUpMs=15000, " +
                "hostWindowMs=90000, joinStartDelayMs=1000, joinWindowMs=75000, " +
                "joinAttemptMs=20000, joinRetryDelayMs=2000, readyGraceMs=500, " +
                "tcpConnectMs=5000, tcpConnectTries=5, tcpConnectRetryMs=1000, " +
                "soTimeoutMs=30000, verdictWaitMs=20000, progressEveryMs=200)";
    }
}
