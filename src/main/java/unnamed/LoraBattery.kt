package unnamed

/** The LoRa board's battery (LoraState.battery): its level in percent, null when the board runs on outside power. */
class LoraBattery(
    @JvmField val level: Int?,
)
