package unnamed

import android.content.Context
import android.media.AudioManager
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.launch
import org.webrtc.PeerConnectionFactory
import org.webrtc.audio.JavaAudioDeviceModule

/**
 * Creates WebRTC audio modules for call sessions.
 *
 * Owns a [TaggedHolder] instance that is reused across calls at the same audio
 * mode; it is recreated when the mode changes while no call is active.
 */
class WebRtcAudioManager(val context: Context, @JvmField val scope:CoroutineScope, private val config: CallSettings, val stateManager: MediaSender, private val logger:Logger3, private val focusController: CaptionTranscriber?, private val listener:CallListener) :
    MessageLoader {

    /**
     * Manages one shared WebRTC audio session and builds a connection for each call on top of it.
     * `load` picks or rebuilds the session under `lock`, counts itself in `pendingLoads`, runs
     * first-call setup, then builds a `WebRtcConnection` and adds it to `activeCalls`.
     * `createSession` builds the device module, its controller and the factory for one
     * `AudioPath`. `fetchStatus` reads stats from the first active call together with the current
     * session.
     */
    private val contextHolder = NetworkAdapterResolver(Objects.requireNonNull(context.applicationContext))

    /**
     * Read as `initializer.value` inside `lock` on every `load`, so initialization happens before
     * the first session is built.
     */
    private val initializer = lazy(EngineInitializer(this, 28.toByte()))

    private val lock = Any()

    // Calls that hold a session but are not yet in activeCalls; guarded by lock.
    private var pendingLoads = 0

    /**
     * Copy-on-write, so `isEmpty` and `firstOrNull` can read it without taking `lock`.
     */
    val activeCalls = CopyOnWriteArrayList<WebRtcConnection>()

    /**
     * Volatile, so `fetchStatus` sees the latest session without taking `lock`.
     */
    @Volatile
    var currentSession: TaggedHolder?=null


    /**
     * `list` is cast unchecked to `IceServerConfig` elements when the connection is built.
     */
    override fun load(list: List<*>, primaryEnabled: Boolean, secondaryEnabled: Boolean, call: Function1<Any?, Any?>): PeerEventListener {
        val mode = stateManager.state.value.path

        // Create WebRTC audio module for this call (reuse unless the mode changed while idle)
        val session = synchronized(lock)
        {
            initializer.value
            var current = currentSession
            if (current != null) {
                // A mode change is applied only when no call is active or pending; otherwise the
                // old session is reused. For example, a STANDARD session with one active call
                // stays STANDARD even when the state asks for another mode.
                if(current.mode != mode) {
                    if(activeCalls.isEmpty() && pendingLoads == 0) {
                        // The factory is disposed before the module it was built on is released.
                        current.factory.dispose()
                        current.module.release()
                        current = createSession(mode)
                        currentSession=current
                    }
                }
            } else {
                current = createSession(mode)
                currentSession=current
            }
            // Counting this load inside `lock` stops a concurrent load from disposing this session
            // before the connection reaches `activeCalls`.
            pendingLoads++
            current
        }


        // Apply the audio mode and reset the focus controller only when the first call starts
        if(activeCalls.isEmpty()) {
            // The controller gets the lowercased mode name, and the flag is true only for
            // STANDARD.
            val controller = session.audioController
            val value = session.mode.name.lowercase(Locale.ROOT)
            val booleanValue = session.mode == AudioPath.STANDARD
            controller.start(value,booleanValue)
            val focus = focusController
            if (focus != null) {
                // Under the focus lock, this bumps the generation, clears state and detaches any
                // active request, so the request can be handled after the lock is released.
                val pending = synchronized(focus.lock) {
                    focus.generation++
                    focus.paused = false
                    focus.cancelled = false
                    focus.failureCount = 0
                    focus.lastResult = null
                    val request = focus.activeRequest
                    focus.activeRequest = null
                    request
                }
                if (pending != null) {
                    synchronized(focus.lock) {
                        pending.markClosed()
                    }
                    // The detached request, already marked closed, is passed to a coroutine on the
                    // focus dispatcher.
                    focus.scope.launch(focus.dispatcher, block = PendingRequestTask(focus, pending, null, 0.toByte()))
                }
                focus.events.tryEmit(CallStartedEvent())
            }
        }

        val connection: WebRtcConnection
        try {
            connection = WebRtcConnection(
                session.factory, session.audioController,
                list as List<IceServerConfig>,
                primaryEnabled, secondaryEnabled,
                config, call, scope, logger,
                contextHolder, focusController, listener,
                CallDisposalCallback(this)
            )

            // Track active calls
            activeCalls.add(connection)
        } finally {
            // Runs even if the constructor throws, so a failed load cannot block a later mode
            // change.
            synchronized(lock) {
                pendingLoads--
            }
        }

        return connection
    }

    /**
     * Leaves `lock` and `currentSession` untouched; the caller stores the result.
     */
    fun createSession(mode: AudioPath): TaggedHolder {
        val shouldEnable = mode == AudioPath.STANDARD
        val audioManager = checkNotNull(context.getSystemService(AudioManager::class.java))
        val callbacks = DeferredTask(this, 23.toByte())
        val controller = CaptureRecorder(audioManager, callbacks, logger)
        val module = JavaAudioDeviceModule.builder(context.applicationContext)
            .setAudioSource(if (shouldEnable) 7 else 6)
            .setUseHardwareAcousticEchoCanceler(shouldEnable)
            .setUseHardwareNoiseSuppressor(shouldEnable)
            .setAudioBufferCallback(controller)
            .setAudioRecordErrorCallback(controller)
            .setAudioRecordStateCallback(controller)
            .createAudioDeviceModule()
        // The controller is linked to the module only after the build, because the module already
        // holds it as its callbacks.
        controller.setAudioDeviceModule(module)
        val factory = PeerConnectionFactory.builder()
            .setAudioDeviceModule(module)
            .createPeerConnectionFactory()
        val modeName = mode.name.lowercase(Locale.ROOT)
        val preset = stateManager.state.value.preset
        // Falls back to "default" when there is no preset.
        val presetName = preset?.name?.lowercase(Locale.ROOT) ?: "default"
        logger.log("webrtc: audio module on $modeName ($presetName)")
        return TaggedHolder(mode, factory, module, controller)
    }

    /**
     * Uses only the first active call and returns null when there is no call or no stats.
     */
    suspend fun fetchStatus(enabled: Boolean): AudioStatus? {
        val connection = activeCalls.firstOrNull() ?: return null
        val stats = connection.collectStats() ?: return null
        val taggedHolder = currentSession
        val mode = taggedHolder?.mode
        val route = taggedHolder?.audioController?.captureFlow?.value as CaptureEvent?
        return AudioStatusMapper.toStatus(stats, enabled, mode, route)
    }

    companion object
}
