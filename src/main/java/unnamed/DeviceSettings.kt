package unnamed

/**
 * A LoRa board's settings as they were before the app set it up (ProtoFields.buildDeviceInfo reads
 * them from its configs), kept with Provisioned so they can be restored: the intervals it
 * broadcasts at, whether it sends its position, the device config's field 6, its owner identity and
 * its LoRa channel.
 */
data class DeviceSettings(
    val packetInterval: Int,
    val positionInterval: Int,
    val positionEnabled: Boolean,
    val telemetryInterval: Int,
    val deviceField: Int,
    val identity: RecordInfo?,
    val loraChannel: Int,
)
