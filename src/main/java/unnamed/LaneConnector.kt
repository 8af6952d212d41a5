/*
 * Sets up a call's lane in one of two roles, or runs a short timeout guard. The listening role
 * waits for the peer, starts a listener and accepts a socket gated by a key derived from the lane
 * secret, then sends a fresh 16-byte nonce. The dialing role discovers and dials the peer, sends a
 * join proof built from that same derived key, and reads the nonce. Both roles derive two keys
 * from the secret and the nonce with the labels in opposite order, wrap the socket in a
 * LaneChannel and run a SessionTask over it.
 */
package unnamed

import kotlinx.coroutines.delay
import java.io.DataInputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.security.SecureRandom

/**
 * Brings up a call's lane: mode 0 listens for the peer and sends the nonce,
 * mode 1 dials the peer, sends the join proof and reads the nonce, and any
 * other mode waits with a timeout and finishes the request afterwards.
 * If no lane comes up in mode 0, the session is marked [LaneState.NO_LANE].
 */
class LaneConnector(
    private val mode: Byte,
    private val host: Any,
    private val attempt: Any,
    private val callId: Any,
) : suspend () -> Unit {

    override suspend fun invoke() {
        when (this.mode) {
            0.toByte() -> connectFirst()
            1.toByte() -> connectSecond()
            else -> guardTimeout()
        }
        return Unit
    }

    private suspend fun connectFirst() {
        // The constructor takes plain Any values, so a host, attempt or call ID of the wrong type
        // fails here with a ClassCastException.
        val attemptSession = attempt as CallSession
        val callIdText = callId as String
        val manager = host as DirectCallManager
        // Waits up to 15000 ms for the peer; the lane is reported before the listener exists.
        val peer = attemptSession.transport.awaitPeer(attemptSession.peer, 15000L)
        manager.reportLane(attemptSession, LaneInfo(peer.name, peer.addresses))
        val listener = LaneListener(
            peer,
            attemptSession.port,
            manager.scope,
            manager.clock,
            15000L,
            5000,
            LaneEventHandler(manager, callIdText, 23)
        )
        attemptSession.listener = listener
        listener.start(65536)
        // Any secret length other than 32 bytes logs an argument error and returns before a key is
        // derived or a socket is accepted.
        if (attemptSession.secret.size != 32) {
            Logger3.argumentError("lane secret must be 32 bytes")
            return
        }
        // This is the same 32-byte HMAC-SHA256 HKDF output that the dialing role feeds into its
        // join proof.
        val joinKey = Equality.hkdf(
            32,
            "HMACSHA256",
            attemptSession.secret,
            LaneChannel.JOIN_SALT,
            LaneChannel.JOIN_INFO
        )
        // A null result means no socket was accepted; the session is then marked NO_LANE and
        // nothing more runs.
        val socket = ScopeRunner.scoped(AcceptTask(listener, joinKey, callIdText, null, 15)) as Socket?
        if (socket == null) {
            LaneState.NO_LANE.also { attemptSession.laneState = it }
            LogHelper.logJoined("call ", callIdText, ": no lane within 15000ms; giving the radio back", manager.log)
            return
        }
        attemptSession.socket = socket
        // A 5000 ms read timeout covers only the handshake; it is cleared before the session task
        // takes over the socket.
        socket.soTimeout = 5000
        val inputStream: InputStream = socket.getInputStream()
        val outputStream: OutputStream = socket.getOutputStream()
        val secret = attemptSession.secret
        // Send our nonce; both session keys are derived from it.
        val random: SecureRandom = manager.random
        val nonce = ByteArray(16)
        random.nextBytes(nonce)
        outputStream.write(nonce)
        outputStream.flush()
        // The listener passes the LISTENER-labelled key first and the DIALER-labelled key second;
        // the dialer passes them in the reverse order.
        val firstKey = LaneChannel.deriveKey(
            secret,
            nonce,
            LaneChannel.LISTENER_LABEL
        )
        val secondKey = LaneChannel.deriveKey(
            secret,
            nonce,
            LaneChannel.DIALER_LABEL
        )
        val bytes = callIdText.toByteArray(Charsets.UTF_8)
        val channel = LaneChannel(
            inputStream,
            outputStream,
            firstKey,
            secondKey,
            bytes
        )
        // A value of 0 removes the read timeout, so the long-running session is not cut off by
        // idle periods.
        socket.soTimeout = 0
        ScopeRunner.scoped(SessionTask(attemptSession, channel, manager, null, 2))
    }

    private suspend fun connectSecond() {
        val callIdText = callId as String
        val attemptSession = attempt as CallSession
        val secret = attemptSession.secret
        val manager = host as DirectCallManager
        delay(1500L)
        val peer = manager.discoverPeer(attemptSession)
        manager.reportLane(attemptSession, LaneInfo(peer.name, manager.peerAddresses(peer)))
        // The result is cast to Socket, so a null from dialLane throws here.
        val socket = manager.dialLane(
            attemptSession,
            peer
        )
        as Socket
        socket.soTimeout = 5000
        val outputStream = socket.getOutputStream()
        // Join proof derived from the lane secret and the call id, so the
        // secret itself never goes on the wire.
        if (secret.size != 32) {
            Logger3.argumentError("lane secret must be 32 bytes")
            return
        }
        val proof = JoinProof.compute(
            callIdText,
            Equality.hkdf(
                32,
                "HMACSHA256",
                secret,
                LaneChannel.JOIN_SALT,
                LaneChannel.JOIN_INFO
            )
        )
        outputStream.write(proof)
        outputStream.flush()
        val inputStream = socket.getInputStream()
        val outputStream2 = socket.getOutputStream()
        val nonce = ByteArray(16)
        // readFully blocks until all 16 bytes arrive; it throws if the stream ends first or the
        // 5000 ms read timeout passes.
        DataInputStream(inputStream).readFully(nonce)
        // The labels are swapped relative to the listening role, so this side's first key is
        // derived the way the listener's second key is.
        val firstKey = LaneChannel.deriveKey(
            secret,
            nonce,
            LaneChannel.DIALER_LABEL
        )
        val secondKey = LaneChannel.deriveKey(
            secret,
            nonce,
            LaneChannel.LISTENER_LABEL
        )
        val bytes = callIdText.toByteArray(Charsets.UTF_8)
        val channel = LaneChannel(
            inputStream,
            outputStream2,
            firstKey,
            secondKey,
            bytes
        )
        socket.soTimeout = 0
        ScopeRunner.scoped(SessionTask(attemptSession, channel, manager, null, 2))
    }

    /**
     * The finally block runs even when the 1500 ms limit throws or the coroutine is cancelled; it
     * finishes the record unless callId is the PreventUserInput flag.
     */
    private suspend fun guardTimeout() {
        val preventUserInput = ChangedFlags.PreventUserInput
        val owner = host as TimeoutOwner
        try {
            Timeouts.within(1500L, TimeoutTask(owner, null, 18))
        } finally {
            if (this.callId != preventUserInput) {
                (attempt as RequestRecord).finish()
            }
        }
    }
}
