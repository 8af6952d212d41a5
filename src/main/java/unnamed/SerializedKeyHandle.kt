package unnamed

import kotlinx.serialization.Serializable

/** A spool key handle as PreferenceCodec stores it in the settings, as JSON: the key's name and its value (guess: both text). */
@Serializable
class SerializedKeyHandle(val key: String, val value: String)
