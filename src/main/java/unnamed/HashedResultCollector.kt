/*
 * Collects a value from the repository inside a child coroutineScope, then runs transform with the
 * flag. It returns the value's hash, transform's result and the value together in a
 * NullableHashResult.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

class HashedResultCollector(
    private val repository: SourceStore,
    private val transform: suspend (Boolean) -> Int,
) : suspend (Boolean) -> NullableHashResult {

    override suspend fun invoke(enabled: Boolean): NullableHashResult {
        val value = coroutineScope(CryptoPrimitiveCollect(repository, null, 1.toByte()))
        // A null value hashes to 0.
        val valueHash = value?.hashCode() ?: 0
        val resultOfT = transform(enabled)
        return NullableHashResult(valueHash, resultOfT, value)
    }
}
