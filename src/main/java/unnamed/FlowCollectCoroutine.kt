/*
 * Passes each value that un7.l delivers through AuthOutcome, then hands the result to
 * DatabaseSuspendLambda, both bound to the controller.
 */
package unnamed

suspend fun FlowCollectCoroutine(source: RequestClient, controller: RequestCoordinator, allow: Boolean) {
    val outcome = AuthOutcome(controller, allow)
    val onDone = DatabaseSuspendLambda(controller, 0)
    un7.l(source) { value -> onDone(outcome(value)) }
}

suspend fun RequestCoordinator.observeRequests(source: RequestClient, allow: Boolean) {
    observe(source, allow)
}
