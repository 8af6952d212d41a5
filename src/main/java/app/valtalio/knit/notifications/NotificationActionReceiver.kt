/*
 * Receives notification action broadcasts and, once the app graph exists, runs the matching
 * handler on an injected coroutine scope while goAsync keeps the broadcast open until the work
 * ends. Mark-read stores a read watermark for the conversation and dismisses it. Reply picks a
 * channel from the conversation id's form, sends the typed text, then rebuilds that conversation's
 * notification from the shared pendingConversations map. Both handlers read the conversation id
 * and notification tag from the intent extras named in the companion, and unknown actions do
 * nothing.
 */
package app.valtalio.knit.notifications

import android.app.RemoteInput
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.App
import org.koin.core.component.KoinComponent as AppComponent
import unnamed.BlobStore
import unnamed.ConversationKind
import unnamed.GroupChannel
import unnamed.GroupRepository
import unnamed.KeyCache
import unnamed.MessageDao
import unnamed.NotificationHelper
import unnamed.NotificationMessage
import unnamed.NotificationPayload
import unnamed.NotificationSender
import unnamed.SettingsStore
import org.koin.core.component.inject as serviceProvider
import unnamed.toGroupInfo

/**
 * Handles actions from system notifications: mark as read, direct reply and dismiss.
 */
class NotificationActionReceiver : BroadcastReceiver(), AppComponent {

