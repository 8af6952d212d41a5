package unnamed

/** The LoRa board's link as the settings row tells it (LoraState.connection): live, or not (yet) connected. */
enum class LoraConnection {
    Offline,
    Live,
}
