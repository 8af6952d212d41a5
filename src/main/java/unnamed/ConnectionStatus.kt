package unnamed

/** Whether calls are taken live and as walkie-talkie (the two take switches of CallsTakeFeature). */
data class ConnectionStatus(val live: Boolean, val walkie: Boolean)
