package unnamed;

/**
 * The queue's control events, compared by identity with what the queue holds: CANCEL ends the link and drops the
 * events queued before it, DROP is removed unread, DISCONNECT shuts the link's peer, FLUSH hands the queue on.
 */
public enum ControlEvent implements QueuedEvent {
    CANCEL,
    DROP,
    DISCONNECT,
    FLUSH
}
