package unnamed

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import app.valtalio.knit.data.settings.BluetoothDownloadLimit
import app.valtalio.knit.R
import app.valtalio.knit.mesh.protocol.AttachmentName
import app.valtalio.knit.mesh.protocol.GroupInfo
import app.valtalio.knit.mesh.protocol.LinkCard
import app.valtalio.knit.mesh.protocol.LinkPreviewBlob
import app.valtalio.knit.mesh.protocol.Mention
import app.valtalio.knit.mesh.protocol.Protocol
import app.valtalio.knit.mesh.protocol.ReplyRef
import java.util.HashSet
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import org.koin.core.context.GlobalContext

@OptIn(ExperimentalCoroutinesApi::class)
class ChatViewModel(
    @JvmField val conversationId: String,
    val messageRepository: MessageRepository,
    @JvmField val membershipRepository: GroupRepository,
    val peerRepository: PeerLookup,
    // The peers as stored (a blocked user's device tag, BlockUserAction).
    @JvmField val presenceRepository: PeerDatabase,
    val reactionRepository: ReactionStore,
    val draftStore: DraftRepository,
    val attachmentRepository: AttachmentRepository2,
    @JvmField val meshLink: GroupChannel,
    val preferencesRepository: SettingsStore,
    val mediaStore: BlobStore,
    // Imports a picked picture or file as the draft's attachment (ImageCompressor, as the container makes it).
    val mediaRepository: ImageCompressor,
    val linkPreviewFetcher: LinkPreviewFetcher,
    val locationAccess: LocationSource,
    @JvmField val appContext: Context,
    @JvmField val networkMonitor: NetworkMonitor?,
    commonsRepository: CommonsRepository?,
    // The voice notes' player (the message list's play and seek, SuspendDispatchLambda 12/13).
    @JvmField val audioPlayer: VoicePlayer,
    // The call engine the chat's call buttons start calls through (ChatActionTask 18/19); none, no call starts.
    @JvmField val mediaSession: CallController?,
) : ViewModel() {
    var cachedSenderName: String? = null
    var senderName: String? = null
    @JvmField var lastLinkUrl: String? = null
    @JvmField var recordingJob: Job? = null
    @JvmField var locationJob: Job? = null
    @JvmField var locationStopped: Boolean = false
    var timestampMillis: Long = 0L

    @JvmField val isNearby: Boolean = conversationId == "nearby"
    @JvmField val isMeshPublic: Boolean = conversationId == "m-public"
    /**
     * Only ids starting with "c-" count as commons; "nearby", "m-public" and "g-" ids are matched
     * first, so they never reach the commons branch.
     */
    @JvmField val isCommons: Boolean = when {
        conversationId == "nearby" -> ConversationKind.NEARBY
        conversationId == "m-public" -> ConversationKind.MESHTASTIC
        conversationId.startsWith("g-") -> ConversationKind.GROUP
        conversationId.startsWith("c-") -> ConversationKind.COMMONS
        else -> ConversationKind.DM
    } == ConversationKind.COMMONS

    private val _selection = MutableStateFlow<Any?>(null)

    private val _isVoiceLocked = MutableStateFlow(false)
    // Whether the chat screen is resumed: NearbyStateListener sets it on resume, stopSharing clears it (one flag, guess).
    @JvmField val sendingFlag: MutableStateFlow<Boolean> = _isVoiceLocked
    // The app's one NotificationHelper (the container's), whose active conversation the screen's lifecycle sets.
    @JvmField val notifier: NotificationHelper = GlobalContext.get().get()

    @JvmField val linkPreview = MutableStateFlow<IngestedMedia?>(null)
    @JvmField val pendingLinkPreview: StateFlow<IngestedMedia?> = linkPreview.asStateFlow()
    private val _pendingMediaDraft = MutableStateFlow<IngestedMedia?>(null)
    val pendingMediaDraft: StateFlow<IngestedMedia?> = _pendingMediaDraft.asStateFlow()

    val inputText = MutableStateFlow("")

    /**
     * The display name is read once, starting as soon as the view model is built. Later callers
     * await this same result instead of reading preferences again.
     */
    private val senderNameDeferred: Deferred<String> =
        viewModelScope.async { preferencesRepository.displayName.first() }

    val linkPreviewCount = MutableStateFlow(0)
    @JvmField val failedLinkUrls = HashSet<String>()

    private val _isFetchingPreview = MutableStateFlow(false)
    val isFetchingPreview: StateFlow<Boolean> = _isFetchingPreview.asStateFlow()

    @JvmField val activeRecording = MutableStateFlow<RecordingState?>(null)
    val recording: StateFlow<RecordingState?> = activeRecording.asStateFlow()

    private val voiceRecorderLazy = lazy { VoiceRecorder(appContext) }

    /**
     * With extraBufferCapacity 1, tryEmit never suspends. An emission made while no collector is
     * subscribed is dropped, so a snackbar is not replayed to a screen that subscribes later.
     */
    @JvmField val toastChannel = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val snackbarMessageResId: SharedFlow<Int> = toastChannel.asSharedFlow()

    @JvmField val _events = MutableSharedFlow<Any?>(extraBufferCapacity = 1)
    @JvmField val events: SharedFlow<Any?> = _events.asSharedFlow()
    private val _alertEvents = MutableSharedFlow<Any?>(extraBufferCapacity = 1)
    val alertEvents: SharedFlow<Any?> = _alertEvents.asSharedFlow()

    /**
     * The first page holds 60 messages. Raising the limit restarts the query through
     * flatMapLatest, and the previous page observation is cancelled.
     */
    @JvmField val pollIntervalSeconds = MutableStateFlow(60)
    @JvmField val pollIntervalFlow: StateFlow<MessagePage?> = pollIntervalSeconds
        .flatMapLatest { limit -> messageRepository.observePage(conversationId, limit).map { MessagePage(limit, it) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    @JvmField val uiState: MutableStateFlow<ChatUiState>

    init {
        viewModelScope.launch { messageRepository.markRead(conversationId) }
        viewModelScope.launch { loadDisplayName() }
        // Until the conversation's sources are joined (ChatViewModel.2.kt), the UI sees the initial ChatUiState that
        // carries only isNearby (as isRoom, mask bit 6).
        uiState = MutableStateFlow(ChatUiState(null, 0, null, null, null, null, isNearby, null, null, null, null, false, false, false, 0, null, null, null, null, false, null, null, null, null, false, false, false, false, false, false, false, null, false, false, false, -65, 7))
    }

    // The chat screen collects the same state under this name.
    @JvmField val uiStateFlow: StateFlow<ChatUiState> = uiState

    // The screen's prompts, each a state that ChatActionTask's actions write and the screen collects read-only,
    // matched by the actions the screen hands beside each value: the public-channel consent (accept/dismiss
    // kinds 10, 11), the location consent (12, 13), the transfer consent (20, 21), the model chooser (22-24) and
    // the long video waiting to be sent (27, 28).
    @JvmField val isRecordingAudio = MutableStateFlow(false)
    // The public channel's line that waits for its consent (sendMessage), sent once the consent is accepted.
    @JvmField var pendingPost: Runnable? = null
    @JvmField val enabledFlow: StateFlow<Boolean> = isRecordingAudio.asStateFlow()
    @JvmField val isLocationRequested = MutableStateFlow(false)
    @JvmField val expandedFlow: StateFlow<Boolean> = isLocationRequested.asStateFlow()
    @JvmField val shareTarget = MutableStateFlow<TransferConsent?>(null)
    @JvmField val transferConsentFlow: StateFlow<TransferConsent?> = shareTarget.asStateFlow()
    @JvmField val rankedList = MutableStateFlow<ModelSource?>(null)
    @JvmField val modelSourceFlow: StateFlow<ModelSource?> = rankedList.asStateFlow()
    @JvmField val videoState = MutableStateFlow<PendingVideo?>(null)
    @JvmField val entryFlow: StateFlow<PendingVideo?> = videoState.asStateFlow()
    @JvmField var videoJob: Job? = null

    // The screen's sheets and banners, each a state ViewModelReference's dismiss actions clear and the screen
    // collects read-only: the voice recording the input bar shows (read as menuFlow beside the voice button's
    // actions; menu itself is cleared by kind 0), the note the chat's player plays (panelFlow, VoicePlayer.state;
    // kind 1 clears panel), the model offer's sender (no dismiss: kind 2 stops the recording), the alert (3), the
    // translate-this-message ask (4) and the translation prompt's choice and list sheets (5, 6).
    @JvmField val menu = MutableStateFlow<Any?>(null)
    @JvmField val menuFlow: StateFlow<Any?> = recording
    @JvmField val panel = MutableStateFlow<UiSettings?>(null)
    @JvmField val panelFlow: StateFlow<UiSettings?> = audioPlayer.state
    @JvmField val sender = MutableStateFlow<ChatSender?>(null)
    @JvmField val senderFlow: StateFlow<ChatSender?> = sender.asStateFlow()
    @JvmField val alert = MutableStateFlow<IdFormatter?>(null)
    @JvmField val alertFlow: StateFlow<IdFormatter?> = alert.asStateFlow()
    @JvmField val translateAsk = MutableStateFlow<TranslateAsk?>(null)
    @JvmField val translateAskFlow: StateFlow<TranslateAsk?> = translateAsk.asStateFlow()
    @JvmField val translatePrompt = MutableStateFlow<TranslatePrompt?>(null)
    @JvmField val promptFlow: StateFlow<TranslatePrompt?> = translatePrompt.asStateFlow()

    // The transfer in progress that ActionContinuation starts and ChatActionTask kind 9 clears.
    @JvmField val transferInProgress = MutableStateFlow<Any?>(null)

    // The file picker that chooseFileToSend (ChatActionTask kind 22) asks the screen to open: one of the screen's events,
    // which it collects (BackgroundWorkContinuation kind 6) and opens the picker on.
    @JvmField val openFilePicker = _events

    // The screen's other states, each under the name the chat screen (ChatComposablesKt) collects it by; the view
    // model's tasks and the screen's actions write them.
    @JvmField val typingUsersFlow = MutableStateFlow<List<Any?>>(emptyList())
    @JvmField val busyFlow = MutableStateFlow(false)
    // The staged attachment the input bar shows: the slot an attached file, a voice clip or a link's card fills.
    @JvmField val postFlow: StateFlow<IngestedMedia?> = pendingLinkPreview
    @JvmField val attachmentKindFlow = MutableStateFlow(AttachmentKind.Silent)
    @JvmField val showingFlow = MutableStateFlow(false)
    @JvmField val progressFlow = MutableStateFlow<Float?>(null)
    @JvmField val toggleFlow = MutableStateFlow(false)
    @JvmField val visibleFlow = MutableStateFlow(false)
    @JvmField val memberMapFlow = MutableStateFlow<Map<String, Any?>>(emptyMap())
    @JvmField val attachmentListFlow = MutableStateFlow<List<Any?>>(emptyList())
    // The draft's translation as the view model last answered it (translateDraft): its direction, whether the draft
    // stands translated, and the line the draft shows (the translated-from label, or why it was not translated).
    @JvmField val translationSettingsFlow = MutableStateFlow<TranslationSettings?>(null)

    // One-off requests the screen's effects (ViewModelEffect) carry out for the view model: a save-as (8), a
    // location permission prompt with the action a grant runs (9), and leaving the chat (11).
    @JvmField val saveRequests = MutableSharedFlow<Any?>(extraBufferCapacity = 1)
    @JvmField val permissionRequests = MutableSharedFlow<Any?>(extraBufferCapacity = 1)
    @JvmField val finishEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun dismissMenu() { menu.value = null }
    fun dismissPanel() { panel.value = null }
    fun dismissSender() { sender.value = null }
    fun dismissAlert() { alert.value = null }
    fun dismissTranslateAsk() { translateAsk.value = null }
    fun dismissPrompt() {
        translatePrompt.value = null
        // the draft line's close (PairAction 2) drops the reason a draft was not translated with the prompt
        translationSettingsFlow.update { if (it?.active == false) null else it }
    }

    /**
     * The translation prompt's language sheets (PairCallback kinds 4, 5): the draft that asked is translated again
     * from the picked language ("translate from", [ChoicePrompt]) or into it ("translate to", [ListPrompt]).
     * Guess: the sheets hand a LanguageCode or a plain language code.
     */
    fun chooseTranslationLanguage(prompt: Any?, language: Any?) {
        val code = (language as? LanguageCode)?.code ?: language?.toString()
        val request = draftRequest ?: return
        if (prompt is ListPrompt) translateDraft(request.text, request.ranges, request.source, code)
        else translateDraft(request.text, request.ranges, code, null)
    }

    // The chat's translations, from the app's container; ActionContinuation 27 clears a row's entry.
    @JvmField val translations: TranslationStore? = GlobalContext.getOrNull()?.getOrNull<TranslationStore>()
    // The translation models' downloads and their states (TranslationManager.downloadStates: each direction's state,
    // an empty map until the states combine); none while there is no TranslationManager.
    @JvmField val translationManager: TranslationManager? = GlobalContext.getOrNull()?.getOrNull<TranslationManager>()
    @JvmField val downloadsFlow: StateFlow<ModelDownloads?> = translationManager?.downloadStates?.map { ModelDownloads(it) }
        ?.stateIn(viewModelScope, SharingStarted.Eagerly, ModelDownloads(emptyMap<Any, Any>())) ?: MutableStateFlow(null)

    /** The translation prompt's download (PairBinding kind 19): the direction's model download starts. */
    fun downloadTranslationModel(direction: TranslationDirection) {
        translationManager?.startDownload(direction)
    }

    /**
     * The row translation sheet's confirm (PairAction kind 4): the row's text is translated in [direction]; the
     * translation is kept by the row's id in the translation store, pending while it runs.
     */
    fun translateRow(row: ChatRow, direction: TranslationDirection) {
        val store = translations ?: return
        viewModelScope.launch { store.translate(row.id, row.body, direction) }
    }

    /**
     * The translate-this-message sheet's pick (PairCallback kind 3) and the menu's not-this-language
     * (SuspendDispatchLambda 8): the row is translated from [language], into the chat's translate-into language where
     * a model goes there, else by the first model from [language] (guess); with no model from [language] the row
     * says so.
     */
    fun translateRowFrom(row: ChatRow, language: Any?) {
        val code = (language as? LanguageCode)?.code ?: language?.toString() ?: return
        viewModelScope.launch {
            val target = preferencesRepository.translateTarget.first()
            val from = TranslationModels.allModels.filter { it.source == code }
            val direction = from.firstOrNull { it.target == target } ?: from.firstOrNull()
            if (direction == null) {
                translations?.noModel(row.id, code)
                return@launch
            }
            translateRow(row, direction)
        }
    }

    /** The draft translation asked last (translateDraft), which a language sheet's pick asks again. */
    private class DraftRequest(val text: String, val ranges: List<*>, val source: String?)
    private var draftRequest: DraftRequest? = null

    /**
     * A finished draft translation for the screen (TranslationStateEffect takes it on the prompt that follows): the
     * typed text, the translation, and the languages it went from and into.
     */
    @JvmField @Volatile var translatedDraft: Array<String>? = null

    /**
     * The input bar's translate button (SegmentListUpdater): the draft [text], its mention [ranges] kept as written,
     * goes from [source] into [target], in the order the other version's ResolveLocaleCoroutine takes: a source not
     * given is detected (ItemRepository's detection), and one not detected is asked for ("translate from",
     * ChoicePrompt); a target not given is the translate-into language, else the device's, else English where a model
     * goes there, else the first language a model goes to from the source. A pair whose model is not installed offers
     * its download (DownloadPrompt); a pair no model goes says so on the draft's line (translate_no_target); a
     * translation is handed to the screen. (The "translate to" sheet, ListPrompt, answers a pick of the target.)
     * Guesses: the "translate from" sheet offers the detection's languages, else every language the app names; the
     * pair no model goes names the target the draft was meant for.
     */
    fun translateDraft(text: String, ranges: List<*>, source: String?, target: String?) {
        draftRequest = DraftRequest(text, ranges, source)
        viewModelScope.launch {
            val detected = source ?: detectDraftLanguage(text)
            if (detected == null) {
                val known = app.valtalio.knit.mesh.protocol.LanguageRegistry.INSTANCE.getCODES()
                translatePrompt.value = ChoicePrompt(ArrayList(known.map { LanguageCode(it) }))
                return@launch
            }
            val models = TranslationModels.allModels.filter { it.source == detected }
            val wanted = target ?: preferencesRepository.translateTarget.first().ifEmpty { java.util.Locale.getDefault().language }
            val into = target ?: wanted.takeIf { it != detected && models.any { m -> m.target == it } }
                ?: "en".takeIf { models.any { m -> m.target == it } } ?: models.firstOrNull()?.target
            val direction = models.firstOrNull { it.target == into }
            val store = translations
            if (direction == null || store == null) {
                val name = LanguageNames.displayLanguage(into ?: wanted, java.util.Locale.getDefault())
                translationSettingsFlow.value = TranslationSettings(null, false, appContext.getString(R.string.translate_no_target, name))
                translatePrompt.value = NoPrompt.INSTANCE
                return@launch
            }
            if (!store.modelOf(direction).isInstalled()) {
                translatePrompt.value = DownloadPrompt(direction)
                return@launch
            }
            val translator = GlobalContext.get().get<Translator>()
            @Suppress("UNCHECKED_CAST")
            val outcome = translator.translate(direction, text, ArrayList(ranges as List<kotlin.ranges.IntRange>), conversationId)
            val done = outcome as? TextMessage
            if (done == null) {
                translationSettingsFlow.value = TranslationSettings(direction, false, appContext.getString(R.string.translate_failed))
                translatePrompt.value = NoPrompt.INSTANCE
                return@launch
            }
            val name = LanguageNames.displayLanguage(direction.source, java.util.Locale.getDefault())
            translatedDraft = arrayOf(text, done.text, direction.source, direction.target)
            translationSettingsFlow.value = TranslationSettings(direction, true, appContext.getString(R.string.translate_label, name))
            translatePrompt.value = FlagPrompt(false)
        }
    }

    /** The draft's language as the native detection reads it (Syncer 15), where it holds its reading reliable. */
    private suspend fun detectDraftLanguage(text: String): String? {
        val repository = GlobalContext.get().getOrNull<ItemRepository>() ?: return null
        val found = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> {
            ItemRepository.loadEntry(repository, text, it)
        } as? DetectResult ?: return null
        if (!found.reliable) return null
        return ((found.candidates.firstOrNull() as? Pair<*, *>)?.first as? String)?.let { LanguageCode.parse(it) }
    }

    // onUserTyping (ActionContinuation kind 21): the restored draft's text, which the field shows without the user
    // typing it; typing signals go out while the typing-indicator setting is on, at most one each 8 s.
    @JvmField var resolvedName: String? = null
    @JvmField val isSending: StateFlow<Boolean> =
        preferencesRepository.typingIndicatorsEnabled.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    @JvmField var pendingTimestamp: Long = 0L

    // onDraftChanged (kind 22): the draft last kept for this chat, null until the stored one is loaded, so the
    // restored draft is not written back.
    @JvmField var resolvedProfile: DraftState? = null

    init {
        viewModelScope.launch {
            val text = draftStore.loadDraft(conversationId)
            resolvedName = text
            inputText.value = text
            resolvedProfile = DraftState(text)
        }
    }

    /**
     * sendFileDirectly's chooser, once the direct-transfer consent is given (VoiceRecordCoroutine, ChatSuspendTask):
     * the models this device holds, which chooseModelsToSend turns into the checklist; with none, the file picker
     * opens at once.
     */
    fun refreshRankedList() {
        val models = speechModels.getModelMap()?.keys?.sorted().orEmpty()
        if (models.isEmpty()) openFilePicker.tryEmit(Unit) else rankedList.value = SendChoice(models)
    }

    @JvmField val _isTyping = MutableStateFlow(false)
    @JvmField val isTyping: StateFlow<Boolean> = _isTyping.asStateFlow()

    val isRecordingHoldFlow = MutableStateFlow(false)
    val isRecordingHold: StateFlow<Boolean> = isRecordingHoldFlow.asStateFlow()

    // The location being attached: the actions and the fix task write locationState (clear, refine), the screen
    // collects locationEventFlow.
    @JvmField val locationState = MutableStateFlow<StagedLocation?>(null)
    @JvmField val locationEventFlow: StateFlow<StagedLocation?> = locationState.asStateFlow()

    private val _isSheetOpen = MutableStateFlow(false)
    val isSheetOpen: StateFlow<Boolean> = _isSheetOpen.asStateFlow()

    private val _navigation = MutableSharedFlow<Any?>(extraBufferCapacity = 1)
    val navigation: SharedFlow<Any?> = _navigation.asSharedFlow()

    private val _dialog = MutableStateFlow<Any?>(null)
    val dialog: StateFlow<Any?> = _dialog.asStateFlow()

    @JvmField val _scrollEvents = MutableSharedFlow<Any?>(extraBufferCapacity = 1)
    val scrollEvents: SharedFlow<Any?> = _scrollEvents.asSharedFlow()

    // Set once the view model is cleared: the message list's reactions are ignored then (SuspendDispatchLambda 10).
    @JvmField var closed: Boolean = false

    /**
     * viewModelScope is already cancelled when onCleared runs, so stopping playback is launched on
     * the player's own scope.
     */
    override fun onCleared() {
        closed = true
        audioPlayer.scope.launch { audioPlayer.stop() }
        recordingJob?.cancel()
        getVoiceRecorder().cancel()
        locationJob?.cancel()
    }

    /**
     * The draft is cleared before its blob is deleted asynchronously. Recording the card URL in
     * lastLinkUrl stops the same link from being fetched again.
     */
    fun applyPendingLink() {
        val preview = linkPreview.value ?: return
        linkPreview.value = null
        val card: LinkCard? = preview.link
        if (card != null) {
            lastLinkUrl = card.url
            linkPreviewCount.value = linkPreviewCount.value + 1
        }
        viewModelScope.launch { mediaStore.delete(preview.hash) }
    }

    /**
     * senderName is left null for an empty name, and cachedSenderName keeps the raw value.
     */
    suspend fun loadDisplayName(): String {
        if (cachedSenderName != null) return ""
        val name = senderNameDeferred.await()
        cachedSenderName = name
        senderName = if (name.isNotEmpty()) name else null
        return name
    }

    fun dismissMediaDraft() {
        val draft = _pendingMediaDraft.value ?: return
        _pendingMediaDraft.value = null
        viewModelScope.launch { mediaStore.delete(draft.hash) }
    }

    /**
     * The chat screen paused or left (NearbyStateListener, PairCallback kind 10): it is no longer the active
     * conversation, and a location still being found stops where it is; the resume starts it again.
     */
    fun stopSharing() {
        _isVoiceLocked.value = false
        val activeConversation: String? = null
        notifier.activeConversationId = activeConversation
        if (activeConversation == "nearby") {
            try {
                notifier.notifierWrapper.cancel(9, null)
            } catch (e: Throwable) {
            }
        }
        val job = locationJob
        if (job != null && job.isActive) {
            job.cancel()
            locationJob = null
            locationStopped = true
            markLocationReady()
        }
    }

    /**
     * This is a no-op while no location draft exists. The status becomes Ready only if a location
     * was actually obtained, otherwise Failed.
     */
    fun markLocationReady() {
        locationState.update { current ->
            current?.copy(status = if (current.fix != null) LocationStatus.Ready else LocationStatus.Failed)
        }
    }

    // The speech model that shows voice messages as text, from the app's container as the download service takes it.
    private val speechModels: SpeechModelManager by lazy { GlobalContext.get().get<SpeechModelManager>() }

    /**
     * The voice-model offer's answer (VoiceModelOffer's canOffer): false on cellular or a metered network, where the
     * offer says that the download uses it.
     */
    fun canOfferModel(): Boolean = !speechModels.isCellularOrMetered()

    /** The offer's accept: starts the speech model download; without a network the model's status says why not. */
    fun downloadVoiceModel() {
        speechModels.tryStartDownload()
    }

    // The direct file transfers, from the app's container as the transfer service's other users take it.
    val transferManager: FileTransferManager by lazy { GlobalContext.get().get<FileTransferManager>() }

    // The attach reference's check (ActionContinuation kind 20), from the app's container: a picked content URI of
    // another app's provider is imported; the app's own providers and other schemes are not.
    val fileValidator: ContentUriFilter by lazy { GlobalContext.get().get<ContentUriFilter>() }

    /**
     * The screen's acceptTransfer reference (ActionContinuation kind 16), and the transfer consent once given
     * (ChatSuspendTask): the direct-transfer consent is asked for first (refreshState), then the transfer is accepted.
     */
    fun acceptTransfer(id: String) {
        viewModelScope.launch { refreshState(id) }
    }

    /**
     * Reads the direct-transfer consent: when given, accepts the transfer [roomId] (showMediaError); otherwise opens
     * the consent prompt for this incoming transfer. This version's transfers carry files only, so none offers models.
     */
    suspend fun refreshState(roomId: String) {
        // This suspends until the stored consent is read.
        if (preferencesRepository.directTransferConsented.first()) {
            showMediaError(roomId)
        } else {
            shareTarget.value = TransferConsent(roomId, true, false)
        }
    }

    /**
     * Accepts an incoming direct transfer once consent is given (refreshState). A transfer the manager refuses shows
     * the generic failure message; an accepted one takes its offer's notification (MeshManager.showTransferOffer) away,
     * which this chat's opening took only when it came before.
     */
    suspend fun showMediaError(id: String) {
        if (transferManager.prepareReceive(id) != null) toastChannel.tryEmit(R.string.chat_transfer_failed)
        else notifier.notifierWrapper.cancel(10, "xfer:$conversationId")
    }

    /**
     * Text-only channels delete the imported blob immediately, so nothing is left in the store
     * without a draft pointing to it.
     */
    suspend fun handleAttachmentResult(result: RepoResult, showErrors: Boolean) {
        when (result) {
            is RepoSuccess -> {
                if (isMeshPublic) {
                    mediaStore.delete(result.value.hash)
                    toastChannel.tryEmit(R.string.chat_mesh_text_only)
                } else if (isCommons) {
                    mediaStore.delete(result.value.hash)
                    toastChannel.tryEmit(R.string.chat_commons_text_only)
                } else if (!result.isMedia) {
                    val current = linkPreview.value
                    // A card-less result replaces an existing link card; its blob is dropped first.
                    if (current != null && current.link != null && result.value.link == null) {
                        mediaStore.delete(current.hash)
                    }
                    // A non-media result replaces the link preview slot. An old blob is deleted
                    // only when a card-less result replaces a card.
                    linkPreview.value = result.value
                } else if (!isNearby) {
                    _pendingMediaDraft.value = result.value
                } else {
                    // Media drafts are rejected in nearby, and their blob is removed.
                    mediaStore.delete(result.value.hash)
                    toastChannel.tryEmit(R.string.moderation_image_blocked)
                }
            }
            is Failed2 -> {
                if (showErrors) {
                    toastChannel.tryEmit(errorMessageRes(result.reason))
                }
            }
        }
    }

    /** A picked photo, video or file (ChatViewModelCallback kinds 2 and 3) becomes the draft's attachment. */
    fun attachImage(uri: Uri) {
        viewModelScope.launch { handleAttachmentResult(importImage(uri), true) }
    }

    /** A photo taken with the chat's camera (StateCallback kind 0) becomes the draft's attachment, stored as one resource. */
    fun attachCapturedPhoto(bytes: ByteArray) {
        viewModelScope.launch {
            handleAttachmentResult(
                mediaRepository.storeResource(null, "image/jpeg", preferencesRepository.contentFilteringEnabled.first(), bytes),
                true,
            )
        }
    }

    /** Writes a held attachment into the document the save request picked (StateCallback kind 1), and says how it went. */
    fun saveAttachment(save: PendingSave, uri: Uri) {
        viewModelScope.launch {
            val saved = withContext(Dispatchers.IO) { CoroutineTask3().runCase4(this@ChatViewModel, save, uri) }
            toastChannel.tryEmit(if (saved) R.string.chat_file_saved else R.string.chat_file_save_failed)
        }
    }

    /**
     * A received video's bytes, to play (SuspendFunctionAdapter 4): the held blob of [hash], decrypted with the
     * attachment's [key] where it has one, as a save reads it (CoroutineTask3.runCase4); null when the blob is not held.
     */
    suspend fun videoBytes(hash: String, key: String?): ByteArray? {
        val bytes = attachmentRepository.getBlob(hash) ?: return null
        return if (key != null) AttachmentCipher.decryptAesGcm(bytes, Base64Codec.decodeBase64(key)) else bytes
    }

    /**
     * The long video the user chose to send anyway (LocationRetry kind 3, the job cancelVideoEncoding stops): imported
     * as any picked file is, and shown as the draft's attachment.
     */
    suspend fun sendVideo(video: PendingVideo) {
        handleAttachmentResult(importImage(video.uri), true)
    }

    /**
     * Reads and prepares the picked uri off the main thread; the explicit-image check runs when content filtering is
     * on.
     */
    suspend fun importImage(uri: Uri): RepoResult =
        mediaRepository.fetchImage(uri, preferencesRepository.contentFilteringEnabled.first(), Dispatchers.IO)

    /**
     * The message an import that failed shows (handleAttachmentResult): a file over the size limit, or one that could
     * not be read.
     */
    fun errorMessageRes(reason: InstallResult): Int =
        if (reason == InstallResult.TooLarge) R.string.chat_attach_too_large else R.string.chat_attach_unreadable

    /**
     * A file picked to send straight to the peer (the screen's third picker, ChatViewModelCallback kind 4): a chat
     * that cannot take a direct transfer shows why; otherwise the transfer manager offers it, and a refused offer
     * shows the generic failure message, as acceptTransfer does.
     */
    fun sendFile(uri: Uri) {
        viewModelScope.launch {
            val blocker = transferBlocker()
            if (blocker != null) {
                toastChannel.tryEmit(blocker)
            } else if (transferManager.offerFile(conversationId, uri.toString()) is OfferRejected) {
                toastChannel.tryEmit(R.string.chat_transfer_failed)
            }
        }
    }


    /**
     * The models chosen in the model checklist (CoroutineBody kind 7): each held model file is offered straight to the
     * peer as a picked file is (sendFile), the next one once no transfer is active, since the manager holds one at a
     * time. A chat that cannot take a direct transfer, or a refused offer, shows why and stops.
     */
    suspend fun sendModels(models: List<String>) {
        val blocker = transferBlocker()
        if (blocker != null) {
            toastChannel.tryEmit(blocker)
            return
        }
        val files = speechModels.getModelMap() ?: return
        for (model in models) {
            val file = files[model] ?: continue
            transferManager.sessionsState.first { sessions -> sessions.values.all { it.phase.isTerminal } }
            if (transferManager.offerFile(conversationId, Uri.fromFile(file).toString()) is OfferRejected) {
                toastChannel.tryEmit(R.string.chat_transfer_failed)
                return
            }
        }
    }

    /**
     * Transfers are allowed only in a one-to-one chat. Nearby, mesh public and any group with
     * parsed members are rejected before the peer is looked up. Whether the peer is nearby is left to the transfer
     * manager's offer, which refuses a peer out of range.
     */
    suspend fun transferBlocker(): Int? {
        val members: Collection<*> =
            membershipRepository.findGroup(conversationId)?.let { JsonListCodec.parse(it.members) } ?: emptyList<String>()
        if (isNearby || conversationId == "m-public" || members.isNotEmpty()) {
            return R.string.chat_transfer_needs_dm
        }
        val capabilities = presenceRepository.fetchByKey(conversationId)?.capabilities ?: 0L
        // Capability bit a peer needs to accept direct transfers.
        if (capabilities and 0x800L == 0L) return R.string.chat_transfer_peer_too_old
        return null
    }

    /** The conversation a call from this chat goes to (SuspendTask4 kind 7). */
    val chatId: String get() = conversationId

    /**
     * Null when the microphone may be used for a call in [mode], else the message to show. Guess: both modes need
     * the microphone, and the screen says it is off (the voice recorder's title for the same state).
     */
    fun checkCallPermission(mode: TalkMode): Int? =
        if (androidx.core.content.ContextCompat.checkSelfPermission(appContext, android.Manifest.permission.RECORD_AUDIO) ==
            android.content.pm.PackageManager.PERMISSION_GRANTED) null else R.string.chat_voice_mic_denied_title

    /**
     * Null when this chat can take a call in [mode], else the message to show. Guess: as for transfers, a chat with
     * group members needs a direct chat; the call engine checks the rest (CallController.startCall).
     */
    suspend fun checkCallTarget(mode: TalkMode): Int? {
        val members: Collection<*> =
            membershipRepository.findGroup(conversationId)?.let { JsonListCodec.parse(it.members) } ?: emptyList<String>()
        return if (members.isNotEmpty()) R.string.chat_call_needs_dm else null
    }

    @JvmName("getVoiceRecorder")
    internal fun getVoiceRecorder(): VoiceRecorder = voiceRecorderLazy.value

    /**
     * Any earlier location request is cancelled first. Without location access the screen asks for it
     * (ViewModelEffect 9), and a grant runs Location again (attachLocation); the draft is left untouched.
     * Disabled services leave a ServicesOff draft and start no job.
     */
    fun startLocation() {
        locationJob?.cancel()
        locationStopped = false
        val permission = locationAccess.permissionLevel
        if (permission == LocationPriority.None) {
            permissionRequests.tryEmit(ChatActionTask(this, 14.toByte()))
            return
        }
        if (!locationAccess.servicesEnabled()) {
            locationState.value = StagedLocation(null, LocationStatus.ServicesOff, permission)
            return
        }
        locationState.value = StagedLocation(null, LocationStatus.Acquiring, permission)
        locationJob = viewModelScope.launch {
            val location = locationAccess.currentLocation(permission) ?: awaitLocation(permission)
            // update keeps the draft null if it was cleared while the location was being acquired.
            locationState.update { it?.copy(fix = location) }
            markLocationReady()
        }
    }

    /**
     * The first fix the enabled providers report once asked, while none holds one (the first commit's
     * LocationForwarder completes the job with it): the panel is finding the location meanwhile. Cancelling the job
     * (the screen's pause, the panel's clear, Location again) stops the updates.
     */
    private suspend fun awaitLocation(permission: LocationPriority): LocationFix? = suspendCancellableCoroutine { waiting ->
        val manager = locationAccess.locationManager
        val listener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                manager.removeUpdates(this)
                if (waiting.isActive) waiting.resume(LocationSource.toSnapshot(location, permission))
            }
        }
        waiting.invokeOnCancellation { manager.removeUpdates(listener) }
        // A provider the granted level does not open (GPS with coarse access alone) is passed over, as
        // currentLocation passes it; with none open there is no fix to wait for.
        val asked = LocationSource.getAvailableProviders(manager).count { provider ->
            runCatching { manager.requestLocationUpdates(provider, 1000L, 0f, listener, Looper.getMainLooper()) }.isSuccess
        }
        if (asked == 0) waiting.resume(null)
    }
    // The own node id, from the app's container as the notification reply reads it (resolveReplyRef).
    private val idSource: IdSource by lazy { GlobalContext.get().get<IdSource>() }

    /**
     * The input bar's send (SendAction) and the banner's send-with-languages (SegmentListUpdater): the text goes out
     * with the staged attachment (the slot the input bar shows), the staged location and the quoted reply; nothing
     * goes out for blank text without either, nor while the staged location has no fix yet.
     * Guesses: the two language codes have no field on the wire (GroupMessenger.sendChat takes none), so they are not
     * sent; the mention ranges go as Mention items beside the text (mentionsOf); the attachments are the screen's list.
     */
    /**
     * The input bar's send (SendAction): [onSent] runs once the line went out (the send count, linkPreviewCount, went
     * up), so the screen clears its field and reply then; a refused line keeps them, with its staged preview and
     * location. While a line is on its way a second send waits for it (the sending flag, _isTyping). The field's
     * [styles] go in the list beside the attachment, where GroupMessenger.sendChat takes a line's mentions and spans.
     */
    @JvmOverloads
    fun sendMessage(text: String, mentions: List<*>, sourceLanguage: String?, targetLanguage: String?, replyRef: ReplyRef? = null,
            onSent: Runnable? = null, styles: List<*> = emptyList<Any>()) {
        // A line sent while the one before is still on its way goes once that one is out, in order, with what is
        // staged then.
        viewModelScope.launch {
            _isTyping.first { !it }
            val draft = linkPreview.value
            val location = locationState.value
            if (text.isBlank() && draft == null && location == null) return@launch
            var body = text
            if (location != null) {
                val fix = location.fix
                if (fix == null) {
                    toastChannel.tryEmit(R.string.chat_location_not_ready)
                    return@launch
                }
                // The staged location goes as a geo URI on its own line, its coordinates clamped to valid ranges and
                // written with a dot; an uncertainty of zero or less is left out. The text is cut to leave room for it.
                var geo = String.format(java.util.Locale.ROOT, "geo:%.6f,%.6f",
                    fix.latitude.coerceIn(-90.0, 90.0), fix.longitude.coerceIn(-180.0, 180.0))
                fix.accuracy?.toInt()?.takeIf { it > 0 }?.let { geo += ";u=$it" }
                body = listOf(text.take(1999 - geo.length), geo).filter { it.isNotEmpty() }.joinToString("\n")
            }
            _isTyping.value = true
            val sends = linkPreviewCount.value
            // The Meshtastic room's line is a mesh post (ChatPostContinuation 3), once the public channel's consent is
            // given (else its prompt shows, whose accept stores it and sends the line that waits: ChatConsentTask 1);
            // every other chat sends through moderationReplyContinuation, which clears the staged attachment and
            // location once the line went out. Guess: the consent is asked at the first post.
            if (!isMeshPublic) {
                moderationReplyContinuation(this@ChatViewModel, replyRef, body, draft, ArrayList(attachmentListFlow.value + styles + mentionsOf(text, mentions)))
            } else if (preferencesRepository.meshtasticPostConsented.first()) {
                ChatPostContinuation(this@ChatViewModel, body, null, 3).invoke(this)
            } else {
                pendingPost = Runnable { sendMessage(text, mentions, sourceLanguage, targetLanguage, replyRef, onSent, styles) }
                isRecordingAudio.value = true
                _isTyping.value = false
            }
            if (linkPreviewCount.value != sends) {
                _isTyping.value = false
                onSent?.run()
            }
        }
    }

    /**
     * The line's mentions, as the send path keeps them beside its text (GroupMessenger's Mention items): each range
     * the input marked ("@name", start until end) is the popup's candidate of that name, and "@everyone" each member
     * of the "@everyone" row's list. Guess: a range whose name the state no longer offers is left out.
     */
    fun mentionsOf(text: String, ranges: List<*>): List<Mention> = ranges.flatMap { range ->
        val name = text.substring((range as kotlin.ranges.IntRange).first + 1, range.last + 1)
        val state = uiState.value
        if (name == "everyone") state.everyoneMentions.orEmpty().map { it as Mention }
        else state.mentionCandidates.map { it as MentionCandidate }.filter { it.displayName == name }.take(1).map { Mention(it.nodeId, name) }
    }.distinct()

    /**
     * Only replies to our own messages are relabelled, using the current display name. References
     * to other authors are returned unchanged.
     */
    suspend fun resolveReplyRef(ref: ReplyRef?): ReplyRef? {
        val me = idSource.currentId()
        if (ref == null) return null
        if (ref.authorId != me) return ref
        val name = preferencesRepository.displayName.first()
        // Guess: the own label is the display name, or the short id where none is set, as peers are named.
        return ref.copy(author = PeerNames.displayName(name, me))
    }

    /**
     * Routing order matters: commons first, then known groups, then a direct send. Nearby passes a
     * null recipient, and its id is never looked up as a group. False when nothing went out; with content filtering
     * on, text that the message filter flags (KeywordFilter, as received text is checked, public text on the
     * internet channels) is refused before it is stored or sent. Guess: the check follows the setting, as hiding
     * received text does.
     */
    suspend fun dispatchMessage(
        text: String,
        draft: IngestedMedia?,
        attachments: ArrayList<*>,
        replyRef: ReplyRef?,
    ): Boolean {
        if (preferencesRepository.contentFilteringEnabled.first() &&
            GlobalContext.get().get<KeywordFilter>().isFiltered(text, "outgoing", isNearby || isMeshPublic || isCommons)) {
            return false
        }
        if (isCommons) {
            return meshLink.sendCommonsPost(conversationId, text, attachments, replyRef) == true
        }
        val group = if (isNearby) null else membershipRepository.findGroup(conversationId)
        if (group != null) {
            val info: GroupInfo = group.toGroupInfo()
            return meshLink.sendChat(text, draft, attachments, null, info, replyRef) == true
        }
        val recipient = if (isNearby) null else conversationId
        return meshLink.sendChat(text, draft, attachments, recipient, null, replyRef) == true
    }

    // The message menu's pin and unpin (SuspendDispatchLambda 11), on the messages' database.
    @JvmField val pinRepository: PinRepository? = PinRepository(messageRepository.dao.db)

    // The context a held video is saved to the gallery through (saveVideo, SuspendTask 8's GallerySaver).
    @JvmField val mediaSaver = ContextHolder(appContext)

    /** The own node id (ReactTask: the reactor of the own reactions). */
    fun ownId(): String = idSource.currentId()

    /**
     * Whether the message list offers to translate [row] (SuspendDispatchLambda 9). Guess: while there is a translation
     * store, a received row whose detected language is known and is not the language messages are translated into (the
     * translate target, else the device's language).
     */
    suspend fun offersTranslate(row: ChatRow): Boolean {
        if (row.mine || translations == null) return false
        val language = row.bodyLang?.takeIf { it.isNotEmpty() } ?: return false
        val target = preferencesRepository.translateTarget.first().ifEmpty { java.util.Locale.getDefault().language }
        return language != target
    }

    // The link-preview service (the container's, as the other services here) and the decoder that stages its preview.
    private val linkPreviewService: LocaleSource by lazy { GlobalContext.get().get<LocaleSource>() }
    private val linkPreviewDecoder = LinkPreviewUploader(mediaStore)

    /**
     * Returns true when link previews must be suppressed. A non-group chat has the conversation id
     * as its only recipient, and our own id is removed from group members. A group with no other
     * members, an unknown peer (capabilities 0) or any member lacking the bit suppresses previews.
     * Nearby is never suppressed by this check.
     */
    suspend fun checkRecipients(): Boolean {
        if (isNearby) return false
        val members: Collection<*> =
            membershipRepository.findGroup(conversationId)?.let { JsonListCodec.parse(it.members) } ?: emptyList<String>()
        val me = idSource.currentId()
        val recipients = if (members.isEmpty()) listOf(conversationId) else members.filter { it != me }
        if (recipients.isEmpty()) return true
        for (recipient in recipients) {
            val capabilities = presenceRepository.fetchByKey(recipient.toString())?.capabilities ?: 0L
            // Capability bit a recipient needs to receive link previews.
            if (capabilities and 0x400L == 0L) return true
        }
        return false
    }

    /**
     * Cheap local checks come first. The preference read and the recipient lookups, which suspend,
     * run only when everything else allows a preview. Guess: a blocked chat is the restriction that stops previews.
     */
    suspend fun shouldPreviewLink(url: String, existing: IngestedMedia?, embedEnabled: Boolean): Boolean {
        if (existing != null) return false
        if (url == lastLinkUrl) return false
        if (url in failedLinkUrls) return false
        if (!embedEnabled) return false
        if (!preferencesRepository.linkPreviewsEnabled.first()) return false
        if (isMeshPublic || isCommons) return false
        if (uiState.value.isBlocked) return false
        return !checkRecipients()
    }

    /**
     * The fetching flag is reset in finally, so it also clears when collectLatest cancels the
     * fetch because the text changed.
     */
    suspend fun maybePreviewLink(url: String?, embedEnabled: Boolean) {
        val current = linkPreview.value
        if (url == null) {
            if (current?.link != null) {
                applyPendingLink()
            }
            return
        }
        if (!shouldPreviewLink(url, current, embedEnabled)) return
        _isFetchingPreview.value = true
        try {
            fetchLinkPreview(url)
        } finally {
            _isFetchingPreview.value = false
        }
    }

    /**
     * The fetch suspends, so both checks run after it returns. A filled preview slot or a changed
     * first URL discards the result without decoding it. No preview (no page, no title, or a flagged
     * text) leaves the slot as it is.
     */
    suspend fun fetchLinkPreview(url: String) {
        val blob = linkPreviewService.resolvePreview(url, null) ?: return
        if (linkPreview.value != null) return
        // The input may have changed while the preview was loading.
        if (LinkExtractor.extractLinks(inputText.value).firstOrNull()?.url != url) return
        // Decoding runs on the IO dispatcher so the blob is not decoded on the caller's
        // thread.
        val attachResult = withContext(Dispatchers.IO) { linkPreviewDecoder.decode(blob) }
        handleAttachmentResult(attachResult, false)
    }

    init {
        viewModelScope.launch {
            // collectLatest cancels an in-flight preview check or fetch whenever the text changes,
            // so only the newest text's first URL is acted on. When the text holds no URL, a
            // pending link card is applied.
            inputText.collectLatest { text -> maybePreviewLink(LinkExtractor.extractLinks(text).firstOrNull()?.url, true) }
        }
    }

    /**
     * This does nothing when no recording is active. The recording state is cleared before the
     * length check, so the UI leaves recording mode even when the clip is discarded.
     */
    fun stopVoiceRecording() {
        if (activeRecording.value == null) return
        recordingJob?.cancel()
        recordingJob = null
        activeRecording.value = null
        // Recordings shorter than 700 ms are discarded.
        if (getVoiceRecorder().elapsedMillis() < 700L) {
            getVoiceRecorder().cancel()
            toastChannel.tryEmit(R.string.chat_voice_too_short)
            return
        }
        // Only recordings of at least 700 ms are finished: the recorder's bytes are checked and stored
        // as the staged voice clip by VoiceRecordCoroutine, which shows its failures.
        viewModelScope.launch { VoiceRecordCoroutine(1, this@ChatViewModel)(this) }
    }
    /**
     * One stored message as the message list shows it. Guesses (the first commit's join of the chat's sources,
     * ChatSnapshotBuilder, is another version's and stays listed): a message is the own one when this device sent
     * it; a peer is named as the peer directory [labels] it (by its short id without one); a quote stands as its
     * stored reply fields; the reactions are counted by emoji, the own one marked. An own line is delivered once each
     * of the chat's [recipients] sent a receipt for it ([acked] of them did), else as DeliveryStatusResolver reads it.
     */
    fun rowOf(message: MessageEntity, me: String, reactions: List<ReactionEntity>, filtering: Boolean,
        cards: Map<String, LinkCard> = emptyMap(), awaitsTap: Boolean = false, sessions: Map<String, TransferInfo> = emptyMap(),
        labels: PeerLabelIndex? = null, acked: Int = 0, recipients: Int = 0): ChatRow {
        val quote = message.replyToId?.let {
            QuoteView(it, message.replyToAuthor, message.replyToSnippet, message.replyToHasAttachment, QuoteState.Verified)
        }
        val summaries = reactions.groupBy { it.emoji }.map { (emoji, all) ->
            ReactionSummary(emoji, all.size, all.any { it.reactorNodeId == me })
        }
        return ChatRow(
            message.messageId, message.body, message.senderId == me,
            labels?.let { PeerLabelIndex.labelFor(it, message.senderId).computeKey() } ?: PeerNames.displayName(null, message.senderId),
            message.senderId, null, null, false, message.kind, null, message.sentAt, message.received,
            if (!message.pendingKey && recipients > 0 && acked >= recipients) DeliveryStatus2.Delivered
                else DeliveryStatusResolver.resolveStatus(message, null), acked, recipients,
            false, filtering && message.moderation != 0, message.attachmentHash, message.attachmentMime, message.attachmentAnimated,
            message.attachmentKey, false, false, message.attachmentName, message.attachmentSize, null, awaitsTap, null, null,
            linkCardOf(message, cards), message.videoDurationMs, message.videoWidth, message.videoHeight, message.videoPoster,
            message.videoPosterFlagged, GeoUris.firstLocation(message.body), message.voiceDurationMs, message.voicePeaks, message.voiceTranscript, null,
            null, null, MentionCodec.parseMentions(message.mentions), emptyList<Any>(), summaries, quote, null, transferOf(message, sessions), null,
        )
    }

    /**
     * A transfer record message's card (kind 8, as the first commit's row join builds it: ChatSnapshotBuilder's
     * transferFor): its record decoded (TransferRecordCodec.decode; an unreadable body gives no card), with the
     * manager's live session for it where one is held. Guesses: the session's phase and bytes win over the record's;
     * a record not yet ended that no session holds was interrupted; a held session counts as the busy flag that
     * canRetry takes; this version's transfers carry files only, so no model counts.
     */
    fun transferOf(message: MessageEntity, sessions: Map<String, TransferInfo>): TransferView? {
        if (message.kind != 8) return null
        val record = TransferRecordCodec.decode(message.body) ?: return null
        val live = sessions[record.id]
        return TransferView(record.id, record.outgoing, record.name, record.size, record.mime, live?.phase ?: record.phase,
            live?.progress ?: 0L, record.savedUri, live?.reason ?: record.reason, live == null && !record.phase.isTerminal,
            record.canRetry(live != null && !live.phase.isTerminal), record.models, 0, 0, 0)
    }

    /**
     * Whether an incoming attachment waits for the user's tap, by the first commit's row join (ChatSnapshotBuilder):
     * outside the commons, not yet approved (attachmentFetchApproved), not a link preview, of a known size above the
     * Bluetooth download limit ("never": any size) and its blob not stored. Guess: the limit holds whatever link
     * announced it, as the join knows no link.
     */
    suspend fun awaitsTap(message: MessageEntity, me: String, limit: BluetoothDownloadLimit): Boolean {
        val hash = message.attachmentHash ?: return false
        val size = message.attachmentSize ?: return false
        if (isCommons || message.senderId == me || message.attachmentFetchApproved || message.attachmentMime == LinkPreviewUploader.MIME) return false
        val bytes = when (limit) {
            BluetoothDownloadLimit.NEVER -> 0L
            BluetoothDownloadLimit.MB_1 -> 1L shl 20
            BluetoothDownloadLimit.MB_5 -> 5L shl 20
        }
        return size > bytes && !attachmentRepository.hasBlob(hash)
    }

    /**
     * A link-preview message's card, as the first commit's row join has it (ChatSnapshotBuilder): the card the cache
     * holds for the message's preview, shown only when one of the body's links is the card's link once both are
     * normalized.
     */
    fun linkCardOf(message: MessageEntity, cards: Map<String, LinkCard>): LinkCard? {
        if (message.attachmentMime != LinkPreviewUploader.MIME) return null
        val card = cards[message.attachmentHash ?: return null] ?: return null
        val target = UrlNormalizer.normalizeUrl(card.url) ?: return null
        return card.takeIf { LinkExtractor.extractLinks(message.body).any { UrlNormalizer.normalizeUrl(it.url) == target } }
    }

    // The link previews of the chat's messages by their blob (ReadStateStore 0 asks for each one), and the read
    // watermark's store (ReadStateStore 1), from the app's container as the other services here.
    val syncRepository: LinkPreviewCache by lazy { GlobalContext.get().get<LinkPreviewCache>() }
    val dispatchers: SettingsStore get() = preferencesRepository

    /**
     * A picked file (ChatViewModelCallback kind 3, the file picker) or one shared into the app (LoadStateEffect, the
     * step CaseSuspendLambda calls validateAndAttach) becomes the draft's attachment by the first commit's steps
     * (CallTaskLambda kind 1): its display name sanitized (AttachmentName.sanitize); an installable file (by type or
     * name, MediaTypeDetector.isInstallable) refused as Installable whatever its size; one whose provider size is over
     * 8 MiB refused as TooLarge unread (an unknown size leaves the limit to the read); then read, an unreadable one
     * refused as TooLarge, and stored under its name and type, a picture re-encoded as a picked photo is
     * (ImageCompressor.storeResource).
     */
    fun attachFile(uri: Uri) {
        viewModelScope.launch {
            val name = AttachmentName.sanitize(withContext(Dispatchers.IO) {
                runCatching {
                    appContext.contentResolver.query(uri, arrayOf(android.provider.OpenableColumns.DISPLAY_NAME), null, null, null)
                        ?.use { if (it.moveToFirst()) it.getString(0) else null }
                }.getOrNull()
            })
            val size = withContext(Dispatchers.IO) {
                runCatching {
                    appContext.contentResolver.query(uri, arrayOf(android.provider.OpenableColumns.SIZE), null, null, null)
                        ?.use { if (it.moveToFirst() && !it.isNull(0)) it.getLong(0) else null }
                }.getOrNull()
            }
            val mime = appContext.contentResolver.getType(uri)
            val result = if (MediaTypeDetector.isInstallable(mime, name)) Failed2(InstallResult.Installable)
            else if (size != null && size > 8388608L) Failed2(InstallResult.TooLarge)
            else withContext(Dispatchers.IO) { mediaRepository.readBytes(uri) }?.let {
                mediaRepository.storeResource(name, mime, preferencesRepository.contentFilteringEnabled.first(), it)
            } ?: Failed2(InstallResult.TooLarge)
            handleAttachmentResult(result, true)
        }
    }

    init {
        // The link-preview messages' cards: each preview blob of the page (with its key) goes to the cache, which
        // reads it once and keeps its card; again as blobs are stored, since one not here yet is retried later.
        viewModelScope.launch {
            combine(pollIntervalFlow.filterNotNull(), createFlow(reactionRepository.dao.db, false, arrayOf("blobs")) { }) { page, _ ->
                page.messages.filter { it.attachmentMime == LinkPreviewUploader.MIME && it.attachmentHash != null }
                    .map { it.attachmentHash to it.attachmentKey }
            }.collect(ReadStateStore(this@ChatViewModel, 0))
        }
        // The read watermark follows the newest message while the screen is resumed (ReadStateStore 1), so a line that
        // arrives in the open chat is read.
        viewModelScope.launch {
            combine(sendingFlag, pollIntervalFlow.filterNotNull()) { resumed, page ->
                if (resumed) page.messages.maxOfOrNull { it.sentAt } else null
            }.distinctUntilChanged().collect(ReadStateStore(this@ChatViewModel, 1))
        }
        // Who is typing here (MeshManager.handleTyping keeps them in TypingTracker.state), named as the peer directory
        // labels them: the chat's body shows them (ChatRelayBody).
        viewModelScope.launch {
            val tracker = runCatching { GlobalContext.get().get<MeshManager>().typingTracker }.getOrNull() ?: return@launch
            tracker.state.map { it[conversationId].orEmpty() }.distinctUntilChanged().collect { ids ->
                val labels = GlobalContext.get().get<Analytics>().loadResolver()
                typingUsersFlow.value = ids.map { PeerLabelIndex.labelFor(labels, it).computeKey() }
            }
        }
    }

    init {
        // The screen's state follows the stored page of messages and their reactions: its rows, newest first, and
        // the own id; loading ends with the first page.
        viewModelScope.launch {
            // The blobs table too, as the first commit's page query watches its attachments' blobs (QueryStepLambda 1):
            // a fetched blob stored meanwhile turns its row's Download into the file. The peers table too, as the first
            // commit's state join takes the peer map (ChatSnapshotBuilder): a peer's new profile changes its call flags.
            // The groups table too, as the first commit's state join takes the stored group: a rename shows in the header.
            val reactionsChanged = createFlow(reactionRepository.dao.db, false, arrayOf("reactions", "blobs", "message_receipts", "peers", "groups")) { }
            // The LoRa board, as the first commit's state join reads its radio (ChatSnapshotBuilder): Off while LoRa is
            // off, Down until the picked board is ready, then Live; the DMs over LoRa switch beside it.
            val bridge = runCatching { GlobalContext.get().get<LoraBridge>() }.getOrNull()
            val radio = combine(reactionsChanged, preferencesRepository.loraEnabled, preferencesRepository.loraDmEnabled,
                bridge?.radio?.outcomes ?: flowOf(null)) { _, on, dms, link ->
                Pair(if (!on) PlaybackState.Off else if (link is LoraReady) PlaybackState.Live else PlaybackState.Down, dms) }
                // While the radio is live (the mesh, whose link the bridge is, runs then), the links and the peers each
                // reaches (MeshRouter.linkStates), the transports of the state join's LoRa plane.
                .flatMapLatest { (plane, dms) -> ((if (plane == PlaybackState.Live) GlobalContext.get().getOrNull<MeshTransport>() else null)
                    as? MeshRouter)?.linkStates?.map { Triple(plane, dms, it) } ?: flowOf(Triple(plane, dms, emptyList())) }
            // The header menu's Block or Unblock follows the settings' blocked ids (the state's isBlocked, mask bit 0x800).
            // The transfer manager's sessions too, so a transfer card follows its live phase and bytes.
            combine(pollIntervalFlow.filterNotNull(), radio, syncRepository.previews, preferencesRepository.blockedNodeIds, transferManager.sessionsState) { page, lora, cards, blocked, _ -> Triple(page, cards, conversationId in blocked) to lora }.collectLatest { (state, lora) ->
                val (page, cards, isBlocked) = state
                val (loraPlane, loraDms, links) = lora
                val me = idSource.currentId()
                // The header's call button (as the other version's state join offers it): a direct chat, live calls
                // on, and the peer's flags carry CAP_CALL.
                val direct = ChatTypeResolver.classify(conversationId) == ConversationKind.DM
                val peerFlags = presenceRepository.fetchByKey(conversationId)?.capabilities ?: 0L
                val canCall = mediaSession != null && mediaSession.isLive() && direct && peerFlags and Protocol.CAP_CALL != 0L
                // The menu's walkie-talkie call, as the first commit's state join offers it (ChatSnapshotBuilder's
                // canMeshCall): a direct chat whose peer's flags carry CAP_WALKIE.
                val canMeshCall = mediaSession != null && direct && peerFlags and Protocol.CAP_WALKIE != 0L
                // A text the filter flagged on its way in is hidden while content filtering is on (guess: the setting gates it).
                val filtering = preferencesRepository.contentFilteringEnabled.first()
                // The file button, as the first commit's state join offers it (ChatSnapshotBuilder): every chat but
                // nearby and the public channel (guess: the commons' reach, which also turns it off there, is not known here).
                val canSendFile = !isNearby && !isMeshPublic
                val limit = preferencesRepository.bluetoothDownloadLimit.first()
                // The peer directory's labels name the rows' senders and the mention popup's candidates.
                val labels = GlobalContext.get().get<Analytics>().loadResolver()
                // The header's title, as the chat list names the conversation (guess: the public rooms' default names; a
                // group by the first commit's state join, ChatSnapshotBuilder: its name, else its other members' labels,
                // else group_unnamed; a peer's label); the state's first default mask leaves bit 0x80 clear for it. A group's
                // record sets isGroup too (bit 0x2000), as the state join does: the menu's Group settings, the rows' authors; a
                // room's id isCommons (bit 0x10000000): the menu's room details in place of a direct chat's items.
                val group = if (ChatTypeResolver.classify(conversationId) == ConversationKind.GROUP) membershipRepository.findGroup(conversationId) else null
                val title = when (ChatTypeResolver.classify(conversationId)) {
                    ConversationKind.NEARBY -> appContext.getString(R.string.nearby_title)
                    ConversationKind.MESHTASTIC -> appContext.getString(R.string.meshtastic_title)
                    ConversationKind.COMMONS -> appContext.getString(R.string.commons_title)
                    ConversationKind.GROUP -> group?.let { GroupTitles.compose(it.name, JsonListCodec.parse(it.members) as List<String>, me,
                        appContext.getString(R.string.group_unnamed)) { id -> PeerLabelIndex.labelFor(labels, id).computeKey() } } ?: ""
                    // A peer is named as the peer directory labels it (PeerLabelIndex.labelFor, as the group screen does).
                    else -> PeerLabelIndex.labelFor(labels, conversationId).computeKey()
                }
                // An own line's receipts (message_receipts) against the chat's recipients: the peer, a group's other members.
                val receipts = GlobalContext.get().get<MessageReceiptDao>()
                val recipients = when (ChatTypeResolver.classify(conversationId)) {
                    ConversationKind.DM -> 1
                    ConversationKind.GROUP -> (membershipRepository.findGroup(conversationId)?.let { JsonListCodec.parse(it.members) }
                        ?: emptyList<Any>()).count { it != me }
                    else -> 0
                }
                val rows = page.messages.map { rowOf(it, me, reactionRepository.dao.observeReactions(it.messageId).first(), filtering, cards,
                    awaitsTap(it, me, limit), transferManager.sessionsState.value, labels,
                    if (it.senderId == me) receipts.observeReceipts(it.messageId).first().size else 0, recipients) }
                // The input's mention popup, as the first commit's state join offers it (ChatSnapshotBuilder): in a
                // group, each other member labelled as the peer directory labels them, and the "@everyone" row's list
                // (one "everyone" Mention a member). Guess: other chats but nearby offer none, and the members sort by name.
                val others: List<String> = if (ChatTypeResolver.classify(conversationId) != ConversationKind.GROUP) emptyList() else
                    (membershipRepository.findGroup(conversationId)?.let { JsonListCodec.parse(it.members) } ?: emptyList<Any>())
                        .map { it as String }.filter { it != me }.distinct().sorted()
                // The nearby chat's participants (the snapshot's list is built for every chat; only "@everyone" is a
                // group's). Guess: every peer the directory knows, bar the own id; the chat has no member list.
                val nearby = if (!isNearby) emptyList() else presenceRepository.peerSummaries().map { it.nodeId }.filter { it != me }.distinct()
                val candidates = (others + nearby).map { id -> PeerLabelIndex.labelFor(labels, id).let {
                    MentionCandidate(id, it.name, presenceRepository.fetchByKey(id)?.avatarHash, it.alias, it.discriminator) } }.sortedBy { it.displayName }
                val everyone = others.map { Mention(it, "everyone") }.takeIf { it.isNotEmpty() }?.let { ArrayList(it) }
                // What the LoRa hop carries, by the first commit's state join (ChatSnapshotBuilder's room kind): with the
                // radio live, the nearby room, else a chat that is no group while DMs over LoRa are on; never m-public.
                val loraCarry = when {
                    loraPlane != PlaybackState.Live || isMeshPublic -> LoraCarry.None
                    isNearby -> LoraCarry.Room
                    ChatTypeResolver.classify(conversationId) != ConversationKind.GROUP && loraDms -> LoraCarry.Direct
                    else -> LoraCarry.None
                }
                // m-public is the bridged chat (the board's public channel): its posts are gated by the radio, off, down,
                // or a board whose primary slot holds Knit's channel (MessageSendSuspend refuses a post then), and held
                // to the board's part size, at most 200 (the snapshot's channel capacity).
                val ready = bridge?.radio?.outcomes?.value as? LoraReady
                val gate = when {
                    !isMeshPublic -> PublicPostGate.Open
                    loraPlane == PlaybackState.Off -> PublicPostGate.NoRadio
                    loraPlane == PlaybackState.Down -> PublicPostGate.RadioDown
                    ready != null && ready.channels.any { it.index == 0 && it.name == "Knit" } -> PublicPostGate.ChannelUnusable
                    else -> PublicPostGate.Open
                }
                // The LoRa notice, by the state join's LoRa plane (ChatSnapshotBuilder): a direct chat whose peer only the
                // LoRa link reaches, with the radio live and no ready relay session taking the chat (every session
                // takes each known peer's direct scope, GroupMessenger.relayPolicies): DMs over LoRa off, else LoRa only.
                // Airtime used up, the room's and a group's notices stay silent: no file of this version says them.
                val loraReach = if (direct && loraPlane == PlaybackState.Live
                    && links.filter { link -> link.peers.any { it.id == conversationId } }.map { it.id }.toSet() == setOf(TransportKind.LoRa)
                    && runCatching { MeshServiceHelper.resolve(MeshManager::class.java).relayCoordinator }.getOrNull()?.sessions?.values?.none { it.isReady() } != false)
                    (if (loraDms) LoraReach.LoraOnly else LoraReach.LoraOnlyDmsOff) else LoraReach.Silent
                val budget = if (!isMeshPublic) null else (bridge?.maxPartSize ?: 0).let { if (it > 0) minOf(it, 200) else 200 }
                uiState.update {
                    ChatUiState(rows, 0, null, me, candidates, everyone, isNearby, title, null, null, null, isBlocked, false, group != null, 0, null,
                        null, null, null, false, loraPlane, loraReach, loraCarry, gate, canSendFile, canCall, canMeshCall, isMeshPublic, isCommons, false, false,
                        budget, false, false, page.messages.size >= page.limit, -202 and 0x30.inv() and 0x2000.inv() and 0x2000000.inv() and 0x1000000.inv() and 0x800.inv() and
                        0x4000000.inv() and 0x100000.inv() and 0x200000.inv() and 0x400000.inv() and 0x800000.inv() and 0x8000000.inv() and 0x10000000.inv() and
                        0x80000000.toInt().inv(), 11)
                }
            }
        }
    }
}
