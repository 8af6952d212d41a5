package unnamed

import kotlinx.serialization.Serializable

/** What a relay invite's token carries: the bundle token, the password's hash and the commons secret. */
@Serializable
class SharePayload(val token: String, val passwordHash: String?, val commons: ByteArray?)
