package unnamed;

import okhttp3.Request;

/** Adapter: OkHttp's Request.Builder (okhttp3) under the obfuscated name the code uses: E = url, w = header, l = build. */
public final class o50 {
    public final Request.Builder builder = new Request.Builder();

    public o50(byte kind) {
    }

    public void E(String url) {
        builder.url(url);
    }

    public void w(String name, String value) {
        builder.header(name, value);
    }

    public l39 l() {
        return new l39(builder.build());
    }
}
