package unnamed;

/**
 * One entry of the relays' live state (RepositoryConfig.entriesFlow): its name (a URL, whose query part FontCatalog
 * drops before comparing), whether it is enabled, and the policy FontCatalog.findByName hands back for it. Only the
 * members the catalog reads.
 */
public final class FontEntry {
    private final String name;
    private final boolean enabled;
    private final Object policy;

    public FontEntry(String name, boolean enabled, Object policy) {
        this.name = name;
        this.enabled = enabled;
        this.policy = policy;
    }

    public String getName() {
        return name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Object getPolicy() {
        return policy;
    }
}
