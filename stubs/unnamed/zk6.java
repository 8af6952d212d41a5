package unnamed;

import okhttp3.MediaType;

/** Adapter: OkHttp's MediaType under the obfuscated name the code uses: c = type, b = subtype. */
public final class zk6 {
    public final MediaType type;

    public zk6(MediaType type) {
        this.type = type;
    }

    public String c() {
        return type.type();
    }

    public String b() {
        return type.subtype();
    }
}
