package unnamed

/** A call's media connection as the call drives it: descriptions, candidates, restarts, stats, mute, close. */
interface PeerEventListener {
    suspend fun offer(): String?

    suspend fun answer(offer: String): String?

    suspend fun setRemoteAnswer(answer: String): Boolean

    fun addRemoteCandidates(candidates: List<String>)

    suspend fun restartOffer(servers: List<IceServerConfig>): String?

    suspend fun restartAnswer(offer: String, servers: List<IceServerConfig>): String?

    suspend fun stats(): ConnectionStats?

    fun currentNetworkLabel(): String?

    fun setMuted(muted: Boolean)

    fun close()
}
