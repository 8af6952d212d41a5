/*
 * Each instance runs one of two jobs, fixed by the constructor that built it: SENDER_CHECK
 * compares the entry's stored sender with the envelope's sender, writes the outcome to matchFlag.s
 * and saves the entry only on a match, while LIST_MERGE updates each entry whose linkId finds a
 * linked entry with the merge of the two.
 */
package unnamed

import app.valtalio.knit.mesh.protocol.RelayEnvelope

// Suspend lambdas that either check an entry's sender against an envelope or merge entries with their linked entries.
class RelayEnvelopeRouter : suspend () -> Unit {
    /**
     * mode selects the branch in invoke; the fields the other mode does not use stay null, so the
     * !! in invoke only hold for the fields its own constructor set.
     */
    private val mode: Byte
    private val entry: RelayEntry?
    private val repository: RelayRepository?
    private val list: List<RelayEntry>?
    private val merger: EntryMerger?
    private val matchFlag: ky8?
    private val envelope: RelayEnvelope?

    constructor(list: List<RelayEntry>, merger: EntryMerger) {
        mode = LIST_MERGE
        this.list = list
        this.merger = merger
        repository = null
        entry = null
        matchFlag = null
        envelope = null
    }

    constructor(repository: RelayRepository, entry: RelayEntry, matchFlag: ky8, envelope: RelayEnvelope) {
        mode = SENDER_CHECK
        this.repository = repository
        this.entry = entry
        this.matchFlag = matchFlag
        this.envelope = envelope
        list = null
        merger = null
    }

    override suspend fun invoke() {
        when (mode) {
            SENDER_CHECK -> handleSender(repository!!, entry!!, matchFlag!!, envelope!!)
            else -> handleList(list!!, merger!!)
        }
    }

    private suspend fun handleSender(
        repository: RelayRepository,
        entry: RelayEntry,
        matchFlag: ky8,
        envelope: RelayEnvelope,
    ) {
        val dao = repository.entryDao
        val senderId = dao.senderIdOf(entry.id)
        // An entry without a stored sender counts as matching
        val same = senderId == null || senderId == envelope.getSenderId()
        matchFlag.s = same
        // On a mismatch the entry is not saved, and matchFlag.s is already false.
        if (!same) return
        dao.save(entry)
    }

    private suspend fun handleList(list: List<RelayEntry>, merger: EntryMerger) {
        val dao = merger.dao
        for (entry in list) {
            val n: String? = entry.linkId
            // Entries without a linkId, or whose link finds no entry, are left unchanged.
            if (n == null) continue
            val linked = dao.findByLink(n)
            if (linked != null) {
                val update = RelayEntries.merge(entry, linked, merger.policyProvider.a() as MergePolicy)
                dao.update(entry.id, update)
            }
        }
    }

    companion object {
        const val SENDER_CHECK: Byte = 0
        const val LIST_MERGE: Byte = 1
    }
}
