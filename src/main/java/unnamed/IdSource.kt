package unnamed

/** Where the own node id is read (KeyCache is the one the container serves). */
interface IdSource {
    fun currentId(): String
}
