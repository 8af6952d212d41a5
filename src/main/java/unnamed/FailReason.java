package unnamed;

/**
 * Why a LoRa board's link failed, as a "lora_fail" event reports it (LoraFailEvent). The constants are the kinds
 * FailureMapper.classify sorts a board failure into (its FailureKind is this type under the other version's name).
 */
public enum FailReason {
    DIAL_TIMEOUT,
    DIAL_FAILED,
    GATT_DROP,
    HANDSHAKE,
    IO,
    REBOOTED,
    PROVISIONED,
    ADAPTER_OFF,
    NEEDS_PAIRING,
    STALE_BOND,
    STOPPED,
    OTHER
}
