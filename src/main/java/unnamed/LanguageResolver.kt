/*
 * Builds a LanguageResolution from languages detected in loaded items, the device locales and an
 * optional input code, and keeps the detected list in a short-lived cache. resolveLanguages is a
 * hand-written suspending state machine: label 1 waits for the mutex to read the cache, label 2
 * for api.load, label 3 for a per-item language task, and label 4 for the mutex to store the
 * cache. Between labels all locals live in SuspendContinuationD fields, and the mutex is held only
 * around reading or writing cachedResult, not while loading.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.sync.Mutex

class LanguageResolver(
    val api: DelayedCall,
    val prefs: PreferenceStore,
    val localeProvider: ValueProvider,
    val storage: ServiceFactory
) {

    companion object

    /**
     * Pairs the clock reading taken when stored with the detected list; null when nothing is
     * cached or the last detection was not kept.
     */
    var cachedResult: Pair2? = null
    val mutex = SuspendLockImpl()

    @Suppress("UNCHECKED_CAST")
    fun resolveLanguages(input: String?, continuation: ContinuationBase): Any? {
        val clock = WallClock.DEFAULT
        val state: SuspendContinuationD
        val cont = continuation as? SuspendContinuationD

        if (cont != null && (cont.label and Int.MIN_VALUE) != 0) {
            cont.label -= Int.MIN_VALUE
            state = cont
        } else {
            state = SuspendContinuationD(this, continuation)
        }

        var result = state.result
        val mutex = this.mutex
        var lock: Mutex = mutex
        val shouldCache: Boolean
        val resolution: LanguageResolution
        val detected: List<LanguageGuess>

        // Label 4 resumes after the second lock was acquired, so only the cache write below
        // remains.
        if (state.label == 4) {
            shouldCache = state.shouldCache
            lock = state.target as Mutex
            resolution = state.resolution as LanguageResolution
            detected = state.detected as List<LanguageGuess>
            ResultChecks.throwOnFailure(result)
        } else {
            val text: String?
            val cached: List<LanguageGuess>?
            var loaded: List<LanguageGuess>? = null
            var iterator: Iterator<*>? = null
            var collected: MutableCollection<LanguageGuess>? = null

            when (state.label) {
                // Resuming after an item's language task: its result is that item's guess and is
                // appended before the loop picks up the saved iterator.
                3 -> {
                    val destination = state.destination as MutableCollection<LanguageGuess>
                    iterator = state.iterator
                    collected = state.target as MutableCollection<LanguageGuess>
                    cached = state.pending as List<LanguageGuess>?
                    text = state.input
                    ResultChecks.throwOnFailure(result)
                    destination.add(result as LanguageGuess)
                }

                0, 1, 2 -> {
                    if (state.label == 2) {
                        cached = state.pending as List<LanguageGuess>?
                        text = state.input
                        ResultChecks.throwOnFailure(result)
                    } else {
                        val heldLock: Mutex
                        if (state.label == 1) {
                            heldLock = state.pending as Mutex
                            text = state.input
                            ResultChecks.throwOnFailure(result)
                        } else {
                            ResultChecks.throwOnFailure(result)
                            text = input
                            state.input = input
                            state.pending = lock
                            state.label = 1
                            // The lock is put in state.pending first so that a resume at label 1
                            // can recover it and release it.
                            if (mutex.lock(state) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            heldLock = lock
                        }

                        // Earlier detections are reused for ten minutes
                        val fresh: List<LanguageGuess>? = try {
                            var entry = cachedResult
                            if (entry != null &&
                                (clock.now() as Number).toLong() - (entry.first as Number).toLong() >= 600000L
                            ) {
                                entry = null
                            }
                            entry?.second as List<LanguageGuess>?
                        } finally {
                            // Unlocking in finally releases the mutex even if reading the entry
                            // throws.
                            heldLock.unlock(null)
                        }

                        if (fresh != null) {
                            cached = fresh
                            loaded = fresh
                        } else {
                            cached = null
                            state.input = text
                            state.pending = null
                            state.label = 2
                            // If this suspends, the loaded items arrive later as state.result at
                            // label 2.
                            result = api.load(50, state)
                            if (result == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }

                    if (loaded == null) {
                        val fetched = result as Iterable<*>
                        // Sizes the list to the fetched count when it is known, else starts with
                        // room for 10.
                        collected = ArrayList(if (fetched is Collection<*>) fetched.size else 10)
                        iterator = fetched.iterator()
                    }
                }

                else -> {
                    Logger2.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            if (loaded == null) {
                val remaining = iterator as Iterator<*>
                val target = collected as MutableCollection<LanguageGuess>
                // Every field is saved before each item, since a suspending task returns from here
                // and resumes at label 3 with only those fields.
                while (remaining.hasNext()) {
                    val item = remaining.next() as RecentItem
                    val tag = item.languageTag
                    state.input = text
                    state.pending = cached
                    state.detected = null
                    state.resolution = null
                    state.target = target
                    state.iterator = remaining
                    state.destination = target
                    state.label = 3

                    val guess: Any?
                    if (tag == null) {
                        guess = ItemLanguageTask(this, item, state, 5).invokeSuspend(Unit)
                    } else {
                        val code = LanguageCode.parse(tag)
                        guess = if (code != null) KnownLanguage(code) else UnknownLanguage
                    }
                    if (guess == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    target.add(guess as LanguageGuess)
                }
                loaded = target as List<LanguageGuess>
            }
            detected = loaded

            val locales = localeProvider.get() as List<String>
            val supported = LanguageCatalog.supportedCodes

            // Counts only known languages that are supported, keyed by code; for example de, de,
            // fr, de with both supported gives de=3, fr=1.
            val counts = detected.filterIsInstance<KnownLanguage>()
                .filter { it.code in supported }
                .groupingBy { it.code }
                .eachCount()

            // Known but unsupported languages fall into neither this count nor the counts map.
            val unknownCount = detected.count { it !is KnownLanguage }

            // A detected language only counts as dominant once it was seen at least three times
            val dominant = counts.entries.maxByOrNull { it.value }?.takeIf { it.value >= 3 }?.key

            val deviceLanguage = locales.firstNotNullOfOrNull { locale ->
                LanguageCode.parse(locale)?.takeIf { it in supported }
            }

            val inputLanguage = text?.let { LanguageCode.parse(it) }?.takeIf { it in supported }

            // A supported device language other than en wins; otherwise the dominant detected
            // language, then the device language even if it is en. With device en and counts de=3,
            // fr=1, preferred is de; with de=2 it falls back to en.
            val preferred = deviceLanguage?.takeIf { it != LanguageCode("en") }
                ?: dominant
                ?: deviceLanguage

            resolution = LanguageResolution(counts, unknownCount, locales, inputLanguage, preferred)

            // Results built from a still-fresh cache return here without touching cachedResult, so
            // its timestamp is not renewed.
            if (cached != null) {
                return resolution
            }

            // Detections are cached only when some supported language was seen three or more
            // times; otherwise the cache is cleared, so the next call loads again.
            shouldCache = counts.values.any { it >= 3 }

            state.input = null
            state.pending = null
            state.detected = detected
            state.resolution = resolution
            state.target = lock
            state.iterator = null
            state.destination = null
            state.shouldCache = shouldCache
            state.label = 4
            if (mutex.lock(state) == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        try {
            // Runs under the lock taken at label 4, whether it was acquired directly or after
            // resuming.
            cachedResult = if (shouldCache) Pair2(clock.now(), detected) else null
        } finally {
            lock.unlock(null)
        }

        return resolution
    }
}
