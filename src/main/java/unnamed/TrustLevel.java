package unnamed;

/**
 * How a peer is reached: seen directly, through another peer, only over long range (LoRa or a relay), or
 * known without a route. ReadyStateBuilder picks each level's transport filter by ordinal.
 */
public enum TrustLevel {
    Direct,
    Indirect,
    LongRange,
    Known
}
