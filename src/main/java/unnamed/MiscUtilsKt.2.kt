package unnamed

// Piece of MiscUtilsKt.kt (R8's static facade of many origins): the members that no file on the start's path calls.
// Their callers are left-out files, other pieces (ChatListBody.2, AppUtils.2, ComposeLambda4.2, DispatchedCall.2,
// NetworkUtil.2) or listed files off the start path (LoraCallbackRef, ElementDescriptor, SessionResult,
// BitmapTransformContinuation), or none; they join MiscUtilsKt.kt, unchanged, as those callers come into the build.

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import android.opengl.Matrix
import android.os.Build
import android.os.Bundle
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import android.util.Base64
import android.util.TypedValue
import android.view.KeyEvent
import androidx.lifecycle.ViewModel
import app.valtalio.knit.R
import java.io.ByteArrayOutputStream
import java.util.Arrays

@JvmField
var cachedEmojiEmotions: ImageVector? = null

@JvmField
var bitmapPainterCache: AndroidBitmapImage? = null

@JvmField
var sharedHolder: SharedHolder? = null

@JvmField
var sharedResource: SharedResource? = null

@JvmField
var cachedInsertDriveFile: ImageVector? = null

@JvmField
var cachedIcon: ImageVector? = null

fun flipVertical(fs: FloatArray) {
    // The steps apply in reverse order to points: shift down by 0.5, negate y, then shift back.
    // This mirrors about y = 0.5, so 0 maps to 1 and 0.25 maps to 0.75.
    Matrix.translateM(fs, 0, 0f, 0.5f, 0f)
    Matrix.scaleM(fs, 0, 1f, -1f, 1f)
    Matrix.translateM(fs, 0, -0f, -0.5f, 0f)
}

/**
 * Returns the upper 32 bits. Using ushr means the sign bit of l does not spread into the result.
 */
fun highInt(l: Long): Int = (l ushr 32).toInt()

fun loadBase64Arrays(resources: Resources, id: Int): List<List<ByteArray>> {
    // Resource id 0 is never a valid resource, so it means nothing to load.
    if (id == 0) return emptyList()
    val array: TypedArray = resources.obtainTypedArray(id)
    val result: MutableList<List<ByteArray>> = mutableListOf<List<ByteArray>>()
    try {
        if (array.length() == 0) return emptyList()
        // Only the first entry's type is checked. If it is a reference, every entry is treated as
        // a string-array reference, and otherwise id itself is read as one string array.
        val isResourceArray: Boolean = array.getType(0) == TypedValue.TYPE_REFERENCE
        if (isResourceArray) {
            for (index: Int in 0..<array.length()) {
                val resourceId: Int = array.getResourceId(index, 0)
                // An entry with no resource id is skipped, so the result can hold fewer lists than
                // the array has entries.
                if (resourceId == 0) continue
                val base64Array: Array<String> = resources.getStringArray(resourceId)
                val signatures: MutableList<ByteArray> = mutableListOf<ByteArray>()
                for (base64Signature: String in base64Array) {
                    signatures.add(element = Base64.decode(base64Signature, Base64.DEFAULT))
                }
                result.add(element = signatures)
            }
        } else {
            val base64Array: Array<String> = resources.getStringArray(id)
            val signatures: MutableList<ByteArray> = mutableListOf<ByteArray>()
            for (base64Signature: String in base64Array) {
                signatures.add(element = Base64.decode(base64Signature, Base64.DEFAULT))
            }
            result.add(element = signatures)
        }
    } finally {
        // The TypedArray is recycled on every path, including the early empty return and decode
        // failures.
        array.recycle()
    }
    return result
}

/**
 * Registers [w] for the layout node of [mx], chaining it onto any entry already stored for the
 * same id, and marks the rect manager dirty.
 */
fun attachRectNode(mx: MoveToNode, w: IndexedLambda): RectNodeEntry {
    val layoutNode = NodeUtils.requireLayoutNode(mx)
    val id: Int = layoutNode.semanticsId
    val rectManager: RectManager = (OwnerUtils.requireOwner(layoutNode) as ComposeOwnerView).rectManager
    val registry = rectManager.throttledCallbacks
    val callbacks = registry.callbacks
    val node: RectNodeEntry = RectNodeEntry(registry, id, mx, w)
    // Entries that share a semantics id form a singly linked chain. The first one is stored in the
    // map and later ones go on the tail.
    var existing: Any? = callbacks.get(id)
    if (existing == null) {
        callbacks.set(id, node)
        existing = node
    }
    var current: RectNodeEntry = existing as RectNodeEntry
    // When the new node became the head just now, there is nothing to append.
    if (current !== node) {
        while (true) {
            val next: RectNodeEntry = current.next ?: break
            current = next
        }
        current.next = node
    }
    val parent = NodeUtils.requireLayoutNode(mx.node)
    // A rect slot of -4 means the parent has no entry, so no flag bits are set for it.
    if (parent.rectSlot != -4) {
        val rects = rectManager.rects
        val index: Int = rectManager.indexOf(parent)
        val items: LongArray = rects.items as LongArray
        val slot: Int = index + 2
        // Set the flag bits of the parent's packed rect entry.
        items[slot] = items[slot] and 0x6fffffffffffffffL or -0x7000000000000000L
    }
    rectManager.isDirty = true
    rectManager.dispatch()
    return node
}

