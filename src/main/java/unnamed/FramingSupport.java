package unnamed;

/**
 * Whether a LoRa peer's firmware frames what it signs (FrameLayoutResolver, from the peer's version): never, always,
 * by the board's signature policy, or not known. The order is a guess; the callers compare constants only.
 */
public enum FramingSupport {
    NEVER,
    ALWAYS,
    POLICY,
    UNKNOWN
}
