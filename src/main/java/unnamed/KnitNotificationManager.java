/*
 * Keeps one pending entry per conversation in an insertion-ordered map, with mentions under a
 * separate mention:-prefixed key. It turns those entries into messaging-style notifications, one
 * per conversation, plus a summary notification. onMessageReceived updates an entry under the map
 * lock, posts that conversation under its tag with id 6, then rebuilds the summary, which uses id
 * 7 and no tag. cancelConversation and dismissConversation remove entries and then refresh or
 * cancel the summary. Nothing is posted while notifications are disabled or the permission check
 * fails, and exceptions from posting or cancelling are swallowed.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import app.valtalio.knit.MainActivity;
import app.valtalio.knit.R;
import app.valtalio.knit.notifications.NotificationActionReceiver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Posts per-conversation message notifications (with reply, mark-read and dismiss actions)
 * and a summary notification over all pending conversations.
 *
 * Pending conversations are kept in [pendingByChat], guarded by synchronizing on that map.
 */
public final class KnitNotificationManager {
    public static final KnitNotificationManagerCompanion Companion = new KnitNotificationManagerCompanion();
    public final Context context;
    public final ChatNotificationHelper shortcutHelper;
    public final pq7 notificationManager;
    public final LinkedHashMap pendingByChat;
    /**
     * Compared with each incoming message's author; a match suppresses that message's
     * notification.
     */
    public volatile String localUserId;
    public volatile boolean summaryPosted;
    /**
     * Replaced on each received message with the local user's id, name and avatar; the same object
     * is passed on as the self person of the conversation style.
     */
    public volatile ReflectionCache lastBuilder;

    public KnitNotificationManager(Context context, ChatNotificationHelper shortcutHelper) {
        this.context = context;
        this.shortcutHelper = shortcutHelper;
        this.notificationManager = new pq7(context);
        this.pendingByChat = new LinkedHashMap<>();
    }

    /**
     * Builds a ConversationNotification from the entry's key, ids, flags, title, avatar and
     * participants plus the given message list. onMessageReceived calls it inside the map lock, so
     * posting later reads this value rather than the live entry.
     */
    public static final ConversationNotification withChats(PendingTransfer pendingTransfer, List list) {
        return new ConversationNotification(pendingTransfer.key, pendingTransfer.conversationId, pendingTransfer.type,
                pendingTransfer.isMention, pendingTransfer.title, pendingTransfer.avatar, pendingTransfer.participants, list);
    }

