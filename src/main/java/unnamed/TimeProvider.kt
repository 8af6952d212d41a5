package unnamed

/**
 * The wall clock that the Bluetooth LE and Wi-Fi Aware transports stamp adverts and peer states with
 * (ComponentFactory2 13 builds the one instance under the name Clock, StartupAction registers it; the other
 * version's module builds it as TimeProvider, ProviderFactory4 11, and ReadyStateBuilder reads it). Written
 * from those callers: [now] in milliseconds, [epochSeconds] in whole seconds.
 */
class TimeProvider {
    fun now(): Long = System.currentTimeMillis()

    fun epochSeconds(): Long = now() / 1000L
}
