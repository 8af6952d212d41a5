package unnamed;

public abstract class StandardMaps
{
    /**
     * Shared map built with capacity 0; newMap gives a fresh one for callers that add entries.
     */
    public static final zg4 EMPTY_MAP = new zg4(0);

    /**
     * Returns a new map instance.
     */
    public static final zg4 newMap() {
        return new zg4();
    }
}
