package app.valtalio.knit.mesh.protocol

import kotlinx.serialization.Serializable

/** Payload of a "groupleave" frame; a notice without a group id is ignored. */
@Serializable
data class GroupLeaveContent(
    val groupId: String? = null,
)
