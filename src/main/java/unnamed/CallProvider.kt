package unnamed

/** What places a call with the system (the container binds TelecomCallPlacer under this name). */
interface CallProvider {
    suspend fun placeCall(router: ServiceFactory, strategy: PairFactoryFunction, notifier: ConfigValueSetter): PlacedCall?
}
