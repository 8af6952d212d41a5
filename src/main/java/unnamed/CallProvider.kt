package unnamed

/** What places a call with the system (the container binds TelecomCallPlacer under this name; TelecomCallSync names it TelecomGateway). */
interface CallProvider {
    suspend fun placeCall(router: PlacementRequest, strategy: AnswerHandler, notifier: DisconnectHandler): PlacedCall?
}
