package app.valtalio.knit.badge;

/** Wire form "Entry": badge. */
public final class Entry {
    public final String badge;

    public Entry(int seen, String badge) {
        this.badge = (seen & 1) == 0 ? null : badge;
    }
}
