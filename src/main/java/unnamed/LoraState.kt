package unnamed

/**
 * The settings screen's LoRa row (SettingsSectionsKt.loraRow): whether the board is on, its name once one is paired,
 * whether its link is live, and its battery when it reports one.
 */
class LoraState(
    @JvmField val enabled: Boolean,
    @JvmField val deviceName: String?,
    @JvmField val connection: LoraConnection,
    @JvmField val battery: LoraBattery?,
)
