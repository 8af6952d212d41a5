/*
 * Handles a connection by collecting from dispatcher into a BlockCollector built from the handle
 * and scope.
 */
package unnamed

class RequestDispatcher(val dispatcher: JobBoundCollector, val scope: PeriodicClockJob) : HandleSource {
    override suspend fun dispatch(handle: ConnectionHandle): Nothing {
        dispatcher.collect(BlockCollector(handle, scope))
    }
}
