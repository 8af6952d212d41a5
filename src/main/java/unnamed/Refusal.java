/*
 * Immutable record of a refusal: whether the dialer is alive, a tally, and optional proof-failure
 * and reason strings. The masked constructor swaps in defaults before assigning, and equals,
 * hashCode and toString each cover all four fields in the same order.
 */
package unnamed;

public final class Refusal {
    public final boolean dialerAlive;
    public final RefusalTally tally;
    public final String proofFailed;
    public final String why;

    // Bits 2, 4 and 8 of mask select the defaults for tally, proofFailed and why.
    public Refusal(boolean dialerAlive, RefusalTally tally, String proofFailed, String why, int mask) {
        // Mask 6, for example, resets tally to NONE and proofFailed to null but keeps the passed
        // why; mask 0 keeps every argument.
        if ((mask & 2) != 0) {
            tally = RefusalTally.NONE;
        }
        if ((mask & 4) != 0) {
            proofFailed = null;
        }
        if ((mask & 8) != 0) {
            why = null;
        }
        this.dialerAlive = dialerAlive;
        this.tally = tally;
        this.proofFailed = proofFailed;
        this.why = why;
    }

    public final boolean getDialerAlive() {
        return this.dialerAlive;
    }

    public final String getProofFailed() {
        return this.proofFailed;
    }

    public final RefusalTally getTally() {
        return this.tally;
    }

    public final String getWhy() {
        return this.why;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Refusal) {
                Refusal refusal = (Refusal) other;
                // Tally is compared by reference, while the strings go through
                // Equality.objectsEqual, so two null strings count as equal.
                if (dialerAlive == refusal.dialerAlive && tally == refusal.tally && Equality.objectsEqual(proofFailed, refusal.proofFailed) && Equality.objectsEqual(why, refusal.why)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        int result = Boolean.hashCode(this.dialerAlive);
        // Tally is dereferenced without a null check, so it must be non-null here; a null string
        // adds 0 to the 31-based hash.
        result = result * 31 + this.tally.hashCode();
        String str = this.proofFailed;
        result = result * 31 + (str == null ? 0 : str.hashCode());
        str = this.why;
        result = result * 31 + (str == null ? 0 : str.hashCode());
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Refusal(dialerAlive=").append(this.dialerAlive)
                .append(", tally=").append(this.tally)
                .append(", proofFailed=").append(this.proofFailed)
                .append(", why=").append(this.why).append(")");
        return sb.toString();
    }
}
