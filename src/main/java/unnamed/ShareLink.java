/*
 * Value object for a shared link, identified only by its url string.
 */
package unnamed;

public final class ShareLink implements NodeRef {

    public final String url;

    public ShareLink(String url) {
        this.url = url;
    }

    /**
     * Two links are equal exactly when their url strings are equal. The constructor does not check
     * url, and a null url makes equals and hashCode throw.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof ShareLink) {
                ShareLink link = (ShareLink) other;
                if (this.url.equals(link.url)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("ShareLink(url=", this.url, ")");
    }
}
