/*
 * Builds, posts and withdraws the app's message notifications. onMessageReceived adds each message
 * to a per-conversation entry in pendingConversations and builds a payload from it inside a lock
 * on the map. It then posts that conversation's MessagingStyle notification and calls
 * updateSummary to rebuild the group summary from every entry. Dismissal callbacks and
 * dismissConversation remove entries and call updateSummary, which cancels the summary once the
 * map is empty. Each posted conversation also gets a long-lived dynamic shortcut, and its id is
 * added to the shortcuts helper's styleState set. A separate notification under id 12 lists nearby
 * people open to chat.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;
import androidx.core.app.RemoteInput;
import androidx.core.content.ContextCompat;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.content.LocusIdCompat;
import androidx.core.graphics.drawable.IconCompat;

import app.valtalio.knit.MainActivity;
import app.valtalio.knit.R;
import app.valtalio.knit.notifications.NotificationActionReceiver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

/**
 * NotificationHelper: Manages Android system notifications for incoming messages.
 *
 * One summary notification (id 7) groups all chats via inbox style.
 * Per-chat notifications (id 6) are tagged with the chat token string.
 */
public final class NotificationHelper {

    public static final ChatNotificationCompanion Companion = new ChatNotificationCompanion();

    public final Context appContext;
    /**
     * Each posting path checks this wrapper's notificationManager.areNotificationsEnabled() before
     * building or posting anything.
     */
    public final NotificationManagerWrapper notifierWrapper;
    /**
     * Decodes avatar bytes into bitmaps and draws the placeholder and fallback bitmaps used when
     * decoding yields null.
     */
    public final AvatarBitmapLoader avatarLoader;
    /** The conversation shortcuts' builder: each posted conversation joins its set for the sync on stop. */
    public final ChatNotificationHelper shortcuts;

    // Token -> conversation state, accumulates messages for the bundled notifications
    public final LinkedHashMap<String, SessionSettings> pendingConversations = new LinkedHashMap<>();
    /**
     * onMessageReceived drops any message whose conversation id equals this value. It is volatile,
     * so that check sees the latest value written from any thread.
     */
    public volatile String activeConversationId = null;
    public volatile boolean isVisible = false;

    /**
     * The same context backs the notification wrapper and the avatar loader; the coroutine scope
     * is passed only to the avatar loader.
     */
    public NotificationHelper(Context context, CoroutineScope scope, ChatNotificationHelper shortcuts) {
        this.appContext = context;
        this.shortcuts = shortcuts;
        this.notifierWrapper = new NotificationManagerWrapper(context);
        this.avatarLoader = new AvatarBitmapLoader(context, scope);
    }

    /**
     * Builds an explicit broadcast to NotificationActionReceiver and carries the chat token in the
     * NOTIF_TAG extra, so the receiver knows which pending entry the action targets.
     */
    public final Intent actionIntent(String action, String chatToken) {
        return new Intent(appContext, NotificationActionReceiver.class)
                .setAction(action)
                .putExtra("app.valtalio.knit.NOTIF_TAG", chatToken);
    }

    /**
     * The request code is chatToken.hashCode() * 4, which leaves offsets 1, 2 and 3 for the same
     * chat's reply, mark-read and delete broadcasts. With FLAG_UPDATE_CURRENT, a repost for the
     * same token refreshes the route extra. Example: postOpenToChat passes "open_to_chat" and
     * "nearby", giving the route "chat/nearby".
     */
    public final PendingIntent openChatPendingIntent(String chatToken, String token) {
        Intent intent = new Intent(appContext, MainActivity.class)
                .setAction("app.valtalio.knit.NOTIF_OPEN_CHAT")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("app.valtalio.knit.NOTIF_ROUTE", "chat/" + token);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        return PendingIntent.getActivity(appContext, chatToken.hashCode() * 4, intent, flags);
    }

    /**
     * A blank name falls back to the sender id. If the avatar bytes don't decode, a placeholder is
     * drawn from the name and id. The key is the sender id, so it names the same sender across
     * messages.
     */
    public final Person buildSender(String senderId, String senderName, byte[] avatarBytes) {
        String displayName = StringSearch.isBlank(senderName) ? senderId : senderName;
        Bitmap bm = avatarLoader.fromBytes(avatarBytes);
        if (bm == null) {
            bm = avatarLoader.createPlaceholderBitmap(displayName, senderId);
        }
        Person.Builder personBuilder = new Person.Builder();
        personBuilder.setKey(senderId);
        personBuilder.setName(displayName);
        personBuilder.setIcon(IconCompat.createWithAdaptiveBitmap(bm));
        return personBuilder.build();
    }

