package unnamed;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Adapter: an OkHttp Response under the obfuscated name the code uses: d = code, e = header, o = request,
 * i = isSuccessful, a = body (a = contentLength, d = contentType, e = source).
 */
public final class s69 implements AutoCloseable {
    public final Response response;

    public s69(Response response) {
        this.response = response;
    }

    public static String e(s69 response, String name) {
        return response.response.header(name);
    }

    public int d() {
        return response.code();
    }

    public l39 o() {
        return new l39(response.request());
    }

    public boolean i() {
        return response.isSuccessful();
    }

    public Body a() {
        return new Body(response.body());
    }

    @Override
    public void close() {
        response.close();
    }

    public static final class Body {
        public final ResponseBody body;

        public Body(ResponseBody body) {
            this.body = body;
        }

        public long a() {
            return body.contentLength();
        }

        public zk6 d() {
            MediaType type = body.contentType();
            return type == null ? null : new zk6(type);
        }

        public h9a e() {
            okio.BufferedSource source = body.source();
            return (sink, byteCount) -> source.read(sink.buffer, byteCount);
        }
    }
}