fun rememberMicrophonePermission(kh: Clock2, fj: Composer): MicrophoneState {
    val context: Context = fj.consume(LocalContextProvider.localContext) as Context
    var hasMicValue: Any? = fj.rememberedValue()
    val empty = ComposerDefaults.empty
    // Each rememberedValue call reads the next slot in order, so these calls must stay in this
    // sequence.
    if (hasMicValue === empty) {
        hasMicValue = context.packageManager.hasSystemFeature(PackageManager.FEATURE_MICROPHONE)
        fj.updateRememberedValue(hasMicValue)
    }
    val hasMic: Boolean = hasMicValue as Boolean
    var permissionValue: Any? = fj.rememberedValue()
    if (permissionValue === empty) {
        permissionValue =
            StateUtils.mutableStateOf(
                CommonUtils.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
                    PackageManager.PERMISSION_GRANTED
            )
        fj.updateRememberedValue(permissionValue)
    }
    val permissionGranted: SnapshotMutableState = permissionValue as SnapshotMutableState
    val contract: ResultContract = ResultContract(1.toByte())
    val callbackChanged: Boolean = fj.changed(kh)
    var onResult: Any? = fj.rememberedValue()
    // The result callback is rebuilt when kh changes, so it never calls an outdated callback.
    if (callbackChanged || onResult === empty) {
        onResult = IndexedLambda(kh, permissionGranted, 25.toByte())
        fj.updateRememberedValue(onResult)
    }
    val launcher = ComposeHelpers.rememberLauncherForActivityResult(contract, onResult as MultiplexLambda, fj, 0)
    val inputsChanged: Boolean =
        fj.changedBoolean(permissionGranted.value as Boolean) or fj.changed(launcher)
    var state: Any? = fj.rememberedValue()
    // The state object is rebuilt when the granted flag or the launcher changes. hasMic is read
    // only once per composition slot.
    if (inputsChanged || state === empty) {
        state = MicrophoneState(hasMic, permissionGranted.value as Boolean, LauncherLambda(launcher, 3.toByte()))
        fj.updateRememberedValue(state)
    }
    return state as MicrophoneState
}

fun rememberDerivedState(ci: MessageCallback, fj: Composer, i: Int): DerivedHolder {
    val state = StateUtils.rememberUpdatedState(ci, fj)
    var remembered: Any? = fj.rememberedValue()
    // The derived holder is created once. The updated state still lets it see the latest ci.
    if (remembered === ComposerDefaults.empty) {
        val derivedState: DerivedHolder = DerivedHolder(StateLambda(state, 4.toByte()))
        fj.updateRememberedValue(derivedState)
        remembered = derivedState
    }
    return remembered as DerivedHolder
}

fun removeFields(data: ByteArray, map: Map<Int, String>): ByteArray? =
    runCatching {
            val fieldNumbers: Set<Int> = map.keys
            val out: ByteArrayOutputStream = ByteArrayOutputStream()
            val reader: ByteReader = ByteReader(data, 0, data.size)
            while (reader.hasRemaining()) {
                // The start position is recorded before reading the tag, so the whole field, tag
                // included, can be copied as raw bytes.
                val start: Int = reader.position
                val tag: Int = reader.readTag()
                val wt: Int = tag and 7
                // The field is skipped before the number is checked, so that position moves past
                // it whether or not it is kept.
                reader.skipField(wt)
                // Every occurrence of a field named in map is dropped. Fields not named are copied
                // byte for byte in their original order.
                if ((tag ushr 3) !in fieldNumbers) {
                    out.write(data, start, reader.position - start)
                }
            }
            val writer: ProtoWriter = ProtoWriter()
            val entries: Set<Map.Entry<Int, String>> = map.entries
            for ((number, value) in entries) {
                // Each replacement is appended after all kept fields as a length-delimited UTF-8
                // field. The new fields therefore come last, in map iteration order.
                writer.writeBytes(number, StringEncoding.encodeUtf8(value), false)
            }
            out.write(writer.toByteArray())
            // Any parse or write failure makes the whole result null rather than a partial buffer.
            out.toByteArray()
        }
        .getOrNull()

fun replaceVarintFields(data: ByteArray, map: Map<Int, Long>): ByteArray? =
    runCatching {
            val fieldNumbers: Set<Int> = map.keys
            val out: ByteArrayOutputStream = ByteArrayOutputStream()
            val reader: ByteReader = ByteReader(data, 0, data.size)
            while (reader.hasRemaining()) {
                val start: Int = reader.position
                val tag: Int = reader.readTag()
                val wt: Int = tag and 7
                reader.skipField(wt)
                // Every existing occurrence of a field named in map is dropped, whatever its wire
                // type.
                if ((tag ushr 3) !in fieldNumbers) {
                    out.write(data, start, reader.position - start)
                }
            }
            val writer: ProtoWriter = ProtoWriter()
            val entries: Set<Map.Entry<Int, Long>> = map.entries
            for ((number, value) in entries) {
                // Each new value is appended at the end as a varint field, in map iteration order.
                writer.writeInt64(number, value)
            }
            out.write(writer.toByteArray())
            out.toByteArray()
        }
        .getOrNull()

fun Buffer2.toImageDecoderSource(yt: RequestOptions, z: Boolean): ImageDecoder.Source? {
    // A plain file on the system file system is decoded straight from its path.
    if (fileSystem() === MetadataSpec.SYSTEM) {
        val file: FilePath? =
            when (kind) {
                0 ->
                    synchronized(lock) {
                        // Reading the payload while closed throws rather than returning a stale
                        // value.
                        if (isClosed) throw IllegalStateException("closed")
                        payload as FilePath?
                    }
                else ->
                    synchronized(lock) {
                        if (isClosed) throw IllegalStateException("closed")
                        null
                    }
            }
        if (file != null) {
            return ImageDecoder.createSource(file.toFile())
        }
    }
    val metadata: SourceMetadata? =
        when (kind) {
            0 -> null
            else -> payload as SourceMetadata?
        }
    return when (metadata) {
        is FileAsset -> {
            ImageDecoder.createSource(yt.context.assets, metadata.assetPath)
        }

        is AssetSource -> {
            try {
                val descriptor: AssetFileDescriptor = metadata.descriptor
                // The descriptor is rewound to the asset's start offset, because a shared
                // descriptor may have been read past it.
                Os.lseek(descriptor.fileDescriptor, descriptor.startOffset, OsConstants.SEEK_SET)
                ImageDecoder.createSource(ParcelFileSource(descriptor))
            } catch (e: ErrnoException) {
                null
            }
        }

        is ResourceSource -> {
            // Resources can only be resolved from this app's own package. Any other package gives
            // null.
            if (metadata.packageName == yt.context.packageName) {
                ImageDecoder.createSource(yt.context.resources, metadata.resId)
            } else {
                null
            }
        }

        is DirectSource -> {
            // Before API 30, a non-direct buffer is refused when z is set.
            if (Build.VERSION.SDK_INT >= 30 || !z || metadata.buffer.isDirect) {
                ImageDecoder.createSource(metadata.buffer)
            } else {
                null
            }
        }

        else -> {
            null
        }
    }
}

