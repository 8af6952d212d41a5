package unnamed;

/**
 * Library layer: a node that a removal marker wraps (kotlinx's lock-free list node, as RemovedMarker prints it) and
 * the type a navigator's state is handed on by; no file of this version reads a member of it.
 */
public interface LinkedNode {
}
