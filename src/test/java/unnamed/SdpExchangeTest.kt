package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.webrtc.DataChannel
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription

/** Calls: a call's offer and answer are awaited through WebRTC's callbacks; a refused step says so. */
@RunWith(RobolectricTestRunner::class)
class SdpExchangeTest {
    private object Quiet : PeerConnection.Observer {
        override fun onSignalingChange(newState: PeerConnection.SignalingState) {}
        override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState) {}
        override fun onIceConnectionReceivingChange(receiving: Boolean) {}
        override fun onIceGatheringChange(newState: PeerConnection.IceGatheringState) {}
        override fun onIceCandidate(candidate: IceCandidate) {}
        override fun onIceCandidatesRemoved(candidates: Array<IceCandidate>) {}
        override fun onAddStream(stream: MediaStream) {}
        override fun onRemoveStream(stream: MediaStream) {}
        override fun onDataChannel(dataChannel: DataChannel) {}
        override fun onRenegotiationNeeded() {}
    }

    @Test
    fun anOfferIsAnsweredAndARefusedStepGivesNoResult() = runBlocking {
        val factory = PeerConnectionFactory.builder().createPeerConnectionFactory()
        val caller = factory.createPeerConnection(PeerConnection.RTCConfiguration(PeerConnectionHelper.toIceServers(emptyList())), Quiet)
        val callee = factory.createPeerConnection(PeerConnection.RTCConfiguration(emptyList()), Quiet)
        val log = Logger3(0)
        // No offer has reached the callee yet: its answer is refused.
        assertNull(PeerConnectionHelper.awaitCreate(log) { callee.createAnswer(it, MediaConstraints()) })

        val offer = PeerConnectionHelper.awaitCreate(log) { caller.createOffer(it, MediaConstraints()) }!!
        assertEquals(SessionDescription.Type.OFFER, offer.type)
        assertTrue(PeerConnectionHelper.awaitSet(log) { caller.setLocalDescription(it, offer) })
        assertTrue(PeerConnectionHelper.awaitSet(log) { callee.setRemoteDescription(it, offer) })
        val answer = PeerConnectionHelper.awaitCreate(log) { callee.createAnswer(it, MediaConstraints()) }!!
        assertEquals(SessionDescription.Type.ANSWER, answer.type)

        // A description that does not parse is refused.
        assertFalse(PeerConnectionHelper.awaitSet(log) {
            caller.setRemoteDescription(it, SessionDescription(SessionDescription.Type.ANSWER, "v=0"))
        })
        assertTrue(PeerConnectionHelper.awaitSet(log) { caller.setRemoteDescription(it, answer) })
        caller.dispose()
        callee.dispose()
    }
}
