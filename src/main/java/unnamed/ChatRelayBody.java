package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.format.Formatter;
import android.widget.Toast;
import app.valtalio.knit.R;
import app.valtalio.knit.mesh.protocol.ReplyRef;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.instance.InstanceFactory;
import kotlin.jvm.functions.Function2;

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
    public final ClickAction extra;
    public final Function2 trailer;
    public final ClickAction profile;
    public final Map extras;
    public final Function4 scope;
    public final Function2 onAltAction;
    public final Function2 onChange;
    public final long timeout;
    public final ClickAction actionState;
    public final Function2 onImeAction;
    public final ClickAction colorC;
    public final ClickAction colorD;
    public final ClickAction colorE;
    public final ClickAction caption;
    public final ClickAction statusAction;
    public final ChatSender target;
    public final Function2 onLayout;
    /** A voice note's play button: the chat's play or pause of a note (SuspendDispatchLambda kind 12: hash, key). */
    public final Function2 header;
    /** The note the chat's player plays (VoicePlayer.state, the view model's panelFlow): its row shows where it stands. */
    public final UiSettings relayLog;
    public final MutableState2 showBandBanner;
    /** The chat's downloadAttachment (ActionContinuation 14, by an attachment's hash). */
    public final ClickAction colorA;
    /** A transfer card's buttons, the chat's by the transfer's id: accept, decline, cancel, retry (ActionContinuation 16 to 19). */
    public final ClickAction shape;
    public final ClickAction padding;
    public final ClickAction elevation;
    public final ClickAction border;
    /** Who is typing in the chat: their names (the view model's typingUsersFlow, the screen's typing users). */
    public final List typing;
    Map translations;
    List quickReactions;

    public ChatRelayBody(ChatUiState node, List actions, ClickAction extra, Function2 trailer, Clock onSubmit,
            ClickAction titleState, String title, MutableState2 showRoomState, MutableState2 showLoraState,
            MutableState2 showDmState, LazyListState mode, ClickAction shape, ClickAction padding, ClickAction elevation,
            ClickAction border, ClickAction margin, Map extras, Function4 scope, ClickAction colorA, List rows,
            ClickAction colorB, Function2 header, Function2 footer, Function2 onAction,
            Function2 onAltAction, ClickAction colorC, Function2 onChange, ModelDownloads layout,
            long timeout, HashMap cache, ClickAction actionState, Function2 onImeAction,
            MutableState2 showRoomBanner, ClickAction colorD, PreviewLabels measure, ClickAction colorE,
            ClickAction caption, ClickAction statusAction, UiSettings relayLog, ChatSender target,
            Function2 onLayout, CoroutineScope settings, MutableState2 showBandBanner,
            MutableState2 showGroupBanner, MutableState2 showSaturatedBanner, MutableState2 showTimeoutBanner,
            MutableState2 showErrorBanner, MutableState2 showInfoBanner, MutableState2 showWarningBanner) {
        this.node = node;
        this.typing = actions;
        this.showRoomState = showRoomState;
        this.showLoraState = showLoraState;
        this.showDmState = showDmState;
        this.showRoomBanner = showRoomBanner;
        this.showGroupBanner = showGroupBanner;
        this.showSaturatedBanner = showSaturatedBanner;
        this.extra = extra;
        this.trailer = trailer;
        this.profile = colorB;
        this.extras = extras;
        this.scope = scope;
        this.onAltAction = onAltAction;
        this.onChange = onChange;
        this.timeout = timeout;
        this.actionState = actionState;
        this.onImeAction = onImeAction;
        this.colorC = colorC;
        this.colorD = colorD;
        this.colorE = colorE;
        this.caption = caption;
        this.statusAction = statusAction;
        this.target = target;
        this.onLayout = onLayout;
        this.header = header;
        this.relayLog = relayLog;
        this.showBandBanner = showBandBanner;
        this.colorA = colorA;
        this.shape = shape;
        this.padding = padding;
        this.elevation = elevation;
        this.border = border;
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
        if (this.typing != null && !this.typing.isEmpty()) {
            // Who is typing, as ChatAttachmentViews.showTypingIndicator words it (the first one's name).
            text((String) StringResources.getFormattedString(this.typing.size() == 1 ? R.string.chat_typing
                    : R.string.chat_typing_multiple, new Object[]{this.typing.get(0)}, composer), composer);
        }
        List rows = node.rows;
        if (rows == null || rows.isEmpty()) {
            // The bridged chat (m-public) hears the mesh rather than waits for a hello (as StatusButtonContent words it).
            text(StringResources.stringResource(node.isBridged ? R.string.chat_mesh_empty : R.string.chat_empty, composer), composer);
            return UnitMarker.INSTANCE;
        }
        Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        this.translations = translations(composer);
        Map arrivals = arrivals(composer);
        this.quickReactions = quickReactions(composer);
        for (Object item : rows) {
            ChatRow row = (ChatRow) item;
            // One group a row, keyed by its id, so rows keep their slots as the list changes.
            composer.startReplaceGroup(row.id.hashCode());
            if (row.transfer != null) {
                // A transfer record shows as its card (the list's "transfer" rows), its buttons the chat's by its id.
                String id = row.transfer.id;
                ChatTransferSupport.showTransferFileSize(row.transfer, row.mine, new DismissTranslation(this.shape, id),
                        new DismissTranslation(this.padding, id), new DismissTranslation(this.elevation, id), null,
                        new DismissTranslation(this.border, id), composer, 0, 0x20);
                composer.endGroup(false);
                continue;
            }
            if (row.kind == 6) {
                // A group's creation (MeshManager's "created:" notice, kind 6, with no text) is a line of its own.
                String creator = row.mine ? (String) StringResources.stringResource(R.string.chat_self_name, composer) : row.senderName;
                text((String) StringResources.getFormattedString(R.string.chat_group_created, new Object[]{creator}, composer), composer);
                composer.endGroup(false);
                continue;
            }
            // A profile notice (a rename, a new photo: MeshManager.updateProfile) or a group's (its rename, its photo:
            // MeshManager.applyGroupInfo) is a line of its own, not a bubble.
            String notice = noticeText(context, row.kind, row.body, row.mine
                    ? (String) StringResources.stringResource(R.string.chat_self_name, composer) : row.senderName);
            if (notice != null) {
                text(notice, composer);
                composer.endGroup(false);
                continue;
            }
            // A text the content filter flagged shows a placeholder instead (as ChatMessageContent hides it).
            String body = row.moderationFlagged ? (String) StringResources.stringResource(R.string.moderation_text_hidden, composer)
                    : row.body == null ? "" : row.body;
            // A shared place reads as the chat list's preview puts it ("Location"); the row's map shows where.
            if (row.location != null) {
                body = GeoUris.replaceGeoUris(body, (String) StringResources.stringResource(R.string.chat_list_preview_location, composer));
            }
            if (!row.mine && row.senderName != null) {
                text((String) StringResources.getFormattedString(R.string.chat_list_preview_with_sender,
                        new Object[]{row.senderName, body}, composer), composer);
            }
            if (row.quote != null) {
                // The line it replies to, its author and snippet (ChatComposablesKt.ChatQuote).
                ChatComposablesKt.ChatQuote(row.quote, !row.mine, 0L, false, false, null, composer, 0);
            }
            // The row itself, with its long-press menu (ChatComposablesKt.ChatMessageRow).
            messageRow(row, context, composer);
            if (row.mine && row.deliveredVia != null) {
                // How far an own line got, in ChatUi's words (sending, sent, reached a radio, delivered).
                text(ChatUi.deliveryLabel(ChatUi.deliveryStatus(row.deliveredVia, null, true, null, null), composer), composer);
            }
            ChatMessageStyle translation = styleOf(this.translations, row);
            if (translation != null) {
                TranslationComposables.TranslationContent(translation, null, new DismissTranslation(this.colorC, row.id),
                        null, composer, 0);
            }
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
                sizeLine(row, context, composer);
            } else if (row.attachmentHash != null && mime != null && VoiceAudio.isAudioMime(mime)) {
                // A voice note: its play button plays it (a second tap while it plays pauses it), and its length, or
                // while the player holds it where it stands over that length
                String hash = row.attachmentHash;
                String key = row.attachmentKey;
                UiSettings playback = this.relayLog != null && hash.equals(this.relayLog.attachmentId) ? this.relayLog : null;
                button(() -> ((BinaryFunction) this.header).invoke(hash, key),
                        playback != null && playback.playing ? R.string.chat_voice_pause : R.string.chat_voice_play, composer);
                if (playback != null) text(VoiceMessageUiKt.formatDuration(playback.positionMs) + " / "
                        + VoiceMessageUiKt.formatDuration(playback.durationMs), composer);
                else if (row.voiceDurationMs != null) text(VoiceMessageUiKt.formatDuration(row.voiceDurationMs), composer);
            } else if (row.attachmentHash != null && mime != null && !VoiceAudio.isAudioMime(mime)
                    && !LinkPreviewUploader.MIME.equals(mime)) {
                // Any other file: its name (a blank one reads as unnamed) and its size, as the file card
                // (ChatAttachmentViews.showFileAttachment) shows them.
                String name = row.attachmentName;
                text(name == null || name.trim().isEmpty()
                        ? StringResources.stringResource(R.string.chat_file_unnamed, composer) : name, composer);
                sizeLine(row, context, composer);
            }
            if (row.attachmentAwaitsTap && row.attachmentSize != null) {
                // Over the Bluetooth download limit the attachment waits for a tap, offered with its size as the video
                // bubble's download overlay offers it (ContextValueContent 20): the tap approves and fetches it.
                String hash = row.attachmentHash;
                Function0<Object> tap = () -> {
                    this.colorA.invoke(hash);
                    return UnitMarker.INSTANCE;
                };
                Buttons.textButton(tap, null, false, null, null, null, label((String) StringResources.getFormattedString(
                        R.string.chat_attachment_download, new Object[]{Formatter.formatShortFileSize(context,
                                row.attachmentSize)}, composer)), composer, 805306368, 510);
            }
            FileProgress arriving = arrivals == null || row.attachmentHash == null || row.mine ? null
                    : (FileProgress) arrivals.get(row.attachmentHash);
            if (arriving != null) {
                // An attachment on its way here shows how much of it a peer reported holding (blobprog) against its
                // size, as the row's arrival label reads (AttachmentUi.attachmentProgressLabel).
                text(AttachmentUi.attachmentProgressLabel(new TransferSample(arriving.key, arriving.held,
                        row.attachmentSize), composer), composer);
            }
            if (row.linkCard != null) {
                LinkCardViews.LinkCardPreview(row.linkCard, row.attachmentName, null, composer, 0);
            }
            if (row.location != null) {
                // The place a shared location names (its geo line), with the card's open-in-maps and copy.
                GeoPoint2 place = row.location;
                ChatLocationUi.LocationCard(place, new PlaceAction(context, place, 0), new PlaceAction(context, place, 1),
                        new PlaceAction(context, place, 2), null, composer, 0);
            }
            button(set(this.showRoomBanner, row.id), R.string.chat_react_more, composer);
            composer.endGroup(false);
        }
        return UnitMarker.INSTANCE;
    }

    /**
     * One message as ChatComposablesKt.ChatMessageRow shows it, with the chat screen's actions on its menu: the
     * profile (colorB), react (onImeAction, by the row's id), reply (colorD, with the row as ReplyRef), pin
     * (trailer), delete (colorE), block of an incoming row's sender (caption), copy (statusAction), details
     * (actionState: the message details route), translate (onAltAction's sheet on a direction, else onChange from
     * the row's language) and whether the row offers translation (onLayout, offersTranslate). Guesses from the chat screen's references: timeout (the chat's
     * now) goes as the row's time, the author header shows in groups and the commons, a row is highlighted while
     * showBandBanner holds its id, and the row's reply and reactions follow whether the chat is blocked.
     */
    private void messageRow(ChatRow row, Context context, Composer composer) {
        boolean open = !this.node.isBlocked;
        ChatComposablesKt.ChatMessageRow(row, this.timeout, this.node.isGroup || this.node.isCommons, null, this.extras,
                row.id.equals(this.showBandBanner.getValue()), (Logger2) this.extra, null, this.scope, null,
                (Logger2) this.profile, new RowPair(this, context, 0), open, open, false, this.quickReactions,
                new RowAction(this, context, 0), new RowAction(this, context, 1), null, false,
                new RowPair(this, context, 1), (Logger2) this.colorE, new RowAction(this, context, 2),
                new RowAction(this, context, 3), new RowAction(this, context, 4), null, null, null, null, null,
                this.target, null, styleOf(this.translations, row), new RowAction(this, context, 5), null, null,
                null, (BinaryFunction) this.onLayout, null, composer, 0, 0, 0,
                0x8 | 0x80 | 0x200 | 0x4000 | 0x40000 | 0x80000 | 0x2000000 | 0x4000000 | 0x8000000
                        | 0x10000000 | 0x20000000,
                0x1 | 0x8 | 0x10 | 0x20 | 0x80);
    }

    /**
     * The line of a profile notice as the chat and the chat list show it: a rename (MessageEntity kind 2, whose body is
     * PeerRename's JSON, ChatSnapshotBuilder's names resolved), a new photo of [sender] (kind 3), a group's new name
     * given by [sender] (kind 4, the name its body), its new photo (kind 5); null for other kinds.
     */
    static String noticeText(Context context, int kind, String body, String sender) {
        if (kind == 2) {
            PeerRename rename = PeerRenameCodec.parse(body == null ? "" : body);
            return context.getString(R.string.chat_notice_renamed, rename.getFrom(), rename.getTo() == null ? "" : rename.getTo());
        }
        if (kind == 4) {
            return context.getString(R.string.chat_notice_group_renamed, sender == null ? "" : sender, body == null ? "" : body);
        }
        if (kind == 5) {
            return context.getString(R.string.chat_notice_group_photo, sender == null ? "" : sender);
        }
        return kind == 3 ? context.getString(R.string.chat_notice_photo, sender == null ? "" : sender) : null;
    }

    /** The rows' translations as the translation store keeps them by row id (collected, so a change shows). */
    static Map translations(Composer composer) {
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        TranslationStore store = koin == null ? null
                : (TranslationStore) koin.getOrNull(JvmClassMappingKt.getKotlinClass(TranslationStore.class), null, null);
        return store == null ? null : (Map) FlowStates.collectAsState(store.entries, composer).getValue();
    }

    /**
     * The blobs' progress peers reported (BlobRequestManager.progress), by hash (collected, so a change shows). Only a
     * mesh manager already made (the running mesh, which hears blobprog) has any: the chat does not build one for it.
     */
    static Map arrivals(Composer composer) {
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        if (koin == null) return null;
        for (InstanceFactory<?> made : koin.getInstanceRegistry().getInstances().values()) {
            if (made.getBeanDefinition().getPrimaryType().equals(JvmClassMappingKt.getKotlinClass(MeshManager.class))
                    && made.isCreated(null)) {
                MeshManager mesh = (MeshManager) koin.get(JvmClassMappingKt.getKotlinClass(MeshManager.class), null, null);
                return (Map) FlowStates.collectAsState(mesh.getAvatarFetcher().getProgress(), composer).getValue();
            }
        }
        return null;
    }

    /**
     * The message menu's quick reactions (its row shows the first few): the recent ones as the settings keep them
     * (SettingsStore.recentReactions), then ReactionEmojis.DEFAULT, each once. Guess: the recent ones come first.
     */
    static List quickReactions(Composer composer) {
        Koin koin = GlobalContext.INSTANCE.getOrNull();
        SettingsStore settings = koin == null ? null
                : (SettingsStore) koin.getOrNull(JvmClassMappingKt.getKotlinClass(SettingsStore.class), null, null);
        Object recent = settings == null ? null : FlowStates.collectAsState(settings.getRecentReactions(), composer).getValue();
        java.util.LinkedHashSet joined = new java.util.LinkedHashSet(recent == null ? ReactionEmojis.DEFAULT : (List) recent);
        joined.addAll(ReactionEmojis.DEFAULT);
        return new java.util.ArrayList(joined);
    }

    /** The row's translation state, where the store's entry for it is one. */
    static ChatMessageStyle styleOf(Map translations, ChatRow row) {
        Object entry = translations == null ? null : translations.get(row.id);
        return entry instanceof ChatMessageStyle ? (ChatMessageStyle) entry : null;
    }

    /**
     * A message menu's action of one row, handed on to the chat screen's: 0 more reactions (the emoji sheet), 1
     * reply, 2 block the sender, 3 copy the text, 4 details, 5 translate.
     */
    static final class RowAction implements Logger2 {
        final ChatRelayBody body;
        final Context context;
        final int kind;

        RowAction(ChatRelayBody body, Context context, int kind) {
            this.body = body;
            this.context = context;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object arg) {
            switch (this.kind) {
                case 0:
                    this.body.showRoomBanner.setValue(((ChatRow) arg).id);
                    break;
                case 1: {
                    ChatRow row = (ChatRow) arg;
                    this.body.colorD.invoke(new ReplyRef(row.id, row.senderNodeId == null ? "" : row.senderNodeId,
                            row.senderName == null ? "" : row.senderName, row.body == null ? "" : row.body,
                            row.attachmentHash != null));
                    break;
                }
                case 2:
                    this.body.caption.invoke(((ChatRow) arg).senderNodeId);
                    break;
                case 3:
                    // The chat's copy (SwitchLambda3 kind 3): the text goes to the screen's clipboard.
                    this.body.statusAction.invoke(arg);
                    break;
                case 4:
                    this.body.actionState.invoke(((ChatRow) arg).id);
                    break;
                default: {
                    // The row's translation sheet, on the direction from the row's language (else any other than
                    // the device's) into the device's language where a model goes there (guess).
                    ChatRow row = (ChatRow) arg;
                    String device = java.util.Locale.getDefault().getLanguage();
                    boolean known = row.bodyLang != null && !row.bodyLang.isEmpty();
                    TranslationDirection pick = null;
                    for (TranslationDirection direction : TranslationModels.allModels) {
                        boolean from = known ? direction.source.equals(row.bodyLang) : !direction.source.equals(device);
                        if (from && (pick == null || direction.target.equals(device) && !pick.target.equals(device))) {
                            pick = direction;
                        }
                    }
                    if (pick != null) {
                        ((BinaryFunction) this.body.onAltAction).invoke(row, pick);
                    } else {
                        // No direction goes there (the catalog lists none): translated from the row's language, else
                        // the device's, which the view model answers with the row's no-model line.
                        ((BinaryFunction) this.body.onChange).invoke(row, new LanguageCode(known ? row.bodyLang : device));
                    }
                    break;
                }
            }
            return UnitMarker.INSTANCE;
        }
    }

    /**
     * A row's action by its id: its translation line's dismiss (the chat's dismissTranslation, colorC), or a transfer
     * card's button.
     */
    static final class DismissTranslation implements Clock {
        final ClickAction dismiss;
        final String id;

        DismissTranslation(ClickAction dismiss, String id) {
            this.dismiss = dismiss;
            this.id = id;
        }

        @Override
        public Object invoke() {
            this.dismiss.invoke(this.id);
            return UnitMarker.INSTANCE;
        }
    }

    /** A row's two-value action by the row's id: 0 react with an emoji, 1 pin or unpin. */
    static final class RowPair implements BinaryFunction {
        final ChatRelayBody body;
        final Context context;
        final int kind;

        RowPair(ChatRelayBody body, Context context, int kind) {
            this.body = body;
            this.context = context;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object row, Object value) {
            ((BinaryFunction) (this.kind == 0 ? this.body.onImeAction : this.body.trailer)).invoke(((ChatRow) row).id, value);
            return UnitMarker.INSTANCE;
        }
    }

    /** The attachment's stored size, short and in the device's locale ("1.2 MB"), as the file card formats it. */
    private static void sizeLine(ChatRow row, Context context, Composer composer) {
        if (row.attachmentSize != null) {
            text(Formatter.formatShortFileSize(context, row.attachmentSize), composer);
        }
    }

    /**
     * A location card's action (ChatLocationUi.LocationCard): 0 opens the place in a maps app (a geo URI with the
     * place as its query; without one, says so), 1 copies its coordinates; 2, the card's long press, does nothing
     * here (guess: the row's own menu answers it).
     */
    static final class PlaceAction implements Clock {
        final Context context;
        final GeoPoint2 place;
        final int kind;

        PlaceAction(Context context, GeoPoint2 place, int kind) {
            this.context = context;
            this.place = place;
            this.kind = kind;
        }

        @Override
        public Object invoke() {
            String at = GeoUris.formatCoordinates(this.place);
            if (this.kind == 0) {
                at = at.replace(" ", "");
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + at + "?q=" + at))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    this.context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this.context, R.string.chat_location_no_maps_app, Toast.LENGTH_SHORT).show();
                }
            } else if (this.kind == 1) {
                ((ClipboardManager) this.context.getSystemService(Context.CLIPBOARD_SERVICE))
                        .setPrimaryClip(ClipData.newPlainText("location", at));
            }
            return UnitMarker.INSTANCE;
        }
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
