/*
 * Pure decision rules for sessions and group configs, plus a few Compose helpers that build
 * text-field colors and draw field containers. The timing rules decide whether polling continues,
 * wakes or stops, and when a retry, resend or prompt is due; the backoff helpers return jittered
 * delays. Group configs are ordered by minute-slot versions, and isSlotExpired, slotStartMillis,
 * nextVersion, pickEarliestSlot and planStoreBatch share one epoch constant and the 10-minute
 * allowance, so they must change together. Incoming scope payloads are checked and clamped into a
 * GroupConfig. System chat notices get deterministic keys, and the class instances are kind-tagged
 * singletons whose interface methods are mostly no-ops.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.valtalio.knit.mesh.protocol.ScopeConfigPayload
import java.math.BigInteger
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.spec.ECGenParameterSpec
import java.util.Date
import javax.security.auth.x500.X500Principal
import kotlin.random.Random

/**
 * Behaviour that depends on kind is limited to isEnabled, where kind 8 is disabled, and toString,
 * where kind 3 is special. Every other member gives the same result for each instance.
 */
class CallStateRules(@JvmField val kind: Byte) :
    Releasable,
    SuspendChecker,
    SessionTemplates,
    PeerPresence,
    ListSupplier,
    ErrorHandlerHost,
    ClickDispatcher
{
    // Holds stateless helpers that callers pass clocks and flags into, plus the shared kind
    // instances that are built once.
    companion object {
        // region Session State Rules

        fun pendingAction(now: Long, logicalSendCapMs: Long, bgDeadline: Long, isBackground: Boolean, activeReceive: Boolean): PendingAction {
            // The order of the checks sets priority. A background session always gets WAKE, and an
            // active receive then always gets CONTINUE, whatever the timestamps are.
            if (isBackground) return PendingAction.WAKE
            if (activeReceive) return PendingAction.CONTINUE
            // With a background deadline set, the grace window is 30 s from that deadline. For
            // example, with now=100_000 and bgDeadline=75_000 the gap is 25_000, so the result is
            // CONTINUE; at now=105_000 it is EMPTY.
            return if (bgDeadline != 0L) {
                if (now - bgDeadline < 30_000L) PendingAction.CONTINUE else PendingAction.EMPTY
            } else {
                // With no deadline, the window is 40 s counted from logicalSendCapMs, and it
                // closes at exactly 40_000 ms.
                if (now - logicalSendCapMs < 40_000L) PendingAction.CONTINUE else PendingAction.EMPTY
            }
        }

        fun isBelowTwo(v: Int) = v < 2
        fun isSuccessCode(v: Int) = v >= 200
        /**
         * True only when v is set and the mode is not FORCED.
         */
        fun isNotForced(v: Boolean, bPollComplete: ForceMode) = v && bPollComplete != ForceMode.FORCED
        fun isNotSeven(v: Int) = v != 7
        /**
         * The threshold is inclusive, so the 60th attempt already counts as reached.
         */
        fun isAttemptLimitReached(v: Int) = v >= 60

        /**
         * Both conditions must hold, and the clock comparison is strict: equal clock and fields
         * values give false.
         */
        fun isKnownAfter(group: String, listPresence: List<String>, clock: Long, fields: Long) =
            listPresence.contains(group) && clock > fields

        /**
         * All five conditions must hold. A maxTtlMs of 0 blocks the retry outright, and the retry
         * also needs at least 2000 ms since lastSize. For example, now=10_000 and lastSize=8_500
         * give a gap of 1_500, so the result is false even when the other conditions hold.
         */
        fun isReadyToRetry(now: Long, maxTtlMs: Long, randomizedTimeoutMs: Long, lastSize: Long, bPollComplete: Boolean) =
            maxTtlMs != 0L && now >= maxTtlMs && !bPollComplete && now >= randomizedTimeoutMs && (now - lastSize) >= 2000L

        fun isReadyToSend(state: PollState) = isCooldownElapsed(state)

        /**
         * Only pending == false passes immediately. Any other pending value sends the state
         * through the 30 s cooldown check.
         */
        fun isCooldownElapsed(state: PollState): Boolean {
            return if (state.pending != false) {
                (if (state.since != 0L) {
                    // A previous attempt pushes the baseline to 30 s after that attempt when that
                    // is later than since. For example, since=10_000 and lastAttempt=5_000 give a
                    // baseline of 35_000, so the result turns true at now=65_000; without an
                    // attempt it turns true at 40_000.
                    val baseline = if (state.lastAttempt != 0L) maxOf(state.since, state.lastAttempt + 30_000L) else state.since
                    state.now - baseline >= 30_000L
                } else false)
            } else true
        }

        // endregion

        fun pickEarliestSlot(now: Long, activeListField: List<GroupConfig>): GroupConfig? {
            // Drops configs whose slot is still more than 10 minutes ahead, then takes the minimum
            // by slotComparator. The result is null when the list is empty or no slot qualifies.
            val expired = activeListField.filter { isSlotExpired(it, now) }
            return expired.minWithOrNull(slotComparator)
        }

        // Versions are minute slots counted from 2026-01-01T00:00Z; a slot at most 10 minutes ahead is usable.
        fun isSlotExpired(config: GroupConfig, now: Long): Boolean {
            // The version is read as a minute index from the same epoch constant that
            // slotStartMillis and nextVersion use.
            val minuteSlot = config.version.toLong()
            // Before the epoch the current minute is 0, so only versions up to 10 qualify.
            // coerceAtMost keeps toInt from wrapping on very late clocks.
            val currentMinute = if (now <= 1_767_225_600_000L) 0 else {
                ((now - 1_767_225_600_000L) / 60_000L).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
            }
            // The sum is done in Long, so currentMinute + 10 cannot overflow. For example, at
            // current minute 1000, version 1010 is usable and version 1011 is not.
            return minuteSlot <= (currentMinute + 10L)
        }

        /**
         * The same ordering is used by pickEarliestSlot and planStoreBatch, so both agree on which
         * config in a slot wins.
         */
        @JvmField val slotComparator = ChainedComparator(
            ChainedComparator(ChainedComparator(ChainedComparator(ChainedComparator(KeyComparator(26), 11), 12), 13), 14),
            15
        )

        /**
         * Mirrors the 10-minute allowance in isSlotExpired: the start is the earliest time at
         * which that version becomes usable. For example, version 25 starts 15 minutes after the
         * epoch, and any version at or below 10 starts at the epoch itself.
         */
        fun slotStartMillis(config: GroupConfig): Long =
            maxOf(0L, config.version - 10L) * 60_000L + 1_767_225_600_000L

        /**
         * Returns the larger of current.version + 1 and the current minute, so the version never
         * goes backwards. For example, version 500 at minute 480 gives 501, and version 500 at
         * minute 900 gives 900. A null current counts as version 0.
         */
        fun nextVersion(current: GroupConfig?, now: Long): Int {
            val version = current?.version ?: 0
            // Saturates at Int.MAX_VALUE instead of overflowing into a negative version.
            val next = if (version != Int.MAX_VALUE) version + 1 else Int.MAX_VALUE
            val currentMinute = if (now > 1_767_225_600_000L) {
                ((now - 1_767_225_600_000L) / 60_000L).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
            } else 0
            return maxOf(next, currentMinute)
        }

        /**
         * Creates a P-256 EC key pair for signing with SHA-256 inside the Android Keystore, under
         * a fixed alias and with a self-signed certificate. If strongBox is true on a device
         * without StrongBox, key generation throws.
         */
        @Throws(InvalidAlgorithmParameterException::class, NoSuchAlgorithmException::class, NoSuchProviderException::class)
        fun generateSigningKey(strongBox: Boolean) {
            val spec = KeyGenParameterSpec.Builder("knit_apk_sign_key", KeyProperties.PURPOSE_SIGN)
                .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1")).setDigests("SHA-256")
                .setCertificateSubject(X500Principal("CN=Example Offline Share, O=Example"))
                .setCertificateSerialNumber(BigInteger.ONE).setCertificateNotBefore(Date(0L))
                .setCertificateNotAfter(Date(4_102_444_800_000L)).setIsStrongBoxBacked(strongBox).build()
            // The AndroidKeyStore provider keeps the private key inside the keystore, so callers
            // later reach it by its alias.
            val generator = KeyPairGenerator.getInstance("EC", "AndroidKeyStore")
            generator.initialize(spec)
            // The returned pair is dropped, and the key stays available through the keystore
            // alias.
            generator.generateKeyPair()
        }

        /**
         * Builds a system-flagged ChatMessage in which only the key, author, conversation, body,
         * timestamp and type vary. Every other argument, including the two trailing integers, is
         * the same for every notice. The builders below use type codes 2 to 7, and the key is what
         * tells one notice from another.
         */
        fun systemMessage(key: String, type: Int, timestamp: Long, authorId: String, conversationId: String, body: String): ChatMessage =
            ChatMessage(
                key, authorId, null, conversationId, body, timestamp, true, 0, null, null, null, null, null, null, null,
                null, null, 0, type, null, null, null, null, null, false, null, 0, false, null, null, false, null, null,
                null, null, -16777340, 8388607
            )

        /**
         * The key depends only on the conversation, so each conversation yields a single "created"
         * key however often this is called.
         */
        fun createdMessage(conversationId: String, authorId: String, timestamp: Long): ChatMessage =
            systemMessage("created:$conversationId", 6, timestamp, authorId, conversationId, "")

        /**
         * The key is built from the photo id, so a null photoId appears as the text "null" in the
         * key.
         */
        fun groupPhotoMessage(timestamp: Long, conversationId: String, authorId: String, photoId: String?): ChatMessage =
            systemMessage("gphoto:$conversationId:$photoId", 5, timestamp, authorId, conversationId, "")

        /**
         * The key includes the timestamp, so separate renames get separate keys, and the new name
         * becomes the body.
         */
        fun groupRenameMessage(timestamp: Long, conversationId: String, authorId: String, newName: String): ChatMessage =
            systemMessage("grename:$conversationId:$timestamp", 4, timestamp, authorId, conversationId, newName)

        /**
         * The peer is both author and conversation, which marks this as a one-to-one notice with
         * an empty body.
         */
        fun pinRefusedMessage(timestamp: Long, peerId: String): ChatMessage =
            systemMessage("pinrefused:$peerId:$timestamp", 7, timestamp, peerId, peerId, "")

        /**
         * The avatar value goes in the body, and the key uses avatarKey, so re-announcing the same
         * avatar key reproduces the same message key.
         */
        fun avatarMessage(timestamp: Long, peerId: String, avatar: String, avatarKey: String?): ChatMessage =
            systemMessage("avatar:$peerId:$avatarKey", 3, timestamp, peerId, peerId, avatar)

        /**
         * The body text is produced by RenameNotice.describe from the old and new names.
         */
        fun renameMessage(timestamp: Long, peerId: String, oldName: String, newName: String): ChatMessage {
            val key = "rename:$peerId:$timestamp"
            return systemMessage(key, 2, timestamp, peerId, peerId, RenameNotice.describe(oldName, newName))
        }

        /**
         * Keeps entries that are primary or whose key passes the predicate. Entries flagged
         * isFallback are used only when nothing survives, and that fallback list may itself be
         * empty.
         */
        fun filterVisible(list: List<MessageEntity>, predicate: (String) -> Boolean): List<MessageEntity> {
            val filtered = list.filter { it.isPrimary || predicate(it.key) }
            return filtered.ifEmpty { list.filter { it.isFallback } }
        }

        // True when the list is non-empty and no entry matches.
        fun allMatch(list: List<MessageEntity>, filter: SessionActionDispatcher): Boolean =
            list.isNotEmpty() && list.none { matchesFilter(it, filter) }

        /**
         * Uses matchesFilter, so fallback entries always pass here, unlike in filterVisible.
         */
        fun filterMatching(list: List<MessageEntity>, predicate: (String) -> Boolean) = list.filter { matchesFilter(it, predicate) }

        /**
         * Primary and fallback entries match without consulting the predicate, which is only
         * called for the remaining entries.
         */
        fun matchesFilter(it: MessageEntity, predicate: (String) -> Boolean): Boolean =
            it.isPrimary || it.isFallback || predicate(it.key)

        /**
         * True when present holds an id missing from keys. An empty present set always gives
         * false.
         */
        fun hasMissingKeys(keys: Set<String>, present: HashSet<String>): Boolean =
            present.any { id -> id !in keys }

        /**
         * Online always yields 0. Offline yields https unless it is 0, in which case it yields
         * distLastActivityMs; for example, https=0 and distLastActivityMs=42 give 42.
         */
        fun pickNonZero(https: Long, distLastActivityMs: Long, isOnline: Boolean) =
            if (isOnline) 0L else https.takeIf { it != 0L } ?: distLastActivityMs

        /**
         * A timestamp of 0 is treated as unknown and never counts as inactive. The 180 s threshold
         * is inclusive.
         */
        fun isInactiveLongEnough(lastActivityMs: Long, now: Long): Boolean =
            lastActivityMs != 0L && now - lastActivityMs >= 180_000L

        /**
         * The first matching condition in this order wins, so the order sets priority. For
         * example, a snapshot that is running, attached, held and paused reports "held". A null
         * result means nothing blocks.
         */
        fun describeBlock(snapshot: SessionSnapshot): String? = when {
            !snapshot.running -> "stopped"
            !snapshot.attached -> "detached"
            snapshot.held -> "held"
            snapshot.paused -> "paused"
            !snapshot.newcomerWatch -> "no newcomer watch"
            snapshot.cueTargets -> "cue targets"
            snapshot.linkActivity -> "link activity"
            snapshot.owed -> "owed"
            snapshot.inCall -> "call"
            snapshot.linkHeld -> "link held"
            snapshot.cycleSettling -> "cycle settling"
            snapshot.responderRefile -> "responder re-file"
            snapshot.offScreenRefusal -> "off-screen refusal"
            snapshot.candidateHeard -> "candidate heard"
            else -> null
        }

        fun hasStateLabel(snapshot: SessionSnapshot): Boolean =
            describeBlock(snapshot) != null

        /**
         * The condition holds only for code 7, a non-empty state, no prior attempts, and a
         * duration of at least 16_000 in the caller's unit. For example, 15_999 gives 15_999_000,
         * which fails the check.
         */
        fun shouldPrompt(code: Int, isEmpty: Boolean, duration: Long, attempts: Int): Boolean =
            (code == 7) && !isEmpty && attempts == 0 && duration * 1000L >= 16_000_000L

        /**
         * Returns null when never cleared; otherwise the time left in a 180 s window, floored at
         * 0. For example, lastCleared=1_000_000 and now=1_100_000 give 80_000.
         */
        fun remainingMillis(lastClearedMillis: Long, currentTime: Long): Long? {
            if (lastClearedMillis == 0L) return null
            val remaining = (lastClearedMillis + 180_000L) - currentTime
            return if (remaining >= 0L) remaining else 0L
        }

        /**
         * Applies filterVisible, including its fallback rule, before looking for the first entry
         * whose id is not in seenIds. It returns that id, not the key.
         */
        fun findFirstUnseen(groupMessages: List<MessageEntity>, predicate: (String) -> Boolean, seenIds: Set<String>): String? =
            filterVisible(groupMessages, predicate).firstOrNull { it.id !in seenIds }?.id

        /**
         * Within 30 s of a background deadline both flags are false. Otherwise the first flag is
         * true, and the second is false only when privileged is true and tombstoned is not exactly
         * false. For example, privileged with a null tombstoned gives false.
         */
        fun computeNewcomerWatch(privileged: Boolean, tombstoned: Boolean?, now: Long, bgDeadline: Long): Decision =
            if (bgDeadline != 0L && now - bgDeadline < 30_000L) {
                Decision(false, false)
            } else {
                Decision(true, !privileged || tombstoned == false)
            }

        fun backoffDelay(attempt: Int): Long {
            // Attempts below 1 count as 1, and the shift is capped at 16. Attempt 10 gives
            // 1_536_000, while attempt 11 gives 3_072_000, which the 30-minute cap cuts to
            // 1_800_000.
            val expo = 3_000L shl (attempt.coerceAtLeast(1) - 1).coerceAtMost(16)
            val capped = expo.coerceAtMost(30 * 60_000L).toDouble()
            val jitter = 0.2 * capped
            // Random.nextDouble() lies in [0, 1), so the result is uniform in [0.8c, 1.2c) around
            // the capped value c. For example, attempt 3 gives c=12_000 and a delay between 9_600
            // and 14_400.
            return ((jitter + jitter) * Random.nextDouble() + (capped - jitter)).toLong().coerceAtLeast(0L)
        }

        fun retryDelay(attempt: Int): Long {
            // Uses the same scheme with a 2 s base and a 60 s cap. Attempt 5 gives 32_000, and
            // attempt 6 gives 64_000, which is capped to 60_000.
            val expo = 2_000L shl (attempt.coerceAtLeast(1) - 1).coerceAtMost(16)
            val capped = expo.coerceAtMost(60_000L).toDouble()
            val jitter = 0.2 * capped
            // Adds ±20% jitter, so attempt 1 yields a delay from 1_600 up to just under 2_400.
            return ((jitter + jitter) * Random.nextDouble() + (capped - jitter)).toLong().coerceAtLeast(0L)
        }

        /**
         * A detected injection overrides degraded, so Unavailable wins even when both flags are
         * set.
         */
        fun computeHealth(isInjectionDetected: Boolean, degraded: Boolean) =
            if (isInjectionDetected) HealthState.Unavailable
            else if (degraded) HealthState.Degraded
            else HealthState.Healthy

        /**
         * An empty list gives false. Each entry must resolve to a value that conflicts reports as
         * not conflicting with the holder.
         */
        fun allSatisfied(recipientHint: List<EnvelopeRecord>, emailAddress: String, conflicts: BinaryFunction): Boolean =
            recipientHint.isNotEmpty() && recipientHint.all { entry ->
                val resolved = resolveValue(entry, emailAddress) ?: return@all false
                // resolveValue returns non-null only when holderId is set, so checkNotNull holds
                // here. The result of conflicts must be a Boolean.
                !(conflicts.call(resolved, checkNotNull(entry.holderId)) as Boolean)
            }

        /**
         * When the member is not the holder, an owner member gets the holder's id. Otherwise an
         * eligible member gets nextHolderId once members plus pending, minus the member and the
         * holder, is empty. For example, holder A, members {A, B}, member B and next C give C.
         */
        fun resolveValue(entry: EnvelopeRecord, memberId: String): String? {
            val pending = entry.pendingMembers
            val members = entry.members
            val holder = entry.holderId
            val next = entry.nextHolderId
            // A null holder, or a member who is the holder, always yields null.
            if (holder != null && holder != memberId) {
                // The owner check runs first, so an owner receives the holder even when a next
                // holder exists.
                if (entry.ownerId == memberId) return holder
                if (next != null) {
                    // Null members or pending sets are read as empty, but a null members set still
                    // blocks the hand-off through the explicit members != null check.
                    val empty = emptySet<String>()
                    if ((entry.forced || (members ?: empty).contains(memberId) || (pending ?: empty).contains(memberId)) &&
                        members != null && (members + (pending ?: empty) - memberId - holder).isEmpty()
                    ) {
                        return next
                    }
                }
            }
            return null
        }

        /**
         * Returns 120 s when in the background, receiving, or without a deadline. Otherwise it
         * takes the latest of bgDeadline, logicalSendBgCapMs and bgRemaining + 2000, minus
         * logicalSendCapMs, clamped to 3..120 s. For example, 50_000, 40_000 and 10_000 with a cap
         * of 45_000 give 5_000.
         */
        fun computeTimeout(logicalSendCapMs: Long, bgDeadline: Long, activeReceive: Boolean, logicalSendBgCapMs: Long, bgRemaining: Long, isBackground: Boolean): Long =
            if (isBackground || activeReceive || bgDeadline == 0L) 120_000L
            else (maxOf(bgDeadline, maxOf(logicalSendBgCapMs, bgRemaining + 2000L)) - logicalSendCapMs).coerceIn(3000L, 120_000L)

        // region Scope Configuration Parsing and Validation
        fun parseScopeConfig(scopeConfig: ScopeConfigPayload, groupSecret: String, finalHex: String?, groupSalt: String): ParseResult {
            // Runs first, so a payload for another conversation is reported as WRONG_CONVERSATION
            // before any shape check.
            if (scopeConfig.groupId != finalHex)
                return ParseError(ParseFailure.WRONG_CONVERSATION)

            // Counts the raw list before filtering, so nine entries fail even if most of them
            // would be dropped later.
            if (scopeConfig.spools.size > 8)
                return ParseError(ParseFailure.MALFORMED)

            // Each numeric field must be at least 1. Values that are too large are not rejected
            // here; they are clamped when the GroupConfig is built.
            if (scopeConfig.version < 1 || scopeConfig.maxFrames < 1 ||
                scopeConfig.ttlMs < 1 || scopeConfig.maxBlob < 1)
                return ParseError(ParseFailure.MALFORMED)

            // An endpoint is kept when it is at most 512 characters, has no whitespace or control
            // characters, is a secure WebSocket URL and has an extractable host. distinct runs
            // after normalizeUrl, so two spellings of one URL become a single entry.
            val acceptedEndpoints = scopeConfig.spools.filter { ep ->
                ep.length <= 512 &&
                    !ep.any { it.isWhitespace() || it.isISOControl() } &&
                    WebSocketUrlNormalizer.isSecureWebSocket(ep) &&
                    WebSocketUrlNormalizer.extractHost(ep) != null
            }.map { WebSocketUrlNormalizer.normalizeUrl(it) }.distinct()

            // A payload whose endpoints are all rejected counts as MALFORMED rather than yielding
            // a config with nothing to connect to.
            if (acceptedEndpoints.isEmpty())
                return ParseError(ParseFailure.MALFORMED)

            // maxFrames is capped at 400, ttlMs at 172_800_000 (48 hours) and maxBlob at 65536,
            // while the version passes through unchanged.
            return ParseOk(
                GroupConfig(
                    groupSecret,
                    finalHex,
                    groupSalt,
                    acceptedEndpoints,
                    scopeConfig.maxFrames.coerceAtMost(400),
                    scopeConfig.ttlMs.coerceAtMost(172_800_000L),
                    scopeConfig.maxBlob.coerceAtMost(65536),
                    scopeConfig.version
                )
            )
        }
        // endregion

        fun planStoreBatch(candidate: GroupConfig, storedConfigs: ArrayList<GroupConfig>, now: Long): Plan {
            // Only configs with the candidate's scopeId take part; other scopes are never pruned.
            val sameGroup = storedConfigs.filter { it.scopeId == candidate.scopeId }
            // An equal config already stored yields a default Plan, so storing is skipped.
            if (sameGroup.contains(candidate)) return Plan()
            val bySlot = (sameGroup + candidate).groupBy { it.version }
            // Each version keeps one winner, chosen as the first minimum under slotComparator.
            val winners = bySlot.values.map { it.minWith(slotComparator) }
            // Splits the winners into usable slots and slots still more than 10 minutes ahead.
            val pruneCandidates = winners.partition { isSlotExpired(it, now) }
            // Keeps the single best usable winner plus up to 8 future winners in comparator order,
            // so at most 9 configs survive per scope.
            val keep = listOfNotNull(pruneCandidates.first.minWithOrNull(slotComparator)) +
                pruneCandidates.second.sortedWith(slotComparator).take(8)
            // A candidate that lost its slot or fell outside the limits yields a default Plan and
            // nothing is pruned.
            if (!keep.contains(candidate)) return Plan()
            // Prunes every stored config of the scope that is not kept, including those beaten
            // within their own version.
            val prune = sameGroup.filter { it !in keep }
            return Plan(PlanAction.STORE, prune)
        }

        /**
         * Reuses the outlined color set cached on the theme and rebuilds it only when the
         * selection colors differ, writing the result back. Disabled variants use 0.38 alpha, the
         * disabled indicator uses 0.12, and all container slots are ColorValue.Clear.
         */
        @Composable
        fun resolveColors(): ColorSet {
            val g = ThemePalette.LocalThemeColors.current
            val cached = g.outlinedFieldColors?.let { colors ->
                val selection = SelectionLocals.LocalSelectionColors.current
                if (colors.selectionColors != selection) {
                    ColorSet.copyWithSelection(colors, selection).also { g.outlinedFieldColors = it }
                } else {
                    colors
                }
            }
            // On a cache miss it builds from the outlined tokens and stores the result in
            // g.outlinedFieldColors, so later calls take the reuse path.
            return cached ?: ColorSet(
                ThemePalette.colorFor(g, OutlinedFieldTokens.focusedText),
                ThemePalette.colorFor(g, OutlinedFieldTokens.unfocusedText),
                ColorValue.withAlpha(0.38f, ThemePalette.colorFor(g, OutlinedFieldTokens.disabledText)),
                ThemePalette.colorFor(g, OutlinedFieldTokens.errorText),
                ColorValue.Clear,
                ColorValue.Clear,
                ColorValue.Clear,
                ColorValue.Clear,
                ThemePalette.colorFor(g, OutlinedFieldTokens.cursor),
                ThemePalette.colorFor(g, OutlinedFieldTokens.errorCursor),
                SelectionLocals.LocalSelectionColors.current,
                ThemePalette.colorFor(g, OutlinedFieldTokens.focusedIndicator),
                ThemePalette.colorFor(g, OutlinedFieldTokens.unfocusedIndicator),
                ColorValue.withAlpha(0.12f, ThemePalette.colorFor(g, OutlinedFieldTokens.disabledIndicator)),
                ThemePalette.colorFor(g, OutlinedFieldTokens.errorIndicator),
                ThemePalette.colorFor(g, OutlinedFieldTokens.focusedLeadingIcon),
                ThemePalette.colorFor(g, OutlinedFieldTokens.unfocusedLeadingIcon),
                ColorValue.withAlpha(0.38f, ThemePalette.colorFor(g, OutlinedFieldTokens.disabledLeadingIcon)),
                ThemePalette.colorFor(g, OutlinedFieldTokens.errorLeadingIcon),
                ThemePalette.colorFor(g, OutlinedFieldTokens.focusedTrailingIcon),
                ThemePalette.colorFor(g, OutlinedFieldTokens.unfocusedTrailingIcon),
                ColorValue.withAlpha(0.38f, ThemePalette.colorFor(g, OutlinedFieldTokens.disabledTrailingIcon)),
                ThemePalette.colorFor(g, OutlinedFieldTokens.errorTrailingIcon),
                ThemePalette.colorFor(g, OutlinedFieldTokens.focusedLabel),
                ThemePalette.colorFor(g, OutlinedFieldTokens.unfocusedLabel),
                ColorValue.withAlpha(0.38f, ThemePalette.colorFor(g, OutlinedFieldTokens.disabledLabel)),
                ThemePalette.colorFor(g, OutlinedFieldTokens.errorLabel),
                ThemePalette.colorFor(g, OutlinedFieldTokens.placeholder),
                ThemePalette.colorFor(g, OutlinedFieldTokens.placeholder),
                ColorValue.withAlpha(0.38f, ThemePalette.colorFor(g, OutlinedFieldTokens.disabledText)),
                ThemePalette.colorFor(g, OutlinedFieldTokens.placeholder),
                ThemePalette.colorFor(g, OutlinedFieldTokens.focusedSupportingText),
                ThemePalette.colorFor(g, OutlinedFieldTokens.unfocusedSupportingText),
                ColorValue.withAlpha(0.38f, ThemePalette.colorFor(g, OutlinedFieldTokens.disabledSupportingText)),
                ThemePalette.colorFor(g, OutlinedFieldTokens.errorSupportingText),
                ThemePalette.colorFor(g, OutlinedFieldTokens.prefix),
                ThemePalette.colorFor(g, OutlinedFieldTokens.prefix),
                ColorValue.withAlpha(0.38f, ThemePalette.colorFor(g, OutlinedFieldTokens.prefix)),
                ThemePalette.colorFor(g, OutlinedFieldTokens.prefix),
                ThemePalette.colorFor(g, OutlinedFieldTokens.suffix),
                ThemePalette.colorFor(g, OutlinedFieldTokens.suffix),
                ColorValue.withAlpha(0.38f, ThemePalette.colorFor(g, OutlinedFieldTokens.suffix)),
                ThemePalette.colorFor(g, OutlinedFieldTokens.suffix)
            ).also { g.outlinedFieldColors = it }
        }

        /**
         * Follows the same caching as resolveColors but on filledFieldColors. It takes the theme
         * and selection as arguments, and all four container slots use the container token with
         * per-token disabled alphas.
         */
        fun buildColors(g: ThemeColors, selection: SelectionColors): ColorSet {
            val cached = g.filledFieldColors
            if (cached != null) {
                if (cached.selectionColors == selection) return cached
                return ColorSet.copyWithSelection(cached, selection).also { g.filledFieldColors = it }
            }
            return ColorSet(
                ThemePalette.colorFor(g, FilledFieldTokens.focusedText),
                ThemePalette.colorFor(g, FilledFieldTokens.unfocusedText),
                ColorValue.withAlpha(FilledFieldTokens.disabledAlpha, ThemePalette.colorFor(g, FilledFieldTokens.disabledText)),
                ThemePalette.colorFor(g, FilledFieldTokens.errorText),
                ThemePalette.colorFor(g, FilledFieldTokens.container),
                ThemePalette.colorFor(g, FilledFieldTokens.container),
                ThemePalette.colorFor(g, FilledFieldTokens.container),
                ThemePalette.colorFor(g, FilledFieldTokens.container),
                ThemePalette.colorFor(g, FilledFieldTokens.cursor),
                ThemePalette.colorFor(g, FilledFieldTokens.errorCursor),
                selection,
                ThemePalette.colorFor(g, FilledFieldTokens.focusedIndicator),
                ThemePalette.colorFor(g, FilledFieldTokens.unfocusedIndicator),
                ColorValue.withAlpha(FilledFieldTokens.disabledIndicatorAlpha, ThemePalette.colorFor(g, FilledFieldTokens.disabledIndicator)),
                ThemePalette.colorFor(g, FilledFieldTokens.errorIndicator),
                ThemePalette.colorFor(g, FilledFieldTokens.focusedLeadingIcon),
                ThemePalette.colorFor(g, FilledFieldTokens.unfocusedLeadingIcon),
                ColorValue.withAlpha(FilledFieldTokens.disabledLeadingIconAlpha, ThemePalette.colorFor(g, FilledFieldTokens.disabledLeadingIcon)),
                ThemePalette.colorFor(g, FilledFieldTokens.errorLeadingIcon),
                ThemePalette.colorFor(g, FilledFieldTokens.focusedTrailingIcon),
                ThemePalette.colorFor(g, FilledFieldTokens.unfocusedTrailingIcon),
                ColorValue.withAlpha(FilledFieldTokens.disabledTrailingIconAlpha, ThemePalette.colorFor(g, FilledFieldTokens.disabledTrailingIcon)),
                ThemePalette.colorFor(g, FilledFieldTokens.errorTrailingIcon),
                ThemePalette.colorFor(g, FilledFieldTokens.focusedLabel),
                ThemePalette.colorFor(g, FilledFieldTokens.unfocusedLabel),
                ColorValue.withAlpha(FilledFieldTokens.disabledLabelAlpha, ThemePalette.colorFor(g, FilledFieldTokens.disabledLabel)),
                ThemePalette.colorFor(g, FilledFieldTokens.errorLabel),
                ThemePalette.colorFor(g, FilledFieldTokens.placeholder),
                ThemePalette.colorFor(g, FilledFieldTokens.placeholder),
                ColorValue.withAlpha(FilledFieldTokens.disabledAlpha, ThemePalette.colorFor(g, FilledFieldTokens.disabledText)),
                ThemePalette.colorFor(g, FilledFieldTokens.placeholder),
                ThemePalette.colorFor(g, FilledFieldTokens.focusedSupportingText),
                ThemePalette.colorFor(g, FilledFieldTokens.unfocusedSupportingText),
                ColorValue.withAlpha(FilledFieldTokens.disabledSupportingTextAlpha, ThemePalette.colorFor(g, FilledFieldTokens.disabledSupportingText)),
                ThemePalette.colorFor(g, FilledFieldTokens.errorSupportingText),
                ThemePalette.colorFor(g, FilledFieldTokens.prefix),
                ThemePalette.colorFor(g, FilledFieldTokens.prefix),
                ColorValue.withAlpha(FilledFieldTokens.disabledAlpha, ThemePalette.colorFor(g, FilledFieldTokens.prefix)),
                ThemePalette.colorFor(g, FilledFieldTokens.prefix),
                ThemePalette.colorFor(g, FilledFieldTokens.suffix),
                ThemePalette.colorFor(g, FilledFieldTokens.suffix),
                ColorValue.withAlpha(FilledFieldTokens.disabledAlpha, ThemePalette.colorFor(g, FilledFieldTokens.suffix)),
                ThemePalette.colorFor(g, FilledFieldTokens.suffix)
            ).also { g.filledFieldColors = it }
        }

        /**
         * Shared instances, one per kind code. The six instances with kind 11 are separate objects
         * that behave the same, and since equals is not overridden they differ only by reference.
         */
        @JvmField val KIND_3 = CallStateRules(3)
        @JvmField val KIND_4 = CallStateRules(4)
        @JvmField val KIND_5 = CallStateRules(5)
        @JvmField val KIND_6 = CallStateRules(6)
        @JvmField val KIND_7 = CallStateRules(7)
        @JvmField val KIND_8 = CallStateRules(8)
        @JvmField val KIND_9 = CallStateRules(9)
        @JvmField val KIND_10 = CallStateRules(10)
        @JvmField val KIND_11B = CallStateRules(11)
        @JvmField val KIND_11C = CallStateRules(11)
        @JvmField val KIND_11D = CallStateRules(11)
        @JvmField val KIND_11E = CallStateRules(11)
        @JvmField val KIND_11F = CallStateRules(11)
        @JvmField val KIND_11 = CallStateRules(11)
        @JvmField val KIND_12 = CallStateRules(12)
        @JvmField val KIND_13 = CallStateRules(13)
        @JvmField val KIND_14 = CallStateRules(14)
        @JvmField val KIND_15 = CallStateRules(15)
        @JvmField val KIND_16 = CallStateRules(16)
        @JvmField val KIND_17 = CallStateRules(17)
        @JvmField val KIND_18 = CallStateRules(18)
        @JvmField val KIND_21 = CallStateRules(21)
        @JvmField val KIND_22 = CallStateRules(22)
        /**
         * ErrorReporter instances created alongside the kinds and kept as fields of the companion.
         */
        @JvmField val ERROR_REPORTER_13 = ErrorReporter(13)
        @JvmField val ERROR_REPORTER_14 = ErrorReporter(14)
        @JvmField val KIND_24 = CallStateRules(24)
        @JvmField val KIND_25 = CallStateRules(25)
        @JvmField val KIND_26 = CallStateRules(26)
        @JvmField val ERROR_REPORTER_20 = ErrorReporter(20)
        @JvmField val KIND_28 = CallStateRules(28)
    }

    // These interface members do nothing or return fixed values: never paused, an empty template
    // map, priority 2, and false from unusedResult.
    override fun onBind(event: DeviceEvent?) {}
    override fun onEvent(code: Int, event: DeviceEvent, extras: EventArgs?) {}
    override fun isPaused(): Boolean = false
    override fun templates(template: Template?): Map<String?, Any?>? = emptyMap()
    override fun release() {}
    override fun priority(): Int = 2
    override fun unusedResult(holder: Holder?, context: CheckContext?): Any? = false
    // Unwraps ContextWrapper layers until it reaches an Activity or InputMethodService. An
    // Activity gets its window bounds, while an IME or Application gets the full display size.
    // Passing an Application unwraps to its non-wrapper base, resets to the Application, and takes
    // the display path.
    override fun resolveUiContext(context: Context, dimensions: DimensionProvider): UiContext? {
        var current: Context = context
        while (true) {
            if (current !is ContextWrapper) {
                // Reaching a non-wrapper means neither target was found, so the original context
                // is used for the type checks below.
                current = context
                break
            }
            if (current is Activity || current is InputMethodService) {
                break
            }
            // A null baseContext stops the walk at the current wrapper.
            current = current.baseContext ?: break
        }
        return if (current is Activity) {
            // API 30 and later use ModernWindowBounds, and earlier versions use the legacy bounds
            // helper.
            val bounds = if (Build.VERSION.SDK_INT >= 30) {
                ModernWindowBounds.boundsOf(current)
            } else {
                WindowHelpers.LEGACY_BOUNDS.boundsOf(current)
            }
            val target = BoundsBox(bounds)
            val meas = dimensions.measure(current)
            UiContext(target, meas)
        } else if (current is InputMethodService || current is Application) {
            // Uses the original context, not the unwrapped one. getRealSize reports the full
            // display without subtracting system decorations.
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            val point = Point()
            display.getRealSize(point)
            val target = Rect(0, 0, point.x, point.y)
            val meas = dimensions.measure(context)
            UiContext(target, meas)
        } else {
            // Any other context logs and returns null, so callers must handle a missing UiContext.
            Logger.r("Must provide a UiContext or Application Context")
            null
        }
    }

    // Only kind 8 is disabled.
    fun isEnabled(): Boolean = when (kind.toInt()) {
        8 -> false
        else -> true
    }

    override fun toString(): String {
        val x: Byte = kind
        // Kind 3 prints "NoDeclaredBrand"; every other kind uses the default Any.toString.
        return if (x.toInt() == 3) "NoDeclaredBrand" else super.toString()
    }

    @Composable
    fun renderSwitch(
        checked: Boolean,
        interactionSource: InteractionStream,
        colors: ColorSet,
        shape: FieldShape
    ) {
        // The container color follows checked first, then focus. An unchecked switch always uses
        // the disabled color, whatever its focus.
        val focused = InteractionStates.collectFocused(interactionSource).value
        val containerColor = ColorAnimations.animate(
            if (!checked) colors.disabledContainerColor
            else if (focused) colors.focusedContainerColor
            else colors.unfocusedContainerColor,
            MotionSpecs.spec(MotionKey.FastEffects)
        )
        // The property reference passes the animated state to ShapeFill, so the current color is
        // read whenever it is invoked instead of being fixed here.
        val fill = ShapeFill(shape, ColorSource(containerColor::value), 7)
        BoxLayout.place(
            DrawModifiers.background(Modifier, fill).then(IndicatorLine(checked, interactionSource, colors, shape))
        )
    }

    @Composable
    fun renderToggle(
        checked: Boolean,
        isError: Boolean,
        interactionSource: InteractionStream,
        modifier: Modifier = Modifier,
        colors: ColorSet,
        shape: FieldShape,
        focusedWidth: Length = Length(2.0f),
        unfocusedWidth: Length = Length(1.0f)
    ) {
        val focused = InteractionStates.collectFocused(interactionSource).value
        val indicator = colors.indicatorColor(checked, isError, focused)
        val effects = MotionKey.FastEffects
        val effectSpec = MotionSpecs.spec(effects)
        // The indicator color animates only when checked; unchecked holds a static value, so it
        // changes without a transition.
        val indicatorState = if (checked) {
            ColorAnimations.animate(indicator, effectSpec)
        } else {
            StateSupport.hold(indicator)
        }
        val spatialSpec = MotionSpecs.spec(MotionKey.FastSpatial)
        // The width grows to focusedWidth only while checked and focused. Unchecked stays at
        // unfocusedWidth without animation.
        val widthState = if (checked) {
            LengthAnimations.animate(if (focused) focusedWidth else unfocusedWidth, spatialSpec)
        } else {
            StateSupport.hold(unfocusedWidth)
        }
        // Combines the current width and color into one stroke for the border.
        val stroke = StateSupport.hold(Strokes.of(widthState.value, indicatorState.value))
        // Error takes priority over focus for the container, but only after the unchecked check,
        // so an unchecked field in error still shows the disabled color.
        val containerColor = ColorAnimations.animate(
            if (!checked) colors.disabledContainerColor
            else if (isError) colors.errorContainerColor
            else if (focused) colors.focusedContainerColor
            else colors.unfocusedContainerColor,
            MotionSpecs.spec(effects)
        )
        val bordered = BorderModifiers.border(modifier, stroke.value, shape)
        BoxLayout.place(
            DrawModifiers.background(bordered, ShapeFill(shape, ColorSource(containerColor::value), 7))
        )
    }

    @Composable
    fun renderTextField(
        value: String,
        onValueChange: BinaryFunction,
        enabled: Boolean,
        isError: Boolean,
        transform: ErrorReporter,
        interactionSource: InteractionStream,
        placeholder: ComposableLambda,
        leadingIcon: ComposableLambda,
        trailingIcon: ComposableLambda,
        shape: FieldShape,
        colors: ColorSet,
        padding: Insets = Insets(16.0f, 16.0f, 16.0f, 16.0f),
        container: ComposableLambda = ComposableLambdas.rememberLambda(
            417908150,
            DefaultContainer(enabled, interactionSource, colors, shape)
        )
    ) {
        // The transform reruns only when value or transform changes, and its raw text, not the
        // original value, is what FieldLayout receives.
        val transformed = remember(value, transform) { transform.transform(RichText(value)) }
        // Filled style with no label and no supporting text, and singleLine is always false.
        FieldLayout.render(
            FieldStyle.Filled,
            transformed.text.raw,
            onValueChange,
            AttachedState(),
            null,
            placeholder,
            leadingIcon,
            trailingIcon,
            null,
            isError,
            enabled,
            false,
            interactionSource,
            padding,
            colors,
            container
        )
    }

    @Composable
    fun renderOutlinedField(
        value: String,
        onValueChange: BinaryFunction,
        enabled: Boolean,
        isError: Boolean,
        transform: TextTransform,
        interactionSource: InteractionStream,
        singleLine: Boolean,
        label: BinaryFunction?,
        placeholder: ComposableLambda,
        leadingIcon: ComposableLambda,
        trailingIcon: ComposableLambda,
        supportingText: ComposableLambda,
        colors: ColorSet,
        padding: Insets = Insets(16.0f, 16.0f, 16.0f, 16.0f),
        container: ComposableLambda
    ) {
        val transformed = remember(value, transform) { transform.transform(RichText(value)) }
        // A label slot is created only when a label is supplied; otherwise FieldLayout gets null
        // and draws no label.
        val labelSlot = if (label == null) null else ComposableLambdas.rememberLambda(
            -1459717586,
            LabelSlot(label, 1)
        )
        FieldLayout.render(
            FieldStyle.Outlined,
            transformed.text.raw,
            onValueChange,
            AttachedState(),
            labelSlot,
            placeholder,
            leadingIcon,
            trailingIcon,
            supportingText,
            isError,
            enabled,
            singleLine,
            interactionSource,
            padding,
            colors,
            container
        )
    }

    @Composable
    fun renderDrawable(
        drawable: Drawable
    ) {
        // The drawable is always drawn at the fixed icon size, not its own intrinsic size.
        val fillWithSize = SizeModifiers.size(
            Modifier,
            Dimens.icon
        )
        // The drawer is remembered per drawable, so a new drawable builds a new drawer.
        val painter = remember(drawable) { DrawableDrawer(drawable, 6) }
        BoxLayout.place(DrawModifiers.drawBehind(fillWithSize, painter))
    }

    // Returns false when there is no next holder, when the member is the holder, or when a forced
    // resolveValue would already hand something to the member. Otherwise the result is whether the
    // resolver does not match the next holder with the holder.
    suspend fun checkRemoteState(record: EnvelopeRecord, memberId: String, resolver: GroupResolver): Boolean {
        val next = record.nextHolderId
        val holder = record.holderId
        if (next == null) return false
        // withForced marks the member as eligible, so only the owner rule and the "no one else
        // left" rule decide this check.
        if (holder == memberId || resolveValue(EnvelopeRecord.withForced(record, true), memberId) != null) return false
        return !resolver.matches(next, holder)
    }
}
