package unnamed

// Piece of MiscUtils.kt (R8's static facade of many origins): the members that no file on the start's path calls.
// Their callers are listed files off that path (DispatchFunction, LambdaDispatcher2, FixupListOperation, FloatPoint,
// KnownSecrets, PersonCompat, NotificationMessagingStyleBuilder, OpBuffer, RectangleCornerDetector, TaskDispatcher4,
// VerifyPeerContinuation, CallbackInvoker) or none; they join MiscUtils.kt, unchanged, as those callers build.
// cachedIconAlt is MiscUtils.kt's cachedIconA.

import android.app.Person
import android.content.Context
import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.params.DynamicRangeProfiles
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import android.util.AttributeSet
import android.view.Display
import android.view.View
import androidx.core.graphics.drawable.IconCompat
import org.xmlpull.v1.XmlPullParserException
import java.io.EOFException
import java.io.IOException
import java.io.InterruptedIOException
import java.lang.reflect.Method
import java.net.SocketTimeoutException
import java.time.Instant
import java.time.ZoneId
import java.util.Locale
import java.util.UUID
import java.util.concurrent.CancellationException

object MiscUtils {

    var cachedIcon: a05? = null
    var cachedIconAlt: a05? = null
    var hubIconCache: a05? = null
    var cachedIconExtra: a05? = null
    var reflectedClass: Class<*>? = null
    var reflectedMethod: Method? = null
    var cachedIconSpare: a05? = null
    var playArrowIconCache: a05? = null

    fun closeGroupsUntil(writer: v6a, applier: yx, index: Int) {
        while (true) {
            val parent = writer.v
            // Stops once index lies strictly between the current parent (v) and u, or when both
            // the parent and index are 0. Until then one group is closed per pass.
            if (index > parent && index < writer.u || parent == 0 && index == 0) {
                return
            }
            writer.L()
            if (writer.x(writer.v)) {
                applier.o()
            }
            writer.i()
        }
    }

    fun linkCompletion(job: ez2, deferred: q82) {
        val handler = v8(job, deferred, 18.toByte())
        (job as ph5).N(handler)
    }

    fun isNotLinkPreview(contentType: String?, label: String?): Boolean {
        // A null label does not count as a link preview. Only a null contentType makes this false
        // on its own.
        return contentType != null && label != "application/vnd.knit.link-preview"
    }

    fun buildSubtitle(
        name: String,
        caller: String?,
        labelsTop: String?,
        isImage: Boolean,
        bufferingUntilReady: Boolean,
        labels: PreviewLabels
    ): String {
        val body = TextRenderer.render(name, labels.selfName)
        // Precedence is attachment caller first, then an audio MIME type, then the image flag. The
        // label is used only when the rendered body is blank.
        val sortLabel = when {
            caller != null -> String.format(Locale.getDefault(), labels.attachmentFormat, caller)
            labelsTop != null && labelsTop.startsWith("audio/") -> labels.voiceLabel
            isImage -> labels.photoLabel
            else -> null
        }
        // While buffering, the subtitle is always empty, whatever the other inputs are.
        if (bufferingUntilReady) return ""
        return if (body.isBlank() && sortLabel != null) {
            PreviewText.truncate(120, sortLabel)
        } else {
            PreviewText.truncate(120, PreviewText.flatten(body))
        }
    }

    fun previewText(payloadJson: String, caller: String?): String {
        val body = if (payloadJson.isBlank() && caller != null) {
            PreviewText.truncate(Int.MAX_VALUE, caller)
        } else {
            PreviewText.truncate(Int.MAX_VALUE, PreviewText.flatten(payloadJson))
        }
        // A longer body is cut to 119 characters, trimmed and ended with "…", so the result never
        // exceeds 120 characters. For example, a 200-character body yields at most 119 + 1.
        if (body.length <= 120) return body
        return Strings.append(PreviewText.truncate(119, body).trim().toString(), "\u2026")
    }

    fun shortPreview(prefix: String): String {
        return previewText(prefix, null)
    }

