/*
 * Provides a shared STOPPED instance, a BaseState2 labelled "GRAPH_STOPPED".
 */
package unnamed;

public final class GraphStoppedState extends BaseState2 {
    public static final GraphStoppedState STOPPED = new GraphStoppedState("GRAPH_STOPPED");

    public GraphStoppedState(String str) {
        super(str);
    }
}
