/*
 * Sends an HTTP request through the current OkHttp client, optionally signed with a device key,
 * and passes the response to a handler. When a signer and bearer token are both given,
 * buildSignatureHeaders signs the device id, token and an estimated server time in seconds.
 * deviceTimeOffsets shares per-origin clock corrections between calls. A stale-signature reply
 * that shows more than 60 s of skew triggers one re-signed retry.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignedRequestSender(private val sessionSource: SessionSource) {
    private val clock: Clock = ByteArrayFactory(8)
    /**
     * Keyed by the url passed to fetchResource, holding server time minus local time in ms; set
     * only on a skewed retry, removed once the server is within 60 s.
     */
    private val deviceTimeOffsets = ConcurrentHashMap<String, Long>()

    suspend fun fetchResource(
        url: String,
        hostname: String,
        path: String?,
        keyId: okhttp3.RequestBody?,
        label: Logger2,
        signer: DeviceSigner?,
        identity: PairFactoryFunction,
    ): Any? {
        // Non-HTTP urls are refused before any client lookup or signing.
        if (!UrlValidator.isValidHttpUrl(url)) return label.error("refused origin")

        // A null client means there is no session, reported as "offline".
        val transport = sessionSource.current() as okhttp3.OkHttpClient? ?: return label.error("offline")
        var retried = false
        // Runs at most twice: the retry branch needs retried false and sets it before continue.
        while (true) {
            val headers = if (signer != null && path != null) {
                // A null result means the keystore gave no public key or signature.
                buildSignatureHeaders(url, signer, path) ?: return label.error("keystore")
            } else {
                emptyList()
            }
            // Signed device time in milliseconds, or the local clock when the request is unsigned
            val signedAt: Long = headers.firstOrNull { it.first == "Knit-Device-Time" }
                ?.second?.toLongOrNull()?.let { it * 1000L }
                ?: (clock.now() as Long)

            val builder = okhttp3.Request.Builder()
            builder.url(hostname)
            if (path != null) {
                builder.header("Authorization", "Bearer $path")
            }
            for ((name, value) in headers) {
                builder.header(name, value)
            }
            builder.header("Accept", "application/json")
            if (keyId != null) {
                builder.post(keyId)
            } else {
                builder.get()
            }
            val request = builder.build()

            // The blocking send runs on the IO dispatcher.
            val result: FetchOutcome = withContext(Dispatchers.IO) { transport.sendRequest(request) }
            if (result !is FetchSuccess) {
                return label.error((result as FetchFailure).message)
            }
            if (signer != null && !retried) {
                val serverTime = result.serverTime
                if (serverTime != null) {
                    // Example: server 1,000,000 ms, local 1,030,000 ms, difference 30,000, so in
                    // sync and any stored offset is dropped.
                    val inSync = abs(serverTime - (clock.now() as Long)) <= 60_000L
                    if (inSync) {
                        deviceTimeOffsets.remove(url)
                    }
                    // Retry once with a corrected clock when the server rejected a skewed signature
                    if (abs(serverTime - signedAt) > 60_000L &&
                        SignatureErrors.isStaleSignature(result.status, result.body)
                    ) {
                        // Example: server 500,000 ms, local 400,000 ms stores offset 100,000, so
                        // the retry signs time (400,000 + 100,000) / 1000 = 500.
                        if (!inSync) {
                            deviceTimeOffsets[url] = serverTime - (clock.now() as Long)
                        }
                        retried = true
                        continue
                    }
                }
            }
            // Successful responses with no retry go to identity along with status, body and
            // retryAfter.
            return identity.onResponse(result.status, result.body, result.retryAfter)
        }
    }

    suspend fun buildSignatureHeaders(
        hostname: String,
        signer: DeviceSigner,
        path: String,
    ): List<Pair<String, String>>? {
        // Local clock shifted by the offset learned for this origin, in seconds
        val estimatedServerTime: Long = ((clock.now() as Long) + (deviceTimeOffsets[hostname] ?: 0L)) / 1000L
        // The two keystore calls share one fetch of the keystore each; either returning null
        // yields null headers.
        val publicKey: ByteArray = signer.keystore().publicKey() ?: return null
        val signature: ByteArray =
            signer.keystore().sign(signingPayload(signer.deviceId(), path, estimatedServerTime)) ?: return null
        // Key and signature use URL-safe base64 without padding so they fit header values.
        val deviceKey: String = encodeBase64Url(publicKey)
        val b64Signature: String = encodeBase64Url(signature)

        return listOf(
            "Knit-Device-Key" to deviceKey,
            "Knit-Device-Time" to estimatedServerTime.toString(),
            "Knit-Device-Signature" to b64Signature,
        )
    }

    companion object {
        /** What the device key signs: the device id, the bearer token and the device time, one a line. */
        private fun signingPayload(deviceId: String, token: String, deviceTime: Long): ByteArray =
            (deviceId + "\n" + token + "\n" + deviceTime).toByteArray(Charsets.UTF_8)

        private fun encodeBase64Url(bytes: ByteArray): String =
            java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

        @JvmStatic
        fun appendQuery(url: String, query: String): String? {
            // Returns null for an unparseable url; query is appended as an already-encoded
            // parameter name with no value.
            val base = HttpUrlHelper.parse(url) ?: return null
            val builder = base.newBuilder()
            builder.addEncodedQueryParameter(query, null)
            return builder.build().toString()
        }
    }
}
