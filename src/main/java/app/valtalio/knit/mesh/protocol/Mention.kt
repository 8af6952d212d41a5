package app.valtalio.knit.mesh.protocol

import kotlinx.serialization.Serializable

/** A mention of [nodeId] under the display [name] used in the text. */
@Serializable
data class Mention(
    val nodeId: String,
    val name: String,
)
