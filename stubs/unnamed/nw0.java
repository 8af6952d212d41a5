package unnamed;

/** Adapter: okio's Buffer under the obfuscated name the code uses: r = readByteArray. */
public final class nw0 {
    public final okio.Buffer buffer = new okio.Buffer();

    public byte[] r() {
        return buffer.readByteArray();
    }
}
