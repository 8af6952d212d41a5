package unnamed;

import okio.ByteString;

/** Stand-in: okio's ByteString under the name Frame3 (a WebSocket frame's payload) uses, holding the real one. */
public final class Bytes {
    public final ByteString value;

    public Bytes(ByteString value) {
        this.value = value;
    }
}
