package unnamed

import app.valtalio.knit.badge.Answer
import app.valtalio.knit.badge.`Answer$$serializer` as AnswerSerializer
import app.valtalio.knit.badge.Entry
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/*
 * The badge server's answers as BadgeChecker tells them apart (declared nowhere; written from its `when` and the
 * wire form Answer: badges, error, endsAt, movableAt). NoVerdict, the request that got no answer, is the ticket's.
 */

/** The server granted: the badges it issued, each CBOR text in Base64 (Entry.badge). */
class Granted(val badges: List<String>) : VerdictResult

/** The server does not know the key. */
object UnknownKey : VerdictResult

/** The key's support ended, at [endsAt] (epoch seconds, where the server says). */
class Ended(val endsAt: Long?) : VerdictResult

/** The server cannot answer now (busy or down). */
object Unavailable : VerdictResult

/** The key is bound to another device; it can move here from [movableAt] (epoch seconds, where the server says). */
class BoundElsewhere(val movableAt: Long?) : VerdictResult

/** The server no longer serves this version of the app. */
object UpgradeRequired : VerdictResult

/** The server refused the request's signature or the subject proof. */
object BadProof : VerdictResult

/** A badge request's kind: a failure before any answer (refused origin, offline, keystore, I/O) is its NoVerdict. */
enum class RequestMode : Logger2 {
    BADGE;

    override fun invoke(p1: Any?): Any? = NoVerdict(p1 as String)
}

/**
 * The signer of a request to [path]: the ticket key's device key in the Keystore (TicketKeyManager's alias), and the
 * path as the line of the signed text that names the request.
 */
object RequestAuth {
    fun create(key: AliasKey?, path: String): DeviceSigner? = key?.let {
        object : DeviceSigner {
            override fun keystore() = object : DeviceSigner.Keystore {
                override fun publicKey(): ByteArray? = it.signingKey.secondary

                override fun sign(data: ByteArray): ByteArray? = runCatching {
                    java.security.Signature.getInstance("SHA256withECDSA").run {
                        initSign(it.signingKey.primary)
                        update(data)
                        sign()
                    }
                }.getOrNull()
            }

            override fun deviceId() = path
        }
    }
}

/**
 * A badge answer (status, body, Retry-After) made into its verdict: 200 with badges is a grant; otherwise the
 * error the body names (guess: the names BadgeChecker logs), 429 and 503 are unavailable, the rest no verdict.
 */
object ResponseParser : PairFactoryFunction {
    private val json = Json { ignoreUnknownKeys = true }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val status = p1 as Int
        val answer = runCatching {
            json.decodeFromString(AnswerSerializer.INSTANCE as KSerializer<Answer>, String(p2 as ByteArray, Charsets.UTF_8))
        }.getOrNull()
        val badges = answer?.badges as List<Entry>?
        if (status == 200 && badges != null) return Granted(badges.mapNotNull { it.badge })
        return when (answer?.error) {
            "unknown-key" -> UnknownKey
            "ended" -> Ended(answer.endsAt?.toLongOrNull())
            "bound-elsewhere" -> BoundElsewhere(answer.movableAt?.toLongOrNull())
            "upgrade-required" -> UpgradeRequired
            "bad-proof" -> BadProof
            "unavailable" -> Unavailable
            else -> if (status == 429 || status == 503) Unavailable else NoVerdict("http $status")
        }
    }
}

/** A ticket key's id as the badge server issues it (guess: 16 to 64 letters, digits, '-' and '_'). */
object KeyIdFormat {
    fun isValid(keyId: String): Boolean = keyId.length in 16..64 && keyId.all { it in 'a'..'z' || it in 'A'..'Z' || it in '0'..'9' || it == '-' || it == '_' }
}

/** Where BadgeChecker takes the holder's subject text, which a badge is bound to and peers check it against. */
fun interface RecordFetcher {
    suspend fun fetch(): String
}
