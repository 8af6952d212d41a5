package unnamed

class CoroutineTask2(
    private val label: Byte,
    private var receiver: Any?,
    private val argument: Any?,
    private val extra: Any?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = invokeSuspend()

    suspend fun invokeSuspend(): Any? {
        // Only label 2 (ChatRelayContent's) is created here; the other labels wait in CoroutineTask2.2.kt.
        return when (label.toInt()) {
            else -> runTrackInfo()
        }
    }

    private suspend fun runTrackInfo(): Any? {
        val sdp = argument as String
        val track = (extra as TrackInfo).id
        return (receiver as TrackClient).request(sdp, track)
    }
}
