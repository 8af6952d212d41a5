/*
 * Lists six states: shut down, shutting down, inactive with or without pending work, idle, and
 * pending work.
 */
package unnamed;

public enum ShutdownState {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
