package unnamed;

/**
 * Result of visiting a node during tree traversal. Tells the traversal how to proceed: continue
 * into children, skip the subtree, or cancel the whole traversal.
 */
public enum TraversalResult {
    ContinueTraversal,
    /**
     * Children of the current node are skipped; later nodes are still visited.
     */
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
