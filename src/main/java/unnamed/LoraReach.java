package unnamed;

/**
 * How far a chat's messages reach over LoRa; ChatRelayContent picks its dialog texts by ordinal, so the order is
 * fixed: 0 and 1 share the LoRa-only text, then DMs off, saturated, group, room saturated and room band busy.
 */
public enum LoraReach {
    Silent,
    LoraOnly,
    LoraOnlyDmsOff,
    Saturated,
    GroupUnsupported,
    RoomSaturated,
    RoomBandBusy
}
