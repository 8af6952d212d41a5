package app.valtalio.knit.mesh.protocol

import kotlinx.serialization.Serializable

/**
 * The group a frame belongs to. The id is "g-" plus 24 hex digits of the SHA-256 over the sorted
 * roster ([members] and [departed]); [createdBy] is the creator's node id.
 */
@Serializable
data class GroupInfo(
    val id: String,
    val name: String? = null,
    val members: List<String>,
    val createdBy: String,
    val departed: List<String>? = null,
    val photoHash: String? = null,
    val photoUpdatedAt: Long? = null,
)
