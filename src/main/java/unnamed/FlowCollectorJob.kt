/*
 * Loops forever, passing collector.update the negation of StageChecker.check on each result pulled
 * from flow.
 */
package unnamed

suspend fun flowCollectorJob(collector: ConnectionPool, flow: ConnectionContext) {
    var last: StageResult = flow.next(Stage.Initial)
    while (true) {
        val isDirect = !StageChecker.check(last)
        collector.update(isDirect)
        last = flow.next(Stage.Initial)
    }
}
