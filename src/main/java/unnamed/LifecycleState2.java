package unnamed;

/**
 * Lifecycle states declared in ascending order, so ordinals rank DESTROYED lowest.
 */
public enum LifecycleState2 {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
