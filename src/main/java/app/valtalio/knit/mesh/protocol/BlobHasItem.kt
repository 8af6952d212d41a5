package app.valtalio.knit.mesh.protocol

import kotlinx.serialization.Serializable

/**
 * One blob entry in a [BlobHasContent] availability view.
 */
@Serializable
data class BlobHasItem(
    val hash: String,
    val state: Int,       // NONE / HAVE / SENDING / FETCHING / PARTIAL
    val size: Long? = null,
    val held: Long? = null,
    val eta: Long? = null,
) {
    /**
     * `state` is sent as a plain Int, so these values are wire codes; never renumber them.
     */
    companion object {
        const val NONE = 0
        const val HAVE = 1
        const val SENDING = 2
        const val FETCHING = 3
        const val PARTIAL = 4
    }
}
