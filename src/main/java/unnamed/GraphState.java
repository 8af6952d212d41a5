/*
 * Defines the state GRAPH_STOPPING, labelled with its own name.
 */
package unnamed;

public final class GraphState extends StateBase {

    public GraphState(String debug) {
        super(debug);
    }

    public static final GraphState GRAPH_STOPPING = new GraphState("GRAPH_STOPPING");
}
