package unnamed;

/** Wire form "SpoolSoftware": name, version, commit. */
public final class SpoolSoftware {
    public final String name;
    public final String version;
    public final String commit;

    public SpoolSoftware(int seen, String name, String version, String commit) {
        this.name = (seen & 1) == 0 ? null : name;
        this.version = (seen & 2) == 0 ? null : version;
        this.commit = (seen & 4) == 0 ? null : commit;
    }
}