fun Annotated.toSignatureString(): String {
    val argsString: String =
        CollectionUtils.joinToString(
            DescriptorKind.until(0, elementsCount()),
            ", ",
            serialName() + "(",
            ")",
            DescriptorNameLambda(this, 11.toByte()),
            24,
        )
    return argsString
}

suspend fun PaintableImage.transformBitmap(
    qx: CoroutineScope,
    yt: RequestOptions,
    q: WindowBounds,
): PaintableImage? {
    val ts: List<*> = OptionsAccess.getOption(qx, ExtraKeys.transformations) as List<*>
    // With no transformations the image comes back unchanged, with no bitmap conversion.
    if (ts.isEmpty()) return this
    val src = image
    val isBitmap: Boolean = src is BitmapImage
    // A non-bitmap image is converted only when the request allows conversion. Otherwise it is
    // returned as is.
    if (!isBitmap && !(OptionsAccess.getOption(qx, ExtraKeys.allowConversion) as Boolean)) {
        return this
    }
    var usable: Bitmap? = null
    if (src is BitmapImage) {
        // A null config is treated as ARGB_8888 for the support check.
        val config: Bitmap.Config = src.bitmap.config ?: Bitmap.Config.ARGB_8888
        if (ArrayUtils.contains(BitmapConfigs.validTransformationConfigs, config)) {
            usable = src.bitmap
        }
    }
    val transformed: Bitmap =
        usable
            ?: DrawableUtils.convertToBitmap(
                ImageConversions.asDrawable(src, yt.context.resources),
                OptionsAccess.getRequestOption(yt, BitmapKeys.config) as Bitmap.Config,
                yt.size,
                yt.scale,
                OptionsAccess.getRequestOption(yt, ExtraKeys.maxSize) as SizeSpec,
                yt.precision === ExactnessMode.INEXACT,
            )
    for (i in 0 until ts.size) {
        // No entry completes here: a non-null one takes the failure path, a null one throws.
        if (ts[i] != null) {
            FailureUtils.fail()
            return null
        }
        throw NullPointerException()
    }
    return PaintableImage(BitmapImage(transformed), isSampled, dataSource, diskCacheKey)
}

fun Key2.callWhenStarted(yn: RegistryController) {
    val state: LifecycleState2 = yn.state
    // Past INITIALIZED but below STARTED, an observer waits for the start. Otherwise it runs at
    // once.
    if (state == LifecycleState2.INITIALIZED || state >= LifecycleState2.STARTED) {
        runOnNextRecreation()
        return
    }
    yn.addObserver(LifecycleBridge(this, yn))
}

fun RenderContent(
    id: Any?,
    localMds: String,
    ye: Modifier3,
    modifier: LongCombiner,
    fj: Composer,
    i: Int,
) {
    val style = ThemeDefaults.defaultStyle
    val dispatcherRegistry = InstanceResolver.forContext(fj.consume(LocalContextProvider.localContext) as Context)
    MarkdownRenderer.render(
        PipelineHandle(id, fj.consume(Defaults4.localValue) as ImageLoaderHandle, dispatcherRegistry),
        localMds,
        ye,
        ComposeLambda3.defaultContent,
        null,
        style,
        modifier,
        fj,
        (((i and 0x7e) or 0xc00000) and 0x70) or 0x180000,
        0,
    )
}

fun RenderContentWithActions(
    id: Any?,
    localMds: String,
    ye: Modifier3,
    gestureOffsetX: MultiplexLambda?,
    gestureOffsetY: MultiplexLambda?,
    modifier: LongCombiner,
    fj: Composer,
    i: Int,
    i1: Int,
) {
    var openAdmonition: MultiplexLambda? = gestureOffsetX
    // Default bit 0x80 means the first action was not supplied, so it is treated as null.
    if (i1 and 0x80 != 0) {
        openAdmonition = null
    }
    val style = ThemeDefaults.defaultStyle
    val dispatcherRegistry = InstanceResolver.forContext(fj.consume(LocalContextProvider.localContext) as Context)
    // Parameter bits are moved into the positions the renderer expects, with its fixed flags ORed
    // in.
    val i2: Int = (i and 0x7e) or ((i shl 3) and 0x1c00) or 0x248000
    val i3: Int = i2 shr 3
    val pipelineKt: PipelineHandle =
        PipelineHandle(id, fj.consume(Defaults4.localValue) as ImageLoaderHandle, dispatcherRegistry)
    val actions: PairLambda? =
        if (openAdmonition != null || gestureOffsetY != null) {
            PairLambda(openAdmonition, gestureOffsetY, 29.toByte())
        } else {
            null
        }
    val i4: Int = (i2 and 0x70) or (i3 and 0x380) or 0x180000
    MarkdownRenderer.render(pipelineKt, localMds, ye, ComposeLambda3.defaultContent, actions, style, modifier, fj, i4, 0)
}