    /**
     * Callers pass the conversation's title as chatToken; a non-blank title always wins. Otherwise
     * the switch picks a default by ordinal, so it depends on ConversationKind's declaration
     * order. A DM without a title shows "?".
     */
    public final String conversationTitle(ConversationKind kind, String chatToken) {
        if (chatToken != null) {
            String incoming = StringSearch.isBlank(chatToken) ? null : chatToken;
            if (incoming != null) return incoming;
        }
        switch (kind.ordinal()) {
            case 0: // nearby
                return appContext.getString(R.string.notif_title_nearby);
            case 1: // group
                return appContext.getString(R.string.group_unnamed);
            case 2: // direct message
                return "?";
            case 3: // meshtastic
                return appContext.getString(R.string.notif_title_meshtastic);
            case 4: // commons
                return appContext.getString(R.string.commons_title);
            default:
                ProtoSerialization.throwNoWhenBranchMatched();
                return null;
        }
    }

    /**
     * Channels are chosen by priority: any entry flagged secure selects mentions, then any DM,
     * then any group, else nearby. Example: one group entry plus one DM entry gives
     * "knit_msg_dms". Meshtastic and commons entries, and an empty collection, fall through to
     * "knit_msg_nearby".
     */
    public static String channelIdFor(Collection<SessionSettings> entries) {
        boolean hasMentions = false;
        for (SessionSettings cs : entries) {
            if (cs.secure) { hasMentions = true; break; }
        }
        if (hasMentions) return "knit_msg_mentions";
        for (SessionSettings cs : entries) {
            if (cs.mode == ConversationKind.DM) return "knit_msg_dms";
        }
        for (SessionSettings cs : entries) {
            if (cs.mode == ConversationKind.GROUP) return "knit_msg_groups_v2";
        }
        return "knit_msg_nearby";
    }

    /**
     * Returns silently when notifications are off or POST_NOTIFICATIONS is not granted (0 is
     * PERMISSION_GRANTED). Any Throwable from notify is swallowed, so a failed post never reaches
     * the message-handling caller.
     */
    public final void postNotification(String tag, int id, Notification notification) {
        if (!notifierWrapper.notificationManager.areNotificationsEnabled()
                || ContextCompat.checkSelfPermission(appContext, "android.permission.POST_NOTIFICATIONS") != 0) {
            return;
        }
        try {
            if (tag != null) {
                notifierWrapper.notify(tag, id, notification);
            } else {
                notifierWrapper.notify(null, id, notification);
            }
        } catch (Throwable ignored) {}
    }

