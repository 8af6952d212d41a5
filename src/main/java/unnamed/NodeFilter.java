/*
 * Declares the match, accept, event, priority and attach checks of a node filter; isEnabled
 * defaults to true for every node.
 */
package unnamed;

public interface NodeFilter {
    boolean matches(rq5 node);

    boolean accepts(TraversalResult result, rq5 node);

    void onEvent(rq5 node, long position, TraversalResult result, int type, boolean inLayer);

    int getPriority();

    default boolean isEnabled(ComposeBase node) {
        return true;
    }

    boolean canAttach(ComposeBase node);
}
