/*
 * Stand-in for the supporter badge server: a key issuer's sign-in and payment service, which cannot be had
 * here. It answers POST /api/v1/badge as BadgeChecker asks it, over HTTPS (mockwebserver3, under a certificate made
 * at start, on 127.0.0.1 only). It checks the request: the key id as bearer token, the subject proof, and where the
 * device signed it (a device with no Keystore key sends it unsigned, as the app allows), the device key, time and
 * signature headers (ECDSA P-256 with SHA-256 over "<path>\n<key id>\n<device time>", the time within five minutes of
 * its clock); it refuses a bad one with "bad-proof". It answers that this device holds no badge (an empty list) unless
 * a test's own call to [grant] set one for the key id; then it issues that badge for the request's subject proof
 * ("sub"), in the app's wire form (CBOR body v/kid/b/sub/nbf/exp in a bc/sig wrapper), signed with its own Ed25519
 * key, whose public key ([publicKey]) and id ([kid]) a test pins.
 */
package badgeserver

import app.valtalio.knit.badge.`Badges$Body$$serializer` as BodySerializer
import app.valtalio.knit.badge.`Badges$Wrapper$$serializer` as WrapperSerializer
import com.google.crypto.tink.subtle.Ed25519Sign
import java.net.InetAddress
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import kotlinx.serialization.KSerializer
import kotlinx.serialization.cbor.Cbor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import unnamed.BadgeBody
import unnamed.BadgeWrapper

class BadgeServer(private val clock: () -> Long = System::currentTimeMillis) : AutoCloseable {
    val certificate: HeldCertificate = HeldCertificate.Builder().commonName("127.0.0.1").addSubjectAlternativeName("127.0.0.1").build()
    private val signingKey = Ed25519Sign.KeyPair.newKeyPair()
    val publicKey: ByteArray get() = signingKey.publicKey
    val kid = byteArrayOf(0x6b, 0x62, 0x01, 0x02)
    private val granted = ConcurrentHashMap<String, String>()
    private val server = MockWebServer()

    /** A test's own call: the key [keyId] holds badge [tag] from now on. */
    fun grant(keyId: String, tag: String = "supporter") {
        granted[keyId] = tag
    }

    /** Starts serving on 127.0.0.1 ([port] 0 takes a free one) and gives the server's base URL. */
    fun start(port: Int = 0): String {
        server.useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory())
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = answer(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        return "https://127.0.0.1:${server.port}"
    }

    private fun answer(request: RecordedRequest): MockResponse {
        val path = request.url.encodedPath
        if (request.method != "POST" || path != "/api/v1/badge") return reply(404, """{"error":"not-found"}""")
        val keyId = request.headers["Authorization"]?.removePrefix("Bearer ") ?: return reply(401, """{"error":"bad-proof"}""")
        // a device with no Keystore key sends its request unsigned (TicketKeyManager's KeyReady), as the app allows
        if (request.headers["Knit-Device-Key"] != null && !signed(request, path, keyId)) return reply(401, """{"error":"bad-proof"}""")
        val sub = runCatching {
            Base64.getUrlDecoder().decode(Json.parseToJsonElement(request.body!!.utf8()).jsonObject["sub"]!!.jsonPrimitive.content)
        }.getOrNull()
        if (sub == null || sub.size != 32) return reply(400, """{"error":"bad-proof"}""")
        val tag = granted[keyId] ?: return reply(200, """{"badges":[]}""")
        val now = clock() / 1000
        @Suppress("UNCHECKED_CAST")
        val body = Cbor.encodeToByteArray(BodySerializer.INSTANCE as KSerializer<BadgeBody>, BadgeBody(63, 1, kid, tag, sub, now, now + 30L * 86_400))
        val sig = Ed25519Sign(signingKey.privateKey).sign("knit/badge/v1".toByteArray() + body)
        @Suppress("UNCHECKED_CAST")
        val badge = Cbor.encodeToByteArray(WrapperSerializer.INSTANCE as KSerializer<BadgeWrapper>, BadgeWrapper(3, body, sig))
        return reply(200, """{"badges":[{"badge":"${Base64.getEncoder().encodeToString(badge)}"}]}""")
    }

    /** Whether the device key signed this request's path, key id and time, within five minutes of this clock. */
    private fun signed(request: RecordedRequest, path: String, keyId: String): Boolean = runCatching {
        val key = KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(Base64.getUrlDecoder().decode(request.headers["Knit-Device-Key"]!!)))
        val time = request.headers["Knit-Device-Time"]!!.toLong()
        val verifier = Signature.getInstance("SHA256withECDSA")
        verifier.initVerify(key)
        verifier.update("$path\n$keyId\n$time".toByteArray())
        abs(time - clock() / 1000) <= 300 && verifier.verify(Base64.getUrlDecoder().decode(request.headers["Knit-Device-Signature"]!!))
    }.getOrDefault(false)

    private fun reply(code: Int, json: String) =
        MockResponse.Builder().code(code).addHeader("Content-Type", "application/json").body(json).build()

    override fun close() = server.close()
}
