/*
 * Request value built from a Builder: url, method, headers and tags are fixed at construction,
 * while cacheControl stays mutable and is not set here. newBuilder copies the values back into a
 * fresh Builder and turns the headers into an editable builder, so a request can be changed and
 * rebuilt. toString prints method, url, headers with sensitive values masked, and tags.
 */
package unnamed;

import java.util.Iterator;

public final class HttpRequest {
    public final HttpUrl url;
    public final String method;
    public final Headers headers;
    public final WindowBounds tags;
    public CacheControl cacheControl;

    /**
     * A builder without a url cannot produce a request: construction stops with the url == null
     * failure. The getClass call makes a null headers builder fail at once.
     */
    public HttpRequest(Builder builder) {
        HttpUrl a = builder.url;
        if (a == null) {
            ProtoSerialization.throwIllegalState("url == null");
            throw null;
        } else {
            this.url = a;
            this.method = builder.method;
            HeadersBuilder headersBuilder = builder.headers;
            headersBuilder.getClass();
            this.headers = HeaderUtils.build(headersBuilder);
            this.tags = builder.tags;
        }
    }

    public final Builder newBuilder() {
        Builder builder = new Builder(false);
        builder.url = this.url;
        builder.method = this.method;
        builder.tags = this.tags;
        builder.headers = HeaderUtils.toBuilder(this.headers);
        return builder;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder(32);
        builder.append("Request{method=");
        builder.append(this.method);
        builder.append(", url=");
        builder.append(this.url);
        Headers headers = this.headers;
        if (headers.size() != 0) {
            builder.append(", headers=[");
            int i = 0;

            // The index only decides where separators go; the negative check trips only if it
            // wraps past Integer.MAX_VALUE.
            for (Iterator iterator = headers.iterator(); iterator.hasNext(); ++i) {
                Object item = iterator.next();
                if (i < 0) {
                    ListFactory.throwIndexOverflow();
                    throw null;
                }

                Pair2 pair = (Pair2) item;
                String name = (String) pair.first;
                String value = (String) pair.second;
                if (i > 0) {
                    builder.append(", ");
                }

                builder.append(name);
                builder.append(':');
                // Values of headers flagged by SensitiveHeaders are printed as ██, so a flagged
                // Authorization header appears as Authorization:██.
                if (SensitiveHeaders.isSensitive(name)) {
                    value = "██";
                }

                builder.append(value);
            }

            builder.append(']');
        }

        // Tags are left out when they equal WindowBounds.EMPTY.
        if (!Objects2.equal(this.tags, WindowBounds.EMPTY)) {
            builder.append(", tags=");
            builder.append(this.tags);
        }

        builder.append('}');
        String result = builder.toString();
        return result;
    }

    public final HttpUrl getUrl() {
        return this.url;
    }
}
