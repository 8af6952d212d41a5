package unnamed

import android.content.Context
import app.valtalio.knit.R

/**
 * The rest of BackgroundWorkContinuation: kinds 3 and 4, the chat-list view model's state load and its
 * list build. No file of this version creates them; ChatListViewModel builds its list from
 * ConversationListBuilder instead. Kind 4's names look like this version's under other names: ChatListInputs
 * as TableSnapshot (StateBuilderLambda 1: identity = its ConversationTable, data = ListInputs, contacts =
 * ChatDataSource, readMarkers = lastReadAll, settings = the fifth part, declared nowhere),
 * ConversationSupport.buildEntries as buildConversationList and ConversationSummary as ConversationItem; but
 * identity.lastMessages needs each conversation's last message row, where ConversationTable.heads holds only
 * its time. Once their names resolve, these bodies go back into the class's invokeSuspend.
 */
class BackgroundWorkContinuation {
    fun invokeSuspend(result: Any?): Any? {
        when (stateIndex.toInt()) {
            3 -> {
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val slot: StateSlot
                val loaded: Any?
                if (awaitingResult) {
                    if (!awaitingResult) {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The slot was kept in the frame before suspending, so the loaded value goes
                    // to the same slot.
                    slot = thirdArg as StateSlot
                    result.getOrThrow()
                    loaded = result
                } else {
                    result.getOrThrow()
                    slot = (firstArg as ChatListViewModel).uiState
                    val loader = secondArg as Loader
                    // Kept in the frame so a resumed load can still emit into this slot.
                    thirdArg = slot
                    awaitingResult = true
                    loaded = loader.load()
                    if (loaded == suspended) {
                        return suspended
                    }
                }
                slot.emitValue(loaded)
                return UnitValue.INSTANCE
            }

            4 -> {
                val commons = ConversationKind.COMMONS
                val nearby = ConversationKind.NEARBY
                val direct = ConversationKind.DM
                val meshtastic = ConversationKind.MESHTASTIC
                val group = ConversationKind.GROUP
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val published: Any?
                if (awaitingResult) {
                    if (awaitingResult) {
                        result.getOrThrow()
                        published = result
                    } else {
                        Logger.warn("call to 'resume' before 'invoke' with coroutine")
                        published = null
                    }
                } else {
                    result.getOrThrow()
                    val inputs = thirdArg as ChatListInputs
                    val model = firstArg as ChatListViewModel
                    val context = secondArg as Context
                    val settings = inputs.settings
                    val data = inputs.data
                    val identity = inputs.identity
                    val selfId = identity.selfId
                    val contacts = inputs.contacts
                    val groups = data.groups
                    val readMarkers = data.readMarkers
                    val activeGroups = ArrayList<Any?>()
                    for (item in groups) {
                        if (!(item as GroupInfo).archived) {
                            activeGroups.add(item)
                        }
                    }
                    val filter = ListFilter(settings.showAll, settings.sortMode, settings.query, data.filterKey)
                    val rows = ConversationSupport.buildEntries(
                        context,
                        identity,
                        data.groups,
                        contacts,
                        data.readMarkers,
                        filter,
                        data.extras
                    )
                    val entries = ArrayList<Any?>(CollectionHelpers.sizeOrDefault(rows, 10))
                    for (row in rows) {
                        val summary = row as ConversationSummary
                        val kind = summary.kind
                        val lastMessage = identity.lastMessages[summary.id] as ChatMessage?
                        var reaction = data.reactions[summary.id] as Reaction?
                        if (reaction == null || reaction.time <= (if (lastMessage != null) lastMessage.sentAt else 0L)) {
                            // A reaction is shown only if it is strictly newer than the last
                            // message. With no last message, it must be newer than time 0.
                            reaction = null
                        }
                        val activity: Long? = if (reaction != null) {
                            reaction.time
                        } else if (lastMessage == null) {
                            null
                        } else {
                            lastMessage.sentAt
                        }
                        val hideModerated = data.hideModerated
                        var draft = data.drafts[summary.id] as Draft?
                        val draftText: String?
                        if (draft != null) {
                            // A draft is kept only if it has non-blank text and is strictly newer
                            // than the row's activity. For example, a draft at 1000 with a message
                            // at 1000 is dropped.
                            if (TextChecks.isBlank(draft.text) || draft.time <= (activity ?: 0L)) {
                                draft = null
                            }
                            draftText = draft?.text
                        } else {
                            draftText = null
                        }
                        // Delivery status and the sender badge come only from the user's own last
                        // message, and only when no newer reaction exists, the message is not
                        // deleted and its type is 0.
                        val ownPending: ChatMessage? =
                            if (lastMessage != null && reaction == null && MessageText.areEqual(lastMessage.senderId, selfId) &&
                                lastMessage.deletion == null && lastMessage.type == 0
                            ) {
                                lastMessage
                            } else {
                                null
                            }
                        val isDirect = kind == direct
                        val transferText: String?
                        if (reaction == null && lastMessage != null) {
                            // Only type 8 messages are looked up as transfers. A transfer preview
                            // also requires that no newer reaction exists.
                            val transferMessage = if (lastMessage.type == 8) lastMessage else null
                            if (transferMessage != null) {
                                val transfers = data.transfers
                                val transfer = TransferLookup.find(
                                    transferMessage,
                                    transfers,
                                    TransferKeyLambda(1),
                                    TransferKeyLambda(2)
                                )
                                if (transfer != null) {
                                    val outgoing = transfer.outgoing
                                    // An interrupted transfer shows the interrupted text whatever
                                    // its state. States not listed fall through to the failed
                                    // texts.
                                    val resId = if (transfer.interrupted) {
                                        R.string.chat_list_preview_transfer_interrupted
                                    } else {
                                        when (transfer.state) {
                                            TransferState.Offered -> if (outgoing) R.string.chat_list_preview_transfer_offered
                                            else R.string.chat_list_preview_transfer_incoming

                                            TransferState.Connecting -> if (outgoing) R.string.chat_list_preview_transfer_connecting_send
                                            else R.string.chat_list_preview_transfer_connecting_receive

                                            TransferState.Transferring -> if (outgoing) R.string.chat_list_preview_transfer_sending
                                            else R.string.chat_list_preview_transfer_receiving

                                            TransferState.Done -> if (outgoing) R.string.chat_list_preview_transfer_sent
                                            else R.string.chat_list_preview_transfer_received

                                            TransferState.Declined -> if (outgoing) R.string.chat_list_preview_transfer_declined
                                            else R.string.chat_list_preview_transfer_declined_by_you

                                            TransferState.Expired -> R.string.chat_list_preview_transfer_expired
                                            TransferState.Cancelled -> R.string.chat_list_preview_transfer_cancelled
                                            else -> if (outgoing) R.string.chat_list_preview_transfer_failed_send
                                            else R.string.chat_list_preview_transfer_failed_receive
                                        }
                                    }
                                    transferText = context.getString(resId, TransferLookup.fileName(context, transfer))
                                } else {
                                    transferText = null
                                }
                            } else {
                                transferText = null
                            }
                        } else {
                            transferText = null
                        }
                        var preview: String?
                        if (lastMessage != null) {
                            val payloadMessage = if (lastMessage.type == 10) lastMessage else null
                            if (payloadMessage != null) {
                                val payload = StructuredPayload.parse(payloadMessage.body)
                                preview = if (payload != null) PayloadText.describe(context, payload) else null
                            } else {
                                preview = null
                            }
                        } else {
                            preview = null
                        }
                        // The preview priority is: reaction, then transfer text, then structured
                        // payload (type 10), then location, then the plain message text.
                        if (reaction != null) {
                            val reacted = reaction.message
                            val emoji = reaction.emoji
                            val quoted = PreviewText.quote(MessageText.preview(context, reacted, hideModerated))
                            if (isDirect) {
                                preview = context.getString(R.string.reaction_preview, emoji, quoted)
                            } else {
                                preview = context.getString(
                                    R.string.chat_list_reaction_preview_with_sender,
                                    contacts.lookup(reaction.senderKey).displayName(), emoji, quoted
                                )
                            }
                        } else if (transferText != null) {
                            preview = transferText
                        }
                        val location: LocationPreview?
                        if (lastMessage != null && preview == null) {
                            // A location preview is built only when nothing above produced a
                            // preview, locations are enabled and the name is not blank.
                            var label = lastMessage.locationName
                            if (label == null || !data.showLocations || TextChecks.isBlank(label)) {
                                label = null
                            }
                            val locationId = lastMessage.locationId
                            if (label != null && locationId != null && !Moderation.isHidden(lastMessage, hideModerated)) {
                                // With moderation hiding on, a flagged message shows the hidden
                                // text and no location id. Its row therefore gets no location
                                // marker.
                                if (lastMessage.flagged && hideModerated) {
                                    val hidden = context.getString(R.string.moderation_preview_hidden)
                                    location = LocationPreview(hidden, null, 0)
                                } else {
                                    val suffix = context.getString(R.string.chat_list_preview_location)
                                    val text = LocationText.format(label, suffix)
                                    location = LocationPreview(text, locationId, 0)
                                }
                            } else {
                                location = null
                            }
                        } else {
                            location = null
                        }
                        val isGroup = kind == group
                        val id = summary.id
                        val title = summary.title
                        val subtitle = summary.subtitle
                        // Nearby, meshtastic and commons conversations count as public. Direct and
                        // group conversations do not.
                        val isPublic = if (kind != nearby && kind != meshtastic && kind != commons) false else true
                        val avatars = summary.avatars
                        var text: String? = if (location != null) location.previewText() else null
                        // When a location preview exists, it replaces the message text but still
                        // gets the sender prefix.
                        if (preview == null) {
                            if (lastMessage != null) {
                                if (text == null) {
                                    text = MessageText.preview(context, lastMessage, hideModerated)
                                }
                                val sender = ConversationSupport.senderLabel(context, lastMessage, contacts, selfId, isDirect)
                                if (sender != null) {
                                    text = context.getString(R.string.chat_list_preview_with_sender, sender, text)
                                }
                                preview = text
                            } else {
                                preview = null
                            }
                        }
                        val marker = if (transferText != null) {
                            TransferMarker.INSTANCE
                        } else if (location != null && location.locationId() != null) {
                            val locationId = location.locationId()
                            LocationMarker(locationId)
                        } else {
                            null
                        }
                        val status: DeliveryStatus
                        val senderBadge: SenderBadge?
                        if (ownPending != null) {
                            val member = data.members[ownPending.authorKey] as MemberInfo?
                            senderBadge = SenderBadge.from(ownPending, member)
                            status = DeliveryStatus.fromCode(ownPending.deliveryCode)
                        } else {
                            status = DeliveryStatus.Unknown
                            senderBadge = null
                        }
                        val colorKey = summary.colorKey
                        var entry = ConversationRow(
                            id, title, subtitle, isPublic, isGroup, avatars, preview, marker, activity, 0,
                            senderBadge, status, colorKey, draftText, kind == meshtastic
                        )
                        val groupInfo = summary.group
                        val createdAt: Long? = if (groupInfo != null) groupInfo.createdAt else null
                        // A group with no activity is dated by its creation time instead, so it
                        // still sorts by a time.
                        if (isGroup && activity == null && createdAt != null) {
                            entry = ConversationRow.copy(entry, createdAt, 0, 32511)
                        }
                        entries.add(entry)
                    }
                    val conversationIds = identity.conversationIds as Iterable<*>
                    var unreadConversations: Int
                    if (conversationIds is Collection<*> && conversationIds.isEmpty()) {
                        unreadConversations = 0
                    } else {
                        unreadConversations = 0
                        for (item in conversationIds) {
                            val key = item as String
                            // The two fixed public keys are never counted as unread.
                            if (!MessageText.areEqual(key, "nearby") && !MessageText.areEqual(key, "m-public")) {
                                val keyKind = if (key == "nearby") {
                                    nearby
                                } else if (key == "m-public") {
                                    meshtastic
                                } else if (StringOps.startsWith(key, "g-", false)) {
                                    group
                                } else if (StringOps.startsWith(key, "c-", false)) {
                                    commons
                                } else {
                                    direct
                                }
                                // Group keys are skipped here because groups are counted below
                                // from the non-archived list. Counting both would count a group
                                // twice.
                                if (keyKind != group &&
                                    (ConversationSupport.hasUnread(identity, key, readMarkers, contacts.mutedKeys()) && ++unreadConversations < 0)
                                ) {
                                    // The increment only overflows past Int.MAX_VALUE. That path
                                    // throws before the count can go negative.
                                    CollectionErrors.throwCountOverflow()
                                    throw NullPointerException()
                                }
                            }
                        }
                    }
                    var unreadGroups: Int
                    if (activeGroups.isEmpty()) {
                        unreadGroups = 0
                    } else {
                        unreadGroups = 0
                        for (item in activeGroups) {
                            val groupId = (item as GroupInfo).id
                            if (ConversationSupport.hasUnread(identity, groupId, readMarkers, contacts.mutedKeys()) && ++unreadGroups < 0) {
                                CollectionErrors.throwCountOverflow()
                                throw NullPointerException()
                            }
                        }
                    }
                    // Example: 3 unread conversations and 2 unread groups give a total of 5.
                    // Archived groups never add to it.
                    val unreadTotal = unreadConversations + unreadGroups
                    // Only public rows without activity and nothing unread count as an empty list.
                    var nothingToShow = false
                    run check@{
                        for (item in entries) {
                            val listed = item as ConversationRow
                            if (!listed.isRoom || listed.lastMessageAt != null) {
                                return@check
                            }
                        }
                        if (unreadTotal == 0) {
                            nothingToShow = true
                        }
                    }
                    // Rows are sorted only after the empty check, which does not depend on order.
                    val sorted = ListOps.sortedWith(entries, EntryComparator(3))
                    val state = ChatListState(
                        sorted,
                        unreadTotal,
                        settings.tabIndex,
                        settings.bannerState,
                        settings.syncState,
                        settings.sortMode,
                        settings.relayState,
                        settings.compactMode,
                        settings.lastSyncedAt,
                        settings.introSeen,
                        nothingToShow,
                        2048
                    )
                    // The inputs are released before publishing so a suspended publish does not
                    // hold them.
                    thirdArg = null
                    awaitingResult = true
                    // The publish result is returned as is, whether it is a value or the suspended
                    // marker.
                    published = model.publish(state, inputs, this)
                }
                return published
            }
        }
        return null
    }
}
