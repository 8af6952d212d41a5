/*
 * Mutable holder that pairs a request header with a request body, with plain getters.
 */
package unnamed;

public final class ContentHolder {
    public RequestHeader header;
    public RequestFactory body;

    public final RequestFactory getBody() {
        return this.body;
    }

    public final RequestHeader getHeader() {
        return this.header;
    }
}
