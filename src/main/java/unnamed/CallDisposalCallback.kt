package unnamed

/** What a closed call connection calls back (declared nowhere; guess from WebRtcAudioManager.load): it leaves the active calls. */
class CallDisposalCallback(private val manager: WebRtcAudioManager) : (WebRtcConnection) -> Unit {
    override fun invoke(connection: WebRtcConnection) {
        manager.activeCalls.remove(connection)
    }
}
