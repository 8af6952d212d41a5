package app.valtalio.knit.mesh.protocol

import kotlinx.serialization.KSerializer

// The protocol types below are written in Java with their generated serializers beside them; the
// serialization plugin only finds a serializer for a Kotlin field of such a type through an object,
// so these hand each one on (see the @file:UseSerializers lines of the Kotlin classes holding them).

@Suppress("UNCHECKED_CAST")
object EncEnvelopeSerializer : KSerializer<EncEnvelope> by (EncEnvelope.`$serializer`.INSTANCE as KSerializer<EncEnvelope>)

@Suppress("UNCHECKED_CAST")
object VideoInfoSerializer : KSerializer<VideoInfo> by (VideoInfo.`$serializer`.INSTANCE as KSerializer<VideoInfo>)

@Suppress("UNCHECKED_CAST")
object GroupSeedSerializer : KSerializer<GroupSeed> by (GroupSeed.`$serializer`.INSTANCE as KSerializer<GroupSeed>)

@Suppress("UNCHECKED_CAST")
object BadgeEntrySerializer : KSerializer<BadgeEntry> by (BadgeEntry.`$serializer`.INSTANCE as KSerializer<BadgeEntry>)

object StyleRunsKSerializer : KSerializer<List<StyleSpan>> by StyleRunsSerializer.INSTANCE

@Suppress("UNCHECKED_CAST")
object PrekeyInfoSerializer : KSerializer<PrekeyInfo> by (PrekeyInfo.`$serializer`.INSTANCE as KSerializer<PrekeyInfo>)
