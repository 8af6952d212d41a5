/*
 * Refreshes a status result and a count: the fetched status goes into the shared state, the count
 * into the cursor.
 */
package unnamed

class ServiceStatusFetcher(
    private val state: ResultHolder,
    private val decoder: Decoder,
    private val cursor: Cursor2,
) {
    suspend operator fun invoke() {
        try {
            // If this throws, state keeps its previous value, which the fallback then uses.
            state.value = (decoder.source.value as StatusSource).fetch(StatusRequest(3, null, 3))
            cursor.value = (decoder.counter().read() as Number).toInt()
        } catch (_: IoExceptionWithCause) {
            // Derive the count from whatever was fetched before the failure
            cursor.value = (decoder.resolveCount(state.value, true) as Number).toInt()
        }
    }
}
