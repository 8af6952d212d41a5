package unnamed

import androidx.core.content.pm.ShortcutInfoCompat
import kotlinx.coroutines.flow.first

/**
 * The pass run of [ShortcutLauncher], started when the activity stops: publishes a conversation
 * shortcut (ChatNotificationHelper's, for the launcher and the share sheet) for each direct chat and
 * group that its pipeline holds and that still exists, pushes the new ones, updates those whose
 * fingerprint changed, enables again those that were disabled, and disables the shortcuts of
 * conversations that are gone. The first run seeds the launcher's vault with the conversations that
 * already have a shortcut, so they are kept up to date after a restart.
 */
class ShortcutSyncAction(private val launcher: ShortcutLauncher) : suspend () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        val host = launcher.host
        val shortcuts = host.preferences
        val states = shortcuts.buildShortcutGroups() as List<ShortcutState>
        val published = ConversationSplitter.partitionGroups(states.map { it.id })
        if (launcher.started.compareAndSet(false, true)) {
            launcher.vault.value = published
        }
        val pair = launcher.pipeline.first() as ConversationPair
        val load = (launcher.passTrigger.value as SetMembershipChecker).fetchIds()
        val existing = load.value
        val ids = (pair.left + pair.right).map { it as String }.filter { it in existing }
        val resolver = launcher.shortcutTrigger.value as ChannelSetResolver
        val entries = LinkedHashMap<String, ConversationEntry>()
        for (id in ids) {
            val conversation = resolver.resolveChannel(id, load.key, load.index)
            entries[id] = ConversationEntry(conversation, host.resolveTitle(conversation.kind, conversation.title))
        }
        val byId = states.associateBy { it.id }
        val enabled = ArrayList<ShortcutInfoCompat>()
        val changed = ArrayList<ShortcutInfoCompat>()
        for (shortcut in ChatNotificationHelper.buildNotifications(entries, host, ids) as List<ShortcutInfoCompat>) {
            val state = byId[shortcut.id]
            // A conversation without a live shortcut gets a new one; a live one is only rewritten
            // when what it shows changed.
            if (state == null || !state.live) {
                shortcuts.addShortcut(shortcut)
                continue
            }
            if (!state.enabled) enabled.add(shortcut)
            if (state.fingerprint != AppSupport.describe(shortcut)) changed.add(shortcut)
        }
        if (enabled.isNotEmpty()) shortcuts.enableShortcuts2(enabled)
        if (changed.isNotEmpty()) shortcuts.updateShortcuts2(changed)
        // A pinned shortcut can't be removed; a chat's or group's whose conversation is gone is
        // disabled (the shortcuts of other kinds are left as they are).
        val gone = states.filter { it.enabled && (it.id in published.left || it.id in published.right) && it.id !in existing }.map { it.id }
        if (gone.isNotEmpty()) shortcuts.disableShortcuts2(null, gone)
    }
}
