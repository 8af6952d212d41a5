/*
 * Mutable holder for a Store, an int revision and a SignalQuality, with a static companion
 * instance.
 */
package unnamed;

public final class StoreHolder {
    public static final StoreHolderCompanion Companion = new StoreHolderCompanion();

    public Store primaryStore;

    public int revision;

    public SignalQuality secondaryStore;
}
