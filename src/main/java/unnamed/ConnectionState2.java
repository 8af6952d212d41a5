package unnamed;

/**
 * Declaration order fixes the ordinals, ShutDown 0 through PendingWork 5. Reordering changes
 * compareTo results.
 */
public enum ConnectionState2 {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork;

    ConnectionState2() {
    }
}
