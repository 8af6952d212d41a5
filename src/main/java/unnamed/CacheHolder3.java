/*
 * Bundles a MetPeerDao with a KnitDatabase and refuses null for either one.
 */
package unnamed;

import app.valtalio.knit.data.KnitDatabase;

public final class CacheHolder3
{
    public final MetPeerDao cache;
    public static final CacheHolder3Companion Companion;
    public final KnitDatabase database;

    public CacheHolder3(final MetPeerDao cache, final KnitDatabase database) {
        super();
        // throw null raises NullPointerException, so a null argument stops construction before any
        // field is assigned.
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
        Companion = new CacheHolder3Companion();
    }
}
