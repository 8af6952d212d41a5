package unnamed;

/**
 * Where a call stands: placing it, the other side ringing, an incoming call alerting here, connecting, connected,
 * reconnecting after a drop, or ended.
 */
public enum CallStatus {
    Calling,
    Ringing,
    Alerting,
    Connecting,
    Connected,
    Reconnecting,
    Ended
}
