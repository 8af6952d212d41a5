package app.valtalio.knit.mesh.protocol

import kotlinx.serialization.Serializable

/** The message a reply quotes: its id, author and a snippet of its text. */
@Serializable
data class ReplyRef(
    val messageId: String,
    val authorId: String,
    val author: String,
    val snippet: String,
    val hasAttachment: Boolean = false,
) {
    companion object {
        /** The stability flags Compose's compiler gives a class of immutable values (0: stable), as the UI passes them. */
        @JvmField val `$stable`: Int = 0
    }
}
