package unnamed;

/**
 * How a LoRa board signs what it sends, as the board's ready state and radio config carry it (ReadyState2, RadioConfig)
 * and the frame layout reads it (COMPATIBLE sends unframed). The callers name only COMPATIBLE.
 */
public enum SignaturePolicy {
    COMPATIBLE
}
