/*
 * Stops the scanner's job: mode 0 cancels and joins it, other modes run that same stop under a
 * timeout.
 */
package unnamed

class ScanStarter(
    private val scanner: ScanController,
    private val mode: Byte,
) {
    suspend fun run(): Any? {
        when (mode.toInt()) {
            0 -> {
                val job = scanner.job
                job.cancel(null)
                // Joining makes return mean the job has finished.
                job.join()
                return Unit
            }
            else -> {
                // Stops the running scan, giving up after 3s
                return CursorColumns.runWithTimeout(3000L) { ScanStarter(scanner, 0).run() }
            }
        }
    }
}