    /**
     * The open-to-chat cue (OpenToChatCueTracker): who nearby is open to chat, on knit_open_to_chat (id 12); a tap
     * opens the nearby channel (guess: the channel everyone in reach shares). cancelOpenToChat takes it back.
     */
    public final void postOpenToChat(List<String> names) {
        // The names are joined with ", ", so an empty list gives empty text. A tap opens the route
        // "chat/nearby".
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, "knit_open_to_chat")
                .setSmallIcon(R.drawable.ic_stat_mesh)
                .setContentTitle(appContext.getString(R.string.open_to_chat_cue_title))
                .setContentText(String.join(", ", names))
                .setContentIntent(openChatPendingIntent("open_to_chat", "nearby"))
                .setAutoCancel(true);
        // No tag and the fixed id 12, so cancelOpenToChat can withdraw exactly this notification.
        postNotification(null, 12, builder.build());
    }

    public final void cancelOpenToChat() {
        // The wrapper's cancel takes the id first and the tag second, the reverse of notify.
        try { notifierWrapper.cancel(12, null); } catch (Throwable ignored) {}
    }

    /**
     * The last snapshot entry, the newest, is the preview. DMs omit the sender prefix. Example: title "Hikers"
     * and "Ann: hi" give "Hikers  Ann: hi", with chars 0-6 bold.
     */
    public final SpannableString styledSummaryLine(SessionSettings cs) {
        // The preview comes from the buffer's snapshot; an empty buffer gives null from
        // lastOrNull, so the line is just the title.
        List snaps = cs.buffer.snapshot();
        NotificationMessage latest = (NotificationMessage) CollectionFlattenKt.lastOrNull(snaps);
        String title = conversationTitle(cs.mode, cs.token);
        String preview;
        if (latest == null) {
            preview = "";
        } else if (cs.mode == ConversationKind.DM) {
            preview = latest.getBody();
        } else {
            preview = latest.getSenderName() + ": " + latest.getBody();
        }
        // With a blank preview the line is only the title, so the bold span covers the whole line.
        String line = StringSearch.isBlank(preview) ? title : title + "  " + preview;
        SpannableString spannable = new SpannableString(line);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), 17); // 17 = Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        return spannable;
    }

    /**
     * Rebuilds the summary from every pending entry. The counts, styled lines and channel are all
     * read under the map lock, so they describe one consistent state. Building and posting happen
     * after the lock is released.
     */
    public final void updateSummary() {
        if (!notifierWrapper.notificationManager.areNotificationsEnabled()
                || ContextCompat.checkSelfPermission(appContext, "android.permission.POST_NOTIFICATIONS") != 0) {
            return;
        }
        List<Integer> counts;
        List<SpannableString> lines;
        String channelId;
        synchronized (pendingConversations) {
            if (pendingConversations.isEmpty()) {
                // When no conversations are pending, the summary is withdrawn instead of being
                // posted empty.
                try { notifierWrapper.cancel(7, null); } catch (Throwable ignored) {}
                return;
            }
            Collection<SessionSettings> vals1 = pendingConversations.values();
            counts = new ArrayList<>(CollectionSizesKt.collectionSizeOrDefault(vals1, 10));
            for (SessionSettings cs : vals1) {
                // retryCount goes up once per message in onMessageReceived, so here it serves as
                // that conversation's message count.
                counts.add(cs.retryCount);
            }
            Collection<SessionSettings> vals2 = pendingConversations.values();
            List<SpannableString> styledLines = new ArrayList<>(CollectionSizesKt.collectionSizeOrDefault(vals2, 10));
            for (SessionSettings cs : vals2) {
                styledLines.add(styledSummaryLine(cs));
            }
            lines = styledLines;
            Collection<SessionSettings> vals3 = pendingConversations.values();
            channelId = channelIdFor(vals3);
        }
        // The pair's first value is used as the total message count and its second as the number
        // of chats.
        kotlin.Pair<Integer, Integer> sums = FlagFormatter.sumAndCountPositive(counts);
        int totalMessages = sums.getFirst();
        int activeConversations = sums.getSecond();

        CharSequence contentText;
        // Two or more chats get the plural summary. Otherwise the text is the last styled line,
        // the only conversation's preview, or "" if there are no lines.
        if (activeConversations >= 2) {
            // notif_summary joins the two counted phrases, "5 messages, 2 chats".
            String messages = appContext.getResources().getQuantityString(R.plurals.notif_summary_messages, totalMessages, totalMessages);
            String chats = appContext.getResources().getQuantityString(R.plurals.notif_summary_chats, activeConversations, activeConversations);
            String summary = appContext.getString(R.string.notif_summary, messages, chats);
            contentText = summary;
        } else {
            contentText = (CharSequence) CollectionFlattenKt.lastOrNull(lines);
            if (contentText == null) {
                contentText = "";
            }
        }

        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        inboxStyle.setSummaryText(appContext.getString(R.string.app_name));
        // Lines follow the LinkedHashMap's insertion order. A conversation keeps its first-seen
        // position even after more messages arrive, because put is called only when the entry is
        // created.
        for (SpannableString line2 : lines) {
            inboxStyle.addLine(line2);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, channelId);
        builder.setSmallIcon(R.drawable.ic_stat_mesh);
        builder.setStyle(inboxStyle);
        builder.setContentTitle(appContext.getString(R.string.app_name));
        builder.setContentText(contentText);
        builder.setCategory("msg");
        builder.setGroup("app.valtalio.knit.MESSAGES");
        builder.setGroupSummary(true);
        // GROUP_ALERT_CHILDREN leaves sound and vibration to the per-chat notifications, so
        // rebuilding the summary on every message does not alert twice.
        builder.setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN);

        Intent launchIntent = new Intent(appContext, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(
                appContext, 1, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(contentIntent);

        // Swiping the summary away sends NOTIF_DISMISS with the NOTIF_DISMISS_ALL sentinel as its
        // tag. onNotificationDismissed matches that sentinel and clears every entry.
        Intent dismissIntent = actionIntent("app.valtalio.knit.NOTIF_DISMISS", "app.valtalio.knit.NOTIF_DISMISS_ALL");
        PendingIntent deleteIntent = PendingIntent.getBroadcast(
                appContext, -364454061, dismissIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        builder.setDeleteIntent(deleteIntent);
        builder.setAutoCancel(true);
        Notification summaryNotif = builder.build();
        postNotification(null, 7, summaryNotif);
    }

    /**
     * chatToken must be non-null, since equals is called on it. The sentinel clears the map and
     * cancels the summary without rebuilding it. Any other token removes just that entry, and
     * updateSummary then reposts the summary or cancels it if nothing is left.
     */
    public final void onNotificationDismissed(String chatToken) {
        if (chatToken.equals("app.valtalio.knit.NOTIF_DISMISS_ALL")) {
            synchronized (pendingConversations) {
                pendingConversations.clear();
            }
            try { notifierWrapper.cancel(7, null); } catch (Throwable ignored) {}
            return;
        }
        synchronized (pendingConversations) {
            pendingConversations.remove(chatToken);
        }
        updateSummary();
    }

    /**
     * Each call overwrites the entry's kind, title, avatar and faces with the latest conversation
     * data. The payload is built inside the lock from the entry and the list that append returns.
     * Posting happens after the lock is released, and the summary is rebuilt after the per-chat
     * notification.
     */
    public final void onMessageReceived(
            NotifConversation conversation,
            boolean hasMention,
            NotificationMessage message,
            String senderId,
            String senderDisplayName,
            byte[] avatarBytes) {
        if (Objects2.equal(message.getConversationId(), activeConversationId)) return;
        NotificationSender sender = new NotificationSender(senderId, senderDisplayName, avatarBytes);
        // Mentions get their own key: conversation "abc" with a mention is stored as
        // "mention:abc", separate from plain "abc". One chat can therefore show two notifications,
        // and dismissConversation removes both.
        String pendingToken = hasMention ? "mention:".concat(conversation.conversationId) : conversation.conversationId;

        NotificationPayload payload;
        synchronized (pendingConversations) {
            SessionSettings cs = pendingConversations.get(pendingToken);
            if (cs == null) {
                cs = new SessionSettings(pendingToken, conversation.conversationId, hasMention);
                pendingConversations.put(pendingToken, cs);
            }
            cs.mode = conversation.kind;
            cs.token = conversation.title;
            cs.payload = conversation.avatarBytes;
            cs.tags = conversation.faces;
            cs.retryCount++;
            List snaps = cs.buffer.append(message);
            payload = new NotificationPayload(
                    cs.name, cs.endpoint, cs.mode, cs.secure,
                    cs.token, cs.payload, cs.tags, snaps);
        }
        postMessageNotification(payload, sender);
        updateSummary();
    }

    public final void postMessageNotification(NotificationPayload payload, NotificationSender sender) {
        if (!notifierWrapper.notificationManager.areNotificationsEnabled()
                || ContextCompat.checkSelfPermission(appContext, "android.permission.POST_NOTIFICATIONS") != 0) {
            return;
        }
        String senderId = sender.getSenderId();
        String senderDisplayName = sender.getSenderName();
        // A blank sender name falls back to the notif_self_name string before the style's user
        // Person is built.
        if (StringSearch.isBlank(senderDisplayName)) {
            senderDisplayName = appContext.getString(R.string.notif_self_name);
        }
        Person styleSender = buildSender(senderId, senderDisplayName, sender.getAvatarBytes());
        // Every kind except DM is shown as a group conversation and gets a title; DMs show only
        // the senders.
        boolean isGroupVisual = payload.getKind() != ConversationKind.DM;
        NotificationCompat.MessagingStyle messagingStyle = new NotificationCompat.MessagingStyle(styleSender);
        messagingStyle.setGroupConversation(isGroupVisual);
        if (isGroupVisual) {
            messagingStyle.setConversationTitle(conversationTitle(payload.getKind(), payload.getTitle()));
        }

        // Every buffered message is added with its own sender, so the notification shows the whole
        // history built up since the entry was created.
        for (NotificationMessage snap : (List<NotificationMessage>) payload.getMessages()) {
            Person msgPerson = buildSender(snap.getSenderId(), snap.getSenderName(), snap.getAvatarBytes());
            messagingStyle.addMessage(snap.getBody(), snap.getSentAt(), msgPerson);
        }

        String conversationTitle = conversationTitle(payload.getKind(), payload.getTitle());
        byte[] avatarSource = payload.getAvatarBytes();
        Bitmap conversationAvatar = avatarLoader.fromBytes(avatarSource);
        // If the conversation avatar doesn't decode, a fallback is drawn from the kind, title, id
        // and the payload's secure flag.
        if (conversationAvatar == null) {
            conversationAvatar = avatarLoader.createFallbackBitmap(
                    payload.getKind(), conversationTitle, payload.getConversationId(), payload.isSecure());
        }
        String conversationId = payload.getConversationId();
        String shortcutId = conversationId;
        IconCompat icon = IconCompat.createWithAdaptiveBitmap(conversationAvatar);
        Person.Builder personBuilder = new Person.Builder();
        personBuilder.setKey(conversationId);
        personBuilder.setName(conversationTitle);
        personBuilder.setIcon(icon);
        Person conversationPerson = personBuilder.build();

        Intent shortcutIntent = new Intent(appContext, MainActivity.class)
                .setAction(Intent.ACTION_VIEW)
                .putExtra("app.valtalio.knit.NOTIF_ROUTE", "chat/" + shortcutId);
        // The shortcut id equals the conversation id, and the notification uses that id in
        // setShortcutId. Android needs a matching long-lived shortcut to treat the notification as
        // a conversation. Failures while pushing the shortcut are ignored.
        ShortcutInfoCompat.Builder shortcutBuilder = new ShortcutInfoCompat.Builder(appContext, shortcutId);
        shortcutBuilder.setShortLabel(StringSearch.isBlank(conversationTitle) ? appContext.getString(R.string.app_name) : conversationTitle);
        shortcutBuilder.setLongLived(true);
        shortcutBuilder.setIcon(icon);
        shortcutBuilder.setPerson(conversationPerson);
        shortcutBuilder.setLocusId(new LocusIdCompat(shortcutId));
        shortcutBuilder.setIntent(shortcutIntent);
        ShortcutInfoCompat shortcutInfo = shortcutBuilder.build();
        try {
            ShortcutManagerCompat.pushDynamicShortcut(appContext, shortcutInfo);
        } catch (Throwable ignored) {}
        // The conversation joins the ids that ShortcutLauncher's pipeline publishes when the activity stops.
        java.util.Set ids;
        // This is a compare-and-set loop. It reads the set, adds the id to a new set through
        // Kotlin's plus, and retries if another thread changed the value in between, so concurrent
        // additions are not lost.
        do {
            ids = (java.util.Set) shortcuts.styleState.getValue();
        } while (!shortcuts.styleState.compareAndSet(ids, kotlin.collections.SetsKt.plus(ids, conversationId)));

        String channelId;
        // A mention always uses the mentions channel. Otherwise the kind's ordinal picks the
        // channel, and the default branch returns without posting.
        if (payload.hasMentions()) {
            channelId = "knit_msg_mentions";
        } else {
            switch (payload.getKind().ordinal()) {
                case 0: // nearby
                    channelId = "knit_msg_nearby";
                    break;
                case 1: // group
                    channelId = "knit_msg_groups_v2";
                    break;
                case 2: // direct message
                    channelId = "knit_msg_dms";
                    break;
                case 3: // meshtastic
                    channelId = "knit_msg_meshtastic";
                    break;
                case 4: // commons
                    channelId = "knit_msg_commons";
                    break;
                default:
                    ProtoSerialization.throwNoWhenBranchMatched();
                    return;
            }
        }

        NotificationCompat.Builder bm = new NotificationCompat.Builder(appContext, channelId);
        bm.setSmallIcon(R.drawable.ic_stat_mesh);
        bm.setStyle(messagingStyle);
        bm.setCategory("msg");
        bm.setGroup("app.valtalio.knit.MESSAGES");
        bm.setShortcutId(payload.getConversationId());
        bm.setLocusId(new LocusIdCompat(payload.getConversationId()));
        bm.setLargeIcon(conversationAvatar);
        // The request code is keyed on the pending token (payload name), while the route opens the
        // conversation id, so mention and plain entries of one chat keep separate intents.
        bm.setContentIntent(openChatPendingIntent(payload.getName(), payload.getConversationId()));
        String dismissToken = payload.getName();
        // Offset +3 marks this chat's delete broadcast. It carries the pending token, so a swipe
        // removes only this entry.
        PendingIntent deleteIntent = PendingIntent.getBroadcast(
                appContext,
                dismissToken.hashCode() * 4 + 3,
                actionIntent("app.valtalio.knit.NOTIF_DISMISS", dismissToken),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        bm.setDeleteIntent(deleteIntent);
        // Meshtastic conversations get no inline reply action; every other kind does.
        if (payload.getKind() != ConversationKind.MESHTASTIC) {
            String token = payload.getName();
            String convId = payload.getConversationId();
            RemoteInput.Builder inputBuilder = new RemoteInput.Builder("app.valtalio.knit.KEY_TEXT_REPLY");
            inputBuilder.setLabel(appContext.getString(R.string.notif_reply_hint));
            RemoteInput remoteInput = inputBuilder.build();
            // On API 31 and later the reply intent must be mutable so the system can add the
            // RemoteInput text. FLAG_MUTABLE does not exist before that level, hence the version
            // check.
            int replyFlags = PendingIntent.FLAG_UPDATE_CURRENT
                    | (Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0);
            PendingIntent replyPending = PendingIntent.getBroadcast(
                    appContext, token.hashCode() * 4 + 1,
                    actionIntent("app.valtalio.knit.NOTIF_REPLY", token)
                            .putExtra("app.valtalio.knit.NOTIF_CONV", convId),
                    replyFlags);
            NotificationCompat.Action.Builder replyActionBuilder = new NotificationCompat.Action.Builder(0, appContext.getString(R.string.notif_action_reply), replyPending);
            replyActionBuilder.addRemoteInput(remoteInput);
            replyActionBuilder.setAllowGeneratedReplies(true);
            replyActionBuilder.setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_REPLY);
            bm.mActions.add(replyActionBuilder.build());
        }
        String token = payload.getName();
        String convId = payload.getConversationId();
        PendingIntent markReadPending = PendingIntent.getBroadcast(
                appContext, token.hashCode() * 4 + 2,
                actionIntent("app.valtalio.knit.NOTIF_MARK_READ", token)
                        .putExtra("app.valtalio.knit.NOTIF_CONV", convId),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Action.Builder markReadActionBuilder = new NotificationCompat.Action.Builder(0, appContext.getString(R.string.notif_action_mark_read), markReadPending);
        markReadActionBuilder.setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_MARK_AS_READ);
        bm.mActions.add(markReadActionBuilder.build());
        bm.setAutoCancel(true);
        // Reposts of the same tag and id update the notification silently; only its first posting
        // alerts.
        bm.setOnlyAlertOnce(true);
        String name = payload.getName();
        Notification notification = bm.build();
        // The tag is the pending token and the id is 6, so the next message for the same entry
        // replaces this notification in place.
        postNotification(name, 6, notification);
    }

    /**
     * Clears both the plain and the "mention:" entry for the conversation and cancels their
     * per-chat notifications. It also cancels the transfer notification (id 10, tag "xfer:" plus
     * the id), then rebuilds the summary.
     */
    public final void dismissConversation(String conversationId) {
        List<String> tokens = ListFactory.listOf(new String[]{conversationId, "mention:".concat(conversationId)});
        for (String tok : tokens) {
            synchronized (pendingConversations) {
                pendingConversations.remove(tok);
            }
            try { notifierWrapper.cancel(6, tok); } catch (Throwable ignored) {}
        }
        try { notifierWrapper.cancel(10, "xfer:" + conversationId); } catch (Throwable ignored) {}
        updateSummary();
    }
}
