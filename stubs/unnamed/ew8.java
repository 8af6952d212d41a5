package unnamed;

import java.io.IOException;
import okhttp3.OkHttpClient;

/** Adapter: one OkHttp call (a new call of the client for the request) under the obfuscated name the code uses: d = execute. */
public final class ew8 {
    public final OkHttpClient client;
    public final l39 request;

    public ew8(OkHttpClient client, l39 request, boolean forWebSocket) {
        this.client = client;
        this.request = request;
    }

    public s69 d() throws IOException {
        return new s69(client.newCall(request.request).execute());
    }
}
