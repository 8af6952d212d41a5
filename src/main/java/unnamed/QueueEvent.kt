package unnamed

/**
 * What the Bluetooth controller's frame queue (FrameQueue) reports to its observer (PacketEventHandler kind 0): a
 * frame dropped as stale, one dropped for a full queue, and a started frame dropped when the queue rotates (counted
 * as a side-frame drop). The order is the one PacketEventHandler's ordinals read.
 */
enum class QueueEvent {
    STALE,
    OVERFLOW,
    ROTATED,
}
