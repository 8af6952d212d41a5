/*
 * Awaits all items, logging before and after, then passes the batch size to the sink.
 */
package unnamed

class BatchSendCoroutine(
    private val items: List<Any?>,
    private val sink: CaptureRequest2,
    private val batchSize: Int
) {
    suspend fun invokeSuspend() {
        Log2.log(3, "CXCP")
        CoroutineCollections.awaitAll(items)
        Log2.log(3, "CXCP")
        sink.send(batchSize)
    }
}
