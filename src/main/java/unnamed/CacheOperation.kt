/*
 * Runs one operation on a MeshManager, chosen by a byte fixed at construction, and casts the
 * untyped input to the type that branch expects. Most branches take a String key and either read
 * from the store or forward the key to its resolve, lookup, registry, states, records, attachment
 * repository or cache source. Other branches take a Set or a TimedValueMap instead. If the input
 * has the wrong type, the cast throws a ClassCastException. Branches that only have side effects
 * return Unit.
 */
package unnamed

// Each kind is a separate operation on the store, chosen by [kind].
class CacheOperation(
    private val kind: Byte,
    private val store: MeshManager,
) : suspend (Any?) -> Any? {

    /**
     * Any byte outside 0 to 13, negative values included, falls to the else branch, which reads
     * the store's cache source.
     */
    override suspend fun invoke(input: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                val key = input as String
                return store.resolve(key)
            }
            1.toByte() -> {
                val key = input as String
                return store.lookup(key)
            }
            2.toByte() -> {
                val set = input as Set<*>
                // The cast to SetStore throws if the store's setStore holds any other type.
                val value = store.storage.setStore.value as SetStore
                value.update(set)
                return Unit
            }
            3.toByte() -> {
                val key = input as String
                store.registry.add(key)
                return Unit
            }
            4.toByte() -> {
                val key = input as String
                store.registry.remove(key)
                return Unit
            }
            5.toByte() -> {
                val key = input as String
                val state = store.states.find(key) as StateEntry?
                return state != null && state.active
            }
            6.toByte() -> {
                val key = input as String
                val record = store.records.find(key) as RecordEntry?
                if (record != null) {
                    val flags = record.flags
                    // True only when the record has a value or flags and bit 0x10 of the flags is
                    // clear, with null flags counted as 0. For example, flags 0x12 masks to 0x10
                    // and gives false, while flags 0x02 gives true.
                    return (record.value != null || flags != null) && ((flags?.toLong() ?: 0L) and 0x10L) == 0L
                }
                return false
            }
            7.toByte() -> {
                val key = input as String
                return store.records.load(key)
            }
            8.toByte() -> {
                val valueMap = input as TimedValueMap
                val set = LinkedHashSet<String>()
                for ((key, value) in valueMap.valuesByKey) {
                    // Each value is joined to its key, so key "a" with values [1, 2] gives "a|1"
                    // and "a|2". The LinkedHashSet keeps first-seen order and drops duplicate
                    // strings.
                    val list = value.map { "$key|$it" }
                    set.addAll(list)
                }
                val timestamp = valueMap.timestamp
                // Passes the collected strings and the map's timestamp to a DeleteRecordAction,
                // which runs on the storage's dispatcher.
                ContextUtils.runIn(store.storage.dispatcher, DeleteRecordAction(set, timestamp, null, 13.toByte()))
                return Unit
            }
            9.toByte() -> {
                val key = input as String
                // If there is no attachment repository, kind 9 returns null instead of failing.
                val repository = store.attachmentRepository ?: return null
                val sessionKey = (repository as AttachmentRepository).find(key) as SessionKey?
                return sessionKey?.value()
            }
            10.toByte() -> {
                val key = input as String
                val record = store.records.find(key) as RecordEntry?
                return record?.flags
            }
            11.toByte() -> {
                val key = input as String
                val state = store.states.find(key) as StateEntry?
                return state != null && state.active
            }
            12.toByte() -> {
                val key = input as String
                store.registry.refresh(key)
                return Unit
            }
            13.toByte() -> {
                val key = input as String
                val record = store.records.find(key) as RecordEntry?
                return (record?.extra ?: null) != null
            }
            else -> {
                val key = input as String
                return store.cache.source.get(key)
            }
        }
    }
}
