package unnamed;

import okhttp3.HttpUrl;

/** Adapter: OkHttp's HttpUrl under the obfuscated name the code uses: j = resolve, null when the link does not resolve. */
public final class pv4 {
    public final HttpUrl url;

    public pv4(HttpUrl url) {
        this.url = url;
    }

    public pv4 j(String link) {
        HttpUrl resolved = url.resolve(link);
        return resolved == null ? null : new pv4(resolved);
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
