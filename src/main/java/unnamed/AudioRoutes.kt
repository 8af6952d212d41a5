package unnamed

/** Picks a call's audio route from the routes the system reports. */
object AudioRoutes {
    /**
     * A walkie that the system put on the earpiece goes to the loudspeaker: the speaker route, or null when the
     * current route is not the earpiece or there is no speaker. Guess: the direction does not change the choice.
     */
    @JvmStatic
    fun findRoute(info: CallInfo, outgoing: Boolean): RouteOption? {
        if (info.current.route != AudioRoute.EARPIECE) return null
        return info.available.firstOrNull { it.route == AudioRoute.SPEAKER }
    }
}
