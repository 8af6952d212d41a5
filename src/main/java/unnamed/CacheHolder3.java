package unnamed;

import app.valtalio.knit.data.KnitDatabase;

public final class CacheHolder3
{
    public final ServerPool cache;
    public static final c77 Companion;
    public final KnitDatabase database;

    public CacheHolder3(final ServerPool cache, final KnitDatabase database) {
        super();
        // Both arguments are required. A null one makes the constructor throw a
        // NullPointerException.
        if (cache == null) {
            throw null;
        }
        if (database == null) {
            throw null;
        }
        this.cache = cache;
        this.database = database;
    }

    static {
        Companion = new c77();
    }
}
