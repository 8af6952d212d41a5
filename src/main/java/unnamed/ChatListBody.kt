package unnamed

import android.content.Context
import android.provider.Settings
import android.text.format.DateFormat
import java.util.Date
import app.valtalio.knit.R

/**
 * The chat list's body (ChatListScaffold's content; written from its call, with ChatListContent.java, the other
 * version's body, for its order): the what's-new card, the mesh banner, the radio notice, then a row for each conversation
 * (ChatListItem). The radio notice names the radios that are off (as the other version's banner words it) and opens
 * their settings (SettingsLauncher); it can be dismissed unless all radios are off. A row opens its conversation and
 * offers its deletion; [peers] tells which rows' peers are around now.
 */
class ChatListBody(
    private val state: ChatListState,
    private val onShowConfirmDialog: Action,
    private val onDismissCloneBanner: Action,
    private val nowMs: Long,
    private val onStartMesh: Action,
    private val onResumeMesh: Action,
    private val onContextAction: Callback3,
    private val onDismissMeshWarning: Action,
    private val onOpenWhatsNew: Action?,
    private val onDismissWhatsNew: Action?,
    private val peers: Set<*>?,
    private val whatsNew: WhatsNewState?,
    private val onOpenConversation: Callback3,
    private val onDeleteConversation: Callback3,
    private val onYourMesh: Action,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(padding: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        if (!composer.shouldExecute(changed and 1, (changed and 0x13) != 0x12)) {
            composer.skipToGroupEnd()
            return Unit
        }
        if (whatsNew != null) {
            composer.startReplaceGroup(1520117410)
            if (onOpenWhatsNew != null) {
                button(onOpenWhatsNew, R.string.whats_new_card_open, composer)
            }
            if (onDismissWhatsNew != null) {
                button(onDismissWhatsNew, R.string.chatlist_radio_banner_dismiss, composer)
            }
            composer.end(false)
        } else {
            composer.startReplaceGroup(1520117411)
            composer.end(false)
        }
        // The mesh banner (ComposableScreenLambda kind 11's row: its label and one action): while the mesh is off it
        // starts it; while it is paused it resumes it, naming the pause's end.
        if (state.meshOff) {
            composer.startReplaceGroup(1520170001)
            meshBanner(
                StringResources.get<String>(R.string.chatlist_mesh_off_banner, composer), onStartMesh,
                R.string.chatlist_mesh_off_banner_action, composer
            )
            composer.end(false)
        } else if (state.meshPauseUntil > nowMs) {
            composer.startReplaceGroup(1520170002)
            val context = composer.consume<Any?>(AndroidLocals.CONTEXT) as Context
            val until = DateFormat.getTimeFormat(context).format(Date(state.meshPauseUntil))
            meshBanner(
                context.getString(R.string.chatlist_mesh_paused_banner, until), onResumeMesh,
                R.string.chatlist_mesh_paused_banner_action, composer
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(1520170003)
            composer.end(false)
        }
        val radio = state.radioState
        if (radio != null) {
            composer.startReplaceGroup(1520226018)
            val text = when (radio) {
                RadioOffReason.BluetoothOff -> R.string.chatlist_radio_banner_bluetooth_off
                RadioOffReason.WifiOff -> R.string.chatlist_radio_banner_wifi_off
                // Airplane mode is read on each pass, as the other version does.
                RadioOffReason.AllRadiosOff -> if (Settings.Global.getInt(
                        (composer.consume<Any?>(AndroidLocals.CONTEXT) as Context).contentResolver, "airplane_mode_on", 0
                    ) != 0
                ) {
                    R.string.chatlist_radio_banner_all_off_airplane
                } else {
                    R.string.chatlist_radio_banner_all_off
                }
            }
            val openSettings: Action = {
                onContextAction.invoke(radio)
                Unit
            }
            button(openSettings, text, composer)
            if (radio != RadioOffReason.AllRadiosOff) {
                button(onDismissMeshWarning, R.string.chatlist_radio_banner_dismiss, composer)
            }
            composer.end(false)
        } else {
            composer.startReplaceGroup(1520226019)
            composer.end(false)
        }
        for (row in state.entries) {
            // One group a row, keyed by its conversation, so rows keep their slots as the list reorders.
            composer.startReplaceGroup(row.id.hashCode())
            val open: Action = {
                onOpenConversation.invoke(row.id)
                Unit
            }
            val nearby = peers != null && row.id in peers
            ChatListItem(row, nowMs, open, null, onDeleteConversation, nearby, composer, 0, 8)
            composer.end(false)
        }
        return Unit
    }

    /** The banner's text and its action, tagged as the first commit's semantics tags name them (ValueConverter2 14, 15). */
    private fun meshBanner(text: String, onClick: Action, action: Int, composer: Composer) {
        TextComposables.Text(
            text, UiHelpers.testTag(EmptyModifier.INSTANCE, "chatlist_mesh_off_banner"), 0L, null, 0L, null,
            null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068
        )
        Buttons.textButton<Any?>(
            onClick, UiHelpers.testTag(EmptyModifier.INSTANCE, "chatlist_mesh_off_banner_action"), false, null, null,
            null, TranslationBannerLambda.label(action), composer, 805306368, 510
        )
    }

    private fun button(onClick: Action, label: Int, composer: Composer) {
        Buttons.textButton<Any?>(
            onClick, null, false, null, null, null, TranslationBannerLambda.label(label), composer, 805306368, 510
        )
    }
}
