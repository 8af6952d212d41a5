/*
 * Builds the chat screen's ChatUiState from a message source, a contact resolver, a connectivity
 * snapshot, the own id and a section, plus flags and the conversation id read from the view model.
 * r stores its five inputs in a new builder tied to the same view model and runs u on it. u first
 * turns every message into a ChatItem, resolving the sender, grouping reactions, checking link
 * cards and counting recipients. It then builds the peer and member lists, the title and header
 * fields, and the route, LoRa and channel state, and packs them all into one ChatUiState. One
 * HashMap contact cache lives for a single u run and is passed to every contact lookup, member
 * mapper and title helper in that run.
 */
package unnamed;

import android.content.Context;

import app.valtalio.knit.R;
import app.valtalio.knit.mesh.protocol.LinkCard;
import app.valtalio.knit.mesh.protocol.ReplyRef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.Continuation;

public final class ChatListBuilder extends xp6 implements ei2 {
    /**
     * Inputs for one build. r assigns them on a new builder before calling u, which copies them
     * into locals, so they are null on a builder that r has not filled.
     */
    public ChatSource source;
    public FontResolver contacts;
    public ChatSnapshot snapshot;
    public String selfId;
    public Section section;
    /**
     * Shared by the builder r is called on and every builder it creates; u reads the conversation
     * id, app context and the nearby, commons and mesh-public flags from it.
     */
    public final ChatViewModel viewModel;

    /**
     * Only the view model is set here; the five inputs are filled in afterwards by r.
     */
    public ChatListBuilder(ChatViewModel viewModel, Continuation continuation) {
        super(6, continuation);
        this.viewModel = viewModel;
    }

    // Looks a contact up once per build and caches it by id.
    public static final ContactInfo lookupContact(HashMap cache, FontResolver resolver, String id) {
        // A null result from the resolver is stored too, but get still returns null for it, so an
        // id with no contact is passed to the resolver again on each call.
        Object contact = cache.get(id);
        if (contact == null) {
            contact = resolver.lookup(id);
            cache.put(id, contact);
        }
        return (ContactInfo) contact;
    }

    @Override
    public final Object r(Object sourceArg, Object contactsArg, Object snapshotArg, Object selfIdArg, Object sectionArg, Serializable continuationArg) {
        ChatSource chatSource = (ChatSource) sourceArg;
        FontResolver resolver = (FontResolver) contactsArg;
        ChatSnapshot chatSnapshot = (ChatSnapshot) snapshotArg;
        String self = (String) selfIdArg;
        Section chatSection = (Section) sectionArg;
        Continuation continuation = (Continuation) continuationArg;
        ChatListBuilder builder = new ChatListBuilder(this.viewModel, continuation);
        builder.source = chatSource;
        builder.contacts = resolver;
        builder.snapshot = chatSnapshot;
        builder.selfId = self;
        builder.section = chatSection;
        // u runs right away on the new builder and its ChatUiState, or null, is returned directly.
        return builder.u(p87.a);
    }