    /**
     * Each dependency is resolved lazily on first access, so none is touched before the
     * App.isInitialized check in onReceive.
     */
    private val groupChannel by serviceProvider<GroupChannel>()
    private val messageDao by serviceProvider<MessageDao>()
    private val groupRepository by serviceProvider<GroupRepository>()
    private val settings by serviceProvider<SettingsStore>()
    private val identityProvider by serviceProvider<KeyCache>()
    private val blobStore by serviceProvider<BlobStore>()
    private val notificationHelper by serviceProvider<NotificationHelper>()
    private val scope by serviceProvider<CoroutineScope>()

    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action ?: return
        if (!App.isInitialized) {
            // Without the app graph the injected dependencies are unavailable, so the action is dropped.
            Log.w("KnitNotifAction", "notification action $action in a process without the app graph \u2014 dropped")
            return
        }
        // The pending result lets the coroutine outlive onReceive; the finally block finishes it
        // even when a handler throws.
        val pendingResult = goAsync()
        scope.launch {
            try {
                when (action) {
                    ACTION_MARK_READ -> markAsRead(intent)
                    ACTION_REPLY -> reply(intent)
                    // Dismiss only runs when the intent carries a tag.
                    ACTION_DISMISS -> intent.getStringExtra(EXTRA_NOTIF_TAG)?.let(notificationHelper::onNotificationDismissed)
                }
            } finally {
                pendingResult.finish()
            }
        }
    }

    suspend fun markAsRead(intent: Intent) {
        val conv = intent.getStringExtra(EXTRA_NOTIF_CONV) ?: return
        // With no stored messages the current time is used instead, so everything up to now counts
        // as read.
        val lastRead = messageDao.maxCreatedAtFor(conv) ?: System.currentTimeMillis()
        settings.setReadWatermark(conv, lastRead)
        notificationHelper.dismissConversation(conv)
    }

    suspend fun reply(intent: Intent) {
        val results = RemoteInput.getResultsFromIntent(intent)
        // A missing RemoteInput result or whitespace-only text yields an empty draft; nothing is
        // sent, but the notification below is still refreshed.
        val draft = results?.getCharSequence(KEY_TEXT_REPLY)?.toString()?.trim().orEmpty()

        val conv = intent.getStringExtra(EXTRA_NOTIF_CONV) ?: return
        // Without a tag extra the conversation id doubles as the notification tag.
        val tag = intent.getStringExtra(EXTRA_NOTIF_TAG) ?: conv

        if (draft.isNotBlank()) {
            // Exact ids are tested before prefixes, so "nearby" is never a DM; for example "g-abc"
            // maps to GROUP, "c-7" to COMMONS and "x123" to DM.
            val kind = when {
                conv == "nearby" -> ConversationKind.NEARBY
                conv == "m-public" -> ConversationKind.MESHTASTIC
                conv.startsWith("g-") -> ConversationKind.GROUP
                conv.startsWith("c-") -> ConversationKind.COMMONS
                else -> ConversationKind.DM
            }

            when (kind) {
                ConversationKind.NEARBY -> {
                    groupChannel.send(draft, groupUuid = null, groupInfo = null)
                }

                ConversationKind.GROUP -> {
                    // If the group is not found nothing is sent, yet the draft is still appended
                    // to the notification below.
                    val group = groupRepository.findGroup(conv)
                    if (group != null) {
                        val info = group.toGroupInfo()
                        groupChannel.send(draft, groupInfo = info)
                    }
                }

                ConversationKind.DM -> {
                    // For direct messages the conversation id itself is passed as groupUuid.
                    groupChannel.send(draft, groupUuid = conv)
                }

                ConversationKind.MESHTASTIC -> {
                    // Mesh radio channel replies are not sent from the notification.
                }

                ConversationKind.COMMONS -> {
                    groupChannel.sendCommonsPost(conv, draft, emptyList<Any?>(), null)
                }
            }
        }

        // first() takes the current value of each settings flow once, rather than collecting it.
        val selfId = identityProvider.getCachedKey()
        val displayName = settings.displayName.first()
        var senderAvatarBlob: ByteArray? = null
        val avatarUri = settings.ownAvatarHash.first()
        if (avatarUri != null) {
            senderAvatarBlob = blobStore.load(avatarUri)
        }

        // Show the reply in the notification right away: append it to the channel's messages under the lock,
        // then re-post the channel.
        val send = NotificationSender(selfId, displayName, senderAvatarBlob)
        var updated: NotificationPayload? = null
        // The lock covers both the lookup and the buffer change, and the payload copy is built
        // inside, so posting happens outside the lock.
        synchronized(notificationHelper.pendingConversations) {
            // No pending channel for this tag leaves updated null, which leads to the cancel
            // branch.
            val channel = notificationHelper.pendingConversations[tag] ?: return@synchronized
            val messages = if (draft.isBlank()) {
                channel.buffer.snapshot()
            } else {
                val msg = NotificationMessage(
                    selfId,
                    displayName,
                    draft,
                    System.currentTimeMillis(),
                    channel.endpoint,
                    senderAvatarBlob,
                )
                // The list returned by append becomes the new payload's message list.
                channel.buffer.append(msg)
            }
            updated = NotificationPayload(
                channel.name,
                channel.endpoint,
                channel.mode,
                channel.secure,
                channel.token,
                channel.payload,
                channel.tags,
                messages,
            )
        }
        // updated is a var written inside the lambda, so Kotlin will not smart-cast it; copying it
        // to a val allows the null check.
        val channelUpdate = updated
        if (channelUpdate != null) {
            notificationHelper.postMessageNotification(channelUpdate, send)
            notificationHelper.updateSummary()
        } else {
            // Failures from cancelling the notification under this tag are swallowed by
            // runCatching.
            runCatching { notificationHelper.notifierWrapper.cancel(6, tag) }
        }
    }

    private companion object {
        // The actions the notification builders put on their intents.
        const val ACTION_REPLY = "app.valtalio.knit.NOTIF_REPLY"
        const val ACTION_MARK_READ = "app.valtalio.knit.NOTIF_MARK_READ"
        const val ACTION_DISMISS = "app.valtalio.knit.NOTIF_DISMISS"
        /**
         * If the conversation extra is missing, both markAsRead and reply return without doing
         * anything.
         */
        const val EXTRA_NOTIF_CONV = "app.valtalio.knit.NOTIF_CONV"
        const val EXTRA_NOTIF_TAG = "app.valtalio.knit.NOTIF_TAG"
        const val KEY_TEXT_REPLY = "app.valtalio.knit.KEY_TEXT_REPLY"
    }
}
