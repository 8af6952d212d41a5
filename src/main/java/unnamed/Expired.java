/*
 * Status value carrying an expiry time; two instances are equal exactly when their expiry longs
 * match, and hashCode and toString use that single field too.
 */
package unnamed;

public final class Expired implements Status {
    public final long expiry;

    public Expired(long expiry) {
        this.expiry = expiry;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Expired)) {
            return false;
        }
        if (this.expiry != ((Expired) object).expiry) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.expiry);
    }

    @Override
    public final String toString() {
        return Strings.wrapLong("Expired(exp=", ")", this.expiry);
    }
}
