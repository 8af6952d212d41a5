// Stand-in: kotlinx.serialization's renamed descriptor under the names ContextRunner.describe uses: the descriptor of
// a serializer under another serial name (kotlinx's SerialDescriptor(serialName, original)).
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

/** The serializer whose descriptor a NamedDescriptor renames. */
class SerializerSource(@JvmField val serializer: KSerializer<Any>)

@OptIn(kotlinx.serialization.SealedSerializationApi::class)
class NamedDescriptor(override val serialName: String, source: SerializerSource) : SerialDescriptor by source.serializer.descriptor