fun RelayInviteList(rj: RelayInvite, fj: Composer, changed: Int) {
    fj.startRestartGroup(206753251)
    // Bit 4 marks rj as changed and bit 2 as unchanged.
    val dirty: Int = changed or if (fj.changedInstance(rj)) 4 else 2
    // The body is skipped only when nothing changed and the composer allows skipping.
    if (fj.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val rows: MutableList<Pair2<String, String>> = mutableListOf<Pair2<String, String>>()
        if (rj.isPrivate) {
            fj.startReplaceGroup(1121382964)
            val text: String = StringResources.getString(R.string.relays_invite_private, fj)
            rows.add(element = Pair2("relay_invite_private", text))
        } else {
            fj.startReplaceGroup(403211359)
        }
        fj.endGroup(false)
        if (rj.replacesRelay != null) {
            fj.startReplaceGroup(1121387094)
            val text: String = StringResources.getString(R.string.relays_invite_replaces, fj)
            rows.add(element = Pair2("relay_invite_replaces", text))
            fj.endGroup(false)
        } else if (rj.isParked) {
            fj.startReplaceGroup(1121390610)
            val text: String = StringResources.getString(R.string.relays_invite_parked, fj)
            rows.add(element = Pair2("relay_invite_parked", text))
            fj.endGroup(false)
        } else if (rj.alreadyAdded) {
            fj.startReplaceGroup(1121394196)
            val text: String = StringResources.getString(R.string.relays_invite_already, fj)
            rows.add(element = Pair2("relay_invite_already", text))
            fj.endGroup(false)
        } else {
            fj.startReplaceGroup(403565503)
            fj.endGroup(false)
        }
        val room: InviteRoom? = rj.room
        if (room == null) {
            fj.startReplaceGroup(403600594)
            fj.endGroup(false)
        } else {
            val roomName: String? = room.name
            fj.startReplaceGroup(403600595)
            val roomRow: Pair2<String, String>
            if (room.joined) {
                fj.startReplaceGroup(-392867914)
                val text: String = StringResources.getString(R.string.relays_invite_room_joined, fj)
                roomRow = Pair2("relay_invite_room_joined", text)
                fj.endGroup(false)
            } else if (room.replaces) {
                fj.startReplaceGroup(-392864134)
                val text: String = StringResources.getString(R.string.relays_invite_room_replaces, fj)
                roomRow = Pair2("relay_invite_room_replaces", text)
                fj.endGroup(false)
            } else if (roomName != null) {
                fj.startReplaceGroup(-392860237)
                val text: String =
                    StringResources.getFormattedString(R.string.relays_invite_room, arrayOf<Any>(roomName), fj)
                roomRow = Pair2("relay_invite_room", text)
                fj.endGroup(false)
            } else {
                fj.startReplaceGroup(-392856976)
                val text: String = StringResources.getString(R.string.relays_invite_room_unnamed, fj)
                roomRow = Pair2("relay_invite_room", text)
                fj.endGroup(false)
            }
            rows.add(element = roomRow)
            fj.endGroup(false)
        }
        val size: Int = rows.size
        for (index in 0 until size) {
            val element: Pair2<String, String> = rows[index]
            val key: String = element.first
            val text: String = element.second
            val textStyle = (fj.consume(TypographyLocals.localTypography) as TypeScale).bodyText
            val color: Long = (fj.consume(ColorLocals.localColors) as ColorPalette).mutedText
            ActionButton.text(
                text,
                Compose.testTag(ComposeTheme.instance, key),
                color,
                0L,
                null,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                textStyle,
                fj,
                0,
                0,
                131064,
            )
        }
    } else {
        fj.skipToGroupEnd()
    }
    val endRestartGroup: RestartScope? = fj.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateBlock = ComposableRestarter(3.toByte(), changed, rj)
    }
}

infix fun TransformSource.createTransform(a: TransformSpec): CombinedTransform = CombinedTransform(this, a)

