package unnamed;

/** Opens camera graphs through its registry (ActionDispatcher kind 14). */
public final class GraphLauncher {
    public final GraphRegistry registry;

    public GraphLauncher(GraphRegistry registry) {
        this.registry = registry;
    }
}
