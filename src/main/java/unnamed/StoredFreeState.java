package unnamed;

/** Wire form "StoredFreeState": nb, u, f. */
public final class StoredFreeState {
    public final long nb;
    public final int u;
    public final int f;

    public StoredFreeState(int seen, int u, int f, long nb) {
        this.nb = (seen & 1) == 0 ? 0L : nb;
        this.u = (seen & 2) == 0 ? 0 : u;
        this.f = (seen & 4) == 0 ? 0 : f;
    }
}
