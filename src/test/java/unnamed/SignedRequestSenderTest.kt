package unnamed

import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import okhttp3.OkHttpClient
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Signed requests (the supporter badge's ask): a signature the server refuses as stale is sent once more,
 * signed on the clock that the server's Date header gives; an origin that is not https is refused
 * before any connection.
 */
class SignedRequestSenderTest {
    @Test
    fun aStaleSignatureIsSignedAgainOnTheServersClockAndAPlainOriginIsRefused() = runBlocking {
        val localhost = HeldCertificate.Builder().addSubjectAlternativeName("localhost").build()
        val serverCertificates = HandshakeCertificates.Builder().heldCertificate(localhost).build()
        val clientCertificates = HandshakeCertificates.Builder().addTrustedCertificate(localhost.certificate).build()
        val client = OkHttpClient.Builder()
            .sslSocketFactory(clientCertificates.sslSocketFactory(), clientCertificates.trustManager)
            .build()
        val server = MockWebServer()
        server.useHttps(serverCertificates.sslSocketFactory())
        val serverClock = System.currentTimeMillis() + 3_600_000L
        val serverDate = DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.ofInstant(Instant.ofEpochMilli(serverClock), ZoneOffset.UTC))
        server.enqueue(MockResponse.Builder().code(401).setHeader("Date", serverDate).body("stale signature").build())
        server.enqueue(MockResponse.Builder().code(200).setHeader("Date", serverDate).body("{\"ok\":true}").build())
        server.start()
        try {
            val sender = SignedRequestSender(object : SessionSource {
                override fun current(): Any = client
            })
            val signer = object : DeviceSigner {
                override fun keystore() = object : DeviceSigner.Keystore {
                    override fun publicKey() = byteArrayOf(1, 2, 3)
                    override fun sign(data: ByteArray) = data.reversedArray()
                }
                override fun deviceId() = "device-1"
            }
            val failure = object : Logger2 {
                override fun invoke(p1: Any?): Any = "failed: $p1"
            }
            val answer = object : PairFactoryFunction {
                override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = "$p1 " + String(p2 as ByteArray)
            }
            val origin = "https://localhost:" + server.port

            val result = sender.fetchResource(origin, server.url("/api/v1/badge").toString(), "token-1", null, failure, signer, answer)

            assertEquals("200 {\"ok\":true}", result)
            assertEquals(2, server.requestCount)
            val first = server.takeRequest()
            val second = server.takeRequest()
            assertEquals("Bearer token-1", first.headers["Authorization"])
            assertEquals("AQID", second.headers["Knit-Device-Key"])
            val firstTime = first.headers["Knit-Device-Time"]!!.toLong()
            val secondTime = second.headers["Knit-Device-Time"]!!.toLong()
            assertTrue(abs(firstTime - System.currentTimeMillis() / 1000) < 30)
            assertTrue(abs(secondTime - serverClock / 1000) < 30)

            assertEquals("failed: refused origin", sender.fetchResource("http://localhost:" + server.port, server.url("/api/v1/badge").toString(), "token-1", null, failure, signer, answer))
            assertEquals(2, server.requestCount)
        } finally {
            server.close()
        }
    }
}
