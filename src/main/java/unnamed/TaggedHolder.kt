package unnamed

import org.webrtc.PeerConnectionFactory
import org.webrtc.audio.JavaAudioDeviceModule

/** One WebRTC audio setup (declared nowhere; WebRtcAudioManager.createSession builds it): its path, factory, module and capture watch. */
class TaggedHolder(
    val mode: AudioPath,
    val factory: PeerConnectionFactory,
    val module: JavaAudioDeviceModule,
    val audioController: CaptureRecorder,
)
