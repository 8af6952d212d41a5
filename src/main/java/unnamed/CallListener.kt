package unnamed

/**
 * Where a call's events go (the route each connection takes, as [CallRouteEvent]); the app's single
 * instance is registered in TaskDispatcher's container.
 */
interface CallListener {
    fun emit(event: StreamWritable)
}
