package unnamed;

/**
 * Declaration order fixes the ordinals, ShutDown 0 through PendingWork 5. Reordering changes
 * compareTo results.
 */
public enum RecomposerState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork;

    RecomposerState() {
    }
}
