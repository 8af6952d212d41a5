/*
 * Holds one invite URL as shareable content. Equality, hashCode and toString all derive from the
 * url alone.
 */
package unnamed;

public final class ShareInvite implements ShareContent {
    public final String url;

    public ShareInvite(String url) {
        // A null url throws a NullPointerException here, so hashCode never meets a null.
        url.getClass();
        this.url = url;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShareInvite)) {
            return false;
        }
        ShareInvite other = (ShareInvite) o;
        if (!Equality.areEqual(url, other.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return url.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat("ShareInvite(url=", url, ")");
    }
}
