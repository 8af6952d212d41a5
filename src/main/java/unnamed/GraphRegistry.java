package unnamed;

/** Opens camera graphs until it is closed; callers hold lock around closed and open. */
public final class GraphRegistry {
    public final Object lock = new Object();
    public boolean closed;

    public GraphHandle open(GraphConfig config, GraphId id) {
        return new GraphHandle(config, id);
    }
}
