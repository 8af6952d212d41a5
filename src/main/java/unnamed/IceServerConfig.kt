package unnamed

/** One ICE server of a call: its URLs, and the TURN username and password (empty for STUN). */
data class IceServerConfig(val urls: List<String>, val username: String, val password: String)
