package unnamed;

import okhttp3.Request;

/** Adapter: an OkHttp Request under the obfuscated name the code uses: b = url. */
public final class l39 {
    public final Request request;

    public l39(Request request) {
        this.request = request;
    }

    public pv4 b() {
        return new pv4(request.url());
    }
}
