package app.valtalio.knit.mesh.link

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable

/**
 * Unlike offset, a null size is written or skipped per the format's encodeDefaults setting.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class FileHeaderWire(
    val kind: String,
    val key: String,
    val mime: String,
    val size: Long? = null,
    // Left out of the encoded form whenever it is null.
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val offset: Long? = null,
)
