package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import app.valtalio.knit.R
import app.valtalio.knit.mesh.protocol.GroupInfo
import app.valtalio.knit.mesh.protocol.LinkCard
import app.valtalio.knit.mesh.protocol.LinkPreviewBlob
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
import kotlinx.coroutines.withContext

@OptIn(ExperimentalCoroutinesApi::class)
class ChatViewModel(
    @JvmField val conversationId: String,
    val messageRepository: MessageRepository,
    val membershipRepository: GroupRepository,
    val peerRepository: PeerRepository,
    val reactionRepository: ReactionStore,
    val draftStore: DraftStore,
    val attachmentRepository: AttachmentRepository2,
    val meshService: Node2,
    val meshLink: GroupChannel,
    val identityProvider: IdentityProvider,
    val preferencesRepository: SettingsStore,
    @JvmField val notifier: NotificationHelper,
    val linkPreviewDecoder: LinkPreviewUploader,
    val mediaStore: BlobStore,
    moderationStore: ModerationStore,
    val forwardRepository: ForwardRepository,
    @JvmField val audioPlayer: VoicePlayer,
    val contentPolicy: ContentPolicy,
    val linkPreviewFetcher: LinkPreviewFetcher,
    val locationAccess: LocationSource,
    networkState: Flow<Any?>,
    presenceState: Flow<Any?>,
    @JvmField val appContext: Context,
    val moderationRepository: ModerationRepository,
    commonsRepository: CommonsRepository?,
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

    @JvmField val activeRecording = MutableStateFlow<Any?>(null)
    val recording: StateFlow<Any?> = activeRecording.asStateFlow()

    val playbackState = audioPlayer.state

    private val voiceRecorderLazy = lazy { VoiceRecorder(appContext) }

    /**
     * With extraBufferCapacity 1, tryEmit never suspends. An emission made while no collector is
     * subscribed is dropped, so a snackbar is not replayed to a screen that subscribes later.
     */
    @JvmField val toastChannel = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    val snackbarMessageResId: SharedFlow<Int> = toastChannel.asSharedFlow()

    private val _uiEvents = MutableSharedFlow<Any?>(extraBufferCapacity = 1)
    val uiEvents: SharedFlow<Any?> = _uiEvents.asSharedFlow()
    private val _alertEvents = MutableSharedFlow<Any?>(extraBufferCapacity = 1)
    val alertEvents: SharedFlow<Any?> = _alertEvents.asSharedFlow()

    /**
     * The first page holds 60 messages. Raising the limit restarts the query through
     * flatMapLatest, and the previous page observation is cancelled.
     */
    private val messageLimit = MutableStateFlow(60)
    val messagesPage: StateFlow<Any?> = messageLimit
        .flatMapLatest { limit -> messageRepository.observePage(conversationId, limit) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val blobStates = combine(
        mediaStore.observeBlobs(),
        createFlow(moderationStore.dao.database, false, arrayOf("blob_verdicts")) { moderationStore.dao.verdicts() },
        preferencesRepository.contentFilteringEnabled,
        contentPolicy.rules,
        moderationRepository.observeVerdicts(),
    ) { blobs, verdicts, filter, rules, reports -> BlobStates(blobs, verdicts, filter, rules, reports) }

    @JvmField val uiState: StateFlow<ChatUiState>

    init {
        viewModelScope.launch { messageRepository.markRead(conversationId) }
        viewModelScope.launch {
            // collectLatest cancels an in-flight preview check or fetch whenever the text changes,
            // so only the newest text's first URL is acted on. When the text holds no URL, a
            // pending link card is applied.
            inputText.collectLatest { text -> maybePreviewLink(LinkExtractor.extractLinks(text).firstOrNull()?.url, true) }
        }
        viewModelScope.launch { loadDisplayName() }
        viewModelScope.launch { peerRepository.refresh(conversationId) }

        val groupPeers = membershipRepository.observeGroup(conversationId).distinctUntilChanged()
            .flatMapLatest { group -> peerRepository.observeGroup(group) }
        val messagesWithUnread = combine(
            messagesPage.filterNotNull(),
            createFlow(messageRepository.dao.db, false, arrayOf("messages")) {
                messageRepository.dao.unreadCount(conversationId)
            },
        ) { page, unread -> page to unread }
        val conversation = combine(
            messagesWithUnread,
            createFlow(reactionRepository.dao.db, false, arrayOf("reactions", "messages")) {
                reactionRepository.dao.forConversation(conversationId)
            },
            preferencesRepository.showReactions,
            blobStates,
            groupPeers,
        ) { messages, reactions, showReactions, blobs, peers ->
            ConversationContent(messages, reactions, showReactions, blobs, peers)
        }
        // This cast assumes the concrete MeshServiceImpl. Any other MeshService implementation
        // throws ClassCastException here and in the transfer check.
        val meshImpl = meshService as MeshServiceImpl
        val session = meshImpl.sessions.map { it[conversationId] }.distinctUntilChanged()
        val presence = combine(presenceState, session) { state, current -> state to current }.distinctUntilChanged()
        val network = combine(networkState, preferencesRepository.meshEnabled) { state, enabled -> state to enabled }
            .distinctUntilChanged()
        val meshStatus = combine(
            meshImpl.connectionState,
            meshImpl.transport.status(),
            meshImpl.radio.state,
            network,
            presence,
        ) { connection, transport, radio, net, peers -> MeshStatus(connection, transport, radio, net, peers) }
        // Non-commons chats, or a null commonsRepository, get constant flows. These still emit
        // once, so the combine below can produce a profile.
        val commonsTopic = if (isCommons) commonsRepository?.observeTopic(conversationId) ?: flowOf(null) else flowOf(null)
        val commonsMembers = if (isCommons) {
            commonsRepository?.observeMembers(conversationId) ?: flowOf(emptyList())
        } else {
            flowOf(emptyList())
        }
        val profile = combine(
            preferencesRepository.displayName,
            preferencesRepository.ownAvatarHash,
            commonsTopic,
            commonsMembers,
        ) { name, avatar, topic, members -> ChatProfile(name, avatar, topic, members) }
        // combine emits only after every source has emitted. Until then the UI sees the initial
        // ChatUiState that carries only isNearby (as isRoom, mask bit 6).
        uiState = combine(conversation, peerRepository.observeAll(), meshStatus, _selection, profile) {
                content, peers, mesh, selection, chatProfile ->
            ChatUiState(content, peers, mesh, selection, chatProfile, isNearby)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, ChatUiState(null, 0, null, null, null, null, isNearby, null, null, null, null, false, false, false, 0, null, null, null, null, false, null, null, null, null, false, false, false, false, false, false, false, null, false, false, false, -65, 7))
    }

    // The chat screen collects the same state under this name.
    @JvmField val uiStateFlow: StateFlow<ChatUiState> = uiState

    // The screen's prompts, each a state that ChatActionTask's actions write and the screen collects read-only,
    // matched by the actions the screen hands beside each value: the public-channel consent (accept/dismiss
    // kinds 10, 11), the location consent (12, 13), the transfer consent (20, 21), the model chooser (22-24) and
    // the long video waiting to be sent (27, 28).
    @JvmField val isRecordingAudio = MutableStateFlow(false)
    @JvmField val enabledFlow: StateFlow<Boolean> = isRecordingAudio.asStateFlow()
    @JvmField val isLocationRequested = MutableStateFlow(false)
    @JvmField val expandedFlow: StateFlow<Boolean> = isLocationRequested.asStateFlow()
    @JvmField val shareTarget = MutableStateFlow<TransferConsent?>(null)
    @JvmField val transferConsentFlow: StateFlow<TransferConsent?> = shareTarget.asStateFlow()
    @JvmField val rankedList = MutableStateFlow<Any?>(null)
    @JvmField val modelSourceFlow: StateFlow<Any?> = rankedList.asStateFlow()
    @JvmField val videoState = MutableStateFlow<Any?>(null)
    @JvmField val entryFlow: StateFlow<Any?> = videoState.asStateFlow()
    @JvmField var videoJob: Job? = null

    // The screen's sheets and banners, each a state ViewModelReference's dismiss actions clear and the screen
    // collects read-only: the message menu (kind 0), the options panel (1), the model offer's sender (2), the
    // alert (3), the translate-this-message ask (4) and the translation prompt's choice and list sheets (5, 6).
    @JvmField val menu = MutableStateFlow<Any?>(null)
    @JvmField val menuFlow: StateFlow<Any?> = menu.asStateFlow()
    @JvmField val panel = MutableStateFlow<Any?>(null)
    @JvmField val panelFlow: StateFlow<Any?> = panel.asStateFlow()
    @JvmField val sender = MutableStateFlow<Any?>(null)
    @JvmField val senderFlow: StateFlow<Any?> = sender.asStateFlow()
    @JvmField val alert = MutableStateFlow<Any?>(null)
    @JvmField val alertFlow: StateFlow<Any?> = alert.asStateFlow()
    @JvmField val translateAsk = MutableStateFlow<TranslateAsk?>(null)
    @JvmField val translateAskFlow: StateFlow<TranslateAsk?> = translateAsk.asStateFlow()
    @JvmField val translatePrompt = MutableStateFlow<TranslatePrompt?>(null)
    @JvmField val promptFlow: StateFlow<TranslatePrompt?> = translatePrompt.asStateFlow()

    // One-off requests the screen's effects (ViewModelEffect) carry out for the view model: a save-as (8), a
    // location permission prompt (9), and leaving the chat (11).
    @JvmField val saveRequests = MutableSharedFlow<Any?>(extraBufferCapacity = 1)
    @JvmField val permissionRequests = MutableSharedFlow<Any?>(extraBufferCapacity = 1)
    @JvmField val finishEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun dismissMenu() { menu.value = null }
    fun dismissPanel() { panel.value = null }
    fun dismissSender() { sender.value = null }
    fun dismissAlert() { alert.value = null }
    fun dismissTranslateAsk() { translateAsk.value = null }
    fun dismissPrompt() { translatePrompt.value = null }

    val chatAppearance = preferencesRepository.chatTheme
        .map { theme -> ChatAppearance.from(theme) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, DefaultChatAppearance)

    val mediaAlert = combine(linkPreview, mediaStore.observeBlobs(), networkState) { preview, blobs, net ->
        AlertMode.of(preview, blobs, net)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, AlertMode.Silent)

    private val _isTyping = MutableStateFlow(false)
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

    private val _scrollEvents = MutableSharedFlow<Any?>(extraBufferCapacity = 1)
    val scrollEvents: SharedFlow<Any?> = _scrollEvents.asSharedFlow()

    /**
     * viewModelScope is already cancelled when onCleared runs, so stopping playback is launched on
     * the player's own scope.
     */
    override fun onCleared() {
        recordingJob?.cancel()
        getVoiceRecorder().cancel()
        audioPlayer.scope.launch { audioPlayer.stop() }
        locationJob?.cancel()
    }

    fun attachImage(uri: Uri) {
        viewModelScope.launch { handleAttachmentResult(mediaStore.importImage(uri), true) }
    }

    /**
     * Returns true when link previews must be suppressed. A non-group chat has the conversation id
     * as its only recipient, and our own id is removed from group members. A group with no other
     * members, an unknown peer (capabilities 0) or any member lacking the bit suppresses previews.
     * Nearby is never suppressed by this check.
     */
    suspend fun checkRecipients(): Boolean {
        if (isNearby) return false
        val members = membershipRepository.findGroup(conversationId)?.let { GroupConverters.parseMembers(it.members) } ?: emptyList()
        val me = identityProvider.selfId()
        val recipients = if (members.isEmpty()) listOf(conversationId) else members.filter { it != me }
        if (recipients.isEmpty()) return true
        for (recipient in recipients) {
            val capabilities = peerRepository.find(recipient)?.capabilities ?: 0L
            // Capability bit a recipient needs to receive link previews.
            if (capabilities and 0x400L == 0L) return true
        }
        return false
    }

    /**
     * Cheap local checks come first. The preference read and the recipient lookups, which suspend,
     * run only when everything else allows a preview.
     */
    suspend fun shouldPreviewLink(url: String, existing: IngestedMedia?, embedEnabled: Boolean): Boolean {
        if (existing != null) return false
        if (url == lastLinkUrl) return false
        if (url in failedLinkUrls) return false
        if (!embedEnabled) return false
        if (!preferencesRepository.linkPreviewsEnabled.first()) return false
        if (isMeshPublic || isCommons) return false
        if (uiState.value.restriction != Restriction.None) return false
        return !checkRecipients()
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
     * This is a no-op while no location draft exists. The status becomes Ready only if a location
     * was actually obtained, otherwise Failed.
     */
    fun markLocationReady() {
        locationState.update { current ->
            current?.copy(status = if (current.fix != null) LocationStatus.Ready else LocationStatus.Failed)
        }
    }

    @JvmName("getVoiceRecorder")
    internal fun getVoiceRecorder(): VoiceRecorder = voiceRecorderLazy.value

    /**
     * Only replies to our own messages are relabelled, using the current display name. References
     * to other authors are returned unchanged.
     */
    suspend fun resolveReplyRef(ref: ReplyRef?): ReplyRef? {
        val me = identityProvider.selfId()
        if (ref == null) return null
        if (ref.authorId != me) return ref
        val name = preferencesRepository.displayName.first()
        return ref.copy(authorName = senderLabel(name, me))
    }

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
     * This uses the same recipient rule as checkRecipients. It returns the string resource to
     * show, or null when every recipient can take files.
     */
    suspend fun fileShareBlocker(): Int? {
        if (isNearby) return R.string.chat_share_needs_chat
        val members = membershipRepository.findGroup(conversationId)?.let { GroupConverters.parseMembers(it.members) } ?: emptyList()
        val me = identityProvider.selfId()
        val recipients = if (members.isEmpty()) listOf(conversationId) else members.filter { it != me }
        if (recipients.isEmpty()) return R.string.chat_file_peer_too_old
        for (recipient in recipients) {
            val capabilities = peerRepository.find(recipient)?.capabilities ?: 0L
            // Capability bit a recipient needs to receive files.
            if (capabilities and 0x200L == 0L) return R.string.chat_file_peer_too_old
        }
        return null
    }

    /**
     * Transfers are allowed only in a one-to-one chat. Nearby, mesh public and any group with
     * parsed members are rejected before the peer is looked up.
     */
    suspend fun transferBlocker(): Int? {
        val members: Collection<String> =
            membershipRepository.findGroup(conversationId)?.let { GroupConverters.parseMembers(it.members) } ?: emptyList()
        if (isNearby || conversationId == "m-public" || members.isNotEmpty()) {
            return R.string.chat_transfer_needs_dm
        }
        val capabilities = peerRepository.find(conversationId)?.capabilities ?: 0L
        // Capability bit a peer needs to accept direct transfers.
        if (capabilities and 0x800L == 0L) return R.string.chat_transfer_peer_too_old
        // The peer must also be in the current nearby list. A capable peer that is out of range
        // gets the not-nearby message.
        for (peer in (meshService as MeshServiceImpl).nearbyPeers().value) {
            if (peer.id == conversationId) return null
        }
        return R.string.chat_transfer_peer_not_nearby
    }

    /**
     * Routing order matters: commons first, then known groups, then a direct send. Nearby passes a
     * null recipient, and its id is never looked up as a group.
     */
    suspend fun dispatchMessage(
        text: String,
        draft: IngestedMedia?,
        attachments: ArrayList<*>,
        replyRef: ReplyRef?,
    ): Any? {
        if (isCommons) {
            return (meshService as MeshManager).sendCommonsPost(conversationId, text, attachments, replyRef)
        }
        val group = if (isNearby) null else membershipRepository.findGroup(conversationId)
        if (group != null) {
            val info: GroupInfo = group.toGroupInfo()
            return (meshService as GroupMessenger).sendChat(text, draft, attachments, null, info, replyRef)
        }
        val recipient = if (isNearby) null else conversationId
        return (meshService as GroupMessenger).sendChat(text, draft, attachments, recipient, null, replyRef)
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

    /**
     * The fetch suspends, so both checks run after it returns. A filled preview slot or a changed
     * first URL discards the result without decoding it.
     */
    suspend fun fetchLinkPreview(url: String) {
        when (val result = linkPreviewFetcher.fetch(url, isNearby)) {
            is LinkFetchSuccess -> {
                if (linkPreview.value != null) return
                // The input may have changed while the preview was loading.
                if (LinkExtractor.extractLinks(inputText.value).firstOrNull()?.url != url) return
                val blob: LinkPreviewBlob = result.blob
                // Decoding runs on the IO dispatcher so the blob is not decoded on the caller's
                // thread.
                val attachResult = withContext(Dispatchers.IO) { linkPreviewDecoder.decode(blob) }
                handleAttachmentResult(attachResult, false)
            }
            // Blocked URLs are remembered so shouldPreviewLink does not fetch them again until a send
            // or a cleared field forgets them.
            LinkFetchBlocked -> failedLinkUrls.add(url)
            LinkFetchFailed, LinkFetchSkipped -> Unit
        }
    }

    suspend fun checkModeration(id: String) {
        val notice = moderationRepository.lookup(id)
        if (notice != null) {
            toastChannel.tryEmit(noticeMessageRes(notice))
        }
    }

    /**
     * Any earlier location request is cancelled first. A denied permission shows a snackbar and
     * leaves the draft untouched. Disabled services leave a ServicesOff draft and start no job.
     */
    fun startLocation() {
        locationJob?.cancel()
        locationStopped = false
        val permission = locationAccess.permissionLevel
        if (permission == LocationPriority.None) {
            toastChannel.tryEmit(R.string.chat_location_denied)
            return
        }
        if (!locationAccess.servicesEnabled()) {
            locationState.value = StagedLocation(null, LocationStatus.ServicesOff, permission)
            return
        }
        locationState.value = StagedLocation(null, LocationStatus.Acquiring, permission)
        locationJob = viewModelScope.launch {
            val location = locationAccess.currentLocation(permission)
            // update keeps the draft null if it was cleared while the location was being acquired.
            locationState.update { it?.copy(fix = location) }
            markLocationReady()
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
}
