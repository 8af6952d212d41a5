// The rest of ChatViewModel (ChatViewModel.kt), from another version of the class: the members that wait on names
// this build does not hold yet (the peer, moderation and policy stores, the send side
// MeshServiceImpl/GroupMessenger, VoicePlayer, NotificationHelper). Each moves back into
// ChatViewModel.kt as its names are joined; until then this piece stays out of the build (not-built.txt).
package unnamed

class ChatViewModel {
    // Constructor arguments of the other version that the members below use:
    // meshService: Node2, identityProvider: IdentityProvider, notifier: NotificationHelper,
    // moderationStore: ModerationStore, forwardRepository: ForwardRepository,
    // contentPolicy: ContentPolicy, networkState: Flow<Any?>, presenceState: Flow<Any?>,
    // moderationRepository: ModerationRepository, transferManager: TransferManager
    // The chat's frames also read: mediaRepository's clip store (VoiceRecordCoroutine, through CoroutineTask3.runCase0;
    // mediaRepository, the ImageCompressor, now stands in ChatViewModel.kt with attachImage/importImage), mediaSession
    // (ChatActionTask 18/19) and fileValidator (ActionContinuation 20).
    val playbackState = audioPlayer.state

    val blobStates = combine(
        mediaStore.observeBlobs(),
        createFlow(moderationStore.dao.database, false, arrayOf("blob_verdicts")) { moderationStore.dao.verdicts() },
        preferencesRepository.contentFilteringEnabled,
        contentPolicy.rules,
        moderationRepository.observeVerdicts(),
    ) { blobs, verdicts, filter, rules, reports -> BlobStates(blobs, verdicts, filter, rules, reports) }


    val chatAppearance = preferencesRepository.chatTheme
        .map { theme -> ChatAppearance.from(theme) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, DefaultChatAppearance)

    val mediaAlert = combine(linkPreview, mediaStore.observeBlobs(), networkState) { preview, blobs, net ->
        AlertMode.of(preview, blobs, net)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, AlertMode.Silent)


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

    suspend fun checkModeration(id: String) {
        val notice = moderationRepository.lookup(id)
        if (notice != null) {
            toastChannel.tryEmit(noticeMessageRes(notice))
        }
    }



    init {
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
        uiState = combine(conversation, peerRepository.observeAll(), meshStatus, _selection, profile) {
                content, peers, mesh, selection, chatProfile ->
            ChatUiState(content, peers, mesh, selection, chatProfile, isNearby)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, ChatUiState(null, 0, null, null, null, null, isNearby, null, null, null, null, false, false, false, 0, null, null, null, null, false, null, null, null, null, false, false, false, false, false, false, false, null, false, false, false, -65, 7))
    }
}
