package unnamed

import org.webrtc.PeerConnectionFactory

/**
 * WebRTC's global set-up, run once before the first audio module (declared nowhere; WebRtcAudioManager holds it as a
 * lazy, kind 28). Its other kinds are created by no file of this version.
 */
class EngineInitializer(private val manager: WebRtcAudioManager, private val kind: Byte) : () -> Unit {
    override fun invoke() {
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(manager.context).createInitializationOptions()
        )
    }
}
