/*
 * An invite event carrying the host it applied to, compared and hashed by host alone. hashCode
 * calls host.hashCode(), so it needs a non-null host, while equals compares through
 * CoreUtils.areEqual.
 */
package unnamed;

public final class InviteApplied implements InviteEvent {
    public final String host;

    public InviteApplied(final String host) {
        this.host = host;
    }

    @Override
    public int hashCode() {
        return this.host.hashCode();
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InviteApplied)) {
            return false;
        } else if (!CoreUtils.areEqual(this.host, ((InviteApplied) other).host)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        return CommonOps.concat3("InviteApplied(host=", this.host, ")");
    }

}
