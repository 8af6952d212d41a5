package unnamed

/**
 * The wall clock that the Bluetooth LE and Wi-Fi Aware transports stamp adverts and peer states with
 * (ComponentFactory2 13 builds the one instance, StartupAction registers it). Written from those callers:
 * [now] in milliseconds, [epochSeconds] in whole seconds.
 */
class WallClock {
    fun now(): Long = System.currentTimeMillis()

    fun epochSeconds(): Long = now() / 1000L
}
