package unnamed;

import app.valtalio.knit.R;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * The chat screen's body (ChatRelayContent's scaffold content; written from its call): the notices that open
 * ChatRelayContent's reach dialogs, then the messages. Each state it is handed holds what one of those dialogs or
 * viewers is built from, and the body fills it: showRoomState opens the relay reach dialog, showLoraState the LoRa
 * one, showDmState the mesh room one; a video row puts itself in showSaturatedBanner (the fullscreen video), an image
 * row its FullscreenImage in showGroupBanner, and a row's react button its id in showRoomBanner (the emoji sheet).
 * Guesses from the call alone: which notice opens which dialog follows each dialog's own text, and a notice shows
 * while its reach is other than Silent (the mesh room's while the chat is the commons). The other arguments that
 * the call hands on are not used by this body.
 */
public final class ChatRelayBody implements Function3<Object, Object, Object, Object> {

    public final ChatUiState node;
    public final MutableState2 showRoomState;
    public final MutableState2 showLoraState;
    public final MutableState2 showDmState;
    public final MutableState2 showRoomBanner;
    public final MutableState2 showGroupBanner;
    public final MutableState2 showSaturatedBanner;

    public ChatRelayBody(ChatUiState node, List actions, ClickAction extra, SuspendFunction2 trailer, Clock onSubmit,
            ClickAction titleState, String title, MutableState2 showRoomState, MutableState2 showLoraState,
            MutableState2 showDmState, LazyListState mode, ClickAction shape, ClickAction padding, ClickAction elevation,
            ClickAction border, ClickAction margin, Map extras, Function4 scope, ClickAction colorA, List rows,
            ClickAction colorB, SuspendFunction2 header, SuspendFunction2 footer, SuspendFunction2 onAction,
            SuspendFunction2 onAltAction, ClickAction colorC, SuspendFunction2 onChange, ModelDownloads layout,
            long timeout, HashMap cache, ClickAction actionState, SuspendFunction2 onImeAction,
            MutableState2 showRoomBanner, ClickAction colorD, PreviewLabels measure, ClickAction colorE,
            ClickAction caption, ClickAction statusAction, UiSettings relayLog, ChatSender target,
            SuspendFunction2 onLayout, CoroutineScope settings, MutableState2 showBandBanner,
            MutableState2 showGroupBanner, MutableState2 showSaturatedBanner, MutableState2 showTimeoutBanner,
            MutableState2 showErrorBanner, MutableState2 showInfoBanner, MutableState2 showWarningBanner) {
        this.node = node;
        this.showRoomState = showRoomState;
        this.showLoraState = showLoraState;
        this.showDmState = showDmState;
        this.showRoomBanner = showRoomBanner;
        this.showGroupBanner = showGroupBanner;
        this.showSaturatedBanner = showSaturatedBanner;
    }

    @Override
    public final Object invoke(Object paddingValues, Object a, Object b) {
        Composer composer = (Composer) a;
        int changed = ((Integer) b).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 0x13) != 0x12)) {
            composer.skipToGroupEnd();
            return UnitMarker.INSTANCE;
        }
        ChatUiState node = this.node;
        if (node.relayReach != null && node.relayReach != ChatStatus.Silent) {
            int notice;
            switch (node.relayReach) {
                case Room:
                    notice = R.string.chat_relay_room;
                    break;
                case NoForwardSecrecy:
                    notice = R.string.chat_relay_no_fs_title;
                    break;
                default:
                    notice = R.string.chat_relay_pending;
                    break;
            }
            button(set(this.showRoomState, Boolean.TRUE), notice, composer);
        }
        if (node.loraReach != null && node.loraReach != LoraReach.Silent) {
            int notice;
            switch (node.loraReach) {
                case LoraOnlyDmsOff:
                    notice = R.string.chat_lora_only_dms_off;
                    break;
                case Saturated:
                    notice = R.string.chat_lora_saturated;
                    break;
                case GroupUnsupported:
                    notice = R.string.chat_lora_group;
                    break;
                case RoomSaturated:
                    notice = R.string.chat_lora_room_saturated;
                    break;
                case RoomBandBusy:
                    notice = R.string.chat_lora_room_band_busy;
                    break;
                default:
                    notice = R.string.chat_lora_only;
                    break;
            }
            button(set(this.showLoraState, Boolean.TRUE), notice, composer);
        }
        if (node.isCommons) {
            button(set(this.showDmState, Boolean.TRUE),
                    node.publicChannelKeyIsPublic ? R.string.chat_mesh_room_notice : R.string.chat_mesh_room_notice_keyed,
                    composer);
        }
        if (node.isLoading) {
            text(StringResources.stringResource(R.string.chat_loading_older, composer), composer);
        }
        List rows = node.rows;
        if (rows == null || rows.isEmpty()) {
            text(StringResources.stringResource(R.string.chat_empty, composer), composer);
            return UnitMarker.INSTANCE;
        }
        for (Object item : rows) {
            ChatRow row = (ChatRow) item;
            // One group a row, keyed by its id, so rows keep their slots as the list changes.
            composer.startReplaceGroup(row.id.hashCode());
            // A text the content filter flagged shows a placeholder instead (as ChatMessageContent hides it).
            String body = row.moderationFlagged ? (String) StringResources.stringResource(R.string.moderation_text_hidden, composer)
                    : row.body == null ? "" : row.body;
            text(row.mine || row.senderName == null ? body
                    : (String) StringResources.getFormattedString(R.string.chat_list_preview_with_sender,
                            new Object[]{row.senderName, body}, composer), composer);
            String mime = row.attachmentMime;
            if (row.attachmentHash != null && mime != null && mime.startsWith("video/")) {
                String length = row.videoDurationMs == null ? ""
                        : VoiceMessageUiKt.formatDuration((int) Math.min(row.videoDurationMs.longValue(), Integer.MAX_VALUE));
                Buttons.textButton(set(this.showSaturatedBanner, row), null, false, null, null, null,
                        label((String) StringResources.getFormattedString(R.string.chat_video_play,
                                new Object[]{length}, composer)), composer, 805306368, 510);
            } else if (row.attachmentHash != null && mime != null && mime.startsWith("image/")) {
                FullscreenImage image = new FullscreenImage(new BlobImageKey(row.attachmentHash, mime, row.attachmentKey),
                        row.mine, row.senderName, row.sentAt);
                button(set(this.showGroupBanner, image), R.string.chat_image_viewer_desc, composer);
            }
            button(set(this.showRoomBanner, row.id), R.string.chat_react_more, composer);
            composer.endGroup(false);
        }
        return UnitMarker.INSTANCE;
    }

    private static Function0<Object> set(MutableState2 state, Object value) {
        return () -> {
            state.setValue(value);
            return UnitMarker.INSTANCE;
        };
    }

    private static void button(Function0<Object> onClick, int res, Composer composer) {
        Buttons.textButton(onClick, null, false, null, null, null, TranslationBannerLambda.label(res), composer,
                805306368, 510);
    }

    private static Function3 label(String text) {
        return (Function3<Object, Object, Object, Object>) (rowScope, composer, changed) -> {
            text(text, (Composer) composer);
            return UnitMarker.INSTANCE;
        };
    }

    private static void text(String text, Composer composer) {
        PanelBuilder.text(text, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                0, 0, 262142);
    }
}
