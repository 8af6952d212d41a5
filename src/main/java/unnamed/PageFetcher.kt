/*
 * Runs a PageRequest for one page of this key and timestamp on the source holder's dispatcher.
 */
package unnamed

class PageFetcher(
  private val source: SuspendFunctionHolder,
  private val key: String,
  private val timestamp: Long,
) {
  suspend operator fun invoke(page: Int) {
    runDatabaseWork(
      PageRequest(key, timestamp, page),
      source.holder.dispatcher,
      false,
      true,
    )
  }
}
