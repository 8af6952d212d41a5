/*
 * Runs one step on the flow state: manager.process for kind 0, manager.complete for any other
 * kind.
 */
package unnamed

class TickCollector(
    private val manager: FileTransferManager,
    private val state: FlowState,
    private val kind: Byte,
) {
    suspend fun run() {
        if (kind.toInt() == 0) {
            manager.process(state)
        } else {
            manager.complete(state)
        }
    }
}
