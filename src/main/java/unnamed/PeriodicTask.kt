/*
 * Thin suspend wrappers, each waiting on one LoraBridge channel or running one bridge step.
 */
package unnamed

suspend fun awaitBridgeSignal(bridge: LoraBridge) {
    bridge.bridgeSignal.receive()
}

suspend fun refreshBridgeProfile(bridge: LoraBridge) {
    // 300_000 ms is five minutes.
    bridge.maybeRefreshProfile(300_000L)
}

suspend fun runBridgeMaintenance(bridge: LoraBridge) {
    bridge.runMaintenance()
}

suspend fun runBridgeDutyCycle(bridge: LoraBridge) {
    bridge.runDutyCycle()
}

suspend fun awaitDrainSignal(bridge: LoraBridge) {
    bridge.drainSignal.receive()
}
