package unnamed;

/** Wire form "StoredState": nb, f. */
public final class ConfigPayload {
    public final long nb;
    public final int f;

    public ConfigPayload(long nb, int seen, int f) {
        this.nb = (seen & 1) == 0 ? 0L : nb;
        this.f = (seen & 2) == 0 ? 0 : f;
    }
}
