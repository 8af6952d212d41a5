package unnamed

/**
 * The LoRa board configs the app reads, patches and restores when it sets a board up (LoraProvisioner,
 * ProtoFields.telemetryDefaults/buildDeviceInfo): the device, position and LoRa configs and the telemetry module
 * config. [configField] is the kind's field in the board's Config (or ModuleConfig, [module]) message and [requestType]
 * its ConfigType (or ModuleConfigType) in a get request. The order is telemetryDefaults' ordinals (LORA, the fourth,
 * gets no defaults).
 */
enum class SharedInfoKind(val module: Boolean, val configField: Int, val requestType: Int) {
    DEVICE(false, 1, 0),
    POSITION(false, 2, 1),
    TELEMETRY(true, 6, 5),
    LORA(false, 6, 5),
}