    // Mentions win over DMs, DMs over groups; anything else uses the nearby channel.
    public static String summaryChannelId(Collection conversations) {
        Iterable iterable = (Iterable) conversations;
        boolean isCollection = iterable instanceof Collection;
        // Each of the three passes scans the whole collection, so priority goes by kind, not
        // position: for entries [GROUP, DM] the first pass finds no mention and the second returns
        // the DM channel. An empty collection skips every loop and gets the nearby channel.
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            for (PendingTransfer conversation : (Iterable<PendingTransfer>) iterable) {
                if (conversation.isMention) {
                    return "knit_msg_mentions_v2";
                }
            }
        }
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            for (PendingTransfer conversation : (Iterable<PendingTransfer>) iterable) {
                if (conversation.type == ConversationKind.DM) {
                    return "knit_msg_dms_v2";
                }
            }
        }
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            for (PendingTransfer conversation : (Iterable<PendingTransfer>) iterable) {
                if (conversation.type == ConversationKind.GROUP) {
                    return "knit_msg_groups_v3";
                }
            }
        }
        return "knit_msg_nearby_v2";
    }

    /**
     * Every action broadcast targets NotificationActionReceiver and carries the notification tag
     * in the NOTIF_TAG extra.
     */
    public final Intent createReceiverIntent(String action, String tag) {
        Intent putExtra = new Intent(this.context, (Class<?>) NotificationActionReceiver.class).setAction(action).putExtra("app.valtalio.knit.NOTIF_TAG", tag);
        return putExtra;
    }

    public final void postConversationNotification(ConversationNotification chat, ReflectionCache builder) {
        // Returns before doing anything, including the shortcut push, when
        // areNotificationsEnabled() is false or the l2a.k check for POST_NOTIFICATIONS returns
        // nonzero.
        if (!this.notificationManager.b.areNotificationsEnabled() || l2a.k(this.context, "android.permission.POST_NOTIFICATIONS") != 0) {
            return;
        }
        String senderUserId = builder.getUserId();
        String senderName = builder.getDisplayName();
        // When kia.V holds for the sender name, the notif_self_name string is used instead.
        if (kia.V(senderName)) {
            String string = this.context.getString(R.string.notif_self_name);
            senderName = string;
        }
        r88 selfPerson = buildPerson(senderUserId, senderName, builder.getAvatar());
        // Any kind other than DM is shown as a group conversation with a resolved title.
        boolean isGroupConversation = chat.getType() != ConversationKind.DM;
        fq7 style = new fq7(selfPerson);
        style.f(isGroupConversation);
        if (isGroupConversation) {
            style.e(this.shortcutHelper.resolveTitle(chat.getType(), chat.getTitle()));
        }
        // Messages are added in list order, each with its own sender person built from its id,
        // name and avatar bytes.
        for (NotifMessage message : (List<NotifMessage>) chat.getMessages()) {
            style.d(message.text, message.timestamp, buildPerson(message.senderId, message.senderName, message.avatar));
        }
        String title = this.shortcutHelper.resolveTitle(chat.getType(), chat.getTitle());
        String shortcutId = chat.getConversationId();
        NotifConversation conversation = new NotifConversation(shortcutId, chat.getTitle(), chat.getAvatar(), chat.getType(), chat.getParticipants());
        Bitmap colorModel18 = this.shortcutHelper.buildAvatar(conversation, title);
        ChatNotificationHelper helper = this.shortcutHelper;
        j2a shortcut = helper.buildShortcut(conversation, title, colorModel18);
        // Under the helper lock the conversation is stamped with the next sequence value and the
        // shortcut is pushed. A push failure is caught, wrapped as a failed result and only
        // logged, so the notification is still posted.
        synchronized (helper.lock) {
            helper.pushedAt.put(shortcutId, helper.sequence += 1L);
            Object outcome;
            try {
                helper.shortcutPusher.push(shortcut);
                outcome = zhb.a;
            } catch (Throwable e) {
                outcome = new kotlin.Result.Failure(e);
            }
            Throwable failure = m79.a(outcome);
            if (failure != null) {
                Log.w("KnitShortcuts", "shortcut push failed", failure);
            }
        }
        MutableStateFlow enabledState = helper.enabledState;
        Boolean trueValue = Boolean.TRUE;
        enabledState.m(null, trueValue);
        MutableStateFlow styleState = helper.styleState;
        Object value;
        // Add the conversation id to the set, retrying until the compare-and-set succeeds.
        while (!styleState.k(value = styleState.getValue(), ju9.i((Set) value, conversation.id))) {
        }
        String channelId;
        // A mention always goes to the mentions channel, whatever the conversation kind.
        if (chat.isMention()) {
            channelId = "knit_msg_mentions_v2";
        } else {
            Map channels = NotificationChannels.channels;
            ConversationKind type = chat.getType();
            // Depends on ConversationKind declaration order, so reordering that enum remaps
            // channels. An unknown ordinal returns without posting.
            switch (type.ordinal()) {
                case 0:
                    channelId = "knit_msg_nearby_v2";
                    break;
                case 1:
                    channelId = "knit_msg_groups_v3";
                    break;
                case 2:
                    channelId = "knit_msg_dms_v2";
                    break;
                case 3:
                    channelId = "knit_msg_meshtastic_v2";
                    break;
                case 4:
                    channelId = "knit_msg_commons_v2";
                    break;
                default:
                    Logger3.unreachable();
                    return;
            }
        }
        wp7 builder2 = new wp7(this.context, channelId);
        builder2.B.icon = R.drawable.ic_stat_mesh;
        builder2.e(style);
        builder2.t = "msg";
        builder2.p = "app.valtalio.knit.MESSAGES";
        builder2.x = chat.getConversationId();
        builder2.y = new x86(chat.getConversationId());
        builder2.i = IconCompat.c(colorModel18);
        // Tapping the notification opens the chat route for this conversation.
        builder2.g = createOpenChatIntent(chat.getTag(), chat.getConversationId());
        String idForIntent = chat.getTag();
        Intent intent = createReceiverIntent("app.valtalio.knit.NOTIF_DISMISS", idForIntent);
        // Request codes are the tag hash shifted left by two, plus a slot: 0 open chat, 1 reply, 2
        // mark read, 3 dismiss. One tag's four PendingIntents therefore never share a code; a tag
        // hash of 5 gives 20, 21, 22 and 23.
        PendingIntent broadcast = PendingIntent.getBroadcast(this.context, (idForIntent.hashCode() << 2) + 3, intent, 67108864 | 134217728);
        builder2.B.deleteIntent = broadcast;
        // One conversation kind gets no reply action; every other kind gets one.
        if (chat.getType() != ConversationKind.MESHTASTIC) {
            // A null result from o42.p1 counts the same as a message whose messageId is null;
            // either makes noMessageId true.
            NotifMessage lastMessage = (NotifMessage) o42.p1(chat.getMessages());
            boolean noMessageId = (lastMessage != null ? lastMessage.messageId : null) == null;
            String idForIntent2 = chat.getTag();
            String conversationId = chat.getConversationId();
            ReflectionCache replyBuilder = new ReflectionCache((byte) 10);
            replyBuilder.setLabel(this.context.getString(R.string.notif_reply_hint));
            l29 remoteInput = replyBuilder.buildRemoteInput();
            Intent replyIntent = createReceiverIntent("app.valtalio.knit.NOTIF_REPLY", idForIntent2).putExtra("app.valtalio.knit.NOTIF_CONV", conversationId);
            // Only the reply PendingIntent picks its flags by SDK level, with one value from API
            // 31 up; the other actions always use the same fixed pair.
            PendingIntent replyPending = PendingIntent.getBroadcast(this.context, (idForIntent2.hashCode() << 2) + 1, replyIntent, Build.VERSION.SDK_INT >= 31 ? 167772160 : 134217728);
            tp7 replyActionBuilder = new tp7(this.context.getString(R.string.notif_action_reply), replyPending);
            replyActionBuilder.a(remoteInput);
            replyActionBuilder.c(noMessageId);
            replyActionBuilder.d();
            up7 replyAction = replyActionBuilder.b();
            builder2.b.add(replyAction);
        }
        String idForIntent3 = chat.getTag();
        String conversationId2 = chat.getConversationId();
        Intent intent2 = createReceiverIntent("app.valtalio.knit.NOTIF_MARK_READ", idForIntent3).putExtra("app.valtalio.knit.NOTIF_CONV", conversationId2);
        PendingIntent markReadPending = PendingIntent.getBroadcast(this.context, (idForIntent3.hashCode() << 2) + 2, intent2, 67108864 | 134217728);
        tp7 markReadActionBuilder = new tp7(this.context.getString(R.string.notif_action_mark_read), markReadPending);
        markReadActionBuilder.d();
        up7 markReadAction = markReadActionBuilder.b();
        builder2.b.add(markReadAction);
        builder2.d(16, true);
        builder2.d(8, true);
        String tag = chat.getTag();
        Notification notification = builder2.b();
        // Every conversation notification uses id 6 and is told apart from the others by its tag.
        notifySafely(tag, 6, notification);
    }

    public final void cancelConversation(String conversationId) {
        // Both the plain key and the mention:-prefixed key are removed, since one conversation can
        // have an entry under each: for id abc, the keys are abc and mention:abc.
        for (String key : (List<String>) ft2.g0(new String[]{conversationId, "mention:".concat(conversationId)})) {
            synchronized (this.pendingByChat) {
                this.pendingByChat.remove(key);
            }
            // Cancel failures are ignored per key, so the second key, the transfer notification
            // and the summary refresh still run.
            try {
                this.notificationManager.a(6, key);
            } catch (Throwable ignored) {
            }
        }
        try {
            // Also cancels the notification tagged xfer: plus the conversation id, under id 10.
            this.notificationManager.a(10, "xfer:" + conversationId);
        } catch (Throwable ignored) {
        }
        // Rebuilds the summary from the remaining entries, or cancels it when none remain.
        postSummaryNotification();
    }

    public final SpannableString buildPreviewText(PendingTransfer conversation) {
        NotifMessage lastMsg = (NotifMessage) o42.p1(conversation.messages.snapshot());
        String sender = this.shortcutHelper.resolveTitle(conversation.type, conversation.title);
        String content;
        if (lastMsg == null) {
            content = "";
        } else {
            content = lastMsg.text;
            // Previews for anything but a DM put the sender's name first, as in sender: hi.
            if (conversation.type != ConversationKind.DM) {
                content = lastMsg.senderName + ": " + content;
            }
        }
        // Title and content are joined by two spaces; when kia.V holds for the content, only the
        // title is shown. Either way the first sender.length() characters, which are the title,
        // get StyleSpan(1).
        String spacedContent = kia.V(content) ? sender : sender + "  " + content;
        SpannableString text = new SpannableString(spacedContent);
        text.setSpan(new StyleSpan(1), 0, sender.length(), 17);
        return text;
    }

    public final void dismissConversation(String conversationId) {
        // The summary's delete intent sends this constant as its tag. Dismissing the summary
        // therefore clears every entry and cancels id 7 without reposting.
        if (conversationId.equals("app.valtalio.knit.NOTIF_DISMISS_ALL")) {
            synchronized (this.pendingByChat) {
                this.pendingByChat.clear();
            }
            try {
                this.notificationManager.a(7, null);
            } catch (Throwable ignored) {
            }
            return;
        }
        synchronized (this.pendingByChat) {
            this.pendingByChat.remove(conversationId);
        }
        // A single dismissal drops only that entry without cancelling its notification, then
        // refreshes the summary.
        postSummaryNotification();
    }

    /**
     * Uses slot 0 of the per-tag request codes, the tag hash shifted left by two, and routes to
     * chat/ followed by the conversation id.
     */
    public final PendingIntent createOpenChatIntent(String groupKey, String conversationId) {
        Intent intent = new Intent(this.context, (Class<?>) MainActivity.class).setAction("app.valtalio.knit.NOTIF_OPEN_CHAT").addFlags(536870912).putExtra("app.valtalio.knit.NOTIF_ROUTE", "chat/" + conversationId);
        PendingIntent pendingIntent = PendingIntent.getActivity(this.context, groupKey.hashCode() << 2, intent, 67108864 | 134217728);
        return pendingIntent;
    }

    public final r88 buildPerson(String id, String displayName, byte[] fallbackAvatarBytes) {
        // When kia.V holds for the display name, the id is used instead, both as the person's name
        // and for the placeholder avatar.
        if (kia.V(displayName)) {
            displayName = id;
        }
        ReflectionCache builder = new ReflectionCache((byte) 7);
        builder.setKey(id);
        builder.setName(displayName);
        ChatNotificationHelper helper = this.shortcutHelper;
        // If decode returns null, a placeholder built from the name and id is used as the icon.
        Bitmap avatar = helper.avatarRenderer.decode(fallbackAvatarBytes);
        builder.setIcon(IconCompat.b(avatar == null ? helper.avatarRenderer.placeholder(displayName, id) : avatar));
        return builder.buildPerson();
    }

    public final void onMessageReceived(NotifConversation chat, boolean isMention, NotifMessage message, String localUserId, String localDisplayName, byte[] localAvatar) {
        // Messages written by the local user never notify, and this check runs before any state
        // changes.
        if (je5.A(message.authorId, this.localUserId)) {
            return;
        }
        ReflectionCache self = this.lastBuilder = new ReflectionCache(localUserId, localDisplayName, localAvatar, (byte) 2);
        String pendingPtr = chat.id;
        // A mention gets its own entry under mention: plus the id, separate from the plain entry
        // for the same conversation, and is posted separately.
        if (isMention) {
            pendingPtr = Strings.concat("mention:", pendingPtr);
        }
        ConversationNotification chatData2;
        synchronized (this.pendingByChat) {
            LinkedHashMap pending = this.pendingByChat;
            Object existing = pending.get(pendingPtr);
            if (existing == null) {
                existing = new PendingTransfer(pendingPtr, chat.id, isMention);
                pending.put(pendingPtr, existing);
            }
            PendingTransfer entry = (PendingTransfer) existing;
            // The entry's metadata is overwritten from the latest chat each time, so a changed
            // title or avatar appears on the next post.
            entry.type = chat.type;
            entry.title = chat.title;
            entry.avatar = chat.avatar;
            entry.participants = chat.participants;
            ChatNotificationHelper helper = this.shortcutHelper;
            long seq;
            // The sequence counter is shared with shortcut pushes and is always incremented under
            // helper.lock. Here that lock is taken inside the map lock, never the other way round.
            synchronized (helper.lock) {
                seq = helper.sequence += 1L;
            }
            entry.sequence = seq;
            String messageId = message.messageId;
            // A message whose id is already stored does not raise the unread count, while a
            // message with no id always does: ids m1, m1, m2 give counts 1, 1, 2.
            if (messageId == null || !entry.messages.containsId(messageId)) {
                entry.unreadCount++;
            }
            // The snapshot is taken while the lock is held; posting happens after release, so
            // platform calls never run under the map lock.
            chatData2 = withChats(entry, entry.messages.append(message));
        }
        // The conversation notification is posted first, then the summary is rebuilt to include
        // it.
        postConversationNotification(chatData2, self);
        postSummaryNotification();
    }

    public final void notifySafely(String tag, int id, Notification notification) {
        pq7 manager = this.notificationManager;
        // Checks both preconditions again right before posting; any exception from the post itself
        // is dropped.
        if (!manager.b.areNotificationsEnabled()) {
            return;
        }
        if (l2a.k(this.context, "android.permission.POST_NOTIFICATIONS") != 0) {
            return;
        }
        try {
            if (tag != null) {
                manager.d(tag, id, notification);
            } else {
                manager.d(null, id, notification);
            }
        } catch (Throwable ignored) {
        }
    }

    public final void postSummaryNotification() {
        if (!this.notificationManager.b.areNotificationsEnabled() || l2a.k(this.context, "android.permission.POST_NOTIFICATIONS") != 0) {
            return;
        }
        ArrayList counts;
        ArrayList recentMessages;
        String channelId;
        synchronized (this.pendingByChat) {
            // With no entries, the summary (id 7, no tag) is cancelled instead of posted.
            if (this.pendingByChat.isEmpty()) {
                try {
                    this.notificationManager.a(7, null);
                } catch (Throwable ignored) {
                }
                return;
            }
            // Counts, preview lines and channel are gathered in one hold of the lock. They
            // therefore describe the same entries, in the map's insertion order.
            Collection collection = this.pendingByChat.values();
            counts = new ArrayList<>(p42.M0(collection, 10));
            for (PendingTransfer conversation : (Iterable<PendingTransfer>) collection) {
                counts.add(Integer.valueOf(conversation.unreadCount));
            }
            Collection collection2 = this.pendingByChat.values();
            recentMessages = new ArrayList<>(p42.M0(collection2, 10));
            for (PendingTransfer conversation : (Iterable<PendingTransfer>) collection2) {
                recentMessages.add(buildPreviewText(conversation));
            }
            Collection collection3 = this.pendingByChat.values();
            channelId = summaryChannelId(collection3);
        }
        int totalUnread = o42.I1(counts);
        int chatCount = 0;
        int size = counts.size();
        // chatCount is the number of entries with a positive unread count.
        for (int index = 0; index < size; index++) {
            if (((Number) counts.get(index)).intValue() > 0 && ++chatCount < 0) {
                ft2.E0();
                throw null;
            }
        }
        CharSequence text;
        // Two or more unread chats produce an aggregate line from plurals; counts of 3 and 2 pass
        // totalUnread 5 and chatCount 2. Otherwise the line is o42.h1 of the previews, or empty if
        // that is null.
        if (chatCount >= 2) {
            String messages = this.context.getResources().getQuantityString(R.plurals.notif_summary_messages, totalUnread, Integer.valueOf(totalUnread));
            String chats = this.context.getResources().getQuantityString(R.plurals.notif_summary_chats, chatCount, Integer.valueOf(chatCount));
            text = this.context.getString(R.string.notif_summary, messages, chats);
        } else {
            text = (CharSequence) o42.h1(recentMessages);
            if (text == null) {
                text = "";
            }
        }
        vp7 inbox = new vp7((byte) 1);
        inbox.f(this.context.getString(R.string.app_name));
        int lineCount = recentMessages.size();
        // Each entry adds one inbox line, including entries whose unread count is zero.
        for (int index = 0; index < lineCount; index++) {
            CharSequence line = (CharSequence) recentMessages.get(index);
            inbox.d(line);
        }
        wp7 builder = new wp7(this.context, channelId);
        builder.B.icon = R.drawable.ic_stat_mesh;
        builder.e(inbox);
        builder.e = wp7.c(this.context.getString(R.string.app_name));
        builder.f = wp7.c(text);
        builder.t = "msg";
        builder.p = "app.valtalio.knit.MESSAGES";
        builder.q = true;
        builder.A = 2;
        Intent intent = new Intent(this.context, (Class<?>) MainActivity.class).addFlags(536870912);
        // Tapping the summary opens the main activity, using the fixed request code 1.
        PendingIntent openAppIntent = PendingIntent.getActivity(this.context, 1, intent, 67108864 | 134217728);
        builder.g = openAppIntent;
        // Deleting the summary broadcasts the dismiss action with the dismiss-all tag, which
        // dismissConversation turns into clearing every entry.
        Intent intent2 = createReceiverIntent("app.valtalio.knit.NOTIF_DISMISS", "app.valtalio.knit.NOTIF_DISMISS_ALL");
        PendingIntent broadcast = PendingIntent.getBroadcast(this.context, -364454061, intent2, 67108864 | 134217728);
        builder.B.deleteIntent = broadcast;
        builder.d(16, true);
        Notification notification = builder.b();
        // Posted without a tag under id 7, the same id that is cancelled once the map is empty.
        notifySafely(null, 7, notification);
    }
}
