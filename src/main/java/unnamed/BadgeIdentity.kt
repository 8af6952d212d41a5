package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One supporter badge as BadgeStore keeps it: the owner's key and the badge's hash, each Base64
 * text, under the short names of the stored form ("w", "r").
 */
@Serializable
data class BadgeIdentity(
    @SerialName("w") val ownerKey: String,
    @SerialName("r") val badgeHash: String,
)
