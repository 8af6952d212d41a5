/*
 * Value holding a URL, an optional Quadruple text source and an optional LinkConfig, exposed
 * through the BaseSource getters getSource and getConfig. withText builds a new annotation with
 * the same url and config but new text. equals and hashCode use all three fields, and url must be
 * non-null for hashCode. toString shows only the url.
 */
package unnamed;

public final class UrlAnnotation extends BaseSource {

    public final String url;

    public final Quadruple text;

    public final LinkConfig extra;

    public UrlAnnotation(String url, Quadruple text) {
        // Leaves extra null, which equals and hashCode treat as a distinct value.
        this(url, text, null);
    }

    public UrlAnnotation(String url, Quadruple text, LinkConfig extra) {
        super();
        this.url = url;
        this.text = text;
        this.extra = extra;
    }

    /**
     * Reads url and config through the getters and returns a new instance, leaving the given
     * annotation unchanged.
     */
    public static UrlAnnotation withText(UrlAnnotation url, Quadruple text) {
        String str = url.getUrl();
        LinkConfig extra = url.getConfig();
        return new UrlAnnotation(str, text, extra);
    }

    @Override
    public final LinkConfig getConfig() {
        return this.extra;
    }

    @Override
    public final Quadruple getSource() {
        return this.text;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrlAnnotation)) {
            return false;
        }
        UrlAnnotation other = (UrlAnnotation) obj;
        return Equality.areEqual(this.url, other.url) && Equality.areEqual(this.text, other.text) && Equality.areEqual(this.extra, other.extra);
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.url.hashCode() * 31;
        Quadruple quadruple = this.text;
        int iHashCode2 = (iHashCode + (quadruple == null ? 0 : quadruple.hashCode())) * 31;
        LinkConfig linkConfig = this.extra;
        return iHashCode2 + (linkConfig != null ? linkConfig.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label printed here is "LinkAnnotation.Url", not the class name, and text and extra
        // are left out.
        return Strings.concat("LinkAnnotation.Url(url=", this.url, ")");
    }
}
