package unnamed;

/** No secret file has been written yet. */
public final class KeyMissing extends KeyReadResult {
    public static final KeyMissing INSTANCE = new KeyMissing();

    private KeyMissing() {
    }
}
