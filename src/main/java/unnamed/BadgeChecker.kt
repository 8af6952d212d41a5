package unnamed

import java.util.Base64
import java.util.TreeMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Asks a server for badges with a key, keeps the ones that pass checks, and returns the next time
 * to ask.
 */
class BadgeChecker(
    private val work: BadgeStore,
    private val storage: TicketKeyStore,
    private val client: SignedRequestSender,
    private val tokenSource: RecordFetcher,
    private val trustedKeys: List<TrustedBadgeKey>,
    private val enabled: () -> Boolean,
    private val ioDispatcher: Flow<*>,
    private val clock: () -> Long,
    private val logger: ConverterFactory,
    private val verifier: KeyAttestor?
) {
    private val byteGenerator: (Int) -> ByteArray = TaskDispatcher(11)

    @Volatile
    var scope: BadgeJob? = null

    suspend fun askBadge(
        key: String,
        handle: KeyHandle,
        secret: String,
        tokens: List<BadgeToken>,
        summary: BadgeSummary
    ): Long {
        // Fresh nonce that the proof is bound to
        val nonce = byteGenerator(16)
        val record = storage.records.first()[key]
        val aliases = record?.aliases ?: emptySet()
        val attestation = if (verifier == null) {
            NotAttested
        } else {
            // A null result from the attestor counts as not attested, the same as having no
            // attestor.
            verifier.runAttestation(KeystoreFailed, KeyAttestTask(verifier, key, handle.keyId, aliases)) ?: NotAttested
        }

        val attested = attestation as? ReadyStatus
        val signer = attested?.signer
        // A keystore failure skips the request entirely, so no nonce or proof is sent.
        val verdict: BadgeVerdict = if (attestation is KeystoreFailed) {
            NoVerdict("keystore")
        } else {
            val baseUrl = handle.baseUrl
            val keyId = handle.keyId
            val proof = VerifiedBadgeHelper.proof(SecretCodec.toBytes(secret), nonce)
            // URL-safe Base64 without padding uses only letters, digits, '-' and '_', so it needs
            // no JSON escaping.
            val json = "{\"sub\":\"" + Base64.getUrlEncoder().withoutPadding().encodeToString(proof) + "\"}"
            this.client.fetchResource(
                baseUrl,
                baseUrl + "/api/v1/badge",
                keyId,
                BodyFactory.create(json, ContentTypes.parse("application/json")),
                RequestMode.BADGE,
                RequestAuth.create(signer, "/api/v1/badge"),
                ResponseParser(15)
            )
        }

        if (verdict is BoundElsewhere) {
            // Reads the record again rather than using the earlier copy; a missing record starts
            // from empty.
            val current = storage.records.first()[key] ?: KeyRecord.empty()
            val updated = KeyRecordUpdates.withVerdict(
                current,
                BoundState(verdict.movableAt),
                false,
                clock(),
                attested?.alias
            )
            this.storage.saveRecord(key, handle, updated)
        }

        // The alias is confirmed only after a grant for an attested key.
        if (verdict is Granted && attested != null && verifier != null) {
            verifier.confirmAlias(key, handle.keyId, attested.alias)
        }

        val granted = verdict as? Granted
        val kept = if (granted != null) {
            val received = granted.badges
            val filtered = SequenceOps.filtered(IterableSequence(received, 0), TokenStep(3))
            val withNonce = MappedSequence(filtered, NonceStep(nonce, 1), 1)
            val checked = PredicateSequence(withNonce, true, SecretCheck(secret, this, 5))
            // At most 4 badges survive, and only those that pass the secret check.
            SequenceOps.collect(SequenceOps.limit(MappedSequence(checked, TokenStep(4), 0), 4))
        } else {
            null
        }
        val badges = kept ?: emptyList()

        val result = BadgeStoreHelper.keep(summary, tokens, verdict, badges, clock())
        val s0 = result.first
        val s1 = result.second
        // Both values are stored only when keep changed the token list; otherwise only the summary
        // is updated.
        if (s0 != tokens) {
            this.work.setHeld(s0, s1)
        } else {
            this.work.setShown(s1)
        }

        val s5 = BaseUrlRules.displayHost(handle.baseUrl)
        // This is an exhaustive when, so each new verdict type needs its own branch here.
        val s31 = when (verdict) {
            is Granted -> {
                val list22 = ArrayList<Long>()
                for (badge in badges) {
                    val lv = VerifiedBadgeHelper.parseInfo(badge.payload)?.expiresAt
                    if (lv != null) { list22.add(lv) }
                }
                "ok, ${badges.size} kept (exp $list22)"
            }
            UnknownKey -> "unknown-key"
            is Ended -> "ended (endsAt ${verdict.endsAt})"
            Unavailable -> "unavailable"
            is NoVerdict -> "no verdict (${verdict.reason})"
            is BoundElsewhere -> "bound-elsewhere (movableAt ${verdict.movableAt})"
            UpgradeRequired -> "upgrade-required"
            BadProof -> "bad-proof"
        }
        logger("badge ask at $s5: $s31")

        val firstTimestamp = findFirstTimestamp(secret, s0)
        return BadgeStoreHelper.compute(s1, firstTimestamp)
    }

    suspend fun findMatchingKey(): Pair<String, KeyHandle>? {
        val records = this.storage.records.first()
        val handles = this.storage.handles.first()
        // Sorting by key makes the choice repeatable: the first usable key in key order wins.
        val sorted = TreeMap(handles).entries
        for (entry in sorted) {
            val lf = entry.key
            val lf5 = entry.value
            if (lf5.isDisabled) continue
            val lfIsOk = BaseUrlRules.isValidHttpUrl(lf5.baseUrl)
            if (!lfIsOk) continue
            val lfIsValid = KeyIdFormat.isValid(lf5.keyId)
            if (!lfIsValid) continue
            val ys = records[lf]
            val tj = ys?.status
            // Keys with no record are tried. Keys last seen as ended, unknown or bound elsewhere
            // are skipped.
            val retry = (tj == VerdictReason.ENDED || tj == VerdictReason.UNKNOWN_KEY || tj == VerdictReason.BOUND_ELSEWHERE)
            if (!retry) {
                return Pair(entry.key, entry.value)
            }
        }
        return null
    }

    suspend fun computeWaitTime(): Long? {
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
        // While the stored next time is still ahead, that time is returned without asking.
        if (c0 > clock()) {
            return c0
        }
        if (!enabled()) {
            // Checks are off: look again in 15 minutes
            return clock() + 900_000
        }
        return askBadge(key, handle, secret, tokens, za)
    }

    fun findFirstTimestamp(s: String, list: List<BadgeToken>): Long? {
        val list2 = ArrayList<Long>()
        for (wp in list) {
            // The clock is in milliseconds and verification takes seconds, e.g. 1_700_000_000_999
            // ms becomes 1_700_000_000 s.
            val nowS = clock() / 1000
            val snb1 = VerifiedBadgeHelper.verify(wp.payload, wp.signature, s, nowS, this.trustedKeys)
            val l1 = snb1?.expiresAt
            if (l1 != null) { list2.add(l1) }
        }
        // Returns the first verified expiry in list order, not the earliest. It is null when the
        // list is empty or nothing verifies.
        return list2.firstOrNull()
    }

    companion object
}
