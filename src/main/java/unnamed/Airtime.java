package unnamed;

/**
 * The board's air-time budget as last reported: milliseconds on the air within the budget's
 * window, the window's limit, and whether the budget is enforced at all.
 */
public final class Airtime {
    private final long used;
    public final long limit;
    public final boolean enabled;

    public Airtime(long used, long limit, boolean enabled) {
        this.used = used;
        this.limit = limit;
        this.enabled = enabled;
    }

    public final long used() {
        return this.used;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Airtime)) {
            return false;
        }
        Airtime airtime = (Airtime) other;
        return this.used == airtime.used && this.limit == airtime.limit && this.enabled == airtime.enabled;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(this.enabled) + (Long.hashCode(this.limit) + Long.hashCode(this.used) * 31) * 31;
    }

    @Override
    public String toString() {
        return "Airtime(used=" + this.used + ", limit=" + this.limit + ", enabled=" + this.enabled + ")";
    }
}
