package unnamed

import android.database.sqlite.SQLiteException
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.util.Log
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.Base64
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import javax.net.ssl.SSLSocket
import kotlinx.coroutines.withContext
import net.zetetic.database.DatabaseErrorHandler
import net.zetetic.database.sqlcipher.SQLiteDatabase

/*
 * The rest of VoiceAudioHelper. Its kinds (equality policies, arrangements, line limits, socket adapters, the
 * database error handler) and statics (DataStore preference (de)serialization, text segmenting, language choice,
 * key naming, voice sets) are reached by no file on the start's chain; the start reaches only decodeBase64Floats
 * (ChatInputBar), which stands in VoiceAudioHelper.kt. Two more members R8 merged in from the bundled protobuf
 * runtime (a message's mutable unknown-field set, the reader of one unknown field) no file of this version calls.
 */
class VoiceAudioHelper :
    SocketAdapterFactory,
    DatabaseErrorHandler,
    EquivalencePolicy,
    CodepointTransform,
    LineLimits,
    HorizontalArrangement,
    VerticalArrangement {
    companion object {
        /**
         * These instances differ only in kind, which chooses the behaviour of matches,
         * layoutLines, arrange and toString.
         */
        @JvmField val KIND_ZERO = VoiceAudioHelper(0)
        @JvmField val KIND_ONE = VoiceAudioHelper(1)
        @JvmField val KIND_TWO = VoiceAudioHelper(2)
        @JvmField val KIND_THREE = VoiceAudioHelper(3)
        @JvmField val KIND_SIX = VoiceAudioHelper(6)
        @JvmField val KIND_SEVEN = VoiceAudioHelper(7)
        @JvmField val KIND_EIGHT = VoiceAudioHelper(8)
        @JvmField val KIND_NINE = VoiceAudioHelper(9)
        @JvmField val TAG_ZERO = TaggedObject(0)
        @JvmField val TAG_ONE = TaggedObject(1)
        @JvmField val TAG_TWO = TaggedObject(2)
        @JvmField val TAG_THREE = TaggedObject(3)
        @JvmField val TAG_FOUR = TaggedObject(4)
        @JvmField val KIND_ELEVEN = VoiceAudioHelper(11)
        @JvmField val KIND_TWELVE = VoiceAudioHelper(12)
        @JvmField val KIND_FOURTEEN = VoiceAudioHelper(14)
        @JvmField val KIND_FIFTEEN = VoiceAudioHelper(15)
        @JvmField val KIND_SIXTEEN = VoiceAudioHelper(16)
        @JvmField val KIND_SEVENTEEN = VoiceAudioHelper(17)
        @JvmField val KIND_NINETEEN = VoiceAudioHelper(19)
        @JvmField val KIND_TWENTY_ONE = VoiceAudioHelper(21)

        @JvmField val SHARED_STATE = SharedState()

        @JvmStatic
        fun readPreferences(stream: InputStream): MutablePrefs {
            val preferenceMap = try {
                PreferenceMapMessage.parseFrom(stream)
            } catch (e: InvalidProtoException) {
                throw DataCorruptionException(
                    "Unable to parse preferences proto. Consider providing a CorruptionHandler to the DataStore factory to handle such scenarios.",
                    e,
                )
            }
            val pairs = arrayOf<PrefPair>()
            val mutablePreferences = MutablePrefs(false)
            val pairsCopy = Arrays.copyOf(pairs, 0)
            mutablePreferences.checkNotFrozen()
            if (pairsCopy.isNotEmpty()) {
                throw NullPointerException()
            }
            for ((name, value) in preferenceMap.preferences()) {
                val valueCase = value.valueCase()
                // A value case of 0 means no value was set, and it is reported as corruption
                // rather than skipped.
                when (if (valueCase == 0) -1 else PreferenceValueCases.MAPPING[EnumOrdinals.ordinalOf(valueCase)]) {
                    -1 -> throw DataCorruptionException("Value case is null.", null)
                    1 -> mutablePreferences.putValue(PrefKey(name), value.booleanValue())
                    2 -> mutablePreferences.putValue(PrefKey(name), value.floatValue())
                    3 -> mutablePreferences.putValue(PrefKey(name), value.doubleValue())
                    4 -> mutablePreferences.putValue(PrefKey(name), value.intValue())
                    5 -> mutablePreferences.putValue(PrefKey(name), value.longValue())
                    6 -> mutablePreferences.putValue(PrefKey(name), value.stringValue())
                    7 -> {
                        val key = PrefKey(name)
                        val strings = value.stringSet().strings()
                        mutablePreferences.putValue(key, strings.toSet())
                    }
                    8 -> {
                        val key = PrefKey(name)
                        val bytes = value.bytesValue()
                        val size = bytes.size()
                        val array: ByteArray
                        if (size == 0) {
                            // An empty byte value maps to the shared empty array, so no
                            // zero-length array is allocated.
                            array = ProtoInternal.EMPTY_BYTES
                        } else {
                            array = ByteArray(size)
                            bytes.copyTo(size, array)
                        }
                        mutablePreferences.putValue(key, array)
                    }
                    9 -> throw DataCorruptionException("Value not set.", null)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // The result is a new map copy with the flag set to true, separate from the instance
            // that was filled above.
            return MutablePrefs(LinkedHashMap(mutablePreferences.asMap()), true)
        }

        @JvmStatic
        fun requireSecretKeyAccess(access: VoiceAudioHelper?) {
            if (access == null) {
                SecurityChecks.fail("SecretKeyAccess is required")
            }
        }

        @JvmStatic
        fun isScopeAllowed(id: String, allowedScopes: HashSet<String>): Boolean =
            !ScopedIds.isScoped(id) || allowedScopes.contains(IdNormalizer.scopeOf(id))

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun writePreferences(preferences: MutablePrefs, output: OutputStream) {
            val preferencesMap = preferences.asMap()
            val mapBuilder = PreferenceMapMessage.newBuilder()
            for ((key, value) in preferencesMap) {
                val name = key.name
                val protoValue: PreferenceValueMessage
                when (value) {
                    is Boolean -> {
                        val valueBuilder = PreferenceValueMessage.newBuilder()
                        // copyOnWrite must run before the builder's instance is mutated. The same
                        // pattern repeats in every branch below.
                        valueBuilder.copyOnWrite()
                        (valueBuilder.instance as PreferenceValueMessage).setBoolean(value)
                        protoValue = valueBuilder.build() as PreferenceValueMessage
                    }
                    is Float -> {
                        val valueBuilder = PreferenceValueMessage.newBuilder()
                        valueBuilder.copyOnWrite()
                        (valueBuilder.instance as PreferenceValueMessage).setFloat(value)
                        protoValue = valueBuilder.build() as PreferenceValueMessage
                    }
                    is Double -> {
                        val valueBuilder = PreferenceValueMessage.newBuilder()
                        valueBuilder.copyOnWrite()
                        (valueBuilder.instance as PreferenceValueMessage).setDouble(value)
                        protoValue = valueBuilder.build() as PreferenceValueMessage
                    }
                    is Int -> {
                        val valueBuilder = PreferenceValueMessage.newBuilder()
                        valueBuilder.copyOnWrite()
                        (valueBuilder.instance as PreferenceValueMessage).setInteger(value)
                        protoValue = valueBuilder.build() as PreferenceValueMessage
                    }
                    is Long -> {
                        val valueBuilder = PreferenceValueMessage.newBuilder()
                        valueBuilder.copyOnWrite()
                        (valueBuilder.instance as PreferenceValueMessage).setLong(value)
                        protoValue = valueBuilder.build() as PreferenceValueMessage
                    }
                    is String -> {
                        val valueBuilder = PreferenceValueMessage.newBuilder()
                        valueBuilder.copyOnWrite()
                        (valueBuilder.instance as PreferenceValueMessage).setString(value)
                        protoValue = valueBuilder.build() as PreferenceValueMessage
                    }
                    is Set<*> -> {
                        val valueBuilder = PreferenceValueMessage.newBuilder()
                        val setBuilder = StringSetMessage.newBuilder()
                        setBuilder.copyOnWrite()
                        (setBuilder.instance as StringSetMessage).addAllStrings(value as Set<String>)
                        valueBuilder.copyOnWrite()
                        (valueBuilder.instance as PreferenceValueMessage).setStringSet(setBuilder.build() as StringSetMessage)
                        protoValue = valueBuilder.build() as PreferenceValueMessage
                    }
                    is ByteArray -> {
                        val valueBuilder = PreferenceValueMessage.newBuilder()
                        val bytes = try {
                            ByteSequence.copyFrom(value, 0, value.size)
                        } catch (e: InvalidProtoException) {
                            throw AssertionError(
                                "Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                                e,
                            )
                        }
                        valueBuilder.copyOnWrite()
                        (valueBuilder.instance as PreferenceValueMessage).setBytes(bytes)
                        protoValue = valueBuilder.build() as PreferenceValueMessage
                    }
                    else -> error("PreferencesSerializer does not support type: " + value.javaClass.name)
                }
                mapBuilder.copyOnWrite()
                (mapBuilder.instance as PreferenceMapMessage).mutablePreferences().put(name, protoValue)
            }
            val message: LiteMessage = mapBuilder.build() as PreferenceMapMessage
            // Buffer sized to the message, capped at 4 KiB and at least 20 bytes.
            var bufferSize = message.serializedSize(null)
            // For example, a 10-byte message gets a 20-byte buffer, and a 10000-byte message gets
            // a 4096-byte buffer that is flushed as it fills.
            if (bufferSize > 4096) {
                bufferSize = 4096
            }
            val encoder = StreamEncoder()
            encoder.out = output
            if (bufferSize < 0) {
                throw IllegalArgumentException("bufferSize must be >= 0")
            }
            val buffer = ByteArray(maxOf(bufferSize, 20))
            encoder.buffer = buffer
            encoder.limit = buffer.size
            message.writeTo(encoder)
            // Bytes still in the buffer after writeTo are only written out here. Skipping this
            // step would lose the tail of the message.
            if (encoder.position > 0) {
                encoder.flushBuffer()
            }
        }

        @JvmStatic
        fun selectIds(
            ids: List<String>,
            known: Set<String>,
            allowedScopes: HashSet<String>,
        ): ArrayList<String> =
            ids.map { IdNormalizer.normalize(it) }
                .filterTo(ArrayList()) {
                    (ScopedIds.isScoped(it) && isScopeAllowed(it, allowedScopes)) || known.contains(it)
                }

        @JvmStatic
        fun lookupEntries(word: String): ArrayList<LanguageCode> {
            // Returns the targets of every pair with this source, in table order. The list is
            // empty when there are none.
            val pairs = LanguagePairs.ALL.filter { it.source == word }
            return pairs.mapTo(ArrayList(pairs.size)) { LanguageCode(it.target) }
        }

        // Ids of members idle for more than 8 s that are not excluded.
        @JvmStatic
        fun staleIds(members: List<VoiceMember>, excluded: Set<String>): ArrayList<String> {
            val stale = members.filter { member ->
                if (excluded.contains(member.id)) return@filter false
                val idleMs = member.idleMs
                // A member with no idle time is never stale, and exactly 8000 ms does not count as
                // stale.
                idleMs != null && idleMs > 8000L
            }
            return stale.mapTo(ArrayList(stale.size)) { it.id }
        }

        // Turns a TEXT-sourced guess into a DECLARED one when its parsed language
        // has a usable target and the currently declared language has none;
        // otherwise the input is returned untouched.
        @JvmStatic
        fun withDeclaredLocale(translated: LanguageGuess, deviceLanguage: String?): LanguageGuess {
            if (translated.source() != GuessSource.TEXT) return translated
            val detected = translated.rawLanguage() ?: return translated
            // The raw language must parse. Otherwise the guess is returned unchanged.
            val declared = LanguageCode.parse(detected)?.let(::LanguageCode)?.code ?: return translated
            val current = (translated.origin() as? DeclaredOrigin)?.language
            // A declared language that already resolves to a usable locale is never replaced.
            if (current != null && resolveLocale(current, deviceLanguage) != null) return translated
            if (resolveLocale(declared, deviceLanguage) == null) return translated
            return LanguageGuess(
                DeclaredOrigin(declared),
                GuessSource.DECLARED,
                translated.details(),
                current ?: (translated.origin() as? DetectedOrigin)?.language(),
            )
        }

        @JvmStatic
        fun createKeyResolver(
            entries: ArrayList<Pair<String, String>>,
            primary: Pair<String, String?>,
            pinnedKeys: Set<String>,
            nameMapper: NameMapper,
            fallbackMapper: NameMapper,
        ): KeyResolver {
            val primaryKey = primary.first
            val names = LinkedHashMap<String, String?>()
            for (entry in entries) {
                // If the primary key also appears in the entries, it keeps its insertion position,
                // but its name is replaced below.
                names[entry.first] = nameMapper.transform(entry.second)
            }
            names[primaryKey] = primary.second
            val candidates = HashMap<String, List<String>>()
            val resolvedNames = HashMap<String, String>()
            val keysByGroup = HashMap<String, MutableSet<String>>()
            for ((key, rawName) in names) {
                // Every key gets a candidate list. An empty list would make first() below throw
                // for a key that has no usable name.
                candidates[key] = NameCandidates.suggest(10, key)
                var name = rawName
                // Placeholder names are treated the same as a missing name and replaced by the
                // first candidate.
                if (NameRules.isPlaceholder(name)) {
                    name = null
                }
                if (name == null) {
                    name = candidates.getValue(key).first()
                }
                resolvedNames[key] = name
                keysByGroup.getOrPut(NameRules.groupKey(name)) { LinkedHashSet() }.add(key)
            }
            val assigner = KeyAssigner(names, resolvedNames, candidates)
            var indices = assigner.assignIndices(names.keys)
            // Pinned keys keep their first assignment; the rest are reassigned around them.
            val pinned = names.keys.filterTo(HashSet()) { it in pinnedKeys && it != primaryKey }
            if (pinned.isNotEmpty()) {
                val remaining = assigner.names.keys - pinned
                val reassigned = assigner.assignIndices(remaining)
                // Pinned keys get back the index from the first pass, which overrides anything the
                // second pass produced for them.
                for (key in pinned) {
                    reassigned[key] = indices.getValue(key)
                }
                assigner.applyIndices(reassigned, remaining)
                indices = reassigned
            }
            val keysByName = HashMap<String, MutableSet<String>>()
            // Keys that resolve to the same key name are grouped together in insertion order.
            for (key in names.keys) {
                val resolvedKey = assigner.keyFor(indices.getValue(key), key)
                keysByName.getOrPut(resolvedKey) { LinkedHashSet() }.add(key)
            }
            return KeyResolver(names, keysByGroup, keysByName, indices, candidates, nameMapper, primaryKey, fallbackMapper)
        }

        // Active members (not idle, loudest enabled level at least -90) merged
        // with the given entries, which win on equal ids.
        @JvmStatic
        fun mergeVoiceMaps(
            helper: VoiceAudioHelper,
            members: List<VoiceMember>,
            cloned: Collection<VoiceEntry>,
        ): Set<VoiceEntry> {
            val entries = HashMap<String, VoiceEntry>()
            val audible = members.filter { member ->
                val idleMs = member.idleMs
                // Idle members are dropped by the same rule as in staleIds.
                if (idleMs != null && idleMs > 8000L) return@filter false
                val primary = if (member.hasPrimaryLevel) member.primaryLevel else null
                val secondary = if (member.hasSecondaryLevel) member.secondaryLevel else null
                // A member with neither level enabled gets negative infinity and is dropped. The
                // -90 threshold is inclusive.
                val loudest = arrayOf(primary, secondary).filterNotNull().maxOrNull()
                (loudest ?: Double.NEGATIVE_INFINITY) >= -90.0
            }
            for (member in audible) {
                entries[member.id] = VoiceEntry(member.timestamp, member.id, 1)
            }
            for (entry in cloned) {
                // Given entries are written last, so they replace member entries with the same id.
                entries[entry.id] = entry
            }
            return entries.values.toSet()
        }

        @JvmStatic
        fun resolveLocale(entryLanguage: String, deviceLanguage: String?): String? {
            // When the entry language equals the device language, nothing is returned.
            if (deviceLanguage == null || entryLanguage != deviceLanguage) {
                // A direct pair to the device language wins; otherwise fall back to English.
                if (deviceLanguage != null && LanguagePair.find(entryLanguage, deviceLanguage) != null) return deviceLanguage
                if (entryLanguage != "en" && LanguagePair.find(entryLanguage, "en") != null) return "en"
            }
            return null
        }

        @JvmStatic
        fun withoutScoped(ids: Set<String>): Set<String> =
            ids.filter { !ScopedIds.isScoped(it) }.toSet()

        @JvmStatic
        fun hasScoped(ids: Set<String>): Boolean = ids.any { ScopedIds.isScoped(it) }
    }

    constructor() {
        kind = 29
        // Created only for their construction side effects.
        SizedMap(16)
        GroupTables.EMPTY_GROUP
        EmptyContainer()
    }

    fun buildVoiceSet(
        allMembers: ArrayList<VoiceMember>,
        cloned: ArrayList<VoiceEntry>,
        uitext: SummaryProvider,
    ): VoiceSet {
        // Members whose id is skipped as local are left out of both sets, but the summary still
        // receives all members.
        val members = allMembers.filter { !MemberFilter.skipLocalMember(it.id) }

        // Member entries keyed by id; given entries override them.
        val nonCloned = HashMap<String, VoiceEntry>()
        for (membership in members) {
            val jid = membership.id
            nonCloned[jid] = VoiceEntry(membership.timestamp, jid, 1)
        }
        for (item in cloned) nonCloned[item.id] = item
        // This set includes every remaining member regardless of idle time or level. The second
        // set keeps only audible ones.
        val nonClonedSet = nonCloned.values.toSet()

        val clonedSet = mergeVoiceMaps(this, members, cloned)
        val summary = uitext.summarize(allMembers) as VoiceSummary
        return VoiceSet(nonClonedSet, clonedSet, summary)
    }

    override fun matchesSocket(sslSocket: SSLSocket): Boolean = sslSocket
        .javaClass
        .name
        .startsWith("com.google.android.gms.org.conscrypt.")

    /**
     * Builds an [OpenSslSocketAdapter] for the nearest OpenSSLSocketImpl class.
     * @throws [AssertionError] if the socket has no such superclass.
     */
    @Throws(NoSuchMethodException::class)
    override fun buildSocketAdapter(sslSocket: SSLSocket): TlsSocketAdapter {
        var clazzOrNull: Class<*> = sslSocket.javaClass
        val originalClazz = clazzOrNull

        // search the inheritance tree...
        while (clazzOrNull.simpleName != "OpenSSLSocketImpl") {
            // The walk ends with AssertionError once it passes the top of the hierarchy without
            // finding the class.
            clazzOrNull = clazzOrNull.superclass
                ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $originalClazz")
        }

        val clazz = clazzOrNull
        return OpenSslSocketAdapter(clazz)
    }

    override fun layoutLines(
        maxItems: LayoutDensity,
        args: Int,
        widthsArray: IntArray,
        outputArray: IntArray,
    ) {
        // Kind 26 centres, kind 27 spaces between, and any other kind spaces evenly. Lines are
        // never reversed here.
        when (kind) {
            26.toByte() -> Placement.placeCenter(args, widthsArray, outputArray, false)
            27.toByte() -> Placement.placeSpaceBetween(args, widthsArray, outputArray, false)
            else -> Placement.placeSpaceEvenly(args, widthsArray, outputArray, false)
        }
    }

    override fun spacing() = 0f

    override fun arrange(
        totalItems: LayoutDensity,
        maxColumns: Int,
        columnWidthsArray: IntArray,
        layoutDirection: LayoutDir,
        outputArray: IntArray,
    ) {
        // Any direction other than left-to-right reverses the placement.
        val insertBefore = layoutDirection != LayoutDir.Ltr
        when (kind) {
            26.toByte() -> Placement.placeCenter(maxColumns, columnWidthsArray, outputArray, insertBefore)
            27.toByte() -> Placement.placeSpaceBetween(maxColumns, columnWidthsArray, outputArray, insertBefore)
            else -> Placement.placeSpaceEvenly(maxColumns, columnWidthsArray, outputArray, insertBefore)
        }
    }

    override fun onCorruption(
        sqLiteDatabase: SQLiteDatabase,
        sqLiteException: SQLiteException,
    ) {
    }

    override fun toString() = when (kind) {
        28.toByte() -> "Arrangement#SpaceEvenly"
        27.toByte() -> "Arrangement#SpaceBetween"
        26.toByte() -> "Arrangement#Center"
        14.toByte() -> "TextFieldLineLimits.SingleLine"
        11.toByte() -> "SingleLineCodepointTransformation"
        else -> super.toString()
    }

    // Returns the message's unknown-field set, replacing the shared empty one
    // with a fresh mutable instance first.
    fun mutableUnknownFields(message: Any): UnknownFields {
        val liteMessage = message as LiteMessage
        var unknownFields = liteMessage.unknownFields
        // The shared EMPTY instance must never be mutated, so it is swapped for a fresh mutable
        // set before anything is stored.
        if (unknownFields === UnknownFields.EMPTY) {
            unknownFields = UnknownFields(0, IntArray(8), arrayOfNulls<Any>(8), true)
            liteMessage.unknownFields = unknownFields
        }
        return unknownFields
    }

    // Reads one field of the current tag into [target]; returns false at an end-group tag.
    @Throws(IOException::class)
    fun mergeOneField(depth: Int, reader: ProtoReader, target: Any): Boolean {
        val input = reader.input as ProtoInput
        val tag = reader.tag
        // The tag packs the field number above the low three bits, which hold the wire type. For
        // example, tag 0x1A is field 3 with wire type 2 (length-delimited).
        val fieldNumber = tag ushr 3
        when (tag and 7) {
            0 -> {
                reader.requireWireType(0)
                val value = input.readVarint64()
                (target as UnknownFields).storeField(fieldNumber shl 3, value)
                return true
            }
            1 -> {
                reader.requireWireType(1)
                val value = input.readFixed64()
                (target as UnknownFields).storeField((fieldNumber shl 3) or 1, value)
                return true
            }
            2 -> {
                val bytes = reader.readBytes()
                (target as UnknownFields).storeField((fieldNumber shl 3) or 2, bytes)
                return true
            }
            3 -> {
                val group = UnknownFields(0, IntArray(8), arrayOfNulls<Any>(8), true)
                // Stored tags are rebuilt from the field number plus the wire type. A group is
                // stored as start-group (3) and must close with the matching end-group tag (4) for
                // the same field.
                val startTag = fieldNumber shl 3
                val endTag = startTag or 4
                val nextDepth = depth + 1
                // Each nested group adds one level of depth. Reaching 100 levels fails before
                // recursing, so deeply nested input cannot exhaust the stack.
                if (nextDepth >= 100) {
                    throw InvalidProtoException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.")
                }
                // Fields are read until the nested call returns false at an end-group tag, or
                // until the reader reports end of input with Int.MAX_VALUE. The body is empty on
                // purpose.
                while (reader.nextFieldNumber() != Int.MAX_VALUE && mergeOneField(nextDepth, reader, group)) {
                }
                // After the loop, the current tag must be this group's own end tag. Running out of
                // input, or closing a different field's group, leaves another tag here and fails.
                if (endTag != reader.tag) {
                    throw InvalidProtoException("Protocol message end-group tag did not match expected tag.")
                }
                // The group is frozen before it is stored, so its contents cannot change
                // afterwards.
                if (group.isMutable) {
                    group.isMutable = false
                }
                (target as UnknownFields).storeField(startTag or 3, group)
                return true
            }
            4 -> {
                // An end-group tag at depth 0 has no start-group tag to close.
                if (depth == 0) {
                    throw InvalidProtoException("Protocol message end-group tag did not match expected tag.")
                }
                // Returning false tells the enclosing group loop that its end tag has been
                // reached.
                return false
            }
            5 -> {
                reader.requireWireType(5)
                val value = input.readFixed32()
                (target as UnknownFields).storeField((fieldNumber shl 3) or 5, value)
                return true
            }
            else -> throw InvalidProtoException.invalidWireType()
        }
    }
}
