package unnamed;

/** An open camera graph: its config and id. */
public final class GraphHandle {
    public final GraphConfig config;
    public final GraphId id;

    public GraphHandle(GraphConfig config, GraphId id) {
        this.config = config;
        this.id = id;
    }
}
