package unnamed;

/**
 * What the BLE frame queue tells its observer (FrameQueue; declared nowhere, written from its uses): a frame that
 * waited too long, a full queue, and a side frame rotated out. PacketEventHandler counts them in this order.
 */
public enum QueueEvent {
    STALE,
    OVERFLOW,
    ROTATED
}
