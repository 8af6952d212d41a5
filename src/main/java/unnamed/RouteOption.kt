package unnamed

/** An audio route a call can take: where it goes, the endpoint's id (the route extra names it) and its name. */
data class RouteOption(@JvmField val route: AudioRoute, @JvmField val id: String, @JvmField val name: String)

/** The names UrlTokens builds the route options under. */
typealias AudioRouteInfo = RouteOption
typealias AudioRouteType = AudioRoute
