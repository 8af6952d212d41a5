/*
 * Resolves a signing key for one recipient key hash from Android keystore aliases built from that
 * hash, and creates a new key when none is usable. resolveKeyAlias tries the alias matching the
 * remotely assigned device id first and classifies each keystore entry. Unreadable aliases and
 * empty lookups feed the shared cooldowns map, which blocks a key for six hours once its failures
 * span an hour. refreshKeys empties that map.
 */
package unnamed

import android.os.SystemClock
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPair
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.PrivateKey
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random
import kotlinx.coroutines.sync.Mutex as SimpleLock

class TicketKeyManager(
    private val keys: AndroidKeyStoreHelper?,
                              private val remoteService: TicketKeyStore,
                              private val config: suspend () -> Map<String, String>?,
) {

    /** A source of the current value of T (time, a nonce), read with now(). */
    private fun interface Clock<T> { fun now(): T }

    /**
     * Cooldowns use elapsed realtime, so changes to the wall clock neither shorten nor stretch
     * them.
     */
    private val clock: Clock<Long>  = Clock { SystemClock.elapsedRealtime() }
    private val scope = IoDispatcher.INSTANCE
    private val nonceSource: Clock<Int> = Clock { Random.nextInt() }
    private val timeSource: Clock<Long> = Clock { System.currentTimeMillis() }

    companion object {
        private const val RETRY_MIN       = 3_600_000L
        private const val RETRY_MAX       = 6 * RETRY_MIN
        private const val MAX_ATTEMPTS    = 3

        /** Keystore aliases of one recipient key hash: "knit_device_<hash>_<suffix>" (as Syncer's sweep reads them). */
        fun aliasPrefix(recipientKeyHash: String): String = "knit_device_" + recipientKeyHash + "_"
    }

    @Volatile private var keyCreationDisabled = false
    private val mutex     = SimpleLock()
    private val cooldowns = ConcurrentHashMap<String, Cooldown>()

    /**
     * Runs op once. CancellationException is rethrown so coroutine cancellation still propagates,
     * and any other Exception yields fallback.
     */
    suspend fun <T> runWithRetry(
        fallback: T,
        op: suspend () -> T,
    ): T =
        try { op() } catch (e: CancellationException) { throw e }
        catch (e: Exception) { fallback }

    suspend fun storeSecret(recipientKeyHash: String, deviceId: String, deviceSecret: String) {
        runWithRetry(Unit, KeyUpdateTask(this, recipientKeyHash, deviceId, deviceSecret))
    }

    /** Неудачи за последний час копятся; после часа неудач ключ блокируется на шесть часов. */
    fun recordEmptyAttempt(keyHash: String) {
        val now = clock.now()
        // Only an open window (until == 0) carries its start forward; after a block, a new window
        // starts at now. For example, failures at 0 and 30 min keep since = 0, and one at 61 min
        // sets until to 61 min plus six hours.
        val existing = cooldowns[keyHash]?.takeIf { it.until == 0L }
        val since = existing?.since ?: now
        cooldowns[keyHash] = if (now - since >= RETRY_MIN) {
            Cooldown(now, now + RETRY_MAX)
        } else {
            Cooldown(since, 0L)
        }
    }

    fun isCoolingDown(keyHash: String): Boolean =
        (cooldowns[keyHash]?.until ?: 0L) > clock.now()

    /** Получение ключа; при полном отсутствии — создание нового. */
    suspend fun
            resolveKeyAlias(
        recipientKeyHash: String,
        knownHashes: Set<String>,
    ): KeyResolution? {
        val mine = AndroidKeyStoreHelper.listAliases(Companion.aliasPrefix(recipientKeyHash)) ?: return KeyUnavailable
        // If the remote lookup fails, assignedHash stays null, which skips the gate below and
        // gives no alias priority.
        val assignedHash = runCatching { remoteService.loadDeviceIds()[recipientKeyHash] }.getOrNull()
        if (mine.isEmpty() && assignedHash != null) {
            val gateKey = "empty:$recipientKeyHash"
            // With no local alias but an assigned id, each call records an empty attempt and
            // returns KeyUnavailable. The lookup goes on toward creating a key only after an hour
            // of such calls has started the six-hour block.
            if (!(isCoolingDown(gateKey) || run { recordEmptyAttempt(gateKey); isCoolingDown(gateKey) })) {
                return KeyUnavailable
            }
        }
        if (mine.isNotEmpty()) cooldowns.remove("empty:$recipientKeyHash")

        var picked: AliasPick? = null
        var reserve = false

        // false sorts before true, so the alias whose suffix equals assignedHash comes first and
        // the rest follow by name; assigned "b" puts "..._b" before "..._a".
        for (recipientKeyAlias in mine.sortedWith(compareBy(
            { alias: String -> alias.substringAfterLast('_') != assignedHash },
            { alias: String -> alias }))

        ) {
            if (isCoolingDown(recipientKeyAlias)) continue
            // A missing key is AliasMissing. A non-private key, a missing public encoding or any
            // exception is AliasUnreadable. A missing certificate is KeyResolutionFailure.
            val found = try {
                val store = KeyStore.getInstance("AndroidKeyStore")
                store.load(null)
                val key = store.getKey(recipientKeyAlias, null)
                if (key == null) {
                    AliasMissing
                } else if (key !is PrivateKey) {
                    AliasUnreadable
                } else {
                    val certificate = store.getCertificate(recipientKeyAlias)
                    if (certificate == null) {
                        KeyResolutionFailure
                    } else {
                        val encoded = certificate.publicKey?.encoded
                        if (encoded == null) AliasUnreadable else SecureKeyFound(SigningKey(key, encoded))
                    }
                }
            } catch (e: Exception) {
                AliasUnreadable
            }
            when (found) {
                is SecureKeyFound -> if (!knownHashes.contains(recipientKeyAlias.substringAfterLast('_'))) {
                    picked = PickedAlias(recipientKeyAlias, found.node); break
                } else if (picked == null) picked = PickedAlias(recipientKeyAlias, found.node)
                // A broken entry counts against that alias's cooldown. With an unknown suffix it
                // ends the search as unavailable; otherwise it only marks a reserve.
                AliasUnreadable, KeyResolutionFailure  -> {
                    recordEmptyAttempt(recipientKeyAlias)
                    if (!knownHashes.contains(recipientKeyAlias.substringAfterLast('_'))) { picked = KeyFallback; break }
                    reserve = true
                }
                AliasMissing  -> { }
            }
        }

        return when (val current = picked ?: if (reserve) KeyFallback else KeyNotFound) {
            is PickedAlias -> {
                LabeledKey(AliasKey(this, current.label, current.target), current.label.substringAfterLast('_'))
            }
            KeyFallback -> KeyUnavailable
            KeyNotFound -> {
                val provisioned = mine.isEmpty()
                // A key is created only while fewer than three aliases exist and creation has not
                // been denied.
                if (mine.size < MAX_ATTEMPTS && !keyCreationDisabled) {
                    // The suffix is the wall-clock time in base 36, a dash, then the low 16 bits
                    // of a random int in base 36. This suffix becomes the returned label.
                    val fresh = Companion.aliasPrefix(recipientKeyHash) +
                            "${timeSource.now().toString(36)}-${(nonceSource.now() and 0xFFFF).toString(36)}"
                    val created = try {
                        // StrongBox is tried first when the helper reports support. On failure,
                        // any half-made entry is deleted, with errors ignored, and the pair is
                        // generated without StrongBox.
                        val pair: KeyPair = if (keys?.strongBoxSupported == true) {
                            try {
                                AndroidKeyStoreHelper.generateKeyPair(fresh, true)
                            } catch (e: Exception) {
                                try {
                                    val store = KeyStore.getInstance("AndroidKeyStore")
                                    store.load(null)
                                    store.deleteEntry(fresh)
                                } catch (e: Throwable) {
                                }
                                AndroidKeyStoreHelper.generateKeyPair(fresh, false)
                            }
                        } else {
                            AndroidKeyStoreHelper.generateKeyPair(fresh, false)
                        }
                        KeyCreated(SigningKey(pair.private, pair.public.encoded))
                    } catch (e: Exception) {
                        // Missing algorithm, provider or parameter support, or an unsupported
                        // operation, marks creation as denied; other errors fail only this call.
                        if (e is NoSuchAlgorithmException || e is NoSuchProviderException
                            || e is InvalidAlgorithmParameterException
                            || e is UnsupportedOperationException) CreateDenied else CreateFailed
                    }
                    when (created) {
                        is KeyCreated ->
                            LabeledKey(AliasKey(this, fresh, created.node), fresh.substringAfterLast('_'))

                        CreateDenied -> {
                            // Denial stops creation for this manager's lifetime; KeyReady is
                            // returned only when no alias existed.
                            keyCreationDisabled = true
                            if (provisioned) KeyReady else KeyUnavailable
                        }

                        CreateFailed -> KeyUnavailable
                    }
                } else if (provisioned) KeyReady else KeyUnavailable
            }
        }
    }

    /** After a ticket changes, every alias and hash may be tried again: the cooldowns are forgotten. */
    suspend fun refreshKeys() {
        runWithRetry(Unit) { cooldowns.clear() }
    }

    suspend fun rotateKey(recipientKeyHash: String, peerKeyHash: String) {
        runWithRetry<Any>(KeyUnavailable, KeyUpdateTask(this, recipientKeyHash, peerKeyHash, emptySet<String>()))
    }
}
