package unnamed

/**
 * The call's audio route state: the route in use and the routes on offer. The call service reads
 * it for the proximity wake lock and the notification's route action, the call screen for its
 * earpiece check.
 */
class CallInfo(
    @JvmField val current: RouteOption,
    @JvmField val available: ArrayList<RouteOption>,
)