    fun visitFocusTargets(node: l74) {
        val root = node as cb7
        // The node itself, or one of its delegates, may already be the target.
        var current: cb7? = root.s
        var pending: qg7? = null
        while (current != null) {
            if (current is s74) {
                s74.l1(current)
                return
            }
            // A vz2 delegates to a chain starting at u0. With exactly one matching delegate the
            // walk moves into it without using the stack. With two or more, the current node and
            // every match are pushed onto pending, and ft2.p0 supplies the next node.
            if ((current.Y and 0x400) != 0 && current is vz2) {
                var delegate: cb7? = current.u0
                var count = 0
                while (delegate != null) {
                    if ((delegate.Y and 0x400) != 0) {
                        if (++count == 1) {
                            current = delegate
                        } else {
                            if (pending == null) {
                                pending = qg7(0, arrayOfNulls<cb7>(16))
                            }
                            if (current != null) {
                                pending.b(current)
                                current = null
                            }
                            pending.b(delegate)
                        }
                    }
                    delegate = delegate.k0
                }
                if (count == 1) {
                    continue
                }
            }
            current = ft2.p0(pending)
        }
        if (!root.s.s0) {
            l95.b("visitChildren called on an unattached node")
        }
        // Otherwise search the children, stopping at the first target found.
        val branches = qg7(0, arrayOfNulls<cb7>(16))
        val self = root.s
        val firstChild = self.k0
        if (firstChild == null) {
            ft2.j(branches, self)
        } else {
            branches.b(firstChild)
        }
        // branches is used as a stack (last in, first out), and the walk returns at the first s74
        // reached.
        while (true) {
            val size = branches.Y
            if (size == 0) {
                return
            }
            val popped = branches.l(size - 1) as cb7
            // When popped.Z lacks 0x400, the chain starting at popped is not scanned. Only the
            // nodes ft2.j adds are pushed.
            if ((popped.Z and 0x400) == 0) {
                ft2.j(branches, popped)
                continue
            }
            var next: cb7? = popped
            while (next != null) {
                if ((next.Y and 0x400) != 0) {
                    var nested: qg7? = null
                    while (next != null) {
                        if (next is s74) {
                            s74.l1(next)
                            return
                        }
                        if ((next.Y and 0x400) != 0 && next is vz2) {
                            var delegate: cb7? = next.u0
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.Y and 0x400) != 0) {
                                    if (++count == 1) {
                                        next = delegate
                                    } else {
                                        if (nested == null) {
                                            nested = qg7(0, arrayOfNulls<cb7>(16))
                                        }
                                        if (next != null) {
                                            nested.b(next)
                                            next = null
                                        }
                                        nested.b(delegate)
                                    }
                                }
                                delegate = delegate.k0
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        next = ft2.p0(nested)
                    }
                    break
                }
                next = next.k0
            }
        }
    }

    /**
     * Rounds half away from zero. For example, 2.5 gives 3, -2.5 gives -3, and -1.4 gives -1.
     */
    fun round(value: Float): Int {
        return (value + (if (value < 0.0f) -0.5f else 0.5f)).toInt()
    }

    fun previewUpdate(
        entity: MessageEntity,
        existing: MessageEntity,
        labels: PreviewLabels
    ): MessageArgs {
        // A preview (kind 1) is produced only for an existing message that is in state 0 with no
        // expiry, in the same chat, from the entity's peer, and not the entity itself. Everything
        // else gets kind 2 with empty fields.
        val isActive = existing.state == 0 && existing.expiry == null
        val conditionsMet = existing.chatId == entity.chatId && existing.senderId == entity.peerId
        return if (isActive && conditionsMet && existing.id != entity.id) {
            MessageArgs(
                kind = 1,
                searchText = buildSubtitle(existing.text, existing.attachmentName, existing.mimeType, existing.hasImage, bufferingUntilReady = false, labels = labels),
                fileBlessed = isNotLinkPreview(existing.attachmentPath, existing.mimeType),
                mute = existing.muteState == 1
            )
        } else {
            MessageArgs(kind = 2, searchText = "", fileBlessed = false, mute = false)
        }
    }

    fun applyPreview(entity: MessageEntity, args: MessageArgs): MessageEntity {
        val kind = args.kind
        // Only searchText, fileBlessed, kind and mute come from args.
        return MessageEntity.copyDefault(
            entity, null, null, null, args.searchText, args.fileBlessed, false, kind, args.mute,
            null, null, null, null, false, -196609, 8388559
        )
    }

    @Throws(
        EOFException::class, InterruptedIOException::class, fhb::class, fj2::class,
        j04::class, k00::class, kv4::class, su8::class
    )
    /**
     * Walks ISO BMFF boxes. The first box must be "ftyp" with the "heic" brand. With requireMovie
     * the rest of that box is skipped and boxes are skipped until "moov" is found. Any short read
     * ends the walk with false.
     */
    fun sniffHeif(input: pv2, requireMovie: Boolean): Boolean {
        val scratch = p38(16)
        var atFileStart = true
        while (true) {
            scratch.J(8)
            if (!input.p(0, 8, true, scratch.a)) {
                return false
            }
            var size = scratch.B()
            val type = scratch.m()
            val headerSize: Int
            // A size of 1 means a 64-bit size follows the type, which makes the header 16 bytes
            // instead of 8.
            if (size == 1L) {
                if (!input.p(8, 8, true, scratch.a)) {
                    return false
                }
                scratch.L(16)
                size = scratch.F()
                headerSize = 16
            } else {
                headerSize = 8
            }
            val header = headerSize.toLong()
            // Rejects sizes smaller than their own header, including size 0. Without this check
            // bodySize would go negative.
            if (size < header) {
                return false
            }
            var bodySize = (size - header).toInt()
            if (atFileStart) {
                // "ftyp" box carrying the "heic" brand
                if (type != 1718909296 || bodySize < 8) {
                    return false
                }
                scratch.J(4)
                input.p(0, 4, false, scratch.a)
                if (scratch.m() != 1751476579) {
                    return false
                }
                if (requireMovie) {
                    // The 4 brand bytes were already read, so only the rest of the ftyp body is
                    // skipped.
                    bodySize -= 4
                    input.a(bodySize, false)
                    atFileStart = false
                    continue
                }
            } else if (type != 1836086884) {
                // skip boxes until "moov"
                if (bodySize != 0) {
                    input.a(bodySize, false)
                }
                continue
            }
            return true
        }
    }

    fun putEnumCounts(target: MutableMap<String, Long>, prefix: String, counts: Map<out Enum<*>, Number>) {
        for ((key, value) in counts) {
            // Keys take the form prefix_NAME. A later entry with the same key overwrites the
            // earlier one.
            target[Strings.join(prefix, "_", key.name)] = value.toLong()
        }
    }

    fun sum(values: IntArray): Int {
        var total = 0
        for (value in values) {
            total += value
        }
        return total
    }

    fun toPlatformPerson(person: r88): Person {
        val builder = Person.Builder().setName(person.a)
        val icon: IconCompat? = person.b
        return builder.setIcon(if (icon != null) k42.b0(icon, null) else null).setUri(person.c).setKey(person.d)
            .setBot(person.e).setImportant(person.f).build()
    }

    /**
     * CancellationException has no (message, cause) constructor, so the cause is attached with
     * initCause on the new instance.
     */
    fun cancellationException(message: String?, cause: Throwable?): CancellationException {
        val exception = CancellationException(message)
        exception.initCause(cause)
        return exception
    }

    fun combine(first: fx0, second: j14): n04 {
        return n04(first, second, null)
    }

    fun popupHost(
        onDismissRequest: fe4,
        offset: Long,
        properties: g97,
        positionProvider: ps,
        content: r92,
        composer: cg4,
        changed: Int
    ) {
        composer.b0(766784632)
        var dirty: Int = if ((changed and 6) == 0) {
            (if (composer.h(onDismissRequest)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.e(offset)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.f(properties)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            // Bit 0x1000 chooses between the two comparisons made on positionProvider.
            val providerChanged = if ((changed and 0x1000) == 0) composer.f(positionProvider) else composer.h(positionProvider)
            dirty = dirty or (if (providerChanged) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.h(content)) 16384 else 8192)
        }
        // Each parameter owns a small bit field in dirty, and the value 2, 16, 128, 1024 or 8192
        // in a field means that parameter is unchanged. The body is skipped only when bit 0 is
        // clear and every field holds that value, which is the pattern 9362 under the mask 0x2493.
        if (composer.R(dirty and 1, (dirty and 0x2493) != 9362)) {
            val view = composer.j(ej.f) as View
            val density = composer.j(gf2.h) as o03
            val layoutDirection = composer.j(gf2.n) as yp5
            val compositionContext = x0b.J(composer)
            val currentContent = vr8.r(content, composer)
            val keys = arrayOf<Any>()
            var idFactory = composer.O()
            val empty = bc2.a
            // A slot equal to bc2.a has never been filled, so the value is created once and stored
            // with k0. Later compositions reuse the stored value.
            if (idFactory === empty) {
                idFactory = je6(7.toByte())
                composer.k0(idFactory)
            }
            val popupId = i29.p(keys, idFactory as fe4, composer, 48) as UUID
            var scope = composer.O()
            if (scope === empty) {
                scope = ft2.F(composer)
                composer.k0(scope)
            }
            val coroutineScope = scope as CoroutineScope
            val hostChanged = composer.f(view) or composer.f(density)
            var layout = composer.O()
            // The popup layout is recreated only when the host view or density changes, or on
            // first composition. Other parameter changes reach the existing layout through the
            // updater below.
            if (hostChanged || layout === empty) {
                val popupLayout = t87(
                    onDismissRequest, properties, offset, view, layoutDirection, density, popupId,
                    positionProvider, coroutineScope
                )
                layout = popupLayout
                val inner = db0(currentContent, 2.toByte())
                val wrapped = r92(-1051373467, inner, true)
                val composeView = popupLayout.n0
                composeView.setParentCompositionContext(compositionContext)
                composeView.r0.setValue(wrapped)
                composeView.s0 = true
                composeView.e()
                composer.k0(layout)
            }
            val popup = layout as t87
            val popupChanged = composer.h(popup)
            var disposer = composer.O()
            if (popupChanged || disposer === empty) {
                disposer = d64(popup, 14.toByte())
                composer.k0(disposer)
            }
            ft2.a(popup, disposer as he4, composer)
            // The updater is rebuilt when the popup, onDismissRequest (field value 4), properties
            // (256), offset (32) or the layout direction changed. A change to positionProvider or
            // content alone keeps the old updater.
            val updateNeeded = composer.h(popup) or ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256) or
                ((dirty and 0x70) == 32) or composer.d(layoutDirection.ordinal)
            var updater = composer.O()
            if (updateNeeded || updater === empty) {
                updater = h97(popup, onDismissRequest, properties, offset, layoutDirection)
                composer.k0(updater)
            }
            ft2.i(updater as fe4, composer)
        } else {
            composer.U()
        }
        val restart = composer.t()
        if (restart != null) {
            // The recomposition lambda captures the original changed flags, not dirty, so the next
            // pass repeats these comparisons.
            restart.d = i97(onDismissRequest, offset, properties, positionProvider, content, changed)
        }
    }

    fun attachComposeTrace(error: Throwable, trace: jx7?, writer: v6a, context: xf4): Throwable {
        // Without a trace, the error is returned untouched. Either way the same instance comes
        // back.
        if (trace == null) {
            return error
        }
        mfb.V(error, q8(context, writer, trace, 27.toByte()))
        return error
    }

    fun traceOf(trace: jx7, writer: v6a): kx7 {
        return kx7(trace, writer, 0.toByte())
    }

    fun asFuture(deferred: q82, tag: String): q91 {
        val completer = n91()
        completer.c = i69()
        val future = q91(completer)
        completer.b = future
        completer.a = jm2::class.java
        // If registering the completion handler throws, the future is failed with that exception
        // instead of the exception propagating.
        try {
            deferred.N(v8(completer, deferred, 19.toByte()))
            completer.a = tag
            return future
        } catch (e: Exception) {
            future.b(e)
            return future
        }
    }

    suspend fun awaitWithin(deferred: q82, timeoutMillis: Long): Boolean {
        // True only when ju9.v returns a non-null result within timeoutMillis.
        return ju9.v(timeoutMillis, ja1(deferred, null, 1.toByte())) != null
    }

    /**
     * The timeout type wins over the message. Matching lowercases with Locale.ROOT so it does not
     * depend on the device locale. Radio keywords are checked before refused/reset, and a null
     * message yields OTHER.
     */
    fun classifyFailure(e: Throwable): LinkFailure {
        val message = e.message
        val text = (message ?: "").lowercase(Locale.ROOT)
        if (e is SocketTimeoutException) {
            return LinkFailure.TIMEOUT
        }
        if (!text.contains("radio") && !text.contains("enomem") && !text.contains("no resources") &&
            !text.contains("busy")
        ) {
            if (!text.contains("refused") && !text.contains("reset")) {
                return LinkFailure.OTHER
            }
            return LinkFailure.REFUSED
        }
        return LinkFailure.RADIO
    }

    fun concat(vararg arrays: LongArray): LongArray {
        // Summed as Long so that a total above Int.MAX_VALUE is caught by the check instead of
        // wrapping.
        var total = 0L
        for (array in arrays) {
            total += array.size.toLong()
        }
        val length = total.toInt()
        l52.x(total, "the total number of elements (%s) in the arrays must fit in an int", total == length.toLong())
        val result = LongArray(length)
        var offset = 0
        for (array in arrays) {
            System.arraycopy(array, 0, result, offset, array.size)
            offset += array.size
        }
        return result
    }

    fun createAsyncHandler(looper: Looper): Handler {
        // Messages from an async handler are not held back by synchronization barriers on the
        // looper.
        return Handler.createAsync(looper)
    }

    @Throws(IOException::class, XmlPullParserException::class)
    fun inflateGradient(
        resources: Resources,
        parser: XmlResourceParser,
        attrs: AttributeSet,
        theme: Resources.Theme?
    ): Shader {
        val name = parser.name
        if (name != "gradient") {
            throw XmlPullParserException(parser.positionDescription + ": invalid gradient color tag " + name)
        }
        val gradientAttrs = ir8.b
        val array: TypedArray = if (theme == null) {
            resources.obtainAttributes(attrs, gradientAttrs)
        } else {
            theme.obtainStyledAttributes(attrs, gradientAttrs, 0, 0)
        }
        // Each attribute is read from the typed array only when present in the XML, and otherwise
        // defaults to 0.
        val startX = if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null) array.getFloat(8, 0.0f) else 0.0f
        val startY = if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null) array.getFloat(9, 0.0f) else 0.0f
        val endX = if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null) array.getFloat(10, 0.0f) else 0.0f
        val endY = if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null) array.getFloat(11, 0.0f) else 0.0f
        val centerX = if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null) array.getFloat(3, 0.0f) else 0.0f
        val centerY = if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null) array.getFloat(4, 0.0f) else 0.0f
        val type = if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null) array.getInt(2, 0) else 0
        val startColor = if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null) array.getColor(0, 0) else 0
        // Presence is tested instead of the color value, so an explicit centerColor of 0 still
        // gives three stops.
        val hasCenterColor = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null
        val centerColor = if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null) array.getColor(7, 0) else 0
        val endColor = if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null) array.getColor(1, 0) else 0
        val tileMode = if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null) array.getInt(6, 0) else 0
        val radius = if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null) array.getFloat(5, 0.0f) else 0.0f
        array.recycle()
        val innerDepth = parser.depth + 1
        val offsets = ArrayList<Float>(20)
        val colors = ArrayList<Int>(20)
        while (true) {
            val next = parser.next()
            if (next == 1) {
                break
            }
            val depth = parser.depth
            // Ends at the gradient's closing tag. Only <item> tags at the first nested depth
            // become stops.
            if (depth < innerDepth && next == 3) {
                break
            }
            if (next == 2 && depth <= innerDepth && parser.name == "item") {
                val itemAttrs = ir8.c
                val itemArray: TypedArray = if (theme == null) {
                    resources.obtainAttributes(attrs, itemAttrs)
                } else {
                    theme.obtainStyledAttributes(attrs, itemAttrs, 0, 0)
                }
                val hasColor = itemArray.hasValue(0)
                val hasOffset = itemArray.hasValue(1)
                if (!hasColor || !hasOffset) {
                    throw XmlPullParserException(
                        parser.positionDescription +
                            ": <item> tag requires a 'color' attribute and a 'offset' attribute!"
                    )
                }
                val color = itemArray.getColor(0, 0)
                val offset = itemArray.getFloat(1, 0.0f)
                itemArray.recycle()
                colors.add(color)
                offsets.add(offset)
            }
        }
        // <item> stops take precedence over start, center and end colors.
        var stops: x95? = if (colors.size > 0) x95(colors, offsets) else null
        if (stops == null) {
            stops = if (hasCenterColor) {
                x95(startColor, centerColor, endColor)
            } else {
                x95(startColor, endColor)
            }
        }
        // 1 is REPEAT, 2 is MIRROR, and anything else, including absence, is CLAMP. SweepGradient
        // takes no tile mode.
        val mode = when (tileMode) {
            1 -> Shader.TileMode.REPEAT
            2 -> Shader.TileMode.MIRROR
            else -> Shader.TileMode.CLAMP
        }
        if (type != 1) {
            if (type != 2) {
                return LinearGradient(startX, startY, endX, endY, stops.X as IntArray, stops.Y as FloatArray?, mode)
            }
            return SweepGradient(centerX, centerY, stops.X as IntArray, stops.Y as FloatArray?)
        }
        // A radial type needs a positive gradientRadius. The default of 0 is rejected here.
        if (radius <= 0.0f) {
            throw XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type")
        }
        return RadialGradient(centerX, centerY, radius, stops.X as IntArray, stops.Y as FloatArray?, mode)
    }

    fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        val dx = (x1 - x2).toDouble()
        val dy = (y1 - y2).toDouble()
        return Math.sqrt(dy * dy + dx * dx).toFloat()
    }

    fun distance(x1: Int, y1: Int, x2: Int, y2: Int): Float {
        val dx = (x1 - x2).toDouble()
        val dy = (y1 - y2).toDouble()
        return Math.sqrt(dy * dy + dx * dx).toFloat()
    }

    fun isPastLimit(first: Long, second: Long, firstLimit: Long, secondLimit: Long, ignoreFirst: Boolean): Boolean {
        // && binds tighter than ||, so the second limit is checked even when ignoreFirst is true.
        return !ignoreFirst && first >= firstLimit || second >= secondLimit
    }

    fun drawEndDot(scope: mg3, color: Long, diameter: Float, inset: Float) {
        val radius = diameter / 2.0f
        // scope.g() packs width into the high 32 bits and height into the low 32 bits as float
        // bits. For example, width 100, diameter 8 and inset 4 give centerX 92 and centerY of half
        // the height.
        val centerX = Float.fromBits((scope.g() shr 32).toInt()) - radius - inset
        val centerY = Float.fromBits((scope.g() and 0xffffffffL).toInt()) / 2.0f
        mg3.r0(
            scope, color, radius,
            (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL),
            null, 120
        )
    }

    fun cipherSuitesFor(spec: hg2, enabled: Array<String>): Array<String> {
        val suites = spec.c
        if (suites != null) {
            // Without a suite list in spec, the enabled suites are returned unchanged.
            return x5c.n(suites, enabled, j12.c)
        }
        return enabled
    }

    /**
     * Falls back to qi3.a below API 33 or when the camera reports no profiles.
     */
    fun queryDynamicRanges(characteristics: se1): lg3? {
        val sdk = Build.VERSION.SDK_INT
        var ranges: lg3? = null
        if (sdk >= 33) {
            val key = CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES
            val profiles = (characteristics as za1).c(key) as DynamicRangeProfiles?
            if (profiles != null) {
                if (sdk < 33) {
                    ApiChecks.fail(
                        Outlines.surround(
                            sdk,
                            "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher. is not supported on API ",
                            " (requires API 33)"
                        )
                    )
                    return null
                }
                ranges = lg3(pi3(profiles), 1.toByte())
            }
        }
        if (ranges == null) {
            return qi3.a
        }
        return ranges
    }

    /**
     * Built on first call in a 24 by 24 viewport and then served from hubIconCache.
     */
    fun hubIcon(): a05 {
        val cached = hubIconCache
        if (cached != null) {
            return cached
        }
        val builder = zz4("Filled.Hub", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = z8a(w42.b)
        val path = Outlines.pathStartingAt(8.4f, 18.2f)
        path.b(8.78f, 18.7f, 9.0f, 19.32f, 9.0f, 20.0f)
        path.c(0.0f, 1.66f, -1.34f, 3.0f, -3.0f, 3.0f)
        path.k(-3.0f, -1.34f, -3.0f, -3.0f)
        path.k(1.34f, -3.0f, 3.0f, -3.0f)
        path.c(0.44f, 0.0f, 0.85f, 0.09f, 1.23f, 0.26f)
        path.h(1.41f, -1.77f)
        path.c(-0.92f, -1.03f, -1.29f, -2.39f, -1.09f, -3.69f)
        path.h(-2.03f, -0.68f)
        path.b(4.98f, 11.95f, 4.06f, 12.5f, 3.0f, 12.5f)
        path.c(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f)
        path.k(1.34f, -3.0f, 3.0f, -3.0f)
        path.k(3.0f, 1.34f, 3.0f, 3.0f)
        path.c(0.0f, 0.07f, 0.0f, 0.14f, -0.01f, 0.21f)
        path.h(2.03f, 0.68f)
        path.c(0.64f, -1.21f, 1.82f, -2.09f, 3.22f, -2.32f)
        path.h(0.0f, -2.16f)
        path.b(9.96f, 5.57f, 9.0f, 4.4f, 9.0f, 3.0f)
        path.c(0.0f, -1.66f, 1.34f, -3.0f, 3.0f, -3.0f)
        path.k(3.0f, 1.34f, 3.0f, 3.0f)
        path.c(0.0f, 1.4f, -0.96f, 2.57f, -2.25f, 2.91f)
        path.n(2.16f)
        path.c(1.4f, 0.23f, 2.58f, 1.11f, 3.22f, 2.32f)
        path.h(2.03f, -0.68f)
        path.b(18.0f, 9.64f, 18.0f, 9.57f, 18.0f, 9.5f)
        path.c(0.0f, -1.66f, 1.34f, -3.0f, 3.0f, -3.0f)
        path.k(3.0f, 1.34f, 3.0f, 3.0f)
        path.k(-1.34f, 3.0f, -3.0f, 3.0f)
        path.c(-1.06f, 0.0f, -1.98f, -0.55f, -2.52f, -1.37f)
        path.h(-2.03f, 0.68f)
        path.c(0.2f, 1.29f, -0.16f, 2.65f, -1.09f, 3.69f)
        path.h(1.41f, 1.77f)
        path.b(17.15f, 17.09f, 17.56f, 17.0f, 18.0f, 17.0f)
        path.c(1.66f, 0.0f, 3.0f, 1.34f, 3.0f, 3.0f)
        path.k(-1.34f, 3.0f, -3.0f, 3.0f)
        path.k(-3.0f, -1.34f, -3.0f, -3.0f)
        path.c(0.0f, -0.68f, 0.22f, -1.3f, 0.6f, -1.8f)
        path.h(-1.41f, -1.77f)
        path.c(-1.35f, 0.75f, -3.01f, 0.76f, -4.37f, 0.0f)
        path.g(8.4f, 18.2f)
        path.a()
        zz4.a(builder, path.X, fill)
        val icon = builder.b()
        hubIconCache = icon
        return icon
    }

    /**
     * Built on first call and then served from playArrowIconCache.
     */
    fun playArrowIcon(): a05 {
        val cached = playArrowIconCache
        if (cached != null) {
            return cached
        }
        val builder = zz4("Filled.PlayArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fill = z8a(w42.b)
        val nodes = arrayListOf(s48(8.0f, 5.0f), e58(14.0f), z48(11.0f, -7.0f), o48.c)
        zz4.a(builder, nodes, fill)
        val icon = builder.b()
        playArrowIconCache = icon
        return icon
    }

    fun describe(value: m12): String {
        return value.b()
    }

    fun roundedCorner(display: Display, position: Int): ea9? {
        if (Build.VERSION.SDK_INT >= 31) {
            val roundedCorner = display.getRoundedCorner(position)
            if (roundedCorner != null) {
                val cornerPosition = roundedCorner.position
                // Platform positions 0 to 3 map one to one. Any other value goes to Failures.raise
                // and then yields null.
                val mapped = when (cornerPosition) {
                    0 -> 0
                    1 -> 1
                    2 -> 2
                    3 -> 3
                    else -> {
                        Failures.raise(Outlines.concat(cornerPosition, "Invalid position: "))
                        return null
                    }
                }
                val radius = roundedCorner.radius
                val center = roundedCorner.center
                return ea9(mapped, radius, center)
            }
        }
        // Null below API 31 or when the display has no rounded corner at that position.
        return null
    }

    fun hashLong(value: Long): Int {
        // Folds the high 32 bits into the low 32, the same as Long.hashCode. For example,
        // 0x1_00000001 gives 0.
        return (value xor (value ushr 32)).toInt()
    }

    fun formatTimestamp(context: Context, time: Long, reference: Long): String {
        val zone = ZoneId.systemDefault()
        // Days are compared as calendar dates in the system zone, not by elapsed milliseconds. For
        // example, 23:59 and 00:01 the next day fall on different dates.
        val flags = if (Instant.ofEpochMilli(time).atZone(zone).toLocalDate()
                .compareTo(Instant.ofEpochMilli(reference).atZone(zone).toLocalDate()) > 0
        ) 32771 else 1
        return DateUtils.formatDateTime(context, time, flags)
    }
}
