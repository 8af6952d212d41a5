package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class ReadStateStore(
  val context: ChatViewModel,
  val id: Byte,
) : FlowCollector<Any?> {
  /**
   * Id 0 expects a List of pairs of a blob hash and its key (null for an unsealed blob); any other id expects a
   * nullable Long.
   */
  override suspend fun emit(value: Any?) = when (id) {
    0.toByte() -> storeEntries(value as List<*>)
    else -> saveTimestamp(value as Long?)
  }

  suspend fun saveTimestamp(timestamp: Long?) {
    // A null timestamp is ignored and nothing is written.
    if (timestamp != null) {
      val dispatchers = context.dispatchers
      val conversationId = context.conversationId
      // The write runs on the I/O context.
      withContext(dispatchers.ioContext) {
        dispatchers.saveReadTimestamp(conversationId, timestamp)
      }
    }
  }

  suspend fun storeEntries(entries: List<*>) {
    for (value in entries) {
      // Each entry must be a Pair of a String and a String or null, or the cast throws.
      val entry = value as Pair<*, *>
      val first = entry.first as String
      val second = entry.second as String?
      // Previews are fetched one after another, in list order.
      context.syncRepository.cachePreview(first, second)
    }
  }
}
