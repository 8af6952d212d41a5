/*
 * Text annotation holding a URL string. Two annotations are equal and hash alike when their
 * strings match, and the value prints as UrlAnnotation(url=…).
 */
package unnamed;

public final class UrlTag implements ParagraphStyleBase {
    public final String url;

    public UrlTag(String url) {
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UrlTag) {
                UrlTag that = (UrlTag)other;
                // url must be non-null, because equals and hashCode call methods on it directly.
                if (this.url.equals(that.url)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public String toString() {
        String text = ExceptionUnwrapper.build("UrlAnnotation(url=", this.url, ")");
        return text;
    }
}
