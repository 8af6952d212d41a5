package unnamed;

/** One public relay of the server list: its host, its status ("open", "draining", ...) and its replica count. */
public final class RelayInfo {
    public final int replicas;
    public final String host;
    public final String status;

    public RelayInfo(int replicas, String host, String status) {
        this.replicas = replicas;
        this.host = host;
        this.status = status;
    }
}
