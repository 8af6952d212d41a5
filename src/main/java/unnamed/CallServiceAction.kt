package unnamed

import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.view.View
import android.widget.Toast

import app.valtalio.knit.R
import app.valtalio.knit.ui.call.CallService
import app.valtalio.knit.ui.call.stt.SttDownloadService

import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Base64
import java.util.Collections

import org.webrtc.NetworkChangeDetector

/**
 * One FlowSink whose behaviour depends on kind. Each branch casts target to the type that branch
 * expects, so kind and target must be created together.
 */
class CallServiceAction(@JvmField val target: Any, @JvmField val kind: Byte) : FlowSink {

    fun runCallLoop(pair: ValuePair?, dk: ContinuationRef): Any? {
        var service = target as CallService
        val wakeLocks = service.wakeLocks
        val continuation: CallStateContinuation
        // A set sign bit in label marks a resume of this same continuation. It is cleared before
        // dispatching; any other continuation is wrapped in a new state object.
        if (dk is CallStateContinuation && (dk.label and Int.MIN_VALUE) != 0) {
            dk.label -= Int.MIN_VALUE
            continuation = dk
        } else {
            continuation = CallStateContinuation(this, dk)
        }
        var result = continuation.result
        when (continuation.label) {
            0 -> {
                ResultCheck.throwIfFailed(result)
                val state = pair!!.first as CallState?
                val route = pair.second as AudioRoute?
                val phase = state?.phase
                // A missing state or an Ended phase releases the wake lock and stops the service
                // instead of rendering.
                if (state != null && phase != CallPhase.Ended) {
                    val holder = wakeLocks.value as WakeLockHolder
                    // Hold the proximity wake lock while an audio call plays through the earpiece
                    var proximity = false
                    // Proximity is wanted only for a non-video call in an active phase, routed to
                    // the earpiece or with no known route.
                    if (!state.isVideo && CallPhases.active.contains(phase) &&
                        (route == null || route.device.type == AudioDeviceType.EARPIECE)
                    ) {
                        proximity = true
                    }
                    val wakeLock = holder.wakeLock
                    // The lock is touched only when the wanted state differs from isHeld, so
                    // repeated emissions never acquire or release it twice.
                    if (wakeLock != null && proximity != wakeLock.isHeld) {
                        if (proximity) {
                            wakeLock.acquire()
                        } else {
                            wakeLock.release()
                        }
                    }
                    val repository = service.detailsRepository.value as CallDetailsRepository
                    val callId = state.callId
                    // These values are stored before load so that step 1 can render once the
                    // repository resumes this continuation.
                    continuation.route = route
                    continuation.service = service
                    continuation.state = state
                    continuation.label = 1
                    result = repository.load(callId, continuation)
                    // On suspension the marker goes back to the caller, and the rest runs in step
                    // 1.
                    if (result === SuspendState.COROUTINE_SUSPENDED) {
                        return result
                    }
                    val details = result as CallDetails
                    service.showCallState(state, details, route)
                } else {
                    val wakeLock = (wakeLocks.value as WakeLockHolder).wakeLock
                    if (wakeLock != null && wakeLock.isHeld) {
                        wakeLock.release(1)
                    }
                    service.stopForeground(1)
                    service.stopSelf()
                }
            }
            1 -> {
                val state = continuation.state
                service = continuation.service
                val route = continuation.route
                ResultCheck.throwIfFailed(result)
                val details = result as CallDetails
                service.showCallState(state, details, route)
            }
            else -> {
                // Any other label means the continuation was resumed without first being started.
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return UnitMarker.INSTANCE
    }

    override fun emit(o: Any?, dk: ContinuationRef): Any? {
        when (kind.toInt()) {
            0 -> {
                val link = o as String?
                val receiver = target as LinkReceiver
                if (link != null) {
                    val pending = receiver.deepLinks.pendingLink
                    var previous: Any?
                    do {
                        previous = pending.value
                    } while (!pending.compareAndSet(previous, null))
                    val current = receiver.link
                    current.updateState(null, link)
                    receiver.onLinkChanged()
                }
                return UnitMarker.INSTANCE
            }
            1 -> {
                val controller = target as HandwritingController
                // startStylusHandwriting exists only from API 34; older releases do nothing here.
                if (Build.VERSION.SDK_INT >= 34) {
                    controller.inputMethodManager()
                        .startStylusHandwriting(controller.view as View)
                }
                return UnitMarker.INSTANCE
            }
            2 -> {
                return runCallLoop(o as ValuePair, dk)
            }
            3 -> {
                val event = o as IncomingEvent
                val relay = target as EventRelay
                val events = relay.events
                var result: Any? = UnitMarker.INSTANCE
                // Forwarded events and notices are re-emitted, a CloseEvent fires closeSignal, and
                // every other event is dropped.
                if (event is ForwardedEvent) {
                    events.emit(event, dk)
                } else if (event is ForwardedNotice) {
                    events.emit(event, dk)
                } else if (event is CloseEvent) {
                    val emitted = relay.closeSignal.emit(result, dk)
                    // Only the suspension marker is passed through; otherwise the result stays
                    // Unit.
                    if (emitted === SuspendState.COROUTINE_SUSPENDED) {
                        result = emitted
                    }
                }
                return result
            }
            4 -> {
                val result = (target as Refresher).refresh(dk)
                return if (result !== SuspendState.COROUTINE_SUSPENDED) UnitMarker.INSTANCE else result
            }
            5 -> {
                val selection = o as InterfaceSelection?
                val monitor = target as GroupNetworkMonitor
                var information: NetworkChangeDetector.NetworkInformation? = null
                if (selection != null) {
                    val name = selection.interfaceName
                    if (name != null) {
                        // A missing interface or a failed lookup is treated as having no
                        // addresses.
                        val addresses: List<InetAddress>? = try {
                            NetworkInterface.getByName(name)?.inetAddresses?.let { Collections.list(it) }
                        } catch (e: Throwable) {
                            null
                        }
                        // Only IPv4 and non-link-local IPv6 addresses are reported
                        val usable = (addresses ?: emptyList()).filter {
                            it is Inet4Address || (it is Inet6Address && !it.isLinkLocalAddress)
                        }
                        val ipAddresses = usable.map { NetworkChangeDetector.IPAddress(it.address) }
                        // With no usable address, information stays null and the group counts as
                        // disconnected.
                        if (ipAddresses.isNotEmpty()) {
                            information = NetworkChangeDetector.NetworkInformation(
                                name,
                                GroupNetworkMonitor.GROUP_CONNECTION_TYPE,
                                NetworkChangeDetector.ConnectionType.CONNECTION_NONE, 0L,
                                ipAddresses.toTypedArray(),
                                NetworkChangeDetector.NetworkSlice.NO_SLICE
                            )
                        }
                    }
                }
                // The current network is swapped under the lock. Observer callbacks run after the
                // lock is released.
                val previous = synchronized(monitor.lock) {
                    val current = monitor.current
                    monitor.current = information
                    current
                }
                // The previous network is always disconnected before the new one connects, even
                // when the interface name is the same. Handle 0 matches the handle passed when
                // connecting.
                if (previous != null) {
                    monitor.observer.onNetworkDisconnect(0L)
                }
                if (information != null) {
                    monitor.logger.log("webrtc: the group is a network (${information.name}, ${information.type}, ${information.ipAddresses.size} address(es))")
                    monitor.observer.onNetworkConnect(information)
                }
                return UnitMarker.INSTANCE
            }
            6 -> {
                Toast.makeText(
                    target as Context, R.string.moderation_photo_refused,
                    1
                ).show()
                return UnitMarker.INSTANCE
            }
            7 -> {
                val link = o as String?
                val viewModel = target as InviteViewModel
                val done = UnitMarker.INSTANCE
                // A null link is ignored. A non-null link is consumed even when there is no
                // session to join with.
                if (link != null) {
                    val pending = viewModel.deepLinks.pendingLink
                    var previous: Any?
                    do {
                        previous = pending.value
                    } while (!pending.compareAndSet(previous, null))
                    val session = viewModel.session
                    if (session != null) {
                        val malformed = InviteError.MALFORMED
                        val tooLarge = InviteError.TOO_LARGE
                        val payload = InviteLinks.extractPayload(link.trim())
                        // Validates the decoded invite step by step; the first failing check wins
                        val parsed: Any = run parse@{
                            if (payload == null) {
                                return@parse InviteFailure(InviteError.NOT_AN_INVITE)
                            }
                            // The encoded length is checked before decoding. 684 chars is the
                            // padded base64 size of 512 bytes (4 × ceil(512 / 3) = 684), the same
                            // limit checked after decoding.
                            if (payload.length > 684) {
                                return@parse InviteFailure(tooLarge)
                            }
                            val bytes = try {
                                Base64.getUrlDecoder().decode(payload)
                            } catch (e: Throwable) {
                                null
                            }
                            if (bytes == null) {
                                return@parse InviteFailure(malformed)
                            }
                            if (bytes.size > 512) {
                                return@parse InviteFailure(tooLarge)
                            }
                            val invite = try {
                                val codec = Codecs.binary
                                codec.decode(InvitePayload.Companion.serializer(), bytes) as InvitePayload
                            } catch (e: Throwable) {
                                null
                            }
                            if (invite == null) {
                                return@parse InviteFailure(malformed)
                            }
                            if (invite.version != 1) {
                                return@parse InviteFailure(InviteError.BAD_VERSION)
                            }
                            val url = invite.url
                            // A blank URL, one over 256 chars, or one rejected by isAcceptableUrl
                            // falls through to BAD_URL below.
                            if (!url.isBlank() && url.length <= 256) {
                                for (ch in url) {
                                    if (ch.isWhitespace() || Character.isISOControl(ch)) {
                                        return@parse InviteFailure(InviteError.BAD_URL)
                                    }
                                }
                                if (UrlRules.isAcceptableUrl(url)) {
                                    val secret = invite.secret
                                    // The secret is optional, but when present it must be exactly
                                    // 32 bytes.
                                    if (secret != null && secret.size != 32) {
                                        return@parse InviteFailure(InviteError.BAD_SECRET)
                                    }
                                    val issuer = invite.issuer
                                    val key = invite.key
                                    // Key and issuer must come as a pair. A key needs a known
                                    // issuer, and an issuer needs a valid key.
                                    if (key != null && (issuer == null || !IssuerRules.isKnownIssuer(issuer))) {
                                        return@parse InviteFailure(InviteError.BAD_ISSUER)
                                    }
                                    if (issuer != null && (key == null || !KeyRules.instance.isValidKey(key))) {
                                        return@parse InviteFailure(InviteError.BAD_KEY)
                                    }
                                    val label = invite.label
                                    var shortLabel: String? = null
                                    if (label != null) {
                                        // The label is sanitized and then cut to 32 chars. If
                                        // nothing is left, it counts as no label.
                                        shortLabel = TextLimits.truncate(32, TextLimits.sanitize(label))
                                        if (shortLabel.length <= 0) {
                                            shortLabel = null
                                        }
                                    }
                                    return@parse ParsedInvite(url, secret, shortLabel, issuer, key)
                                }
                            }
                            InviteFailure(InviteError.BAD_URL)
                        }
                        if (parsed is InviteFailure) {
                            viewModel.events.send(InviteErrorEvent(parsed.error))
                        } else {
                            // The parse block yields only InviteFailure or ParsedInvite.
                            if (parsed !is ParsedInvite) {
                                Failures.unreachable()
                                return null
                            }
                            CoroutineLaunch.launch(
                                ViewModelScopes.scopeOf(viewModel), null, null,
                                InviteJoinBlock(viewModel, session, parsed, null, 2.toByte()), 3
                            )
                        }
                    }
                }
                return done
            }
            8 -> {
                val interaction = o as UserInteraction
                val counter = target as IntCounter
                // Counts active presses and focus. Begin and gain add one; end, loss and cancel
                // take one away; other interactions leave the count unchanged.
                if (interaction !is PressBegin && interaction !is FocusGained) {
                    if (interaction is PressEnd || interaction is FocusLost || interaction is PressCancel) {
                        counter.setCount(counter.getCount() - 1)
                    }
                } else {
                    counter.setCount(counter.getCount() + 1)
                }
                return UnitMarker.INSTANCE
            }
            9 -> {
                val status = o as Value
                val service = target as SttDownloadService
                if (status is DownloadProgress) {
                    val now = SystemClock.elapsedRealtime()
                    // Refresh the progress at most once per second and only when it changed
                    if (SttDownloadService.progressPercent(status) != service.lastProgress &&
                        now - service.lastUpdateTime >= 1000L
                    ) {
                        service.showDownloadNotification(status)
                    }
                } else {
                    // Any status other than progress ends the download service.
                    service.stopForeground(1)
                    service.stopSelf()
                }
                return UnitMarker.INSTANCE
            }
            10 -> {
                val enabled = o as Boolean
                val result = ((target as BooleanBinding).handler as ToggleTarget).setEnabled(enabled, dk)
                return if (result !== SuspendState.COROUTINE_SUSPENDED) UnitMarker.INSTANCE else result
            }
            11 -> {
                (target as ScreenModel).isLoading.value = false
                return UnitMarker.INSTANCE
            }
            12 -> {
                val event = o as ConnectionEvent
                val bridge = target as SessionBridge
                // The wrapped stream is both stored and dispatched, so listeners get the same
                // wrapper that activeStream holds.
                synchronized(bridge.lock) {
                    if (event is ConnectedEvent) {
                        val wrapped = StreamWrapper(event.payload as StreamHandle)
                        bridge.activeStream = wrapped
                        bridge.dispatch(ConnectedEvent(wrapped))
                    } else {
                        bridge.dispatch(event)
                    }
                }
                return UnitMarker.INSTANCE
            }
            else -> {
                // Covers kind 13 and any other value.
                val update = o as UiUpdate
                (target as StateHost).stateSink.offer(update)
                return UnitMarker.INSTANCE
            }
        }
    }
}
