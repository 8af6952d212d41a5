/*
 * Turns the results of five asynchronous sources into lists of GroupRecord values, each with a
 * user value and a bound derived through CryptoUtils and a ScopeBounds policy. Each load method is
 * a resumable state machine. At label 0 it saves its arguments in its own continuation object and
 * starts one fetch, returning the suspension marker if the fetch suspends. At label 1 it restores
 * those arguments and maps the fetched items. loadAllEntries runs nameSource first to get the
 * owner key, then loadChunks, loadEntries, loadSegments and loadTags, carrying the key, cutoff and
 * partial list in its state between steps.
 */
package unnamed

import java.io.Serializable

class ChunkLoader(
    @JvmField val nameSource: FetchJob,
    @JvmField val pageSource: FetchJob,
    chunkSource: RecordQuery,
    blobSource: RecordQuery,
    tagSource: TagQuery,
) {
    /**
     * Held as Callback3 rather than the constructor's narrower type, and the load methods only
     * call fetch on it; the same holds for blobSource and tagSource.
     */
    @JvmField
    val chunkSource: Callback3 = chunkSource

    @JvmField
    val blobSource: Callback3 = blobSource

    @JvmField
    val tagSource: Callback3 = tagSource

    /**
     * Chunk, entry and segment records all carry this bound, while tag records use retentionOneDay
     * instead.
     */
    @JvmField
    val policy: ScopeBounds = retentionTwoDays

    /**
     * Fetches every tag and maps each to exactly one unflagged record whose user value and bound
     * both come from the tag key; the payload is copied and the title goes into expirationMs.
     */
    fun loadTags(cont: Continuation3): Serializable? {
        // A continuation of this same class with the sign bit of label set marks a resumed call,
        // so the bit is cleared and the saved state reused; any other continuation is the caller's
        // and gets wrapped in a fresh state object.
        val state = if (cont is TagsContinuation && (cont.label and Int.MIN_VALUE) != 0) {
            cont.label -= Int.MIN_VALUE
            cont
        } else {
            TagsContinuation(this, cont)
        }
        var result = state.result
        when (state.label) {
            0 -> {
                c66.O(result)
                state.label = 1
                // Label becomes 1 before the fetch so that a re-entry with this state takes the
                // branch that reads the fetched value from state.result.
                result = tagSource.fetch(state)
                val suspended = pc1.COROUTINE_SUSPENDED
                if (result === suspended) {
                    return suspended
                }
            }

            1 -> c66.O(result)

            else -> {
                // Reached only for a label this method never sets; it reports an illegal state and
                // yields null.
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        val items = result as Iterable<TagRecord>
        // Sized to the item count when the result is a Collection, otherwise to 10, since one
        // record is made per tag.
        val list = ArrayList<GroupRecord>(if (items is Collection<*>) items.size else 10)
        for (item in items) {
            list.add(
                GroupRecord(
                    user = CryptoUtils.tagKey(item.key()),
                    bound = CryptoUtils.tagBound(item.key()),
                    cycleMode = retentionOneDay,
                    boundFlag = false,
                    payload = item.payload(),
                    expirationMs = item.title(),
                )
            )
        }
        return list
    }

    // Adds a second, flagged record for the previous key while its expiry is later than since.
    fun loadChunks(since: Long, cont: Continuation3, key: String?): Serializable? {
        // Same resume check as in loadTags, keyed on ChunksContinuation.
        val state = if (cont is ChunksContinuation && (cont.label and Int.MIN_VALUE) != 0) {
            cont.label -= Int.MIN_VALUE
            cont
        } else {
            ChunksContinuation(this, cont)
        }
        var result = state.result
        var cutoff = since
        val owner: String?
        when (state.label) {
            0 -> {
                c66.O(result)
                owner = key
                // key and since are stored in the state because locals do not survive a
                // suspension; the label 1 branch reads them back into owner and cutoff.
                state.key = key
                state.since = since
                state.label = 1
                result = pageSource.fetch(state)
                val suspended = pc1.COROUTINE_SUSPENDED
                if (result === suspended) {
                    return suspended
                }
            }

            1 -> {
                cutoff = state.since
                owner = state.key
                c66.O(result)
            }

            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        // Each cursor entry yields one or two records, so the list is not presized.
        val items = result as Iterable<CursorEntry>
        val list = ArrayList<GroupRecord>()
        for (item in items) {
            list.addAll(buildList {
                val name = item.name()
                val current = item.currentKey()
                add(
                    GroupRecord(
                        user = CryptoUtils.chunkKey(owner, name, current),
                        bound = CryptoUtils.chunkBound(owner, name, current),
                        cycleMode = policy,
                        boundFlag = false,
                        head = name,
                    )
                )
                val previous = item.previousKey()
                // Example: with cutoff 1000, an entry with a non-null previousKey and
                // previousExpiry 1500 gives two records, the second with boundFlag true; an expiry
                // of exactly 1000 or a null previous key gives only the current record.
                if (previous != null && item.previousExpiry() > cutoff) {
                    // Both records of an entry use the same name as head and differ only in the
                    // key passed to the derivations.
                    val previousName = item.name()
                    add(
                        GroupRecord(
                            user = CryptoUtils.chunkKey(owner, previousName, previous),
                            bound = CryptoUtils.chunkBound(owner, previousName, previous),
                            cycleMode = policy,
                            boundFlag = true,
                            head = previousName,
                        )
                    )
                }
            })
        }
        return list
    }

    /**
     * Builds one entry record from a key array and its index; callers pass either the current pair
     * unflagged or the previous pair flagged, and the record's name and tags are copied into
     * record and key.
     */
    fun toEntry(
        np: ChunkRecord,
        bound: ByteArray?,
        head: Int,
        flagged: Boolean
    ): GroupRecord = GroupRecord(
        user = CryptoUtils.entryKey(
            bound,
            head,
            np.name()
        ),
        bound = CryptoUtils.entryBound(
            bound,
            head,
            np.name()
        ),
        cycleMode = policy,
        boundFlag = flagged,
        record = np.name(),
        key = np.tags(),
    )

    /**
     * Same two-step shape as loadChunks but reads chunkSource and takes no owner key; every item
     * goes through toEntry.
     */
    fun loadEntries(since: Long, cont: Continuation3): Serializable? {
        val state = if (cont is EntriesContinuation && (cont.label and Int.MIN_VALUE) != 0) {
            cont.label -= Int.MIN_VALUE
            cont
        } else {
            EntriesContinuation(this, cont)
        }
        var result = state.result
        var cutoff = since
        when (state.label) {
            0 -> {
                c66.O(result)
                state.since = since
                state.label = 1
                result = chunkSource.fetch(state)
                val suspended = pc1.COROUTINE_SUSPENDED
                if (result === suspended) {
                    return suspended
                }
            }

            1 -> {
                cutoff = state.since
                c66.O(result)
            }

            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        val items = result as Iterable<ChunkRecord>
        val list = ArrayList<GroupRecord>()
        for (np in items) {
            list.addAll(buildList {
                // The current pair is always added; the previous pair is added only when its key
                // is non-null and its expiry is strictly greater than cutoff.
                add(toEntry(np, np.currentKey(), np.currentIndex(), false))
                val previous = np.previousKey()
                if (previous != null && np.previousExpiry() > cutoff) {
                    add(toEntry(np, previous, np.previousIndex(), true))
                }
            })
        }
        return list
    }

    /**
     * Fetches segments from blobSource and maps each to one unflagged record derived from the
     * owner key, the segment name and its key.
     */
    fun loadSegments(key: String?, cont: Continuation3): Serializable? {
        val state = if (cont is SegmentsContinuation && (cont.label and Int.MIN_VALUE) != 0) {
            cont.label -= Int.MIN_VALUE
            cont
        } else {
            SegmentsContinuation(this, cont)
        }
        var result = state.result
        var owner = key
        when (state.label) {
            0 -> {
                c66.O(result)
                state.key = key
                state.label = 1
                result = blobSource.fetch(state)
                val suspended = pc1.COROUTINE_SUSPENDED
                if (result === suspended) {
                    return suspended
                }
            }

            1 -> {
                // The owner key comes back from the state, since the argument was only valid on
                // the first call.
                owner = state.key
                c66.O(result)
            }

            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        val items = result as Iterable<SegmentRecord>
        val list = ArrayList<GroupRecord>(if (items is Collection<*>) items.size else 10)
        for (it in items) {
            list.add(
                GroupRecord(
                    user = CryptoUtils.segmentKey(
                        owner,
                        it.name(),
                        it.key()
                    ),
                    bound = CryptoUtils.segmentBound(
                        owner,
                        it.name(),
                        it.key()
                    ),
                    cycleMode = policy,
                    boundFlag = false,
                    head = it.name(),
                )
            )
        }
        return list
    }

    // Collects chunk, entry, segment and tag records in that order and keeps the first record per identity.
    fun loadAllEntries(
        since: Long,
        cont: Continuation3
    ): Serializable? {
        // Same resume check, keyed on AllEntriesContinuation; this one state object serves all
        // five steps.
        val state = if (cont is AllEntriesContinuation && (cont.label and Int.MIN_VALUE) != 0) {
            cont.label -= Int.MIN_VALUE
            cont
        } else {
            AllEntriesContinuation(this, cont)
        }
        var result = state.result
        val suspended = pc1.COROUTINE_SUSPENDED
        // resumeAt keeps the label seen on entry, and each later block runs only when resumeAt is
        // at most its step. Example: a re-entry at label 3 skips the first two blocks, adds the
        // entries result to the saved chunk list, then runs segments and tags.
        val resumeAt = state.label
        var cutoff = since
        var key: String? = null
        // Assigned before every read: labels 0 to 2 set it in the chunks block, and labels 3 to 5
        // restore it from the state.
        lateinit var collected: Collection<GroupRecord>

        when (resumeAt) {
            0 -> {
                c66.O(result)
                state.since = since
                state.label = 1
                // The value this fetch yields is cast to the owner key below and passed on to
                // loadChunks and loadSegments.
                result = nameSource.fetch(state)
                if (result === suspended) {
                    return suspended
                }
            }

            1 -> {
                cutoff = state.since
                c66.O(result)
            }

            // Each resume branch restores only what later steps still read: label 4 needs no key
            // because segments already received it, and label 5 needs only the collected list.
            2 -> {
                cutoff = state.since
                key = state.key
                c66.O(result)
            }

            3 -> {
                cutoff = state.since
                collected = state.collected as Collection<GroupRecord>
                key = state.key
                c66.O(result)
            }

            4 -> {
                cutoff = state.since
                collected = state.collected as Collection<GroupRecord>
                c66.O(result)
            }

            5 -> {
                collected = state.collected as Collection<GroupRecord>
                c66.O(result)
            }

            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        if (resumeAt <= 1) {
            key = result as String?
            state.key = key
            state.since = cutoff
            // The label is set to 2 before this state is handed over as the continuation, so a
            // re-entry with it continues at the entries step; loadChunks wraps it in its own
            // ChunksContinuation.
            state.label = 2
            result = loadChunks(cutoff, state, key)
            if (result === suspended) {
                return suspended
            }
        }

        if (resumeAt <= 2) {
            collected = result as Collection<GroupRecord>
            state.key = key
            state.collected = collected
            state.since = cutoff
            state.label = 3
            result = loadEntries(cutoff, state)
            if (result === suspended) {
                return suspended
            }
        }

        if (resumeAt <= 3) {
            // Entries are appended after chunks, so chunk records precede entry records in the
            // final order.
            collected = collected + (result as Iterable<GroupRecord>)
            // Only the local key still reaches loadSegments; no later step reads the key from the
            // state, so it is cleared there.
            state.key = null
            state.collected = collected
            state.since = cutoff
            state.label = 4
            result = loadSegments(key, state)
            if (result === suspended) {
                return suspended
            }
        }

        if (resumeAt <= 4) {
            val merged = collected + (result as Iterable<GroupRecord>)
            state.key = null
            // The merged list is saved before tags are fetched because a re-entry at label 5 takes
            // collected from the state.
            state.collected = merged
            state.since = cutoff
            state.label = 5
            result = loadTags(state)
            if (result === suspended) {
                return suspended
            }
            // The local is updated only on the path that did not suspend; the resumed path already
            // has it from the state.
            collected = merged
        }

        val all = collected + (result as Iterable<GroupRecord>)
        val seen = HashSet<Any?>()
        val unique = ArrayList<GroupRecord>()
        // HashSet.add returns false for an identity already seen, so the earliest record wins and
        // first-appearance order is kept. Example: a chunk record and a tag record with equal
        // identity leave only the chunk record.
        for (record in all) {
            if (seen.add(record.identity())) {
                unique.add(record)
            }
        }
        return unique
    }

    /**
     * The two bounds share their third argument and differ in the first two; retentionOneDay is
     * used only by loadTags.
     */
    companion object {
        @JvmField
        val retentionTwoDays = ScopeBounds(172_800_000L, 400, 65536)

        @JvmField
        val retentionOneDay = ScopeBounds(86_400_000L, 500, 65536)
    }
}