fun RadioStatusIcon(
    sd: RadioOffReason,
    kh: Clock2,
    kh1: Clock2,
    ye: Modifier3,
    fj: Composer,
    i: Int,
) {
    fj.startRestartGroup(2063148929)
    var dirty1: Int
    if (i and 6 == 0) {
        dirty1 = (if (fj.changedInt(sd.ordinal)) 4 else 2) or i
    } else {
        dirty1 = i
    }
    if (i and 0x30 == 0) {
        dirty1 = dirty1 or if (fj.changedInstance(kh)) 32 else 16
    }
    val dirty2: Int =
        (if (i and 0x180 == 0) dirty1 or (if (fj.changedInstance(kh1)) 256 else 128) else dirty1) or 0xc00
    val modifier: Modifier3
    // The body is skipped only when none of the three parameters changed.
    if (fj.shouldExecute(dirty2 and 1, (dirty2 and 0x493) != 1170)) {
        val isBoth: Boolean = sd == RadioOffReason.AllRadiosOff
        val offColor: Long
        if (isBoth) {
            fj.startReplaceGroup(-2006868127)
            offColor = ThemeDefaults.colors(fj).warningContainer
            fj.endGroup(false)
        } else {
            fj.startReplaceGroup(-2006798563)
            offColor = ThemeDefaults.colors(fj).mutedContainer
            fj.endGroup(false)
        }
        val iconColor: Long
        if (isBoth) {
            fj.startReplaceGroup(-2006686529)
            iconColor = ThemeDefaults.colors(fj).onWarningContainer
            fj.endGroup(false)
        } else {
            fj.startReplaceGroup(-2006614981)
            iconColor = ThemeDefaults.colors(fj).onMutedContainer
            fj.endGroup(false)
        }
        val icon: ImageVector
        when (sd.ordinal) {
            0 -> {
                // Each icon is built once and then reused from its cache on later compositions.
                val cached: ImageVector? = IconCacheHolder.bluetoothDisabled
                if (cached != null) {
                    icon = cached
                } else {
                    val builder: Builder = Builder("Filled.BluetoothDisabled", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val mg: SolidColor = SolidColor(Color.black)
                    val py: PathBuilder = PathBuilder(21.toByte())
                    py.moveTo(13.0f, 5.83f)
                    py.lineToRelative(1.88f, 1.88f)
                    py.lineToRelative(-1.6f, 1.6f)
                    py.lineToRelative(1.41f, 1.41f)
                    py.lineToRelative(3.02f, -3.02f)
                    py.lineTo(12.0f, 2.0f)
                    py.horizontalLineToRelative(-1.0f)
                    py.verticalLineToRelative(5.03f)
                    py.lineToRelative(2.0f, 2.0f)
                    py.verticalLineToRelative(-3.2f)
                    py.close()
                    py.moveTo(5.41f, 4.0f)
                    py.lineTo(4.0f, 5.41f)
                    py.lineTo(10.59f, 12.0f)
                    py.lineTo(5.0f, 17.59f)
                    py.lineTo(6.41f, 19.0f)
                    py.lineTo(11.0f, 14.41f)
                    py.verticalLineTo(22.0f)
                    py.horizontalLineToRelative(1.0f)
                    py.lineToRelative(4.29f, -4.29f)
                    py.lineToRelative(2.3f, 2.29f)
                    py.lineTo(20.0f, 18.59f)
                    py.lineTo(5.41f, 4.0f)
                    py.close()
                    py.moveTo(13.0f, 18.17f)
                    py.verticalLineToRelative(-3.76f)
                    py.lineToRelative(1.88f, 1.88f)
                    py.lineTo(13.0f, 18.17f)
                    py.close()
                    Builder.addPath(builder, py.nodes as ArrayList<Any>, mg)
                    val built: ImageVector = builder.build()
                    IconCacheHolder.bluetoothDisabled = built
                    icon = built
                }
            }
            1 -> {
                val cached: ImageVector? = WifiOffIconCache.cached
                if (cached != null) {
                    icon = cached
                } else {
                    val builder: Builder = Builder("Filled.WifiOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val mg: SolidColor = SolidColor(Color.black)
                    val py: PathBuilder = PathStarts.startAt(22.99f, 9.0f)
                    py.curveTo(19.15f, 5.16f, 13.8f, 3.76f, 8.84f, 4.78f)
                    py.lineToRelative(2.52f, 2.52f)
                    py.curveToRelative(3.47f, -0.17f, 6.99f, 1.05f, 9.63f, 3.7f)
                    py.lineToRelative(2.0f, -2.0f)
                    py.close()
                    py.moveTo(18.99f, 13.0f)
                    py.curveToRelative(-1.29f, -1.29f, -2.84f, -2.13f, -4.49f, -2.56f)
                    py.lineToRelative(3.53f, 3.53f)
                    py.lineToRelative(0.96f, -0.97f)
                    py.close()
                    py.moveTo(2.0f, 3.05f)
                    py.lineTo(5.07f, 6.1f)
                    py.curveTo(3.6f, 6.82f, 2.22f, 7.78f, 1.0f, 9.0f)
                    py.lineToRelative(1.99f, 2.0f)
                    py.curveToRelative(1.24f, -1.24f, 2.67f, -2.16f, 4.2f, -2.77f)
                    py.lineToRelative(2.24f, 2.24f)
                    py.curveTo(7.81f, 10.89f, 6.27f, 11.73f, 5.0f, 13.0f)
                    py.verticalLineToRelative(0.01f)
                    py.lineTo(6.99f, 15.0f)
                    py.curveToRelative(1.36f, -1.36f, 3.14f, -2.04f, 4.92f, -2.06f)
                    py.lineTo(18.98f, 20.0f)
                    py.lineToRelative(1.27f, -1.26f)
                    py.lineTo(3.29f, 1.79f)
                    py.lineTo(2.0f, 3.05f)
                    py.close()
                    py.moveTo(9.0f, 17.0f)
                    py.lineToRelative(3.0f, 3.0f)
                    py.lineToRelative(3.0f, -3.0f)
                    py.curveToRelative(-1.65f, -1.66f, -4.34f, -1.66f, -6.0f, 0.0f)
                    py.close()
                    Builder.addPath(builder, py.nodes as ArrayList<Any>, mg)
                    val built: ImageVector = builder.build()
                    WifiOffIconCache.cached = built
                    icon = built
                }
            }
            2 -> {
                val cached: ImageVector? = WarningIconCache.cached
                if (cached != null) {
                    icon = cached
                } else {
                    val builder: Builder = Builder("Filled.Warning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val mg: SolidColor = SolidColor(Color.black)
                    val py: PathBuilder = PathBuilder(21.toByte())
                    py.moveTo(1.0f, 21.0f)
                    py.horizontalLineToRelative(22.0f)
                    py.lineTo(12.0f, 2.0f)
                    py.lineTo(1.0f, 21.0f)
                    py.close()
                    py.moveTo(13.0f, 18.0f)
                    py.horizontalLineToRelative(-2.0f)
                    py.verticalLineToRelative(-2.0f)
                    py.horizontalLineToRelative(2.0f)
                    py.verticalLineToRelative(2.0f)
                    py.close()
                    py.moveTo(13.0f, 14.0f)
                    py.horizontalLineToRelative(-2.0f)
                    py.verticalLineToRelative(-4.0f)
                    py.horizontalLineToRelative(2.0f)
                    py.verticalLineToRelative(4.0f)
                    py.close()
                    Builder.addPath(builder, py.nodes as ArrayList<Any>, mg)
                    val built: ImageVector = builder.build()
                    WarningIconCache.cached = built
                    icon = built
                }
            }
            else -> {
                Exceptions.noWhenBranchMatched()
                return
            }
        }
        val shape = Transparent.rounded(12.0f)
        val base: ComposeTheme = ComposeTheme.instance
        ScrollRequest.surface(
            Compose.padding(ModifierSizes.fillMaxWidth(base, 1.0f), 12.0f, 8.0f),
            shape,
            offColor,
            iconColor,
            3.0f,
            0.0f,
            null,
            NodeUtils.composableLambda(-1447528036, RadioStatusContent(kh, kh1, icon, sd, 8.toByte()), fj),
            fj,
            12607488,
            96,
        )
        modifier = base
    } else {
        fj.skipToGroupEnd()
        modifier = ye
    }
    val endRestartGroup: RestartScope? = fj.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateBlock = RadioStatusRestarter(sd, kh, kh1, modifier, i)
    }
}

fun RelayInviteSheet(rj: RelayInvite, kh: Clock2, kh1: Clock2, fj: Composer, i: Int) {
    fj.startRestartGroup(1976046494)
    var dirty: Int
    if (i and 6 == 0) {
        dirty = (if (if (i and 8 == 0) fj.changed(rj) else fj.changedInstance(rj)) 4 else 2) or i
    } else {
        dirty = i
    }
    if (i and 0x30 == 0) {
        dirty = dirty or if (fj.changedInstance(kh)) 32 else 16
    }
    if (i and 0x180 == 0) {
        dirty = dirty or if (fj.changedInstance(kh1)) 256 else 128
    }
    if (fj.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val sheetState = ModalSheetDefaults.rememberSheetState(6, 2, fj)
        ModalSheetDefaults.modalSheet(
            kh1,
            Compose.testTag(ComposeTheme.instance, "relay_invite_sheet"),
            sheetState,
            0.0f,
            false,
            null,
            0L,
            0L,
            0L,
            null,
            null,
            null,
            NodeUtils.composableLambda(700674176, RelayInviteSheetContent(rj, kh1, kh, 5.toByte()), fj),
            fj,
            ((dirty shr 6) and 0xe) or 0x30,
            8184,
        )
    } else {
        fj.skipToGroupEnd()
    }
    val endRestartGroup: RestartScope? = fj.endRestartGroup()
    if (endRestartGroup != null) {
        // This restarter captures the original i, not the dirty flags, for recomposition.
        endRestartGroup.updateBlock = SheetRestarter(16.toByte(), i, kh, kh1, rj)
    }
}

fun ImageData.toDrawablePainter(context: Context): Painter =
    when (this) {
        is BitmapImage -> PainterFactory.bitmapPainter(AndroidBitmapImage(this.bitmap))
        is DrawableImage -> {
            val drawable: Drawable = ImageConversions.asDrawable(this, context.resources).mutate()
            drawable.isFilterBitmap = true
            DrawablePainter(drawable)
        }

        else -> ExtraPainter(this)
    }

fun ViewModel.restoreSavedStateVm(i: Key2, yn: RegistryController) {
    val vm: SavedStateController? = this.getCloseable("androidx.lifecycle.savedstate.vm.tag") as SavedStateController?
    if (vm == null || vm.isAttached) return
    vm.attachToLifecycle(i, yn)
    i.callWhenStarted(yn = yn)
}

val KeyEvent.isBackKey: Boolean
    get() = this.keyCode == 4 && KeyEvents.eventType(this) == 1

fun createSavedStateController(
    i: Key2,
    yn: RegistryController,
    s: String,
    bundle: Bundle?,
): SavedStateController {
    // Saved registry state takes priority, and the given bundle is used only when none was saved.
    val restored: Bundle? = i.consumeRestoredState(s) ?: bundle
    val state: SavedStateValues =
        if (restored == null) {
            SavedStateValues()
        } else {
            val cl: ClassLoader = SavedStateValues::class.java.classLoader!!
            // The class loader is set before reading values so that Parcelable entries can be
            // unmarshalled.
            restored.classLoader = cl
            val size: Int = restored.size()
            val values: ValueMapBuilder = ValueMapBuilder(size)
            val it: MutableIterator<String> = restored.keySet().iterator()
            while (it.hasNext()) {
                val key: String = it.next()
                val value: Any? = restored.get(key)
                values.put(key, value)
            }
            SavedStateValues(values.build())
        }
    val vm: SavedStateController = SavedStateController(s, state)
    vm.attachToLifecycle(i, yn)
    i.callWhenStarted(yn = yn)
    return vm
}

fun parseHeader(data: ByteArray): PeerHeader? {
    if (data.size < 13) return null
    // The first three bytes must match the fixed prefix that encodeHeader writes. Any other prefix
    // returns null instead of parsing.
    if (data[0] != 16.toByte() || data[1] != 1.toByte() || data[2] != 1.toByte()) return null
    // Bytes 11 and 12 hold the id count as a big-endian unsigned 16-bit value, so count ranges
    // 0..65535. For bytes 0x00 0x03 the count is 3.
    val count: Int = (data[11].toInt() and 0xFF shl 8) or (data[12].toInt() and 0xFF)
    // Each id takes 4 bytes after the 13-byte fixed part. For count 3 the buffer must hold at
    // least 13 + 12 = 25 bytes, or the header is rejected.
    if (data.size < 13 + count * 4) return null
    val ids: IntArray = IntArray(size = count)
    for (i: Int in 0..<count) {
        val offset: Int = 13 + i * 4
        var id: Int = 0
        for (byteIdx: Int in 0..3) {
            // Ids are read big-endian. Bytes 0x00 0x00 0x01 0x02 give 258, and a high bit in the
            // first byte gives a negative Int.
            id = (id shl 8) or (data[offset + byteIdx].toInt() and 0xFF)
        }
        ids[i] = id
    }
    var uid: Long = 0L
    for (byteIdx: Int in 0..7) {
        // The 8-byte uid at offsets 3..10 is read big-endian into a Long, which mirrors how
        // encodeHeader writes selfId.
        uid = (uid shl 8) or (data[3 + byteIdx].toLong() and 0xFFL)
    }
    return PeerHeader(uid, ids)
}

fun encodeHeader(selfId: Long, knownIds: IntArray, maxSize: Int): ByteArray {
    // Up to 48 ids are written, and never more than fit in maxSize after the 13-byte fixed part.
    // With maxSize 100 that is (100 - 13) / 4 = 21. Any maxSize below 17 gives 0 ids.
    val maxIds: Int = Math.min(knownIds.size, DescriptorKind.coerceIn((maxSize - 13) / 4, 0, 48))
    // The output is 13 fixed bytes plus 4 per id, so 21 ids give 97 bytes.
    val result: ByteArray = ByteArray(size = 13 + maxIds * 4)
    result[0] = 16
    result[1] = 1
    result[2] = 1
    for (i in 0..7) {
        // selfId is written big-endian: byte 3 is its top 8 bits and byte 10 its lowest 8.
        result[3 + i] = (selfId ushr ((7 - i) * 8)).toByte()
    }
    // The id count goes out as a big-endian 16-bit value. maxIds is at most 48, so byte 11 is
    // always 0.
    result[11] = (maxIds ushr 8).toByte()
    result[12] = maxIds.toByte()
    // Only the first maxIds entries of knownIds are kept, and they are kept before sorting. The
    // ids written are the sorted form of that prefix, not the smallest ids overall.
    var sorted: IntArray = Arrays.copyOf(knownIds, maxIds)
    if (sorted.isNotEmpty()) {
        sorted = Arrays.copyOf(sorted, sorted.size)
        if (sorted.size > 1) {
            // Sorting is in place on the copy, so the caller's knownIds array is never reordered.
            Arrays.sort(sorted)
        }
    }
    for (i in 0..<maxIds) {
        val offset: Int = 13 + i * 4
        val value: Int = sorted[i]
        for (byteIdx in 0..3) {
            // Each id is written big-endian, matching how parseHeader reads it.
            result[offset + byteIdx] = (value ushr (8 * (3 - byteIdx))).toByte()
        }
    }
    return result
}

fun escapeBytes(oa: ByteSequence): String {
    val builder: StringBuilder = StringBuilder(oa.size())
    for (i in 0 until oa.size()) {
        val a: Byte = oa.byteAt(i)
        // These named escapes cover the double quote, the single quote and the backslash, then
        // BEL, BS, TAB, LF, VT, FF and CR.
        when (a.toInt()) {
            34 -> builder.append("\\\"")
            39 -> builder.append("\\'")
            92 -> builder.append("\\\\")
            7 -> builder.append("\\a")
            8 -> builder.append("\\b")
            9 -> builder.append("\\t")
            10 -> builder.append("\\n")
            11 -> builder.append("\\v")
            12 -> builder.append("\\f")
            13 -> builder.append("\\r")
            else -> {
                // Byte is signed, so values 0x80..0xFF are negative. They fail this test and get
                // octal escapes.
                if (a >= 32 && a <= 126) {
                    builder.append(a.toInt().toChar())
                } else {
                    // Octal escape of the byte.
                    builder.append('\\')
                    // The top digit takes only 2 bits, because a byte has 8 bits = 3 + 3 + 2. Byte
                    // 0xFF, which is -1 as a signed Byte, gives \377.
                    builder.append(((a.toInt() ushr 6 and 3) + 48).toChar())
                    builder.append(((a.toInt() ushr 3 and 7) + 48).toChar())
                    builder.append(((a.toInt() and 7) + 48).toChar())
                }
            }
        }
    }
    return builder.toString()
}

fun emojiEmotionsIcon(): ImageVector {
    // The vector is built once on first use, and later calls return the cached instance.
    val cached: ImageVector? = cachedEmojiEmotions
    if (cached != null) {
        return cached
    }
    val builder: Builder = Builder("Outlined.EmojiEmotions", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val black: Long = Color.black
    val mg: SolidColor = SolidColor(black)
    val list: ArrayList<Any> = ArrayList<Any>(32)
    list.add(PathMoveTo(15.5f, 9.5f))
    list.add(PathRelativeMoveTo(-1.5f, 0.0f))
    list.add(PathRelativeArcTo(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f))
    list.add(PathRelativeArcTo(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f))
    Builder.addPath(builder, list, mg)
    val mg1: SolidColor = SolidColor(black)
    val list1: ArrayList<Any> = ArrayList<Any>(32)
    list1.add(PathMoveTo(8.5f, 9.5f))
    list1.add(PathRelativeMoveTo(-1.5f, 0.0f))
    list1.add(PathRelativeArcTo(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f))
    list1.add(PathRelativeArcTo(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f))
    Builder.addPath(builder, list1, mg1)
    val mg2: SolidColor = SolidColor(black)
    val list2: ArrayList<Any> = ArrayList<Any>(32)
    list2.add(PathMoveTo(12.0f, 18.0f))
    list2.add(PathRelativeCurveTo(2.28f, 0.0f, 4.22f, -1.66f, 5.0f, -4.0f))
    list2.add(PathHorizontalTo(7.0f))
    list2.add(PathCurveTo(7.78f, 16.34f, 9.72f, 18.0f, 12.0f, 18.0f))
    list2.add(PathClose.instance)
    Builder.addPath(builder, list2, mg2)
    val mg3: SolidColor = SolidColor(black)
    val py: PathBuilder = PathStarts.startAt(11.99f, 2.0f)
    py.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
    py.curveToRelative(0.0f, 5.52f, 4.47f, 10.0f, 9.99f, 10.0f)
    py.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
    py.curveTo(22.0f, 6.48f, 17.52f, 2.0f, 11.99f, 2.0f)
    py.close()
    py.moveTo(12.0f, 20.0f)
    py.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
    py.curveToRelative(0.0f, -4.42f, 3.58f, -8.0f, 8.0f, -8.0f)
    py.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f)
    py.curveTo(20.0f, 16.42f, 16.42f, 20.0f, 12.0f, 20.0f)
    py.close()
    Builder.addPath(builder, py.nodes as ArrayList<Any>, mg3)
    val built: ImageVector = builder.build()
    cachedEmojiEmotions = built
    return built
}

fun insertDriveFileIcon(): ImageVector {
    val cached: ImageVector? = cachedInsertDriveFile
    if (cached != null) {
        return cached
    }
    val builder: Builder =
        Builder("AutoMirrored.Filled.InsertDriveFile", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
    val mg: SolidColor = SolidColor(Color.black)
    val py: PathBuilder = PathStarts.startAt(6.0f, 2.0f)
    py.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
    py.lineTo(4.0f, 20.0f)
    py.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f)
    py.lineTo(18.0f, 22.0f)
    py.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    py.lineTo(20.0f, 8.0f)
    py.lineToRelative(-6.0f, -6.0f)
    py.lineTo(6.0f, 2.0f)
    py.close()
    py.moveTo(13.0f, 9.0f)
    py.lineTo(13.0f, 3.5f)
    py.lineTo(18.5f, 9.0f)
    py.lineTo(13.0f, 9.0f)
    py.close()
    Builder.addPath(builder, py.nodes as ArrayList<Any>, mg)
    val built: ImageVector = builder.build()
    cachedInsertDriveFile = built
    return built
}

fun hashDescriptor(t: Annotated, ts: Array<Annotated>): Int {
    val base: Int = t.serialName().hashCode() * 31 + Arrays.hashCode(ts)
    var remaining: Int = t.elementsCount()
    var namesHash: Int = 1
    while (remaining > 0) {
        // Elements are visited in index order from 0, because count - remaining counts upward.
        val count: Int = t.elementsCount()
        val element: Annotated = t.getElementDescriptor(count - remaining)
        val name: String? = element.serialName()
        namesHash = namesHash * 31 + (name?.hashCode() ?: 0)
        remaining--
    }
    var kindsLeft: Int = t.elementsCount()
    var kindsHash: Int = 1
    while (kindsLeft > 0) {
        val count: Int = t.elementsCount()
        val kind: DescriptorKind? = t.getElementDescriptor(count - kindsLeft).kind()
        kindsHash = kindsHash * 31 + (kind?.hashCode() ?: 0)
        kindsLeft--
    }
    // This combines the name, the type arguments, the element names and the element kinds.
    // Descriptors that differ in any of these usually hash differently.
    return (base * 31 + namesHash) * 31 + kindsHash
}

fun identityHash(bd: TrackedObject): Int = System.identityHashCode(bd)

fun validatePadding(l: Int, flags: Int, i: Int): Int {
    var remaining: Int = l
    // Flag bit 8 means one byte of the length is a pad-length field, so that byte is taken off
    // before padding is checked.
    if ((flags and 8) != 0) {
        remaining--
    }
    // Returns the payload length left once padding is removed. For l = 10 with the flag set and i
    // = 4, the result is 10 - 1 - 4 = 5.
    if (i <= remaining) {
        return remaining - i
    }
    // Padding longer than what remains is reported as an error, and 0 is returned.
    Preconditions2.reportError(
        ArgChecks.format(i, remaining, "PROTOCOL_ERROR padding ", " > remaining length ")
    )
    return 0
}

fun buildOptions(mh: MultiplexLambda): NavOptions {
    val dsl: NavOptionsDsl = NavOptionsDsl()
    mh.invoke(dsl)
    val singleTop: Boolean = dsl.launchSingleTop
    val builder: NavOptionsAssembler = dsl.builder
    builder.singleTop = singleTop
    builder.restoreState = dsl.restoreState
    val route: String? = dsl.popUpToRoute
    // A route takes priority over a numeric id, and the id is reset to -1 so that only one pop-up
    // target is used.
    if (route != null) {
        builder.popUpToRoute = route
        builder.popUpToId = -1
        builder.popUpToInclusive = dsl.inclusive
        builder.popUpToSaveState = dsl.saveState
    } else {
        builder.popUpToId = dsl.popUpToId
        builder.popUpToRoute = null
        builder.popUpToInclusive = dsl.inclusive
        builder.popUpToSaveState = dsl.saveState
    }
    return builder.build()
}

fun updateSelectionRect(
    px: TextFieldValue,
    textInput: TextLayoutInput,
    ey: TextLayoutResultProxy,
    ch1: Coordinates,
    yx: TextInputSession,
    z: Boolean,
    xp: OffsetMapping,
) {
    if (!z) {
        return
    }
    // The cursor sits at the selection end with the larger offset, mapped into transformed text.
    var pos: Int = xp.originalToTransformed(TextRanges.max(px.selection))
    val rect: BoundsRect
    if (pos < ey.layoutResult.layoutInput.text.length) {
        rect = ey.cursorRect(pos)
    } else if (pos != 0) {
        pos--
        rect = ey.cursorRect(pos)
    } else {
        // For empty text no character exists at all. A 1-wide rect is used, with height from the
        // low 32 bits of the default size.
        val defaultSize: Long = TextSizing.computeDefaultSize(textInput.style, textInput.density, textInput.fontResolver)
        rect = BoundsRect(0.0f, 0.0f, 1.0f, (defaultSize and 0xffffffffL).toInt().toFloat())
    }
    val top: Float = rect.top
    val left: Float = rect.left
    val rootPosition: Long =
        ch1.localToRoot((left.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
    val x: Float = Float.fromBits((rootPosition shr 32).toInt())
    val y: Float = Float.fromBits((rootPosition and 0xffffffffL).toInt())
    val offset: Long = (y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32)
    val width: Float = rect.right - left
    val height: Float = rect.bottom - top
    val focusedRect: BoundsRect =
        RectFactory.fromOffsetAndSize(offset, (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL))
    // The rect is sent only if this session is still the current one, so a stale session cannot
    // move the focus rect.
    if (ComposeHelpers.areEqual(yx.service.currentSession.get() as TextInputSession?, yx)) {
        yx.platform.notifyFocusedRect(focusedRect)
    }
}

fun rotateAroundCenter(fs: FloatArray, f: Float) {
    // This rotates by f degrees about the z axis through (0.5, 0.5), so the centre of the unit
    // square stays fixed.
    Matrix.translateM(fs, 0, 0.5f, 0.5f, 0f)
    Matrix.rotateM(fs, 0, f, 0f, 0f, 1f)
    Matrix.translateM(fs, 0, -0.5f, -0.5f, 0f)
}
