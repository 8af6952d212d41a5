/*
 * Decides when to ask a badge server for badges, and makes the ask. start watches the badge
 * store's active flag and loops: computeWaitTime picks the first usable key handle through
 * findMatchingKey, returns the stored next time if it is still ahead, and otherwise calls
 * askBadge. askBadge resolves a signing key, posts a proof bound to a fresh nonce, and records the
 * verdict in the ticket key store and the badge store. It then logs a summary and returns the next
 * time to ask. Times from clock are epoch milliseconds; badge verification is given seconds
 * (clock() / 1000).
 */
package unnamed

import java.util.Base64
import java.util.TreeMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class BadgeChecker(
    private val work: BadgeStore,
    private val storage: TicketKeyStore,
    private val client: SignedRequestSender,
    private val tokenSource: RecordFetcher,
    @JvmField val trustedKeys: List<PinnedBadgeKey>,
    private val enabled: () -> Boolean,
    private val ioDispatcher: Flow<*>,
    @JvmField val clock: () -> Long,
    private val logger: (String) -> Unit,
    private val verifier: TicketKeyManager?
) {
    /**
     * Called with a byte count; askBadge takes its 16-byte nonce from it.
     */
    @Suppress("UNCHECKED_CAST")
    private val byteGenerator: (Int) -> ByteArray = TaskDispatcher(11) as (Int) -> ByteArray

    /**
     * Holds the Job of the loop launched by start, and is volatile so that other threads see the
     * latest assignment.
     */
    @Volatile
    var scope: kotlinx.coroutines.Job? = null

    suspend fun askBadge(
        key: String,
        handle: KeyHandle,
        secret: String,
        tokens: List<HeldBadge>,
        summary: BadgeSummary
    ): Long {
        // Fresh nonce that the proof is bound to
        val nonce = byteGenerator(16)
        // Aliases come from the stored record for this key; with no record the set is empty.
        val record = storage.records.first()[key]
        val aliases = record?.aliases ?: emptySet()
        val attestation = if (verifier == null) {
            KeyReady
        } else {
            // A null result from the retry wrapper counts as KeyReady, the same as having no
            // verifier.
            verifier.runWithRetry<KeyResolution?>(KeyUnavailable) { verifier.resolveKeyAlias(key, aliases) } ?: KeyReady
        }

        // Only a LabeledKey supplies a signer; in every other case RequestAuth.create receives
        // null.
        val attested = attestation as? LabeledKey
        val signer = attested?.key
        // When the key store is unavailable, no request is sent and the verdict becomes
        // NoVerdict("keystore").
        val verdict: VerdictResult = if (attestation is KeyUnavailable) {
            NoVerdict("keystore")
        } else {
            val baseUrl = handle.baseUrl
            val keyId = handle.keyId
            // If the secret does not decode, the digest is taken over an empty byte array and the
            // nonce.
            val proof = BadgeVerifier.computeBadgeDigest(TextCodec.decode(secret) ?: ByteArray(0), nonce)
            val json = "{\"sub\":\"" + Base64.getUrlEncoder().withoutPadding().encodeToString(proof) + "\"}"
            this.client.fetchResource(
                baseUrl,
                baseUrl + "/api/v1/badge",
                keyId,
                json.toRequestBody("application/json".toMediaType()),
                RequestMode.BADGE,
                RequestAuth.create(signer, "/api/v1/badge"),
                ResponseParser
            ) as VerdictResult
        }

        // Storing BOUND_ELSEWHERE makes findMatchingKey skip this key on later passes.
        if (verdict is BoundElsewhere) {
            val current = storage.records.first()[key] ?: KeyRecord()
            val updated = current.copy(status = VerdictReason.BOUND_ELSEWHERE, movableAt = verdict.movableAt, checkedAt = clock())
            this.storage.saveRecord(key, handle, updated)
        }

        // The ticket key is rotated only after a Granted verdict that was signed with an attested
        // key.
        if (verdict is Granted && attested != null && verifier != null) {
            verifier.rotateKey(key, attested.hash)
        }

        val granted = verdict as? Granted
        val kept = if (granted != null) {
            val received = granted.badges
            // Each badge is kept with the nonce its subject proof was bound to. At most 4 badges survive,
            // and only those that verify for this holder.
            val withNonce = received.asSequence().mapNotNull { TextCodec.decode(it) }.map { HeldBadge(it, nonce) }
            // Filtering happens before take(4), so the kept badges are the first four valid ones
            // in server order. For example, if 6 are received and the 2nd fails, the 1st, 3rd, 4th
            // and 5th are kept.
            withNonce.filter { BadgeVerifier.verifyBadge(it.keyBytes, it.valueBytes, secret, clock() / 1000, trustedKeys) != null }.take(4).toList()
        } else {
            null
        }
        val badges = kept ?: emptyList()

        // keep returns the new held list and the new summary. When the list is unchanged, only the
        // summary is written, through setShown.
        val result = BadgeStoreHelper.keep(summary, tokens, verdict, badges, clock())
        val s0 = result.first
        val s1 = result.second
        if (s0 != tokens) {
            this.work.setHeld(s0, s1)
        } else {
            this.work.setShown(s1)
        }

        val s5 = UrlValidator.withScheme(handle.baseUrl)
        // Each verdict type has its own branch; what is left is a request that got no verdict.
        val s31 = when (verdict) {
            is Granted -> {
                val list22 = ArrayList<Long>()
                for (badge in badges) {
                    val lv = BadgeVerifier.parseBadgeInfo(badge.keyBytes)?.expiresAt
                    if (lv != null) { list22.add(lv) }
                }
                "ok, ${badges.size} kept (exp $list22)"
            }
            UnknownKey -> "unknown-key"
            is Ended -> "ended (endsAt ${verdict.endsAt})"
            Unavailable -> "unavailable"
            is BoundElsewhere -> "bound-elsewhere (movableAt ${verdict.movableAt})"
            UpgradeRequired -> "upgrade-required"
            BadProof -> "bad-proof"
            else -> "no verdict (${(verdict as NoVerdict).reason})"
        }
        logger("badge ask at $s5: $s31")

        // The expiry is read from the freshly kept list s0, not from the incoming tokens, so
        // compute sees the result of this ask.
        val firstTimestamp = findFirstTimestamp(secret, s0)
        return BadgeStoreHelper.compute(s1, firstTimestamp)
    }

    suspend fun findMatchingKey(): Pair<String, KeyHandle>? {
        val records = this.storage.records.first()
        val handles = this.storage.handles.first()
        // TreeMap walks the handles in key order, so the choice between several usable handles is
        // deterministic.
        val sorted = TreeMap(handles).entries
        for (entry in sorted) {
            val lf = entry.key
            val lf5 = entry.value
            if (lf5.isDisabled) continue
            val lfIsOk = UrlValidator.isValidHttpUrl(lf5.baseUrl)
            if (!lfIsOk) continue
            val lfIsValid = KeyIdFormat.isValid(lf5.keyId)
            if (!lfIsValid) continue
            // A key with no record has a null status and is therefore returned.
            val ys = records[lf]
            val tj = ys?.status
            // ENDED, UNKNOWN_KEY and BOUND_ELSEWHERE are the statuses that skip a handle; any
            // other status, or none, selects it.
            val retry = (tj == VerdictReason.ENDED || tj == VerdictReason.UNKNOWN_KEY || tj == VerdictReason.BOUND_ELSEWHERE)
            if (!retry) {
                return Pair(entry.key, entry.value)
            }
        }
        return null
    }

    suspend fun computeWaitTime(): Long? {
        // A null return ends the loop in start until isActive emits again.
        if (!this.work.isActive.first()) {
            return null
        }
        val match = findMatchingKey() ?: return null
        val key = match.first
        val handle = match.second
        val secret = this.tokenSource.fetch()
        val tokens = this.work.tokens.first()
        val za = this.work.summary.first()
        val firstTimestamp = findFirstTimestamp(secret, tokens)
        val c0 = BadgeStoreHelper.compute(za, firstTimestamp)
        // A stored time that is still ahead is returned without contacting the server.
        if (c0 > clock()) {
            return c0
        }
        if (!enabled()) {
            // Checks are off: look again in 15 minutes
            return clock() + 900_000
        }
        return askBadge(key, handle, secret, tokens, za)
    }

    /**
     * Returns the expiry of the first badge, in list order, that verifies for this secret, or null
     * if none does. It is not the earliest expiry.
     */
    fun findFirstTimestamp(s: String, list: List<HeldBadge>): Long? {
        val list2 = ArrayList<Long>()
        for (wp in list) {
            val nowS = clock() / 1000
            val snb1 = BadgeVerifier.verifyBadge(wp.keyBytes, wp.valueBytes, s, nowS, this.trustedKeys)
            val l1 = snb1?.expiresAt
            if (l1 != null) { list2.add(l1) }
        }
        return list2.firstOrNull()
    }

    /**
     * Asks while the user shows a badge (BadgeStore.isActive), each time the next time comes, at most once a
     * minute, on [appScope] (KnitApplication starts it).
     */
    fun start(appScope: CoroutineScope) {
        scope = appScope.launch {
            // collectLatest cancels a running loop whenever isActive changes; while it is false,
            // nothing runs.
            work.isActive.collectLatest { active ->
                while (active) {
                    val next = computeWaitTime() ?: break
                    // The wait never drops below 60 000 ms, even when next is already in the past.
                    delay(maxOf(next - clock(), 60_000L))
                }
            }
        }
    }

    companion object {
        /**
         * The checker as the container builds it (CoreModule): the badge and ticket key stores, the relay HTTP
         * client's signed requests, the identity's public key in Base64 as the subject, the pinned badge keys
         * ([pinnedKeys]: this version ships none, so no badge verifies until the issuer's key is given), checks on
         * while the relays are (guess: the app's internet use waits for their consent) and the ticket keys' Keystore
         * manager.
         */
        @JvmStatic
        fun create(scope: org.koin.core.scope.Scope): BadgeChecker {
            val identity = scope.get<app.valtalio.knit.data.crypto.IdentityKeyStore>()
            val tickets = scope.get<TicketKeyStore>()
            // Starts eagerly with false, so checks stay off until the settings flow emits true.
            val relaysOn = scope.get<SettingsStore>().spoolEnabled.stateIn(scope.get<CoroutineScope>(), SharingStarted.Eagerly, false)
            // The subject secret is re-read from the identity store on every fetch, and the ticket
            // store's fallbackStore serves as the verifier.
            return BadgeChecker(
                scope.get(), tickets, scope.get(), RecordFetcher { Base64.getEncoder().encodeToString(identity.getKeyBytes()) },
                pinnedKeys, { relaysOn.value }, relaysOn, System::currentTimeMillis, { android.util.Log.i("KnitBadge", it) },
                tickets.fallbackStore
            )
        }

        /** The badge issuers' pinned keys. */
        @JvmField
        val pinnedKeys: MutableList<PinnedBadgeKey> = java.util.concurrent.CopyOnWriteArrayList()
    }
}
