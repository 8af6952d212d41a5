package unnamed;

/** The file was there and opened under its keystore key. */
public final class KeyPresent extends KeyReadResult {
    public final byte[] bytes;

    public KeyPresent(byte[] bytes) {
        this.bytes = bytes;
    }
}
