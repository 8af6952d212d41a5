package unnamed

/** An audio route a call can take: its type, the endpoint's id and name. */
data class AudioRouteInfo(val type: AudioRouteType, val id: String, val name: String)
