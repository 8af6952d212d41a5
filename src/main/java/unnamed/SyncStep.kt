package unnamed

import kotlinx.coroutines.CoroutineScope

/** Runs one of two device calls of a [VideoSession] for [request], chosen by [mode]. */
class SyncStep(
    private val owner: VideoSession,
    private val request: AudioDeviceItem,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (this.mode) {
            // Only mode 0 selects the device; every other mode value releases it.
            0.toByte() -> this.owner.selectDevice(this.request)

            else -> this.owner.releaseDevice(this.request)
        }
    }
}
