/*
 * Forwards each invoked connection, together with the stored scope, context, callback and block,
 * to P2pHelperKt.runCollector.
 */
package unnamed

class ConnectionFlowCollector(
    private val scope: CoroutineScope3,
    private val block: Callback3,
    private val callback: Callback,
    private val context: DensityDelegate,
) {
    suspend fun invoke(connection: ConnectionContext) {
        P2pHelperKt.runCollector(connection, scope, context, callback, block)
    }
}
