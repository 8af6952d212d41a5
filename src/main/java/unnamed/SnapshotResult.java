package unnamed;

/** The five values RecordCreator packs: a name, an address, a timeout, whether it is enabled, and the own LoRa key. */
public final class SnapshotResult {
    public final String name;
    public final String address;
    public final long timeoutMillis;
    public final boolean enabled;
    public final OwnLoraKey policy;

    public SnapshotResult(String name, String address, long timeoutMillis, boolean enabled, OwnLoraKey policy) {
        this.name = name;
        this.address = address;
        this.timeoutMillis = timeoutMillis;
        this.enabled = enabled;
        this.policy = policy;
    }
}
