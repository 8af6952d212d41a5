package unnamed

/** How [GattConnector.connect] ended; only [SuccessResult] leaves the GATT open. */
sealed interface ConnectResult {
    data class FailureInfo(val status: Int, val stage: String) : ConnectResult
    data object DisconnectedResult : ConnectResult
    data object AdapterOffResult : ConnectResult
    data object NoDeviceResult : ConnectResult
    data class SuccessResult(val gatt: LoraGatt, val mtu: Int) : ConnectResult
}

/** A dial the user waits on, or a background dial with autoConnect. */
enum class ConnectMode { Interactive, Background }
