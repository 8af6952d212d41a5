/*
 * Turns one snapshot of a conversation into the chat screen's UI state, a ChatUiState, together
 * with per-message ChatRow values. invoke takes five inputs, copies them into a fresh instance and
 * runs invokeSuspend on it. invokeSuspend reads the chat kind flags, context, conversation id and
 * media session from the owning ChatViewModel. It maps every stored message to a row, then builds
 * the participant and member lists, mention candidates, header title, subtitle and avatar, call
 * permissions and banner flags. A label map created once per run is shared by resolveCached, the
 * row mappers and the name resolvers, so each peer id is resolved at most once per snapshot.
 */
package unnamed;

import kotlin.collections.EmptySet;

import kotlin.sequences.DistinctSequence;

import android.content.Context;

import app.valtalio.knit.R;
import app.valtalio.knit.mesh.protocol.LinkCard;
import app.valtalio.knit.mesh.protocol.Mention;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ChatSnapshotBuilder extends SuspendLambda implements SetUpdateFunction {

    /**
     * Inputs for a single run. invoke sets all five on a new instance before invokeSuspend reads
     * them, so the instance held by the owner never carries inputs itself.
     */
    public ConversationState conversationState;
    public ChatDataSource textResolver;
    public ChatParams chatParams;
    public String selfId;
    public HeaderInfo headerInfo;
    /**
     * Owning view model, shared by every copy made in invoke. It supplies the chat kind flags, the
     * application context, the conversation id used as chatId and the optional media session.
     */
    public final ChatViewModel chatOwner;

    public ChatSnapshotBuilder(ChatViewModel owner, Continuation continuation) {
        // The arity of 6 counts the five snapshot inputs plus the continuation.
        super(6, continuation);
        this.chatOwner = owner;
    }

    @Override
    public final Object invoke(Object state, Object dataSource, Object params, Object self, Object header, Serializable continuation) {
        ConversationState conversationState = (ConversationState) state;
        ChatDataSource chatDataSource = (ChatDataSource) dataSource;
        ChatParams chatParams = (ChatParams) params;
        String selfId = (String) self;
        HeaderInfo headerInfo = (HeaderInfo) header;
        Continuation cont = (Continuation) continuation;
        // A new instance per call keeps one invocation's inputs from overwriting another's while a
        // run is still reading its fields.
        ChatSnapshotBuilder chatSnapshotBuilder = new ChatSnapshotBuilder(this.chatOwner, cont);
        chatSnapshotBuilder.conversationState = conversationState;
        chatSnapshotBuilder.textResolver = chatDataSource;
        chatSnapshotBuilder.chatParams = chatParams;
        chatSnapshotBuilder.selfId = selfId;
        chatSnapshotBuilder.headerInfo = headerInfo;
        // Unit is passed as a successful resume result, so throwOnFailure in invokeSuspend does
        // not throw and the state is built straight away.
        return chatSnapshotBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The body has no suspension points: it builds and returns the ChatUiState synchronously
        // in one pass.
        ChatViewModel chatViewModel = this.chatOwner;
        CallController mediaSession = (CallController) chatViewModel.mediaSession;
        boolean isNearby = chatViewModel.isNearby;
        Context context = chatViewModel.appContext;
        boolean isCommons = chatViewModel.isCommons;
        boolean isPublicChannel = chatViewModel.isMeshPublic;
        String chatId = chatViewModel.conversationId;
        ConversationState conversationState = this.conversationState;
        ChatDataSource dataSource = this.textResolver;
        ChatParams chatParams = this.chatParams;
        String selfId = this.selfId;
        HeaderInfo headerInfo = this.headerInfo;
        // Rethrows if the lambda was resumed with a failure, before any field is read into the
        // result.
        ResultKt.throwOnFailure(result);
        String headerName = headerInfo.headerName;
        boolean collapsed = headerInfo.collapsed;
        int neighborCount = chatParams.neighborCount;
        ChannelState channelState = chatParams.channelState;
        HealthState transportHealth = chatParams.transportHealth;
        Map memberSets = chatParams.memberSets;
        RoomPresence roomPresence = chatParams.roomPresence;
        MeshTopology topology = roomPresence.topology;
        ArrayList messages = conversationState.messages;
        Iterable reactions = conversationState.reactions;
        Set typing = conversationState.typing;
        Map deliveryCounts = conversationState.deliveryCounts;
        LinkedHashMap reachedBy = conversationState.reachedBy;
        LinkedHashMap mutedBy = conversationState.mutedBy;
        Set expandedIds = conversationState.expandedIds;
        boolean showDetails = conversationState.showDetails;
        Long lastReadAt = conversationState.lastReadAt;
        Map linkCards = conversationState.linkCards;
        Map transfers = conversationState.transfers;
        Map statusLookup = conversationState.statusLookup;
        GroupRecord group = conversationState.group;
        Map replyCounts = conversationState.replyCounts;
        boolean isGroup;
        // A chat counts as a group exactly when the conversation state carries a group record.
        if (group != null) {
            isGroup = true;
        } else {
            isGroup = false;
        }
        boolean isDirect;
        // Direct means none of the other four kinds apply. Nearby, public channel and commons come
        // from the owner, and group from the conversation state.
        if (!isNearby && !isPublicChannel && !isCommons && !isGroup) {
            isDirect = true;
        } else {
            isDirect = false;
        }
        List members;
        // Group chats first try the cached member list for the record's member ids and fall back
        // to the header's list on a cache miss. Other chats always use the header's list.
        if (group != null) {
            CacheConfig config = CacheHolder.config;
            members = CacheHolder.membersOf(group.memberIds);
            if (members == null) {
                members = headerInfo.members;
            }
        } else {
            members = headerInfo.members;
        }
        // Fetched once and reused for every peer lookup in this run: direct peer, senders,
        // avatars, contacts and the participant mappers.
        Map peerMap = dataSource.peerMap();
        // A direct peer's alias only counts while flag bit 0x10 is clear.
        boolean aliasUsable;
        if (isDirect) {
            PeerRecord directPeer = (PeerRecord) peerMap.get(chatId);
            if ((directPeer != null ? directPeer.alias : null) != null) {
                Long flags = directPeer.flags;
                if (((flags != null ? flags.longValue() : 0L) & 0x10L) == 0L) {
                    aliasUsable = true;
                } else {
                    aliasUsable = false;
                }
            } else {
                aliasUsable = false;
            }
        } else {
            aliasUsable = false;
        }
        PeerRecord chatPeer = (PeerRecord) peerMap.get(chatId);
        Long chatPeerFlags;
        long peerFlags;
        // A missing peer or missing flags leaves 0, so every later bit test on peerFlags (0x4000,
        // 0x8000, 0x20000) reads as cleared.
        if (chatPeer != null && (chatPeerFlags = chatPeer.flags) != null) {
            peerFlags = chatPeerFlags;
        } else {
            peerFlags = 0L;
        }
        boolean directActive;
        // True only for a direct chat whose peer id is not in the typing set. Both call checks
        // below require it.
        if (isDirect && !typing.contains(chatId)) {
            directActive = true;
        } else {
            directActive = false;
        }
        // Buckets all reactions by message id in first-seen order. Each message below then finds
        // its reactions with one map lookup instead of scanning the whole reaction list.
        LinkedHashMap reactionsByMessage = new LinkedHashMap<>();
        for (Object reaction : reactions) {
            String messageId = ((RawMessage) reaction).messageId;
            Object bucket = reactionsByMessage.get(messageId);
            if (bucket == null) {
                bucket = PathHelpers.putNewList(reactionsByMessage, messageId);
            }
            ((List) bucket).add(reaction);
        }
        // Per-run cache of peer labels keyed by peer id. resolveCached fills it, and the
        // participant mappers and name resolvers receive the same map.
        HashMap labelCache = new HashMap<>();
        String selfName = context.getString(R.string.chat_self_name);
        // Sized from the message list so each message adds exactly one row.
        ArrayList rows = new ArrayList<>(CollectionSizes.capacityFor(messages, 10));
        int size = messages.size();
        int index = 0;
        Set emptySet;
        List sharedList;
        ChatStatus covered;
        while (true) {
            // These three are reset on every pass. A message without reactions then reads an empty
            // list rather than the previous message's bucket. After the final break sharedList is
            // still empty, and later code uses it as the empty fallback.
            emptySet = EmptySet.INSTANCE;
            covered = ChatStatus.Covered;
            sharedList = EmptyList.INSTANCE;
            if (index >= size) {
                break;
            }
            Object item = messages.get(index);
            index++;
            MessageEntity message = (MessageEntity) item;
            Number originNode = message.originNode;
            int type = message.type;
            String messageId = message.id;
            String mimeType = message.mimeType;
            String body = message.body;
            String senderId = message.senderId;
            String packetId = message.packetId;
            MeshOrigin origin;
            // Only messages with an origin node get an origin summary. A non-null origin also
            // rules out "outgoing" even when senderId equals selfId.
            if (originNode != null) {
                origin = ChatViewModel.buildSummary(message, originNode.longValue(), dataSource);
            } else {
                origin = null;
            }
            boolean outgoing;
            if (StringUtils.safeEquals(senderId, selfId) && origin == null) {
                outgoing = true;
            } else {
                outgoing = false;
            }
            String originPeerId;
            PeerLabel originLabel;
            // The origin's label is looked up only when the origin names a peer. The sender's
            // label is looked up only for incoming messages without an origin, so at most one of
            // the two is normally set.
            if (origin != null && (originPeerId = origin.peerId) != null) {
                originLabel = resolveCached(labelCache, dataSource, originPeerId);
            } else {
                originLabel = null;
            }
            PeerLabel senderLabel;
            if (!outgoing && origin == null) {
                senderLabel = resolveCached(labelCache, dataSource, senderId);
            } else {
                senderLabel = null;
            }
            // Default for own messages: the header name, or the localized self name when the
            // header name is blank. The branches below replace it for origin and incoming
            // messages.
            String senderName = StringHelper.isNullOrBlank(headerName) ? selfName : headerName;
            if (origin != null) {
                String peerId = origin.peerId;
                if (peerId != null) {
                    senderName = resolveCached(labelCache, dataSource, peerId).displayName();
                } else {
                    // An origin without a peer id falls back to its name and then to its node
                    // label, without touching the label cache.
                    senderName = origin.name;
                    if (senderName == null) {
                        senderName = origin.nodeLabel;
                    }
                }
            } else if (!senderId.equals(selfId)) {
                senderName = resolveCached(labelCache, dataSource, senderId).displayName();
            }
            List messageReactions = (List) reactionsByMessage.get(messageId);
            // Missing bucket leaves sharedList empty for this message.
            if (messageReactions != null) {
                sharedList = messageReactions;
            }
            // Regroups this message's reactions by emoji in first-seen order. Example: thumbs by
            // self, thumbs by A, heart by B gives (thumbs, 2, true) then (heart, 1, false).
            LinkedHashMap reactionsByEmoji = new LinkedHashMap<>();
            for (Object reaction : sharedList) {
                String emoji = ((RawMessage) reaction).emoji;
                Object bucket = reactionsByEmoji.get(emoji);
                if (bucket == null) {
                    bucket = PathHelpers.putNewList(reactionsByEmoji, emoji);
                }
                ((List) bucket).add(reaction);
            }
            ArrayList summaries = new ArrayList<>();
            for (Map.Entry entry : (Set<Map.Entry>) reactionsByEmoji.entrySet()) {
                String key = (String) entry.getKey();
                List value = (List) entry.getValue();
                ReactionSummary summary;
                // Reactions with a null emoji key produce no summary and are dropped.
                if (key == null) {
                    summary = null;
                } else {
                    int count = value.size();
                    boolean mine = false;
                    for (Object reaction : value) {
                        // mine turns true as soon as any reaction in the bucket was authored by
                        // selfId. The break stops the scan at the first match.
                        if (StringUtils.safeEquals(((RawMessage) reaction).authorId, selfId)) {
                            mine = true;
                            break;
                        }
                    }
                    summary = new ReactionSummary(key, count, mine);
                }
                if (summary != null) {
                    summaries.add(summary);
                }
            }
            Integer deliveryCount;
            // A delivery count exists only for messages with a packet id. Whether it is present
            // drives delivered, unread, the attachment kind and the transport mode below.
            if (packetId != null) {
                deliveryCount = (Integer) deliveryCounts.get(packetId);
            } else {
                deliveryCount = null;
            }
            String rowId = message.id;
            String text;
            // Text by type: 2 is a rename notice, 3 is expanded through the data source, 4 is
            // replaced by the name the data source gives for the body, and anything else uses the
            // raw body.
            if (type != 2) {
                if (type != 3) {
                    if (type != 4) {
                        text = body;
                    } else {
                        text = dataSource.nameOf(body);
                    }
                } else {
                    text = dataSource.expandText(body);
                }
            } else {
                // Rename notices are re-encoded with resolved names; the original body is kept when nothing changed.
                PeerRename rename = PeerRenameCodec.parse(body);
                String from = dataSource.expandText(rename.getFrom());
                // A blank resolved old name falls back to the sender's short id, and a missing new
                // name becomes the empty string.
                if (StringHelper.isNullOrBlank(from)) {
                    from = PeerNames.shortId(senderId);
                }
                String rawTo = rename.getTo();
                String to;
                if (rawTo != null) {
                    to = dataSource.expandText(rawTo);
                } else {
                    to = null;
                }
                if (to == null) {
                    to = "";
                }
                // Example: if expansion leaves the old name unchanged and the new name equals the
                // original (null counted as empty), the body is reused untouched. Any difference
                // re-encodes the pair.
                if (StringUtils.safeEquals(from, rename.getFrom())) {
                    String originalTo = rename.getTo();
                    if (originalTo == null) {
                        originalTo = "";
                    }
                    if (to.equals(originalTo)) {
                        text = body;
                    } else {
                        text = PeerRenameCodec.encode(from, to);
                    }
                } else {
                    text = PeerRenameCodec.encode(from, to);
                }
            }
            String rowSenderId = message.senderId;
            String discriminator;
            // The discriminator comes from the origin's label first, then the sender's label, else
            // stays null.
            if (originLabel == null || (discriminator = originLabel.discriminator) == null) {
                if (senderLabel != null) {
                    discriminator = senderLabel.discriminator;
                } else {
                    discriminator = null;
                }
            }
            String plainName;
            // The plain name likewise prefers the origin label, then the sender label, and finally
            // the display name chosen above.
            if (originLabel == null || (plainName = originLabel.plainName) == null) {
                if (senderLabel != null) {
                    plainName = senderLabel.plainName;
                } else {
                    plainName = senderName;
                }
            }
            PeerRecord senderPeer;
            boolean senderIsContact;
            // Contact marking applies only to incoming group messages without an origin whose
            // sender is in the peer map with isContact set.
            if (isGroup && !outgoing && origin == null && (senderPeer = (PeerRecord) peerMap.get(rowSenderId)) != null && senderPeer.isContact) {
                senderIsContact = true;
            } else {
                senderIsContact = false;
            }
            int rowType = message.type;
            String avatarHash;
            // Origin messages take the avatar of the origin's peer, or none when the origin has no
            // peer id. All other messages, own ones included, take the sender peer's avatar.
            if (origin != null) {
                String peerId = origin.peerId;
                if (peerId != null) {
                    PeerRecord originPeer = (PeerRecord) peerMap.get(peerId);
                    avatarHash = originPeer != null ? originPeer.avatarHash : null;
                } else {
                    avatarHash = null;
                }
            } else {
                PeerRecord authorPeer = (PeerRecord) peerMap.get(senderId);
                if (authorPeer != null) {
                    avatarHash = authorPeer.avatarHash;
                } else {
                    avatarHash = null;
                }
            }
            long timestamp = message.timestamp;
            boolean edited = message.edited;
            int statusCode = message.status;
            // The stored status code is mapped to settings and then adjusted by DeliveryRules
            // using direction, self, chat id and the set of peers recorded as reached for this
            // packet (null without a packet id).
            ConversationSettings settings = SettingsCompanion.fromCode(statusCode);
            Set reachers;
            if (packetId != null) {
                reachers = (Set) reachedBy.get(packetId);
            } else {
                reachers = null;
            }
            ConversationSettings effectiveSettings = DeliveryRules.effectiveState(settings, outgoing, selfId, chatId, reachers);
            Integer replyCount;
            int replyCountValue;
            // Reply counts are reported only for own group messages. Every other row gets 0.
            if (outgoing && isGroup && (replyCount = (Integer) replyCounts.get(messageId)) != null) {
                replyCountValue = replyCount;
            } else {
                replyCountValue = 0;
            }
            int otherMembers;
            // For own group messages, counts the members other than self. Example: members [self,
            // A, B] gives 2. Incrementing past the int maximum wraps negative, which hands off to
            // the overflow check.
            if (outgoing && isGroup && (members == null || !members.isEmpty())) {
                Iterator memberIterator = members.iterator();
                otherMembers = 0;
                while (memberIterator.hasNext()) {
                    if (!StringUtils.safeEquals((String) memberIterator.next(), selfId) && ++otherMembers < 0) {
                        Adapter.throwCountOverflow();
                        throw null;
                    }
                }
            } else {
                otherMembers = 0;
            }
            boolean radioReached;
            if (outgoing) {
                // Only own messages look up their radio delivery record. RadioReached is decided
                // from the message plus that record, which may be null.
                RadioDelivery delivery = (RadioDelivery) conversationState.radioDeliveries.get(messageId);
                if (DeliveryStatusCompanion.of(message, delivery) == DeliveryStatus.RadioReached) {
                    radioReached = true;
                } else {
                    radioReached = false;
                }
            } else {
                radioReached = false;
            }
            // Visibility depends on the message and the details toggle, so rows are built even for
            // messages that will be hidden.
            boolean visible = ShouldShow.shouldShow(message, showDetails);
            String rowPacketId = message.packetId;
            String rowMimeType = message.mimeType;
            boolean deleted = message.deleted;
            String attachmentPath = message.attachmentPath;
            Integer mediaDuration = message.mediaDuration;
            String mediaThumbnail = message.mediaThumbnail;
            String locationLabel = message.locationLabel;
            String translationText = message.translationText;
            String translationSource;
            String translationTarget;
            Translation translation;
            // A translation is attached only when text, source and target language are all
            // present. A partial set yields no translation at all.
            if (translationText != null && (translationSource = message.translationSource) != null && (translationTarget = message.translationTarget) != null) {
                boolean translationAuto = message.translationAuto;
                boolean translationShown = message.translationShown;
                translation = new Translation(translationText, translationSource, translationTarget, translationAuto, translationShown);
            } else {
                translation = null;
            }
            String forwardedFrom = message.forwardedFrom;
            String forwardedId = message.forwardedId;
            // Delivered means a delivery count was found for this packet, whatever its value,
            // including 0.
            boolean delivered = deliveryCount != null;
            String receivedVia = message.receivedVia;
            Long receivedAt = message.receivedAt;
            boolean unread;
            // Unread requires a non-commons chat, no delivery count, a packet id and a MIME type
            // other than the link-preview one. The message must also be incoming, not backfilled,
            // and received strictly after lastReadAt. Example: lastReadAt 1000 with receivedAt
            // 1000 is read and 1001 is unread. A null lastReadAt marks nothing unread.
            if (!isCommons && deliveryCount == null && packetId != null && !StringUtils.safeEquals(mimeType, "application/vnd.knit.link-preview")) {
                Long rowReceivedAt = message.receivedAt;
                boolean backfilled = message.backfilled;
                if (!outgoing && !backfilled && lastReadAt != null && rowReceivedAt != null && rowReceivedAt > lastReadAt) {
                    unread = true;
                } else {
                    unread = false;
                }
            } else {
                unread = false;
            }
            boolean expanded;
            // Rows expand only while details are shown and the packet id is in the expanded set.
            if (showDetails && packetId != null && expandedIds.contains(packetId)) {
                expanded = true;
            } else {
                expanded = false;
            }
            Long rxTimestamp = message.rxTimestamp;
            Integer rssi = message.rssi;
            Integer hopCount = message.hopCount;
            String gatewayId = message.gatewayId;
            // The MQTT marker is hidden unless details are shown.
            boolean viaMqtt = showDetails && message.viaMqtt;
            AttachmentKind attachmentKind;
            // Only own, delivered messages that are not link previews get a computed kind. In a
            // direct chat, a packet whose muted set contains the peer is forced to Silent.
            // Everything else keeps Silent.
            if (deliveryCount != null && outgoing && !StringUtils.safeEquals(mimeType, "application/vnd.knit.link-preview")) {
                if (isDirect && packetId != null) {
                    Set mutedPeers = (Set) mutedBy.get(packetId);
                    if ((mutedPeers == null ? emptySet : mutedPeers).contains(chatId)) {
                        attachmentKind = AttachmentKind.Silent;
                    } else {
                        attachmentKind = RoomRules.attachKindFor(chatId, deliveryCount, topology);
                    }
                } else {
                    attachmentKind = RoomRules.attachKindFor(chatId, deliveryCount, topology);
                }
            } else {
                attachmentKind = AttachmentKind.Silent;
            }
            // Nearby is the default. The mode is only recomputed for messages with a packet id, no
            // delivery count and a MIME type other than the link-preview one.
            TransportMode transportMode = TransportMode.Nearby;
            if (packetId != null && deliveryCount == null && !StringUtils.safeEquals(mimeType, "application/vnd.knit.link-preview")) {
                Set reachable = topology.reachableIds;
                ConversationKind chatKind;
                // The chat kind is derived from the id alone: "nearby", "m-public", a "g-" prefix
                // for groups, a "c-" prefix for commons, anything else a direct chat.
                if (chatId.equals("nearby")) {
                    chatKind = ConversationKind.NEARBY;
                } else if (chatId.equals("m-public")) {
                    chatKind = ConversationKind.MESHTASTIC;
                } else {
                    chatKind = StringPrefix.startsWith(chatId, "g-", false) ? ConversationKind.GROUP
                            : StringPrefix.startsWith(chatId, "c-", false) ? ConversationKind.COMMONS : ConversationKind.DM;
                }
                // Commons: unreachable gives Gone; a status other than Covered gives Offline;
                // reachable gives TextOnly; otherwise Relay. Other kinds keep Nearby unless
                // Covered, then Relay if a relay node exists and the chat is not reachable, else
                // RelayFramesOnly. Example: a "c-" id that is Covered and reachable yields
                // CommonsTextOnly.
                transportMode = chatKind == ConversationKind.COMMONS
                        ? topology.unreachableIds.contains(chatId) ? TransportMode.CommonsGone
                        : RoomRules.statusFor(chatId, topology, false) != covered ? TransportMode.CommonsOffline
                        : reachable.contains(chatId) ? TransportMode.CommonsTextOnly : TransportMode.CommonsRelay
                        : RoomRules.statusFor(chatId, topology, false) != covered ? transportMode
                        : topology.relayNode != null && !reachable.contains(chatId) ? TransportMode.Relay : TransportMode.RelayFramesOnly;
            }
            // A link card is only shown when one of the body's links matches the card's URL.
            LinkCard card = null;
            if (StringUtils.safeEquals(mimeType, "application/vnd.knit.link-preview") && packetId != null) {
                LinkCard candidate = (LinkCard) linkCards.get(packetId);
                if (candidate != null) {
                    ArrayList links = TextLinks.findLinks(body);
                    int linkCount = links.size();
                    for (int linkIndex = 0; linkIndex < linkCount; linkIndex++) {
                        TextSpan link = (TextSpan) links.get(linkIndex);
                        UrlNormalizer normalizer = UrlNormalizer.INSTANCE;
                        String linkUrl = link.getUrl();
                        String cardUrl = candidate.getUrl();
                        // Both sides are normalized before comparing. A link whose normalization
                        // is null never matches, and the first matching link wins.
                        String normalized = UrlNormalizer.normalize(linkUrl);
                        if (normalized != null && normalized.equals(UrlNormalizer.normalize(cardUrl))) {
                            card = candidate;
                            break;
                        }
                    }
                }
            }
            TextPattern geoPattern = GeoParser.PATTERN;
            // Only the first geo match in the body is kept.
            GeoMatch geoMatch = (GeoMatch) CollectionUtils.firstOrNull(GeoParser.findAll(body));
            GeoPoint geoPoint = geoMatch != null ? geoMatch.point : null;
            CacheConfig mentionConfig = MentionParser.config;
            // Mentions and styles are parsed from their stored JSON fields for every message,
            // whatever its type.
            List mentions = MentionParser.parse(message.mentionsJson);
            CacheConfig styleConfig = StyleParser.config;
            List styles = StyleParser.parse(message.stylesJson);
            String replyToId = message.replyToId;
            QuoteView quote;
            if (replyToId == null) {
                quote = null;
            } else {
                String replyAuthorId = message.replyAuthorId;
                if (replyAuthorId == null) {
                    replyAuthorId = "";
                }
                // Own replies stay Verified. For incoming ones, verification 1 stays Verified and
                // 2 becomes Unavailable. Any other value gives Unverified, unless the quoted
                // author is self or blank, which gives Unavailable.
                QuoteState quoteState = QuoteState.Verified;
                QuoteState unavailable = QuoteState.Unavailable;
                if (!outgoing) {
                    int verification = message.replyVerification;
                    if (verification != 1) {
                        if (verification != 2 && !replyAuthorId.equals(selfId) && !StringHelper.isNullOrBlank(replyAuthorId)) {
                            quoteState = QuoteState.Unverified;
                        } else {
                            quoteState = unavailable;
                        }
                    }
                }
                if (quoteState == unavailable) {
                    // An unavailable quote keeps only the target id, with empty author and preview
                    // and no media.
                    quote = new QuoteView(replyToId, "", "", false, quoteState);
                } else {
                    String authorName;
                    // The quoted author's name is the localized self name for self, and otherwise
                    // resolved through the shared label cache.
                    if (replyAuthorId.equals(selfId)) {
                        authorName = selfName;
                    } else {
                        authorName = resolveCached(labelCache, dataSource, replyAuthorId).displayName();
                    }
                    String replyPreview = message.replyPreview;
                    String previewText = replyPreview == null ? "" : replyPreview;
                    boolean replyHasMedia = message.replyHasMedia;
                    quote = new QuoteView(replyToId, authorName, previewText, replyHasMedia, quoteState);
                }
            }
            TransferState transfer;
            // Only type 8 rows carry transfer state, built from the transfers map and the status
            // lookup, with a callback into the view model's modelStanding.
            if (type == 8) {
                transfer = MessageUI.transferFor(message, transfers, new DispatchFunction3(statusLookup, (byte) 7),
                        new ActionContinuation(1, chatViewModel, ChatViewModel.class, "modelStanding",
                        "modelStanding(J)Lapp/valtalio/knit/ui/chat/ModelStanding;", 0, (byte) 28));
            } else {
                transfer = null;
            }
            CallInfo callInfo;
            // Only type 10 rows parse the body as call info.
            if (type == 10) {
                callInfo = CallInfoCompanion.parse(body);
            } else {
                callInfo = null;
            }
            // Positional arguments must follow the ChatRow constructor's order exactly. Adjacent
            // same-typed values such as the many Strings and booleans would swap silently.
            rows.add(new ChatRow(rowId, text, outgoing, senderName, rowSenderId, discriminator, plainName, senderIsContact,
                    rowType, avatarHash, timestamp, edited, effectiveSettings, replyCountValue, otherMembers, radioReached,
                    visible, rowPacketId, rowMimeType, deleted, attachmentPath, delivered, expanded, receivedVia, receivedAt,
                    deliveryCount, unread, attachmentKind, transportMode, card, rxTimestamp, rssi, hopCount, gatewayId,
                    viaMqtt, geoPoint, mediaDuration, mediaThumbnail, locationLabel, translation, forwardedFrom, forwardedId,
                    mentions, styles, summaries, quote, origin, transfer, callInfo));
        }
        // Participants are pending items followed by members. They are de-duplicated and filtered
        // against self and the typing set, mapped to rows through the shared label cache, then
        // sorted.
        ArrayList participants = CollectionUtils.plus(conversationState.pendingItems, members);
        ListSequence participantSequence = new ListSequence(participants, (byte) 0);
        MentionFilter participantFilter = new MentionFilter(selfId, typing, (byte) 0);
        MappedSequence filteredParticipants = SequenceUtils.safeSequence(new DistinctSequence(participantSequence, true, participantFilter));
        PeerRowMapper participantMapper = new PeerRowMapper(peerMap, labelCache, dataSource, (byte) 0);
        MappedSequence participantRows = new MappedSequence(filteredParticipants, participantMapper, (byte) 1);
        RowComparator participantComparator = new RowComparator((byte) 4);
        ArrayList sortedParticipants = SequenceUtils.toArrayList(participantRows);
        ListSorter.sortWith(sortedParticipants, participantComparator);
        Iterator participantIterator = sortedParticipants.iterator();
        List participantList;
        // No rows reuses the empty sharedList, one row becomes a singleton list, and more rows are
        // collected into an ArrayList.
        if (!participantIterator.hasNext()) {
            participantList = sharedList;
        } else {
            Object first = participantIterator.next();
            if (!participantIterator.hasNext()) {
                participantList = Adapter.listOf(first);
            } else {
                ArrayList collected = new ArrayList<>();
                collected.add(first);
                while (participantIterator.hasNext()) {
                    collected.add(participantIterator.next());
                }
                participantList = collected;
            }
        }
        // Ranked members exist only for groups. Other chats get the empty list.
        List rankedMembers = isGroup ? AsyncUtil.rankRows(members, selfId, dataSource) : sharedList;
        // Member ids for this chat come from the params' member sets. A missing entry falls back
        // to the empty set. They then go through the same filter, map and sort pipeline, with
        // different selector bytes.
        Set memberSet = (Set) memberSets.get(chatId);
        Iterable memberIds = (Iterable) (memberSet != null ? memberSet : emptySet);
        ListSequence memberSequence = new ListSequence(memberIds, (byte) 0);
        MentionFilter memberFilter = new MentionFilter(selfId, typing, (byte) 1);
        DistinctSequence filteredMembers = new DistinctSequence(memberSequence, true, memberFilter);
        PeerRowMapper memberMapper = new PeerRowMapper(peerMap, labelCache, dataSource, (byte) 1);
        MappedSequence memberRows = new MappedSequence(filteredMembers, memberMapper, (byte) 1);
        RowComparator memberComparator = new RowComparator((byte) 5);
        ArrayList sortedMembers = SequenceUtils.toArrayList(memberRows);
        ListSorter.sortWith(sortedMembers, memberComparator);
        Iterator memberIterator = sortedMembers.iterator();
        // sharedList is overwritten only when member rows exist, so with none it stays the empty
        // list passed to the state.
        if (memberIterator.hasNext()) {
            Object first = memberIterator.next();
            if (!memberIterator.hasNext()) {
                sharedList = Adapter.listOf(first);
            } else {
                ArrayList collected = new ArrayList<>();
                collected.add(first);
                while (memberIterator.hasNext()) {
                    collected.add(memberIterator.next());
                }
                sharedList = collected;
            }
        }
        boolean hasOlder = conversationState.hasOlder;
        // A null self id is reported as the empty string.
        String selfIdOrEmpty = selfId == null ? "" : selfId;
        ArrayList everyoneMentions;
        // For groups, collects members other than self that are not in the typing set,
        // de-duplicates and sorts them, and wraps each in a Mention labelled "everyone".
        if (isGroup) {
            TextPattern linkPattern = TextLinks.PATTERN;
            ArrayList mentionCandidates = new ArrayList<>();
            Iterator candidateIterator = members.iterator();
            while (candidateIterator.hasNext()) {
                Object member = candidateIterator.next();
                String memberId = (String) member;
                if (!StringUtils.safeEquals(memberId, selfId) && !typing.contains(memberId)) {
                    mentionCandidates.add(member);
                }
            }
            Iterable mentionIds = CollectionUtils.toList(CollectionUtils.sorted(CollectionUtils.distinct(mentionCandidates)));
            int capacity = CollectionSizes.capacityFor(mentionIds, 10);
            everyoneMentions = new ArrayList<>(capacity);
            for (String memberId : (Iterable<String>) mentionIds) {
                everyoneMentions.add(new Mention(memberId, "everyone"));
            }
            // An empty result becomes null, so callers see "no mentions" rather than an empty
            // list.
            if (everyoneMentions.isEmpty()) {
                everyoneMentions = null;
            }
        } else {
            everyoneMentions = null;
        }
        boolean nearbyFlag = chatViewModel.isNearby;
        String groupSubtitle;
        // The subtitle joins member names only for groups, using the localized unnamed-group text
        // as its fallback. Other chats get the empty string.
        if (group != null) {
            String unnamedGroup = context.getString(R.string.group_unnamed);
            groupSubtitle = ComposeLayoutHelper.joinNames("", members, selfId, unnamedGroup, new NameResolver(labelCache, dataSource, (byte) 0));
        } else {
            groupSubtitle = null;
        }
        String subtitle = groupSubtitle == null ? "" : groupSubtitle;
        String title;
        // Group titles join the resolved group name with member names. Direct chats, the final
        // else, use the peer's display name from the label cache.
        if (group != null) {
            String groupName = dataSource.nameOf(group.rawName);
            String unnamedGroup = context.getString(R.string.group_unnamed);
            title = ComposeLayoutHelper.joinNames(groupName, members, selfId, unnamedGroup, new NameResolver(labelCache, dataSource, (byte) 1));
        } else if (isNearby) {
            title = context.getString(R.string.nearby_title);
        } else if (isPublicChannel) {
            // Channel alias wins, then the newest message's channel name, then the default title.
            String channelAlias = channelState.info.alias;
            // Walks backwards from the end, so the first hit is the newest message with a
            // non-blank channel name. With no such message, found stays null.
            ListIterator messageIterator = messages.listIterator(messages.size());
            Object found;
            String channelName;
            do {
                if (!messageIterator.hasPrevious()) {
                    found = null;
                    break;
                }
                found = messageIterator.previous();
                channelName = ((MessageEntity) found).channelName;
            } while (channelName == null || StringHelper.isNullOrBlank(channelName));
            MessageEntity lastNamed = (MessageEntity) found;
            if (lastNamed != null) {
                title = lastNamed.channelName;
            } else {
                title = null;
            }
            resolveTitle: {
                // A non-blank alias overrides the message-derived name, and a blank alias counts
                // as absent. A blank derived name is cleared, so the default string applies.
                if (channelAlias != null) {
                    if (StringHelper.isNullOrBlank(channelAlias)) {
                        channelAlias = null;
                    }
                    if (channelAlias != null) {
                        title = channelAlias;
                        break resolveTitle;
                    }
                }
                if (title == null || StringHelper.isNullOrBlank(title)) {
                    title = null;
                }
            }
            if (title == null) {
                title = context.getString(R.string.meshtastic_title);
            }
        } else if (isCommons) {
            CommonRecord commonRecord = headerInfo.commonRecord;
            // A missing commons record, a null title or a blank title all fall back to the default
            // commons title.
            if (commonRecord != null) {
                title = commonRecord.title;
                if (title != null) {
                    if (StringHelper.isNullOrBlank(title)) {
                        title = null;
                    }
                    if (title == null) {
                        title = context.getString(R.string.commons_title);
                    }
                } else {
                    title = context.getString(R.string.commons_title);
                }
            } else {
                title = context.getString(R.string.commons_title);
            }
        } else {
            title = resolveCached(labelCache, dataSource, chatId).displayName();
        }
        // Only direct chats show a discriminator, taken from the chat peer's label.
        String chatDiscriminator = isDirect ? resolveCached(labelCache, dataSource, chatId).discriminator : null;
        String avatar;
        // Nearby, public and commons chats have no avatar. A group's own avatar wins; otherwise
        // the peer-map entry keyed by chatId supplies it.
        if (!isNearby && !isPublicChannel && !isCommons) {
            if (group == null || (avatar = group.avatar) == null) {
                PeerRecord peer = (PeerRecord) peerMap.get(chatId);
                if (peer != null) {
                    avatar = peer.avatarHash;
                } else {
                    avatar = null;
                }
            }
        } else {
            avatar = null;
        }
        boolean canCompose;
        // Composing is off for nearby and the public channel. A commons chat allows it only while
        // its id is absent from the reachable set.
        if (!isNearby && !isPublicChannel && (!isCommons || !topology.reachableIds.contains(chatId))) {
            canCompose = true;
        } else {
            canCompose = false;
        }
        boolean publicChannel = chatViewModel.isMeshPublic;
        boolean commons = chatViewModel.isCommons;
        boolean commonsReachable = commons && topology.reachableIds.contains(chatId);
        boolean commonsGone = isCommons && topology.unreachableIds.contains(chatId);
        Integer channelCapacity;
        if (isPublicChannel) {
            int capacityLimit = ChannelLimits.capacityLimit;
            int capacity = channelState.info.capacity;
            // A positive channel capacity is capped at 200, and zero or negative becomes 200.
            // Example: 350 gives 200, 50 gives 50, 0 gives 200.
            int effectiveCapacity = capacity > 0 ? Math.min(capacity, 200) : 200;
            channelCapacity = new Integer(effectiveCapacity);
        } else {
            channelCapacity = null;
        }
        ChannelInfo channelInfo = channelState.info;
        ChannelInfo info = channelState.info;
        boolean relayCapable = channelInfo.relayCapable;
        // Only the public channel reports an expanded header, and only while the header is not
        // collapsed.
        boolean publicExpanded = isPublicChannel && !collapsed;
        boolean directTyping = isDirect && typing.contains(chatId);
        boolean liveCallAllowed;
        // A live call needs a media session that is live, an active direct chat and bit 0x4000 of
        // the peer flags set.
        if (mediaSession != null && (mediaSession.isLive() && directActive && (peerFlags & 0x4000L) != 0L)) {
            liveCallAllowed = true;
        } else {
            liveCallAllowed = false;
        }
        // The forbidden-call flag needs a media session whose permissions report forbidden, an
        // active direct chat and bit 0x8000 of the peer flags set.
        boolean forbiddenCall = mediaSession != null && mediaSession.permissions.isForbidden() && directActive && (peerFlags & 0x8000L) != 0L;
        PeerRecord directPeer;
        boolean directIsContact;
        if (isDirect && (directPeer = (PeerRecord) peerMap.get(chatId)) != null && directPeer.isContact) {
            directIsContact = true;
        } else {
            directIsContact = false;
        }
        // Counts every member in the list, self included when present.
        int memberCount = members.size();
        boolean muted = roomPresence.muted;
        ChatStatus status = RoomRules.statusFor(chatId, topology, aliasUsable);
        // The Room status becomes Silent while the room presence is muted, and other statuses pass
        // through unchanged.
        ChatStatus effectiveStatus = status == ChatStatus.Room && muted ? ChatStatus.Silent : status;
        // Playback is Off without coverage or with a hop limit of 0. Otherwise it is Down when no
        // links are active and Live when at least one is.
        PlaybackState playback = topology.hasCoverage && topology.hopLimit != 0
                ? topology.activeLinks == 0 ? PlaybackState.Down : PlaybackState.Live
                : PlaybackState.Off;
        // Waiting applies only to direct chats whose header says waiting and whose peer has bit
        // 0x20000 set.
        boolean waiting = isDirect && headerInfo.waiting && (peerFlags & 0x20000L) != 0L;
        RadioState radioState = info.status;
        TransportPlane plane = channelState.plane;
        boolean roomPlane = plane instanceof RoomPlane;
        RadioState live = RadioState.Live;
        // Silent unless one branch below picks a banner. A NoPlane plane keeps Silent, and any
        // other unlisted plane type goes to WhenErrors.noBranchMatched.
        BannerKind banner = BannerKind.Silent;
        if (roomPlane) {
            boolean enabled = ((RoomPlane) plane).enabled;
            // With the radio live and the room plane enabled, a busy band takes precedence over
            // saturation.
            if (radioState == live && enabled) {
                if (info.bandBusy) {
                    banner = BannerKind.RoomBandBusy;
                } else if (info.saturated) {
                    banner = BannerKind.RoomSaturated;
                }
            }
        } else if (plane instanceof GroupPlane) {
            boolean unsupportedMember = false;
            for (Object member : members) {
                String memberId = (String) member;
                // Any non-self member missing from the plane's capable peers is enough. The banner
                // then also needs a live radio and a status other than Covered.
                if (!StringUtils.safeEquals(memberId, selfId) && !((GroupPlane) plane).capablePeers.contains(memberId)) {
                    unsupportedMember = true;
                    break;
                }
            }
            ChatStatus groupStatus = RoomRules.statusFor(chatId, topology, false);
            if (info.status == live && unsupportedMember && groupStatus != covered) {
                banner = BannerKind.GroupUnsupported;
            }
        } else if (plane instanceof LoraPlane) {
            Set transports = ((LoraPlane) plane).transports;
            ChatStatus loraStatus = RoomRules.statusFor(chatId, topology, false);
            // The LoRa banners need a chat other than nearby, a live radio, a transport set equal
            // to exactly {LoRa} and a status other than Covered. Disabled DMs take precedence over
            // saturation.
            if (!chatId.equals("nearby") && info.status == live && StringUtils.safeEquals(transports, SetBuilders.setOf(TransportKind.LoRa)) && loraStatus != covered) {
                if (!info.dmsEnabled) {
                    banner = BannerKind.LoraOnlyDmsOff;
                } else if (info.saturated) {
                    banner = BannerKind.LoraOnlySaturated;
                } else {
                    banner = BannerKind.LoraOnly;
                }
            }
        } else if (!StringUtils.safeEquals(plane, NoPlane.INSTANCE)) {
            WhenErrors.noBranchMatched();
            return null;
        }
        RadioState radio = info.status;
        RoomKind roomKind = RoomKind.None;
        // Room kind is only set while the radio is live and the chat is not the public channel.
        // Nearby is a Room, and a non-group chat with DMs enabled is a Dm.
        if (radio == live && !chatId.equals("m-public")) {
            if (chatId.equals("nearby")) {
                roomKind = RoomKind.Room;
            } else if (!isGroup && info.dmsEnabled) {
                roomKind = RoomKind.Dm;
            }
        }
        boolean publicChat = chatId.equals("m-public");
        PublicPostGate access = PublicPostGate.Open;
        // Only the public chat is gated: radio Off gives NoRadio, Down gives RadioDown, and an
        // unusable radio gives ChannelUnusable. Anything else leaves it Open.
        if (publicChat) {
            RadioState channelRadio = info.status;
            if (channelRadio == RadioState.Off) {
                access = PublicPostGate.NoRadio;
            } else if (channelRadio == RadioState.Down) {
                access = PublicPostGate.RadioDown;
            } else if (!info.radioUsable) {
                access = PublicPostGate.ChannelUnusable;
            }
        }
        // Arguments are positional and must match the ChatUiState constructor's order.
        return new ChatUiState(rows, neighborCount, transportHealth, selfIdOrEmpty, participantList, everyoneMentions, nearbyFlag,
                title, subtitle, chatDiscriminator, avatar, directTyping, directIsContact, isGroup, memberCount, rankedMembers,
                sharedList, effectiveStatus, playback, waiting, radioState, banner, roomKind, access, canCompose, liveCallAllowed,
                forbiddenCall, publicChannel, commons, commonsReachable, commonsGone, channelCapacity, relayCapable,
                publicExpanded, hasOlder, 0, 8);
    }

    /**
     * Looks up a peer's label in the per-run map and asks the data source only on a miss, storing
     * the answer. Repeated ids across rows, quotes and titles then cost one lookup. A null answer
     * is stored as null and reads as a miss, so it is fetched again the next time.
     */
    public static final PeerLabel resolveCached(HashMap hashMap, ChatDataSource dataSource, String peerId) {
        Object label = hashMap.get(peerId);
        if (label == null) {
            label = dataSource.labelFor(peerId);
            hashMap.put(peerId, label);
        }
        return (PeerLabel) label;
    }
}