    @Override
    public final Object u(Object result) {
        ChatViewModel viewModel = this.viewModel;
        boolean nearby = viewModel.isNearby;
        boolean commons = viewModel.isCommons;
        Context context = viewModel.appContext;
        boolean meshPublic = viewModel.isMeshPublic;
        String conversationId = viewModel.conversationId;
        ChatSource source = this.source;
        FontResolver contacts = this.contacts;
        ChatSnapshot snapshot = this.snapshot;
        String selfId = this.selfId;
        Section section = this.section;
        c66.O(result);
        String selfName = section.getName();
        boolean sectionEnabled = section.isEnabled();
        int version = snapshot.version;
        LoraThread thread = snapshot.thread;
        AdapterState adapterState = snapshot.adapterState;
        Map membersByConversation = snapshot.membersByConversation;
        ConnectivityInfo connection = snapshot.connection;
        ConnectionState connectionState = connection.state;
        ArrayList messages = source.members;
        Iterable reactions = source.reactions;
        Set hiddenIds = source.hiddenIds;
        Map unreadCounts = source.unreadCounts;
        Set reactionKeys = source.reactionKeys;
        boolean reactionsEnabled = source.reactionsEnabled;
        Map linkCards = source.linkCards;
        Map messageIndex = source.messageIndex;
        ChannelInfo channel = source.channel;
        Map mentionCounts = source.mentionCounts;
        boolean isGroup;
        // A conversation counts as a group exactly when the source carries a channel; this flag
        // gates verification, mentions, recipient counts, group members and the title.
        if (channel != null) {
            isGroup = true;
        } else {
            isGroup = false;
        }
        int showPeerHeader;
        // The peer header is shown only for a plain one-to-one chat: not nearby, not mesh public,
        // not commons and not a group. Avatar, hidden and verified flags below depend on it.
        if (!nearby && !meshPublic && !commons && !isGroup) {
            showPeerHeader = 1;
        } else {
            showPeerHeader = 0;
        }
        List participants;
        // Group participants come from the channel's members JSON; when that decodes to null, and
        // for every non-group chat, the section's items are used.
        if (channel != null) {
            SelectBinder codec = JsonListCodec.codec;
            participants = JsonListCodec.decodeFromString(channel.membersJson);
            if (participants == null) {
                participants = section.getItems();
            }
        } else {
            participants = section.getItems();
        }
        Map contactMap = contacts.contacts();
        // Buckets all reactions by message id in first-seen order, so each message finds its own
        // in one map lookup. For example reactions on m1, m2, m1 give {m1: [first, third], m2:
        // [second]}.
        LinkedHashMap reactionsByMessage = new LinkedHashMap<>();
        for (Object reaction : reactions) {
            String reactionMessageId = ((ReactionEntity) reaction).getMessageId();
            Object bucket = reactionsByMessage.get(reactionMessageId);
            if (bucket == null) {
                ArrayList newBucket = new ArrayList<>();
                reactionsByMessage.put(reactionMessageId, newBucket);
                bucket = newBucket;
            }
            ((List) bucket).add(reaction);
        }
        // Lives for this build only and is shared by sender lookups, both member mappers, the
        // group title lookup and the header lookups.
        HashMap contactCache = new HashMap<>();
        ArrayList items = new ArrayList<>(py0.e0(messages, 10));
        int size = messages.size();
        int index = 0;
        List scratchList;
        // scratchList is reset to c02.s at the top of every pass, so a message without reactions
        // never reuses the previous message's list. The value left after the loop is the fallback
        // for empty peer and group-member lists and for the member list.
        while (true) {
            scratchList = c02.s;
            AttachedPayload payload = null;
            if (index >= size) {
                break;
            }
            Object element = messages.get(index);
            index++;
            MessageEntity message = (MessageEntity) element;
            Number meshNodeNum = message.meshNodeNum;
            String body = message.body;
            String mimeType = message.mimeType;
            String messageKey = message.messageKey;
            String messageId = message.id;
            String senderId = message.senderId;
            MeshSender meshSender;
            // A message with a mesh node number gets a MeshSender. Its long name is kept only when
            // meshName is non-null and nm6.i0 returns false for it.
            if (meshNodeNum != null) {
                String nodeLabel = NodeIdFormatter.format(meshNodeNum.longValue());
                String meshName = message.meshName;
                String longName = meshName != null && !nm6.i0(meshName) ? meshName : null;
                String meshContactId = message.meshContactId;
                Integer hops = message.meshHops;
                Integer signal = message.meshSignal;
                boolean meshDirect = message.meshDirect;
                TrustLevelCompanion companion = TrustLevel.Companion;
                int trust = message.meshTrust;
                companion.getClass();
                // Maps the stored trust code: 1 gives BOARD, 2 CONTACT, 3 MISMATCH and any other
                // value, such as 0 or 7, gives NONE.
                TrustLevel level = trust != 1 ? trust != 2 ? trust != 3 ? TrustLevel.NONE : TrustLevel.MISMATCH : TrustLevel.CONTACT : TrustLevel.BOARD;
                meshSender = new MeshSender(nodeLabel, longName, meshContactId, hops, signal, meshDirect, level);
            } else {
                meshSender = null;
            }
            boolean outgoing;
            // A mesh message is never outgoing, even when its sender id matches selfId.
            if (p83.c(senderId, selfId) && meshSender == null) {
                outgoing = true;
            } else {
                outgoing = false;
            }
            String linkedContactId;
            ContactInfo meshContact;
            // The mesh contact is looked up only when the mesh sender links a contact id. The
            // sender contact is looked up only for incoming non-mesh messages, so outgoing
            // messages have neither.
            if (meshSender != null && (linkedContactId = meshSender.contactId) != null) {
                meshContact = lookupContact(contactCache, contacts, linkedContactId);
            } else {
                meshContact = null;
            }
            ContactInfo senderContact;
            if (!outgoing && meshSender == null) {
                senderContact = lookupContact(contactCache, contacts, senderId);
            } else {
                senderContact = null;
            }
            String senderName;
            // Name order: the linked mesh contact's display name, then the mesh long name, then
            // the node label. For a non-mesh message it is the sender contact's display name, else
            // the section name, else the chat_self_name string when nm6.i0 holds for the section
            // name.
            if (meshContact != null) {
                senderName = meshContact.getDisplayName();
            } else if (meshSender != null) {
                senderName = meshSender.longName;
                if (senderName == null) {
                    senderName = meshSender.nodeLabel;
                }
            } else {
                if (senderContact != null) {
                    senderName = senderContact.getDisplayName();
                } else {
                    senderName = null;
                }
                if (senderName == null) {
                    if (nm6.i0(selfName)) {
                        senderName = context.getString(R.string.chat_self_name);
                        senderName.getClass();
                    } else {
                        senderName = selfName;
                    }
                }
            }
            // The message's own reaction bucket replaces the scratch list, which is then regrouped
            // by emoji in first-seen order.
            List messageReactions = (List) reactionsByMessage.get(messageId);
            if (messageReactions != null) {
                scratchList = messageReactions;
            }
            LinkedHashMap reactionsByEmoji = new LinkedHashMap<>();
            Iterator reactionIterator = scratchList.iterator();
            while (reactionIterator.hasNext()) {
                Object reaction = reactionIterator.next();
                String emoji = ((ReactionEntity) reaction).getEmoji();
                Object bucket = reactionsByEmoji.get(emoji);
                if (bucket == null) {
                    ArrayList newBucket = new ArrayList<>();
                    reactionsByEmoji.put(emoji, newBucket);
                    bucket = newBucket;
                }
                ((List) bucket).add(reaction);
            }
            ArrayList summaries = new ArrayList<>();
            // One summary per emoji: count is the bucket size, and mine is true when any reaction
            // in it has selfId as sender. A null emoji key gives no summary. For example a and a
            // from self plus b from another sender give (2, a, true) and (1, b, false).
            for (Map.Entry entry : (Set<Map.Entry>) reactionsByEmoji.entrySet()) {
                String key = (String) entry.getKey();
                List value = (List) entry.getValue();
                ReactionSummary summary;
                if (key == null) {
                    summary = null;
                } else {
                    int count = value.size();
                    boolean mine;
                    // The search breaks out of found at the first reaction from selfId; an empty
                    // bucket, or running past the last reaction, falls through to mine = false.
                    found: {
                        notFound: {
                            if (!value.isEmpty()) {
                                Iterator valueIterator = value.iterator();
                                ReactionEntity entryReaction;
                                do {
                                    if (!valueIterator.hasNext()) {
                                        break notFound;
                                    }
                                    entryReaction = (ReactionEntity) valueIterator.next();
                                } while (!p83.c(entryReaction.getSenderId(), selfId));
                                mine = true;
                                break found;
                            }
                        }
                        mine = false;
                    }
                    summary = new ReactionSummary(count, key, mine);
                }
                if (summary != null) {
                    summaries.add(summary);
                }
            }
            Integer unreadCount;
            // Only messages with a key can have an unread count; unread below is just whether a
            // count was found.
            if (messageKey != null) {
                unreadCount = (Integer) unreadCounts.get(messageKey);
            } else {
                unreadCount = null;
            }
            String itemId = message.id;
            String itemBody = message.body;
            String itemSender = message.senderId;
            String avatar;
            // Avatar and alias prefer the linked mesh contact, then the sender contact. Alias
            // falls back to the resolved sender name when there is no sender contact, while avatar
            // falls back to null.
            if (meshContact == null || (avatar = meshContact.avatar) == null) {
                if (senderContact != null) {
                    avatar = senderContact.avatar;
                } else {
                    avatar = null;
                }
            }
            String alias;
            if (meshContact == null || (alias = meshContact.alias) == null) {
                if (senderContact != null) {
                    alias = senderContact.alias;
                } else {
                    alias = senderName;
                }
            }
            ContactRecord senderRecord;
            boolean senderVerified;
            // Verified marks only incoming non-mesh group messages whose sender has a
            // ContactRecord flagged verified.
            if (isGroup && !outgoing && meshSender == null && (senderRecord = (ContactRecord) contactMap.get(itemSender)) != null && senderRecord.verified) {
                senderVerified = true;
            } else {
                senderVerified = false;
            }
            int kind = message.kind;
            String photo;
            // The photo comes from the contact map, keyed by the mesh sender's linked contact id
            // for mesh messages and by the sender id for all others.
            if (meshSender != null) {
                String contactId = meshSender.contactId;
                if (contactId == null) {
                    photo = null;
                } else {
                    ContactRecord record = (ContactRecord) contactMap.get(contactId);
                    photo = record != null ? record.photoUri : null;
                }
            } else {
                ContactRecord record = (ContactRecord) contactMap.get(senderId);
                if (record == null) {
                    photo = null;
                } else {
                    photo = record.photoUri;
                }
            }
            long timestamp = message.timestamp;
            boolean read = message.isRead;
            MessageStatus status = MessageMapper.toStatus(message);
            Integer mentionCount;
            int mentions;
            // Mention counts apply only to outgoing group messages and default to 0 when no entry
            // exists for the message id.
            if (outgoing && isGroup && (mentionCount = (Integer) mentionCounts.get(messageId)) != null) {
                mentions = mentionCount;
            } else {
                mentions = 0;
            }
            int recipients;
            // Recipients counts the participants other than selfId, and only for outgoing group
            // messages; for example participants [self, a, b] give 2.
            if (outgoing && isGroup && (participants == null || !participants.isEmpty())) {
                Iterator participantIterator = participants.iterator();
                recipients = 0;
                while (participantIterator.hasNext()) {
                    if (!p83.c((String) participantIterator.next(), selfId) && ++recipients < 0) {
                        rz3.R();
                        throw null;
                    }
                }
            } else {
                recipients = 0;
            }
            // Reactions are offered only when enabled globally and the message's deliveryState is
            // 1.
            boolean reactable = reactionsEnabled && message.deliveryState == 1;
            String itemKey = message.messageKey;
            String itemMime = message.mimeType;
            String fileName = message.fileName;
            Integer fileSize = message.fileSize;
            String filePath = message.filePath;
            boolean unread = unreadCount != null;
            String remoteUrl = message.remoteUrl;
            Long expiresAt = message.expiresAt;
            boolean reacted;
            // Reacted means reactions are enabled and the message key is in the source's
            // reactionKeys set.
            if (reactionsEnabled && itemKey != null && reactionKeys.contains(itemKey)) {
                reacted = true;
            } else {
                reacted = false;
            }
            AlertMode alert;
            // A delivery alert is computed by DeliveryPolicy only for outgoing messages that have
            // an unread count and are not link previews; every other message is Silent.
            if (outgoing && unreadCount != null && !p83.c(mimeType, "application/vnd.knit.link-preview")) {
                alert = DeliveryPolicy.alertFor(conversationId, unreadCount, connectionState);
            } else {
                alert = AlertMode.Silent;
            }
            LinkCard card;
            // A link card is only shown when its URL still appears in the message body.
            resolved: {
                unresolved: {
                    // For a link-preview message with a stored card, each URL extracted from the
                    // body is normalized and compared with the normalized card URL. The first
                    // match keeps the card. No card, no URLs, no match, or a URL that normalizes
                    // to null leaves card null.
                    if (p83.c(mimeType, "application/vnd.knit.link-preview") && messageKey != null) {
                        card = (LinkCard) linkCards.get(messageKey);
                        if (card != null) {
                            ArrayList urls = LinkExtractor.extractLinks(body);
                            if (!urls.isEmpty()) {
                                int urlCount = urls.size();
                                int urlIndex = 0;
                                boolean matches;
                                do {
                                    if (urlIndex >= urlCount) {
                                        break unresolved;
                                    }
                                    Object urlElement = urls.get(urlIndex);
                                    urlIndex++;
                                    UrlSpan match = (UrlSpan) urlElement;
                                    UrlNormalizer normalizer = UrlNormalizer.INSTANCE;
                                    String matchUrl = match.getUrl();
                                    String url = card.getUrl();
                                    url.getClass();
                                    String normalized = UrlNormalizer.normalize(matchUrl);
                                    if (normalized == null) {
                                        matches = false;
                                    } else {
                                        matches = normalized.equals(UrlNormalizer.normalize(url));
                                    }
                                } while (!matches);
                                break resolved;
                            }
                        }
                    }
                }
                card = null;
            }
            RichText richText = RichTextParser.parse(body);
            SelectBinder attachmentCodec = AttachmentCodec.codec;
            List attachments = AttachmentCodec.decode(message.attachmentsJson);
            ReplyRef reply = MessageMapper.toReplyRef(message);
            // Only kind 8 messages get a payload, resolved against the source's message index; for
            // all other kinds payload stays null from the top of the pass.
            if (message.kind == 8) {
                payload = PayloadResolver.resolve(message, messageIndex);
            }
            // One ChatItem per message, in the order of the source's message list.
            items.add(new ChatItem(itemId, itemBody, outgoing, senderName, itemSender, avatar, alias, senderVerified, kind, photo, timestamp, read, status, mentions, recipients, reactable, itemKey, itemMime, fileName, unread, reacted,
                    remoteUrl, expiresAt, unreadCount, alert, card, richText, fileSize, filePath, attachments, summaries, reply, meshSender, payload));
        }
        // Peers are built from the source's peer ids together with the participants, filtered by
        // MemberFilter with selfId and hiddenIds, passed through KeySelector and MemberMapper with
        // the shared cache, then sorted with SortComparator variant 1.
        ArrayList allPeers = oy0.J0(source.peerIds, participants);
        uy0 peerSequence = new uy0(allPeers, (byte) 0);
        MemberFilter peerFilter = new MemberFilter(selfId, hiddenIds, (byte) 0);
        t72 visiblePeers = new t72(peerSequence, true, peerFilter);
        KeySelector selector = new KeySelector((byte) 13);
        mp1 distinctPeers = new mp1(visiblePeers, selector, (byte) 0);
        MemberMapper peerMapper = new MemberMapper(contactMap, contactCache, contacts, (byte) 0);
        mp1 peerEntries = new mp1(distinctPeers, peerMapper);
        SortComparator peerComparator = new SortComparator((byte) 1);
        ArrayList sortedPeers = q46.W(peerEntries);
        sy0.g0(sortedPeers, peerComparator);
        // Copies the sorted peers out: an empty result reuses scratchList, one element goes to
        // rz3.z, and more are copied into a new ArrayList.
        Iterator peerIterator = sortedPeers.iterator();
        List peers;
        if (!peerIterator.hasNext()) {
            peers = scratchList;
        } else {
            Object first = peerIterator.next();
            if (!peerIterator.hasNext()) {
                peers = rz3.z(first);
            } else {
                ArrayList collected = new ArrayList<>();
                collected.add(first);
                while (peerIterator.hasNext()) {
                    collected.add(peerIterator.next());
                }
                peers = collected;
            }
        }
        List groupMembers;
        // Group members are built only for groups; other chats get the scratch list.
        if (isGroup) {
            groupMembers = MemberListBuilder.build(participants, selfId, contacts);
        } else {
            groupMembers = scratchList;
        }
        // Conversation members come from the snapshot by conversation id, or i02.s when the
        // snapshot has none. They go through the same filter and map steps with variant 1 and
        // comparator variant 2, and the result replaces scratchList only when it is not empty.
        Set conversationMembers = (Set) membersByConversation.get(conversationId);
        Iterable memberSource = (Iterable) (conversationMembers == null ? i02.s : conversationMembers);
        uy0 memberSequence = new uy0(memberSource, (byte) 0);
        MemberFilter memberFilter = new MemberFilter(selfId, hiddenIds, (byte) 1);
        t72 visibleMembers = new t72(memberSequence, true, memberFilter);
        MemberMapper memberMapper = new MemberMapper(contactMap, contactCache, contacts, (byte) 1);
        mp1 memberEntries = new mp1(visibleMembers, memberMapper);
        SortComparator memberComparator = new SortComparator((byte) 2);
        ArrayList sortedMembers = q46.W(memberEntries);
        sy0.g0(sortedMembers, memberComparator);
        Iterator memberIterator = sortedMembers.iterator();
        if (memberIterator.hasNext()) {
            Object first = memberIterator.next();
            if (!memberIterator.hasNext()) {
                scratchList = rz3.z(first);
            } else {
                ArrayList collected = new ArrayList<>();
                collected.add(first);
                while (memberIterator.hasNext()) {
                    collected.add(memberIterator.next());
                }
                scratchList = collected;
            }
        }
        boolean loading = source.isLoading;
        String self;
        // A null own id becomes the empty string in the UI state.
        if (selfId == null) {
            self = "";
        } else {
            self = selfId;
        }
        boolean nearbyMode = viewModel.isNearby;
        String title;
        // Title order: a group uses GroupNames with the group_unnamed fallback. Nearby uses
        // nearby_title. Mesh public asks MeshTitles for the last channel used in the messages,
        // else meshtastic_title. Commons uses the section's commons title unless it is null or
        // nm6.i0 holds, else commons_title. Any other chat uses the contact display name for the
        // conversation id.
        if (channel != null) {
            String channelTitle = channel.title;
            String fallbackTitle = context.getString(R.string.group_unnamed);
            fallbackTitle.getClass();
            title = GroupNames.build(channelTitle, participants, selfId, fallbackTitle, new DisplayNameLookup(contactCache, contacts, (byte) 4));
        } else if (nearbyMode) {
            title = context.getString(R.string.nearby_title);
            title.getClass();
        } else if (meshPublic) {
            title = MeshTitles.titleFor(thread.radio.channels, MeshTitles.lastChannel(messages));
            if (title == null) {
                title = context.getString(R.string.meshtastic_title);
                title.getClass();
            }
        } else if (commons) {
            CommonsInfo commonsInfo = section.getCommons();
            if (commonsInfo != null) {
                title = commonsInfo.getTitle();
                if (title != null) {
                    if (nm6.i0(title)) {
                        title = null;
                    }
                    if (title == null) {
                        title = context.getString(R.string.commons_title);
                        title.getClass();
                    }
                } else {
                    title = context.getString(R.string.commons_title);
                    title.getClass();
                }
            } else {
                title = context.getString(R.string.commons_title);
                title.getClass();
            }
        } else {
            title = lookupContact(contactCache, contacts, conversationId).getDisplayName();
        }
        // The peer avatar is looked up only when the peer header is shown.
        String peerAvatar = showPeerHeader != 0 ? lookupContact(contactCache, contacts, conversationId).avatar : null;
        String headerPhoto;
        // Header photo: the channel icon when present, else the contact record photo for the
        // conversation id; always null in nearby, mesh-public and commons modes.
        if (!nearby && !meshPublic && !commons) {
            if (channel == null || (headerPhoto = channel.iconUri) == null) {
                ContactRecord record = (ContactRecord) contactMap.get(conversationId);
                if (record != null) {
                    headerPhoto = record.photoUri;
                } else {
                    headerPhoto = null;
                }
            }
        } else {
            headerPhoto = null;
        }
        boolean direct = !nearby && !meshPublic && !commons;
        boolean meshMode = viewModel.isMeshPublic;
        boolean commonsMode = viewModel.isCommons;
        Integer regionCode;
        // A region code exists only in mesh-public mode and is derived from the radio preset by
        // RegionCodes.toCode.
        if (meshMode) {
            int defaultCode = RegionCodes.DEFAULT;
            int code = RegionCodes.toCode(thread.radio.preset);
            regionCode = new Integer(code);
        } else {
            regionCode = null;
        }
        RadioStatus radio = thread.radio;
        RadioStatus radioStatus = thread.radio;
        boolean ready = radio.ready;
        // True only in mesh-public mode when the section is disabled.
        boolean sectionOff = meshPublic && !sectionEnabled;
        boolean peerHidden;
        // Hidden and verified header flags are computed only when the peer header is shown.
        if (showPeerHeader != 0 && hiddenIds.contains(conversationId)) {
            peerHidden = true;
        } else {
            peerHidden = false;
        }
        ContactRecord peerRecord;
        boolean peerVerified;
        if (showPeerHeader != 0 && (peerRecord = (ContactRecord) contactMap.get(conversationId)) != null && peerRecord.verified) {
            peerVerified = true;
        } else {
            peerVerified = false;
        }
        int participantCount = participants.size();
        boolean suppressed = connection.suppressed;
        conversationId.getClass();
        connectionState.getClass();
        RouteKind route = DeliveryPolicy.routeFor(conversationId, connectionState);
        // A Room route is downgraded to Silent while the connection is suppressed; other routes
        // pass through unchanged.
        RouteKind effectiveRoute = route == RouteKind.Room && suppressed ? RouteKind.Silent : route;
        // The indicator is Off when connectivity is disabled or has no links, Down when links
        // exist but none are active, and Live otherwise. For example enabled with linkCount 3 and
        // activeCount 0 gives Down.
        LinkIndicator indicator = connectionState.enabled && connectionState.linkCount != 0 ? connectionState.activeCount == 0 ? LinkIndicator.Down : LinkIndicator.Live : LinkIndicator.Off;
        RadioState radioState = radioStatus.state;
        RadioState reachRadioState = radioStatus.state;
        boolean saturated = radioStatus.saturated;
        // The LoRa notice depends on the reach type. RoomReach gives RoomSaturated when the radio
        // is live, crowded and saturated. GroupReach gives GroupUnsupported when the radio is
        // live, a non-self participant is among the reach peers and the route is not Covered.
        // NoReach keeps Silent, and any other type makes u return null.
        PeerReach reach = thread.reach;
        boolean roomReach = reach instanceof RoomReach;
        RadioState live = RadioState.Live;
        LoraNotice notice = LoraNotice.Silent;
        if (roomReach) {
            boolean crowded = ((RoomReach) reach).crowded;
            if (radioState == live && crowded && saturated) {
                notice = LoraNotice.RoomSaturated;
            }
        } else {
            boolean groupReach = reach instanceof GroupReach;
            RouteKind covered = RouteKind.Covered;
            if (groupReach) {
                int reachable;
                search: {
                    if (!participants.isEmpty()) {
                        for (String participant : (List<String>) participants) {
                            if (!p83.c(participant, selfId) && ((GroupReach) reach).getPeers().contains(participant)) {
                                reachable = 1;
                                break search;
                            }
                        }
                    }
                    reachable = 0;
                }
                RouteKind groupRoute = DeliveryPolicy.routeFor(conversationId, connectionState);
                if (reachRadioState == live && reachable != 0 && groupRoute != covered) {
                    notice = LoraNotice.GroupUnsupported;
                }
            } else if (reach instanceof TransportReach) {
                Set transports = ((TransportReach) reach).getTransports();
                RouteKind transportRoute = DeliveryPolicy.routeFor(conversationId, connectionState);
                conversationId.getClass();
                // Only for chats other than "nearby" whose reach transports equal
                // c66.M(Transport.LoRa) while the radio is live and the route is not Covered.
                // Disabled DMs win over saturation.
                if (!conversationId.equals("nearby") && reachRadioState == live && p83.c(transports, c66.M(Transport.LoRa)) && transportRoute != covered) {
                    notice = !radioStatus.dmsEnabled ? LoraNotice.LoraOnlyDmsOff : saturated ? LoraNotice.LoraOnlySaturated : LoraNotice.LoraOnly;
                }
            } else if (!p83.c(reach, NoReach.INSTANCE)) {
                ProtoSerialization.throwNoWhenBranchMatched();
                return null;
            }
        }
        conversationId.getClass();
        radioStatus.getClass();
        RadioState currentState = radioStatus.state;
        LoraMode loraMode = LoraMode.None;
        // LoRa mode stays None unless the radio is live and the chat is not "m-public". Then
        // "nearby" gives Room, and a non-group chat with DMs enabled gives Dm.
        if (currentState == live && !conversationId.equals("m-public")) {
            if (conversationId.equals("nearby")) {
                loraMode = LoraMode.Room;
            } else if (!isGroup && radioStatus.dmsEnabled) {
                loraMode = LoraMode.Dm;
            }
        }
        conversationId.getClass();
        radioStatus.getClass();
        // Only the "m-public" chat can leave Open: a radio that is Off gives NoRadio, Down gives
        // RadioDown, and an unusable channel gives ChannelUnusable, checked in that order.
        boolean publicChannel = conversationId.equals("m-public");
        ChannelState channelState = ChannelState.Open;
        if (publicChannel) {
            RadioState state = radioStatus.state;
            if (state == RadioState.Off) {
                channelState = ChannelState.NoRadio;
            } else if (state == RadioState.Down) {
                channelState = ChannelState.RadioDown;
            } else if (!radioStatus.channelUsable) {
                channelState = ChannelState.ChannelUnusable;
            }
        }
        // scratchList here holds the conversation member list built above, or its earlier value
        // when that list came out empty.
        return new ChatUiState(items, version, adapterState, self, peers, nearbyMode, title, peerAvatar, headerPhoto, peerHidden, peerVerified, isGroup, participantCount, groupMembers, scratchList, effectiveRoute, indicator, radioState, notice, loraMode, channelState,
                direct, meshMode, commonsMode, regionCode, ready, sectionOff, loading, 268435456);
    }
}
