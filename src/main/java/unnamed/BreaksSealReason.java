/*
 * A FrameResult that carries a reason string. Equality and hash code depend only on why, and
 * toString renders as BreaksSeal(why=...).
 */
package unnamed;

public final class BreaksSealReason implements FrameResult {
    public final String why;

    public BreaksSealReason(String why) {
        this.why = why;
    }

    public final String getWhy() {
        return why;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BreaksSealReason) {
                BreaksSealReason other = (BreaksSealReason) obj;
                // Two distinct instances are equal when their why strings match by String.equals.
                if (why.equals(other.why)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return why.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat("BreaksSeal(why=", why, ")");
    }
}
