/*
 * Suspends in waitForAll on the inputs, then opens the owner's current connection, configures it,
 * and closes it through use.
 */
package unnamed

public class ResourceCloser(
    private val inputs: List<Any>,
    private val owner: StateMachine,
    private val mode: Int,
) {
    public suspend fun run() {
        log(3, "CXCP"); waitForAll(inputs); log(3, "CXCP")
        log(3, "CXCP")
        owner.connections.current().open().use { mf ->
            log(3, "CXCP")
            // Passes true only when mode is 0.
            mf.configure(mode == 0); log(3, "CXCP")
        }
    }
}
