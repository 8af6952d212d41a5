/*
 * Static helpers in one companion object cover several jobs. For share links, encodeShareToken
 * serializes a SharePayload into unpadded URL-safe Base64, buildDeepLink places it after the web
 * prefix, and extractDeepLinkToken and isValidLink read it back out of free text. The camera
 * helpers check a flash quirk across pending requests and attach use cases through an adapter
 * built from cameraUseCaseAdapterProvider. That provider is the only mutable state here and must
 * be assigned before attachUseCases runs. Several functions drive a cg4 composer: each packs
 * per-argument flags into a dirty int, three bits per argument, and ends by storing an object of
 * its arguments in scope.d.
 */
package unnamed

import android.hardware.camera2.CaptureRequest
import android.util.Range
import android.view.View
import androidx.camera.camera2.compat.quirk.StillCaptureFlashStopRepeatingQuirk
import app.valtalio.knit.R
import java.io.IOException
import java.io.Serializable
import java.security.GeneralSecurityException
import java.util.Base64
import java.util.LinkedHashSet
import java.util.Objects

abstract class UrlTokens {

    abstract fun onFailure(p0: IOException)

    companion object {
        // Only attachUseCases reads this field, and it calls le.m instead of building an adapter
        // while the field is null. @JvmField exposes it as a plain mutable static field, so it
        // must be assigned before the first attach.
        @JvmField
        var cameraUseCaseAdapterProvider: sv4? = null

        @JvmStatic
        fun extractDeepLinkToken(text: String): String? {
            val predecessors: List<String> = listOf("https://share.example/r#", "share://r/")

            for (prefix in predecessors) {
                val prefixRemovers = text.indexOf(prefix)
                if (prefixRemovers >= 0) {
                    val remaining: String = text.substring(prefixRemovers + prefix.length)
                    val builder = StringBuilder()
                    // the token ends at the first character outside the URL-safe alphabet
                    for (ch in remaining) {
                        if ("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_=".contains(ch)) builder.append(ch) else break
                    }
                    val t = builder.toString()
                    // A prefix followed directly by a space, a period or the end of the text gives
                    // an empty token, which is reported as null rather than as an empty string.
                    return if (t.length > 0) t else null
                }
            }

            return null
        }
        @JvmStatic
        fun isValidLink(link: String): Boolean {
            // True when extraction finds at least one alphabet character right after either
            // prefix, anywhere in the trimmed text.
            return extractDeepLinkToken(link.trim()) != null
        }
        @JvmStatic
        fun encodeShareToken(bundleToken: String, password: String?, commons: ByteArray?): String? {
            // commons may be absent, but when given it must hold exactly 32 bytes. Any other
            // length goes to le.r and yields null, which is the only null return of this function.
            if (commons != null && commons.size != 32) {
                le.r("commons secret must be 32 bytes")
                return null
            }
            val trimmed = bundleToken.trim()
            // A null password gives a null hash field. An empty result from fza.a is also stored
            // as null, so the payload never carries an empty string in that field.
            val passwordHash: String? = password?.let {
                val hashed = fza.a(32, fza.c(it))
                if (hashed.isEmpty()) null else hashed
            }
            // The token is trimmed before serialization, so surrounding whitespace in bundleToken
            // never reaches the payload.
            val payload = SharePayload(trimmed, passwordHash, commons)
            // The unpadded URL-safe encoder emits only A-Z, a-z, 0-9, '-' and '_'. All of these
            // are inside the alphabet extractDeepLinkToken accepts, so a link built by
            // buildDeepLink from this result reads back as the same token.
            return Base64
                .getUrlEncoder()
                .withoutPadding()
                .encodeToString(fp2.a.b(SharePayload.serializer(), payload))
        }
        @JvmStatic
        fun buildDeepLink(token: String): String {
            // Uses the same web prefix that extractDeepLinkToken tests first, with the token
            // placed after the '#'.
            return "https://share.example/r#$token"
        }
        @JvmStatic
        fun needsFlashStopWorkaround(newSessionRequests: ArrayList<m39>): Boolean {
            val deviceQuirks = u23.a()
            // When the quirk is not registered, the answer is false regardless of the requests.
            if (deviceQuirks.b(StillCaptureFlashStopRepeatingQuirk::class.java) != null) {
                var hasTorch = false
                var hasAutoFlash = false
                // Both flags accumulate across the whole list, so the torch condition and the
                // flash condition may come from different requests. Only both together return
                // true.
                for (srb in newSessionRequests) {
                    val template = srb.e
                    if (template != null && template.a == 2) hasTorch = true
                    // A request without CONTROL_AE_MODE leaves hasAutoFlash unchanged. AE mode 2
                    // or CONTROL_AE_MODE_ON_ALWAYS_FLASH sets it.
                    val mode = srb.b[CaptureRequest.CONTROL_AE_MODE] as Int?
                    if ((mode != null && mode.toInt() == 2) ||
                        (mode != null && mode.toInt() == CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH)
                    ) hasAutoFlash = true
                }
                return hasTorch && hasAutoFlash
            }
            return false
        }
        @JvmStatic
        fun toAudioRoute(device: AudioDeviceItem): AudioRouteInfo {
            // Only types 1 to 4 have their own route. Every other value, including 0 and
            // negatives, maps to OTHER.
            val deviceType = when (device.type) {
                1 -> AudioRouteType.EARPIECE
                2 -> AudioRouteType.BLUETOOTH
                3 -> AudioRouteType.WIRED
                4 -> AudioRouteType.SPEAKER
                else -> AudioRouteType.OTHER
            }
            return AudioRouteInfo(
                deviceType,
                device.id.toString(),
                Objects.requireNonNull(device.name.toString())
            )
        }
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun createPrimitive(keyset: be, primitiveFactory: ml6): cu5? {
            // A keyset that fails qlb.a gets a message through br4.i and yields null before any
            // entry is read.
            if (!qlb.a(keyset)) {
                br4.i("keyset doesn't contain a valid primary key")
                return null
            }
            val builder = n44(3.toByte())
            var i = 0
            // The loop walks every index of keyset.X. Only entries whose c is the very instance
            // wb.a0 produce a primitive and an output prefix; all other entries are skipped.
            while (i < (keyset.X as List<*>).size) {
                val entry = keyset.u(i)
                if (entry.c === wb.a0) {
                    val primitive = primitiveFactory.a(entry) as i13
                    val output = entry.a
                    val outputPrefix: fz0
                    // The prefix rule: ge keys supply their own n, and su5 keys get a fresh fz0().
                    // Any other key class throws GeneralSecurityException naming the class and its
                    // B() parameters, which stops the whole build.
                    if (output is ge) {
                        outputPrefix = output.n
                    } else {
                        if (output !is su5) {
                            val message = vf1.m(
                                "Cannot get output prefix for key of class ",
                                output.javaClass.name,
                                " with parameters ",
                                "${output.B()}"
                            )
                            throw GeneralSecurityException(message)
                        }
                        outputPrefix = fz0()
                    }
                    builder.b(outputPrefix, vl8(0))
                }
                i++
            }
            keyset.t()
            val primary = primitiveFactory.a(keyset.A()) as i13
            keyset.A()
            builder.a()
            return cu5()
        }
        @JvmStatic
        fun toSerializableWrapper(memoSupp: wla): wla {
            val w = memoSupp
            // xla and yla are tested first, so an existing wrapper is returned as is rather than
            // wrapped again. Of the remaining values, Serializable ones go into xla and all others
            // into yla.
            return when (w) {
                is yla                       -> w
                is xla                       -> w
                is Serializable              -> xla(w)
                else                         -> yla(w)
            }
        }
        @JvmStatic
        fun describeIceServers(servers: List<IceServerConfig>): String {
            var stun = 0
            // Servers with an empty username count as STUN and the rest as TURN. Example: three
            // servers, one with an empty username, give "2 TURN, 1 STUN"; an empty list gives "0
            // TURN, 0 STUN".
            for (server in servers) { if (server.username.length == 0) stun++ }
            return "${servers.size - stun} TURN, $stun STUN"
        }
        @JvmStatic
        fun drawContent(
            modifier: db7,
            title: r92?,
            text: r92?,
            buttonRow: z0a,
            onDismissRequest: Long,
            onKeepContent3: Long,
            onKeepContent2: Long,
            keepActivityAfter: Long,
            icon: r92,
            composer: cg4,
            changed: Int
        ) {
            composer.b0(-1218779924)
            var dirty: Int
            // Each argument owns a three-bit slot of changed, starting at bits 1-2 for modifier
            // and moving up three bits per argument. When the caller left a slot at zero, the
            // matching composer call fills it with its high bit (4, 32, 256, ...) when the call
            // returns true, or its low bit (2, 16, 128, ...) otherwise. Nonzero slots are kept as
            // they are.
            if ((changed and 6) == 0) {
                dirty = (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(title)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(text)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                // This slot has no parameter of its own; the constant false is passed to
                // composer.g to fill it.
                dirty = dirty or (if (composer.g(false)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.f(buttonRow)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.e(onDismissRequest)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.e(onKeepContent3)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.e(onKeepContent2)) 8388608 else 4194304)
            }
            if ((0x6000000 and changed) == 0) {
                dirty = dirty or (if (composer.e(keepActivityAfter)) 67108864 else 33554432)
            }
            if ((0x30000000 and changed) == 0) {
                dirty = dirty or (if (composer.h(icon)) 536870912 else 268435456)
            }
            // The mask 0x12492493 keeps bit 0 and the low bit of every slot, bits 1, 4, 7 and so
            // on up to 28. The second argument is false only when that equals 306783378, meaning
            // bit 0 is clear and all ten low bits are set.
            if (composer.R(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                composer.W()
                // composer.U runs here only when bit 0 of changed is set and composer.A returns
                // false. composer.q follows in either case.
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.U()
                }
                composer.q()
                val elevation = u80.b0
                // title, icon, text, onKeepContent2 and keepActivityAfter are bundled into one p7a
                // and passed through rga.e0 under its own key. The other arguments go to vma.a
                // directly.
                val rememberedValue: Any? = rga.e0(-1343524879, p7a(title, icon, text, onKeepContent2, keepActivityAfter), composer)
                // Shifting by 9 moves the slots of buttonRow (bits 13-14), onDismissRequest
                // (16-17) and onKeepContent3 (19-20) down to bits 4-5, 7-8 and 10-11. The masks
                // 0x70, 0x380 and 0x1c00 then pick these out, matching the second to fourth
                // arguments of vma.a, while dirty and 0xe keeps the modifier slot for the first.
                val shifted = dirty shr 9
                vma.a(
                    modifier,
                    buttonRow,
                    onDismissRequest,
                    onKeepContent3,
                    0.0f,
                    elevation,
                    null,
                    rememberedValue,
                    composer,
                    (dirty and 0xe) or 0xc30000 or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00),
                    80
                )
            } else {
                composer.U()
            }
            val scope = composer.t<mx8?>()
            if (scope != null) {
                // The stored l7a receives every argument unchanged together with the original
                // changed, not the computed dirty.
                scope.d = l7a(modifier, title, text, buttonRow, onDismissRequest, onKeepContent3, onKeepContent2, keepActivityAfter, icon, changed)
            }
        }
        @JvmStatic
        fun panel(anchor: eyb, offset: fe4, callback: fe4, modifier: db7?, composer: cg4, changed: Int, changed1: Int) {
            composer.b0(795499884)
            // The anchor slot is always filled by calling composer.h, even when changed already
            // has bits there, because the result is ORed onto changed.
            var dirty = (if (composer.h(anchor)) 4 else 2) or changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(offset)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(callback)) 256 else 128)
            }
            // Bit 3 of changed1 selects the default modifier. When it is set, the modifier slot is
            // forced to 0xc00 without calling composer.f, and ab7.s replaces the modifier argument
            // below.
            val defaultModifier = changed1 and 8
            val dirtyAll: Int
            if (defaultModifier != 0) {
                dirtyAll = dirty or 0xc00
            } else {
                dirtyAll = dirty or (if (composer.f(modifier)) 2048 else 1024)
            }
            val mod: db7?
            if (composer.R(dirtyAll and 1, (dirtyAll and 0x493) != 1170)) {
                mod = if (defaultModifier != 0) ab7.s else modifier
                val hv: Any? = rga.a0(f5a.d(mod, 1.0f), 12.0f, 8.0f)
                var semantics = composer.O()
                // A new m9b is created and handed to composer.k0 only when composer.O() returns
                // the very instance bc2.a. Otherwise the object returned by composer.O() is used.
                if (semantics === bc2.a) {
                    semantics = m9b(14.toByte())
                    composer.k0(semantics)
                }
                v30.r(
                    hr9.b(hv, false, semantics as he4), null, null, null, null,
                    rga.e0(1299466872, f72(anchor, callback, offset, 13.toByte()), composer), composer, 196608
                )
            } else {
                composer.U()
                // In the skipped branch the caller's modifier is kept even if bit 3 of changed1 is
                // set, so scope.d below stores it as given.
                mod = modifier
            }
            val scope = composer.t<mx8?>()
            if (scope != null) {
                scope.d = v93(anchor, offset, callback, mod, changed, changed1)
            }
        }
        @JvmStatic
        fun getRequestManager(targetView: View): orb {
            // This is a fast path without locking. A tag of another type fails the as? cast, is
            // treated as absent, and is later replaced.
            val existing = targetView.getTag(R.id.coil3_request_manager) as? orb
            if (existing != null) return existing
            // Locking on the view and reading the tag again keeps two threads from each creating
            // an orb for the same view. The listener is registered before the tag is set, so any
            // reader that finds the tag without the lock finds an orb already added as the view's
            // attach-state listener.
            synchronized(targetView) {
                var t = targetView.getTag(R.id.coil3_request_manager) as? orb
                if (t == null) {
                    t = orb()
                    targetView.addOnAttachStateChangeListener(t)
                    targetView.setTag(R.id.coil3_request_manager, t)
                }
                return t
            }
        }
        @JvmStatic
        fun interpolate(a: w0a, b: w0a, progress: Float): w0a {
            // Only the middle field is packed. The first and last fields are passed whole, to
            // ec3.H and lu0.z respectively.
            val top = ec3.H(a.a, b.a, progress)
            val h0 = a.b
            val h1 = b.b
            // Both halves of each packed Long are read back as raw float bits and run through
            // lu0.z with progress separately.
            val x = lu0.z(
                java.lang.Float.intBitsToFloat((h0 shr 32).toInt()),
                java.lang.Float.intBitsToFloat((h1 shr 32).toInt()),
                progress
            )
            // On repacking, the and 0xffffffffL mask keeps a negative y from sign-extending.
            // Example: y = -1.0f has raw bits 0xBF800000, whose toLong() is 0xFFFFFFFFBF800000;
            // without the mask this would overwrite every bit of x.
            val y = lu0.z(
                java.lang.Float.intBitsToFloat((h0 and 0xffffffffL).toInt()),
                java.lang.Float.intBitsToFloat((h1 and 0xffffffffL).toInt()),
                progress
            )
            // x in the high 32 bits, y in the low 32 bits
            val offset = (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
            val blur = lu0.z(a.c, b.c, progress)
            return w0a(top, offset, blur)
        }
        @JvmStatic
        fun showDialog(
            title: r92,
            icon: r92?,
            content: r92?,
            containerColor: wza,
            password: Long,
            passwordType: Long,
            composer: cg4,
            changed: Int
        ) {
            composer.b0(-931325388)
            // Unlike drawContent, all six composer calls always run and their bits are ORed onto
            // changed, so slots the caller already set can gain extra bits.
            val dirty = changed or (if (composer.h(title)) 4 else 2) or (if (composer.h(icon)) 32 else 16) or
                (if (composer.h(content)) 256 else 128) or (if (composer.f(containerColor)) 2048 else 1024) or
                (if (composer.e(password)) 16384 else 8192) or (if (composer.e(passwordType)) 131072 else 65536)
            // The mask 0x12493 keeps bit 0 and bits 1, 4, 7, 10, 13 and 16. The second argument is
            // false only for 74898, meaning those six low bits are set and bit 0 is clear.
            if (composer.R(dirty and 1, (0x12493 and dirty) != 74898)) {
                // Without content, the row's third padding argument to rga.d0 is 8; otherwise it
                // is 0.
                val endPadding = if (content == null) 8.0f else 0.0f
                val companion = ab7.s
                val rowModifier: Any? = rga.d0(companion, 16.0f, 0.0f, endPadding, 0.0f, 10)
                var remembered = composer.O()
                if (remembered === bc2.a) {
                    remembered = ck(8.toByte())
                    composer.k0(remembered)
                }
                val rowPolicy = remembered as ri6
                // Each node below repeats the same steps in order. It reads composer.T.hashCode()
                // and composer.l(), passes the modifier through lu0.C, and calls d0. It then calls
                // k(factory) when composer.S is true, or n0 otherwise. Finally it applies policy,
                // locals, hash and modifier through cy8.k, with the hash going through vf1.s only
                // when composer.S is true or je5.A finds composer.O() differs from it.
                val rowHash = composer.T.hashCode()
                val rowLocals: Any? = composer.l()
                val rowMaterialized: Any? = lu0.C(composer, rowModifier)
                composer.d0()
                val inserting = composer.S
                val factory = rq5.X0
                if (inserting) {
                    composer.k(factory)
                } else {
                    composer.n0()
                }
                val setMeasurePolicy = xy8.D0
                cy8.k(setMeasurePolicy, composer, rowPolicy)
                val setLocals = xy8.C0
                cy8.k(setLocals, composer, rowLocals)
                val setHash = xy8.E0
                if (composer.S || !je5.A(composer.O(), rowHash)) {
                    vf1.s(rowHash, composer, rowHash, setHash)
                }
                val setModifier = xy8.B0
                cy8.k(setModifier, composer, rowMaterialized)

                // The first child is tagged "text" and holds title. m62.y receives title together
                // with title's slot, dirty and 0xe.
                val textModifier: Any? = rga.b0(qo5.Q(companion, "text"), 0.0f, 6.0f, 1)
                val topStart = xy8.Y
                val textPolicy: Any? = wu0.c(topStart, false)
                val textHash = composer.T.hashCode()
                val textLocals: Any? = composer.l()
                val textMaterialized: Any? = lu0.C(composer, textModifier)
                composer.d0()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.n0()
                }
                cy8.k(setMeasurePolicy, composer, textPolicy)
                cy8.k(setLocals, composer, textLocals)
                if (composer.S || !je5.A(composer.O(), textHash)) {
                    vf1.s(textHash, composer, textHash, setHash)
                }
                cy8.k(setModifier, composer, textMaterialized)
                m62.y(dirty and 0xe, title, composer, true)

                // The icon is placed in a child tagged "action" and the content in one tagged
                // "dismissAction". Each if and else branch opens with composer.a0 under its own
                // key and closes with composer.p(false), so both paths make the same number of
                // those calls.
                if (icon != null) {
                    composer.a0(-1014168049)
                    val actionModifier: Any? = qo5.Q(companion, "action")
                    val actionPolicy: Any? = wu0.c(topStart, false)
                    val actionHash = composer.T.hashCode()
                    val actionLocals: Any? = composer.l()
                    val actionMaterialized: Any? = lu0.C(composer, actionModifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.n0()
                    }
                    cy8.k(setMeasurePolicy, composer, actionPolicy)
                    cy8.k(setLocals, composer, actionLocals)
                    if (composer.S || !je5.A(composer.O(), actionHash)) {
                        vf1.s(actionHash, composer, actionHash, setHash)
                    }
                    cy8.k(setModifier, composer, actionMaterialized)
                    // The icon gets password through vf1.e and containerColor through yya.a.a. Its
                    // flags are its own slot, dirty and 0x70, plus bit 3.
                    ie5.F(
                        arrayOf<ProvidedValue>(vf1.e(password, ej2.a), yya.a.a(containerColor)),
                        icon,
                        composer,
                        8 or (dirty and 0x70)
                    )
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.a0(-1013852841)
                    composer.p(false)
                }

                if (content != null) {
                    composer.a0(-1013804481)
                    val dismissModifier: Any? = qo5.Q(companion, "dismissAction")
                    val dismissPolicy: Any? = wu0.c(topStart, false)
                    val dismissHash = composer.T.hashCode()
                    val dismissLocals: Any? = composer.l()
                    val dismissMaterialized: Any? = lu0.C(composer, dismissModifier)
                    composer.d0()
                    if (composer.S) {
                        composer.k(factory)
                    } else {
                        composer.n0()
                    }
                    cy8.k(setMeasurePolicy, composer, dismissPolicy)
                    cy8.k(setLocals, composer, dismissLocals)
                    if (composer.S || !je5.A(composer.O(), dismissHash)) {
                        vf1.s(dismissHash, composer, dismissHash, setHash)
                    }
                    cy8.k(setModifier, composer, dismissMaterialized)
                    // Shifting dirty right by 3 moves the content slot, bits 7-9, into bits 4-6
                    // before masking with 0x70.
                    ie5.E(vf1.e(passwordType, ej2.a), content, composer, 8 or ((dirty shr 3) and 0x70))
                    composer.p(true)
                    composer.p(false)
                } else {
                    composer.a0(-1013535401)
                    composer.p(false)
                }
                composer.p(true)
            } else {
                composer.U()
            }
            val scope = composer.t<mx8?>()
            if (scope != null) {
                // m7a receives the original changed, not the computed dirty.
                scope.d = m7a(title, icon, content, containerColor, password, passwordType, changed)
            }
        }
        @JvmStatic
        @Throws(zo7::class)
        suspend fun awaitCall(call: r9b) {
            try {
                // Only IOException is wrapped, in zo7 with the original exception as its argument.
                // Any other exception, including cancellation, passes through unchanged.
                call.a()
            } catch (e: IOException) {
                throw zo7(e)
            }
        }
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        @Throws(xg1::class)
        fun attachUseCases(cameraInfo: je1, sessionConfig: hi3, useCaseCollection: j69) {
            // Everything below needs the provider. When it is unset, the function falls through to
            // le.m and no adapter is built.
            val provider: sv4? = cameraUseCaseAdapterProvider
            if (provider != null) {
                val cameraId = cameraInfo.d()
                // The camera is looked up in provider.X by the id from cameraInfo.d(), and its q()
                // result combined with vc1.a forms the config. The remaining provider fields are
                // cast into the adapter's last three arguments.
                val camera = (provider.X as sf1).b(cameraId)
                val cameraConfig = s7(camera.q(), vc1.a)
                val emptyFactory = qc5.j0
                val adapter = dh1(
                    camera, null, cameraConfig, null, emptyFactory, emptyFactory,
                    provider.Y as hd1, provider.j0 as kx7, provider.Z as eh1
                )
                synchronized(adapter.p0) {}
                val effects = sessionConfig.X as List<Nothing>
                // Effects and the frame-rate range are each written under adapter.p0, the same
                // lock that guards the attach block below.
                synchronized(adapter.p0) { adapter.m0 = effects }
                synchronized(adapter.p0) {}
                val frameRate = sessionConfig.Y as Range<Int>
                synchronized(adapter.p0) { adapter.n0 = frameRate }
                val useCases = sessionConfig.k0 as List<Nothing>
                Objects.toString(useCases)
                Objects.toString(useCaseCollection)
                j72.G(3, "CameraUseCaseAdapter")
                // Both cameras receive adapter.o0 before the use cases change. X may be null, in
                // which case only s is updated and false is passed as the second argument of
                // adapter.s.
                synchronized(adapter.p0) {
                    val primaryCamera = adapter.s
                    val cameraConfigs = adapter.o0
                    primaryCamera.e(cameraConfigs)
                    val secondaryCamera = adapter.X
                    if (secondaryCamera != null) {
                        secondaryCamera.e(cameraConfigs)
                    }
                    // The LinkedHashSet keeps the existing j0 use cases first, in insertion order,
                    // and drops any new use case already present.
                    val linkedHashSet = LinkedHashSet(adapter.j0)
                    linkedHashSet.addAll(useCases)
                    val surfaceMap = dh1.i(linkedHashSet, useCaseCollection)
                    // An IllegalArgumentException from adapter.s is rethrown as xg1. dh1.B runs on
                    // the map from dh1.i whether s returns or throws.
                    try {
                        adapter.s(linkedHashSet, adapter.X != null)
                    } catch (e: IllegalArgumentException) {
                        throw xg1(e)
                    } finally {
                        dh1.B(surfaceMap)
                    }
                }
                return
            }
            le.m("mCameraUseCaseAdapterProvider must be initialized first!")
        }
        @JvmStatic
        fun createSpan(span: yq9, kind: Long, start: xp9): sq9 {
            return sq9(span, kind, start)
        }
        @JvmStatic
        fun getOffsetForPosition(textLayout: bza, index: Int, before: Boolean, after: Boolean): Long {
            // size packs the width in its high 32 bits and the height in its low 32 bits. These
            // two values are passed to vr8.g with x and y below.
            val pl = textLayout.b
            val size = textLayout.c
            val lineIdx = pl.d(index)
            // both coordinates NaN when the line is out of range
            if (lineIdx >= pl.f) return 9205357640488583168L
            // The nested if acts as an exclusive-or: directionOffset is index when exactly one of
            // before and after is true, and index - 1 floored at 0 otherwise. Example: index 0
            // with both false gives max(-1, 0) = 0.
            val directionOffset = if (if (before) !after else after) index else Math.max(index - 1, 0)
            // textLayout.f receives whether a(directionOffset) equals j(index). Its result then
            // goes to vr8.g together with 0 and the width.
            val xPos = vr8.g(
                textLayout.f(index, textLayout.a<Any?>(directionOffset) == textLayout.j<Any?>(index)),
                0.0f,
                (size shr 32).toInt().toFloat()
            )
            val yPos = vr8.g(pl.b(lineIdx), 0.0f, (size and 0xffffffffL).toInt().toFloat())
            // Repacks x into the high bits and y into the low bits as in interpolate, masking y so
            // its sign bits cannot reach x.
            return (java.lang.Float.floatToRawIntBits(xPos).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(yPos).toLong() and 0xffffffffL)
        }
        @JvmStatic
        fun getSelectionRect(textLayout: fa8, index: Int, layoutDirection: iab, textLayoutResult: bza?, isStart: Boolean, textLayoutWidth: Int): by8 {
            // Without a layout result, by8.e serves as the cursor box, so a rect is still built.
            val cursorRect = if (textLayoutResult != null) textLayoutResult.c(layoutDirection.b.s(index)) else by8.e
            // thickness is the value 2 converted by textLayout.B0.
            val thickness = textLayout.B0(2.0f)
            var left = cursorRect.a
            val right: Float
            // For a start handle, the box is mirrored across the layout width and extends leftward
            // by thickness; otherwise it extends rightward from left. Example: width 300, left 40
            // and thickness 4 give 256..260 for a start handle and 40..44 otherwise.
            if (isStart) {
                right = textLayoutWidth - left
                left = right - thickness
            } else {
                right = left + thickness
            }
            return by8.b(cursorRect, left, right, 0.0f, 10)
        }
        @JvmStatic
        fun project(constraints: PlaceScope, max: Boolean, candidates: Array<ByteFlag>, fallback: Float): Float {
            // best starts as NaN, so the first candidate is always taken, and an empty array
            // returns fallback.
            var best = Float.NaN
            for (element in candidates) {
                val value = constraints.rulerValue(element, Float.NaN)
                // With max true, a value replaces best only when it is strictly greater. With max
                // false, it replaces best whenever it is not greater, which includes NaN, since
                // NaN > best is false; best then becomes NaN and the next candidate is taken
                // unconditionally. Example with max false and values 3, NaN, 7: best becomes 3,
                // then NaN, then 7.
                if (java.lang.Float.isNaN(best) || max == (value > best)) best = value
            }
            // A NaN left at the end, whether from an empty array or a NaN last pick, returns
            // fallback.
            return if (java.lang.Float.isNaN(best)) fallback else best
        }
        @JvmStatic
        fun buttonRow(
            state: g7a,
            painter: db7,
            onClick: z0a,
            onLongClick: Long,
            onDoubleClick: Long,
            lazyListState: Long,
            loadingConstraints: Long,
            loadingFallback: Long,
            composer: cg4,
            changed: Int
        ) {
            var currentOnLongClick = onLongClick
            var currentOnDoubleClick = onDoubleClick
            var currentLazyListState = lazyListState
            var currentLoadingConstraints = loadingConstraints
            var currentLoadingFallback = loadingFallback
            composer.b0(274621471)
            val dirty: Int
            // Only state's slot calls the composer. The slots for painter and onClick are forced
            // through 0x1b0, and each later slot the caller left at zero gets its low bit (0x400,
            // 0x2000 and so on) without any composer call.
            if ((changed and 6) == 0) {
                dirty = (if (composer.f(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            var dirtyAll = dirty or 0x1b0
            if ((changed and 0xc00) == 0) {
                // This line rebuilds from dirty rather than ORing onto dirtyAll, but 0x5b0
                // contains 0x1b0, so only bit 10 is added.
                dirtyAll = dirty or 0x5b0
            }
            if ((changed and 0x6000) == 0) {
                dirtyAll = dirtyAll or 0x2000
            }
            if ((0x30000 and changed) == 0) {
                dirtyAll = dirtyAll or 0x10000
            }
            if ((0x180000 and changed) == 0) {
                dirtyAll = dirtyAll or 0x80000
            }
            if ((0xc00000 and changed) == 0) {
                dirtyAll = dirtyAll or 0x400000
            }
            if ((0x6000000 and changed) == 0) {
                dirtyAll = dirtyAll or 0x2000000
            }
            val shape: z0a
            val mod: db7
            val savedLazyListState: Long
            // The mask 0x2492493 keeps bit 0 and bits 1, 4 and so on up to 25. 38347922 is those
            // nine low bits set with bit 0 clear.
            if (composer.R(dirtyAll and 1, (0x2492493 and dirtyAll) != 38347922)) {
                composer.W()
                val dirtyArgs: Int
                // The caller's painter, onClick and long arguments are kept only when bit 0 of
                // changed is set and composer.A returns false. Otherwise all of them are replaced:
                // the shape comes from e1a.b and each long from i52.e, with lazyListState and
                // loadingConstraints both taken from u80.Y.
                if ((changed and 1) != 0 && !composer.A()) {
                    composer.U()
                    mod = painter
                    // Both branches clear bits 10-27 of dirtyAll. Of the remaining bits, only bits
                    // 7-9, the onClick slot, are used further, in the flags for drawContent.
                    dirtyArgs = dirtyAll and 0xf00003ff.toInt()
                    shape = onClick
                } else {
                    shape = e1a.b(u80.c0, composer)
                    currentOnLongClick = i52.e(u80.a0, composer)
                    currentOnDoubleClick = i52.e(u80.e0, composer)
                    val sharedToken = u80.Y
                    currentLazyListState = i52.e(sharedToken, composer)
                    currentLoadingConstraints = i52.e(sharedToken, composer)
                    currentLoadingFallback = i52.e(u80.d0, composer)
                    mod = ab7.s
                    dirtyArgs = dirtyAll and 0xf00003ff.toInt()
                }
                composer.q()
                val actionLabel = state.a.b
                val actionSlot: r92?
                if (actionLabel != null) {
                    composer.a0(-663815981)
                    savedLazyListState = currentLazyListState
                    actionSlot = rga.e0(-1378313599, zx0(1.toByte(), savedLazyListState, state, actionLabel), composer)
                    composer.p(false)
                } else {
                    savedLazyListState = currentLazyListState
                    composer.a0(-663517017)
                    composer.p(false)
                    actionSlot = null
                }
                composer.a0(-662974393)
                composer.p(false)
                // actionSlot goes in as the title and null as the text. The flags shift the
                // onClick slot from bits 7-9 to 10-12 and set 0x30000000, so drawContent skips its
                // composer.h call for icon.
                drawContent(
                    rga.Z(mod, 12.0f),
                    actionSlot,
                    null,
                    shape,
                    currentOnLongClick,
                    currentOnDoubleClick,
                    currentLoadingConstraints,
                    currentLoadingFallback,
                    rga.e0(-1266389126, db0(state, 4.toByte()), composer),
                    composer,
                    ((dirtyArgs shl 3) and 0x1c00) or 0x30000000
                )
            } else {
                composer.U()
                mod = painter
                shape = onClick
                savedLazyListState = currentLazyListState
            }
            val scope = composer.t<mx8?>()
            if (scope != null) {
                // Unlike drawContent, this stores mod, shape and the long values as resolved
                // above. These are the replacements whenever the defaults branch ran, rather than
                // the caller's originals.
                scope.d = ContentLambda(
                    state, mod, shape, currentOnLongClick, currentOnDoubleClick, savedLazyListState,
                    currentLoadingConstraints, currentLoadingFallback, changed
                )
            }
        }
    }

}
