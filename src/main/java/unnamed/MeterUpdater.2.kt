package unnamed

/**
 * The rest of MeterUpdater: watchIdle, which nothing in this version calls, hands on to a WalkieSession.watchIdle
 * that no file declares. Once it resolves, it goes back into the class.
 */
class MeterUpdater(val walkie: WalkieSession) {
    suspend fun watchIdle() {
        walkie.watchIdle()
    }
}
