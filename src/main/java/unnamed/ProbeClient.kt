/*
 * Measures UDP round trip time: three probes, each tagged with its own random bytes, go out about
 * 200 ms apart, and between sends the socket is read until a deadline, crediting replies only to
 * probes already sent. Each listening window yields a minimum, and the minimum over all windows is
 * returned.
 */
package unnamed

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.SocketTimeoutException
import java.security.SecureRandom
import kotlin.coroutines.coroutineContext

class ProbeClient(val config: ProbeConfig) {
    val random = SecureRandom()

    // Sends three probes 200 ms apart and returns the shortest round trip in milliseconds,
    // or null when no probe was answered.
    suspend fun probeServers(socket: DatagramSocket): Long? {
        val secrets = List(3) {
            ByteArray(12).also({ random.nextBytes(it) })
        }

        val responseTimestamps = LongArray(3)
        val startMs = System.nanoTime() / 1000000L
        var fastestUs: Long? = null

        for (i in 0 until 3) {
            // With i = 0 the deadline is startMs itself, so that window ends at once and probe 0
            // goes out right away; later windows end 200 and 400 ms after start.
            val batchDeadlineMs = startMs + i * 200L

            val batchFastestUs = awaitFastestResponse(
                socket = socket,
                deadlineMs = batchDeadlineMs,
                secrets = secrets,
                responseTimestamps = responseTimestamps,
                probeCount = i,
                context = coroutineContext
            )

            fastestUs = listOfNotNull(fastestUs, batchFastestUs).minOrNull()

            val packet = ProbeProtocol.buildRequest(secrets[i])
            // The packet carries no address, and only its first 20 bytes are sent.
            val sendPacket = DatagramPacket(packet, 20)
            socket.send(sendPacket)
            responseTimestamps[i] = System.nanoTime() / 1000000L
        }

        // After the last send, replies are awaited for 1000 ms, the same age limit a reply may
        // have to be credited.
        val lastFastestUs = awaitFastestResponse(
            socket = socket,
            deadlineMs = responseTimestamps[2] + 1000L,
            secrets = secrets,
            responseTimestamps = responseTimestamps,
            probeCount = 3,
            context = coroutineContext
        )

        return listOfNotNull(fastestUs, lastFastestUs).minOrNull()
    }

    // Receives until the deadline and returns the shortest round trip of the first probeCount probes.
    fun awaitFastestResponse(
        socket: DatagramSocket,
        deadlineMs: Long,
        secrets: List<ByteArray>,
        responseTimestamps: LongArray,
        probeCount: Int,
        context: CoroutineContext
    ): Long? {
        val packetData = ByteArray(548)
        val response = DatagramPacket(packetData, 548)
        var packetServeUs: Long? = null

        while (true) {
            je5.a0(context)
            val remainingMs = deadlineMs - System.nanoTime() / 1000000L
            if (remainingMs <= 0L) return packetServeUs

            // Clamping keeps the wait between 1 ms (0 would block without limit) and 100 ms, so
            // the deadline is rechecked at least that often; 350 ms left gives 100.
            socket.soTimeout = remainingMs.coerceIn(1L, 100L).toInt()

            // receive shrinks length to the last datagram's size, so it is reset to accept
            // full-size replies again.
            response.length = 548
            try {
                socket.receive(response)
            } catch (e: SocketTimeoutException) {
                continue
            }

            val responseSize = response.length
            val responseTimestampMs = System.nanoTime() / 1000000L

            val elapsedTimes = (0 until probeCount)
                .filter {
                    // Example: probe 0 sent at 0 ms and probe 1 at 200 ms, a reply at 250 ms
                    // matching probe 1 gives 50.
                    responseTimestampMs - responseTimestamps[it] <= 1000L &&
                        ProbeProtocol.matches(responseSize, packetData, secrets[it])
                }.minOfOrNull { responseTimestampMs - responseTimestamps[it] }

            packetServeUs = listOfNotNull(packetServeUs, elapsedTimes).minOrNull()
        }
    }
}
