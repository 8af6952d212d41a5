/*
 * Fetches a fresh count from the config, combines it with the stored count, and sets the result on
 * the listener.
 */
package unnamed

class ShardRefresher(
    private val listener: CompletionHandle,
    private val source: LazyHolder,
    private val count: Int,
    private val config: ShardConfig
) {
    suspend operator fun invoke(receiver: Any) {
        val intValue = config.countSource.fetch()
        // The combiner's value must be an IntCombiner, or this cast throws.
        val result = (source.combiner.value as IntCombiner).combine(count, intValue)
        listener.set(result)
    }
}
