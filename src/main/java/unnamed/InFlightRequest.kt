package unnamed

/** A pending owner change of a group: the claimed owner and the group revision it was made at. */
class InFlightRequest(private val owner: String, private val version: Long) {
    fun owner(): String = owner

    fun version(): Long = version
}
