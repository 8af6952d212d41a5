/*
 * Composes the chat screen as a Function2 over a composer and a change mask. It first lays out a
 * scaffold from three composables: ChatRelayHeader, MeshStatusFooter and ChatRelayBody. It then
 * adds a run of overlays, each gated by one constructor value: a nullable MutableState2 for the
 * banners, a Boolean state for the reach, expanded and pinned dialogs, the showHeader and
 * showFooter flags, or a non-null attachment, sticker or pageLimit. Each gate opens a composer
 * group with one key when shown and a different key when hidden. Callbacks kept across passes live
 * in rememberedValue slots and are rebuilt only when their inputs change. Many state objects go
 * both to the scaffold composables and to the overlays here, so all of them read the same values.
 */
package unnamed;

import kotlin.jvm.functions.Function4;

import app.valtalio.knit.R;
import app.valtalio.knit.mesh.protocol.ReplyRef;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

/**
 * Composable body of the chat screen: the scaffold, followed by the dialogs and
 * bottom sheets driven by its state.
 */
public final class ChatRelayContent implements Function2 {

    /**
     * The chat's UI state. Its relayReach and loraReach pick the texts of the reach dialogs, and
     * its title fills the chat_relay_no_fs_body argument and the timeout banner label. The whole
     * object is handed to the three scaffold composables, the footer sheet, the lora body block
     * and the timeout banner lambdas.
     */
    public final ChatUiState node;
    /**
     * When true, a bottom sheet is shown whose dismiss callback is headerPainter's invoke and
     * whose content lambda gets headerAction and headerPainter.
     */
    public final boolean showHeader;
    public final Clock headerPainter;
    /**
     * When true, the footer sheet is shown: footerPainter's invoke dismisses it, and its content
     * gets node, footerAction and footerPainter.
     */
    public final boolean showFooter;
    public final Clock footerPainter;
    /**
     * A non-null value shows the attachment sheet with this value as its subject; null keeps it
     * hidden.
     */
    public final ModelSource attachment;
    /**
     * A non-null value shows the sticker sheet, dismissed through stickerAction's invoke.
     */
    public final TransferConsent sticker;
    /**
     * A non-null value shows a dialog whose text is VoiceMessageUiKt.formatDuration of this value,
     * after clamping it to the int range's top.
     */
    public final Long pageLimit;
    public final ClickAction titleState;
    public final String title;
    public final ClickAction subtitle;
    /**
     * Boolean state also handed to ChatRelayHeader, so the dialog gated on it follows whatever
     * that shared object holds. A null value inside it would throw NullPointerException when
     * unboxed.
     */
    public final MutableState2 expanded;
    public final ClickAction actionState;
    public final boolean isEditable;
    public final Clock trailingIcon;
    public final boolean isEnabled;
    public final Clock leadingIcon;
    public final Clock buttonIcon;
    /**
     * Only forwarded to ChatRelayHeader.
     */
    public final MutableState2 menuState;
    public final Clock badge;
    /**
     * Goes to both ChatRelayHeader and MeshStatusFooter.
     */
    public final StagedLocation listItem;
    public final Clock dismissAction;
    public final Clock confirmAction;
    public final ClickAction headline;
    public final ClickAction caption;
    /**
     * From replyRef through footer, values reach only MeshStatusFooter. The exceptions are
     * relayLog, header and footer, which ChatRelayBody also gets.
     */
    public final ReplyRef replyRef;
    public final IngestedMedia meshState;
    public final ConversationStore ledger;
    public final boolean isRelayed;
    public final AttachmentKind popupState;
    public final Clock avatar;
    public final List messages;
    public final ClickAction timestamp;
    public final ClickAction sender;
    public final Clock onRetry;
    public final Clock onDismiss;
    public final Clock onOpen;
    public final Clock onCopy;
    public final Clock onShare;
    public final Clock onDelete;
    public final Clock onReply;
    public final ClickAction footnote;
    public final Clock onSelect;
    public final ClickAction hint;
    public final ClickAction helper;
    public final TranslationBanner theme;
    public final Function2 content;
    public final Clock onLongPress;
    public final Clock onTap;
    public final boolean isVisible;
    public final Float progress;
    public final Clock onClose;
    public final RecordingState style;
    public final UiSettings relayLog;
    public final ClickAction tooltip;
    public final Clock onHover;
    public final Clock onFocus;
    public final Clock onBlur;
    public final Function2 header;
    public final Function2 footer;
    /**
     * From actions through settings, every value goes to ChatRelayBody. Those also read here are
     * the three Boolean states, timeout, onImeAction and showRoomBanner.
     */
    public final List actions;
    public final ClickAction extra;
    public final Function2 trailer;
    public final Clock onSubmit;
    /**
     * True shows the relay reach dialog, whose texts come from node.relayReach.
     */
    public final MutableState2 showRoomState;
    /**
     * True shows the lora reach dialog, whose texts come from node.loraReach.
     */
    public final MutableState2 showLoraState;
    /**
     * True shows the pinned dialog built from ContextRunner slots 6 to 8.
     */
    public final MutableState2 showDmState;
    public final LazyListState mode;
    public final ClickAction shape;
    public final ClickAction padding;
    public final ClickAction elevation;
    public final ClickAction border;
    public final ClickAction margin;
    public final Map extras;
    public final Function4 scope;
    public final ClickAction colorA;
    public final List rows;
    public final ClickAction colorB;
    public final Function2 onAction;
    public final Function2 onAltAction;
    public final ClickAction colorC;
    public final Function2 onChange;
    public final ModelDownloads layout;
    /**
     * Passed both to ChatRelayBody and to ActionRow in the group banner.
     */
    public final long timeout;
    public final HashMap cache;
    public final Function2 onImeAction;
    /**
     * Holds a String or null; a non-null string shows the emoji sheet and becomes part of its emit
     * callback.
     */
    public final MutableState2 showRoomBanner;
    public final ClickAction colorD;
    public final PreviewLabels measure;
    public final ClickAction colorE;
    public final ClickAction statusAction;
    public final ChatSender target;
    public final Function2 onLayout;
    public final CoroutineScope settings;
    /**
     * These seven banner states all go to ChatRelayBody. This class reads four of them: saturated
     * as a ChatRow, group as a FullscreenImage, timeout as an AttachmentKind and error as a
     * MatchInfo, with null meaning hidden. Band, info and warning reach only the body.
     */
    public final MutableState2 showBandBanner;
    public final MutableState2 showGroupBanner;
    public final MutableState2 showSaturatedBanner;
    public final MutableState2 showTimeoutBanner;
    public final MutableState2 showErrorBanner;
    public final MutableState2 showInfoBanner;
    public final MutableState2 showWarningBanner;
    /**
     * roomTitleAction builds the saturated video's onFullscreen callback, and roomBodyAction
     * builds the callback passed after its dismiss. bandAction builds the group banner's second
     * callback.
     */
    public final SuspendFunction3 roomTitleAction;
    public final SuspendFunction3 roomBodyAction;
    public final SuspendFunction3 bandAction;
    public final Clock headerAction;
    public final Clock footerAction;
    /**
     * attachmentAction dismisses the attachment sheet and is also given to its content.
     * attachmentClick, attachmentLongClick and attachmentHint reach only that content lambda.
     */
    public final Clock attachmentAction;
    public final Clock attachmentClick;
    public final Clock attachmentLongClick;
    public final ClickAction attachmentHint;
    /**
     * stickerAction dismisses the sticker sheet; stickerClick is handed only to its content.
     */
    public final Clock stickerAction;
    public final Clock stickerClick;
    /**
     * countAction fills the pageLimit dialog's first callback and its trailer lambda; countClick
     * fills its header lambda.
     */
    public final Clock countAction;
    public final Clock countClick;

    /**
     * The constructor stores each argument as given. Nothing is checked or copied, so the lists,
     * maps and cache stay shared with the caller, and null is accepted for every reference.
     * The states come typed as the caller reads them (BooleanState); each is the MutableState2 that
     * mutableStateOf makes, and is kept under that type.
     */
    public ChatRelayContent(ChatUiState node,
                            boolean showHeader,
                            Clock headerPainter,
                            boolean showFooter,
                            Clock footerPainter,
                            ModelSource attachment,
                            TransferConsent sticker,
                            Long pageLimit,
                            ClickAction titleState,
                            String title,
                            ClickAction subtitle,
                            BooleanState expanded,
                            ClickAction actionState,
                            boolean isEditable,
                            Clock trailingIcon,
                            boolean isEnabled,
                            Clock leadingIcon,
                            Clock buttonIcon,
                            BooleanState menuState,
                            Clock badge,
                            StagedLocation listItem,
                            Clock dismissAction,
                            Clock confirmAction,
                            ClickAction headline,
                            ClickAction caption,
                            ReplyRef replyRef,
                            IngestedMedia meshState,
                            ConversationStore ledger,
                            boolean isRelayed,
                            AttachmentKind popupState,
                            Clock avatar,
                            List messages,
                            ClickAction timestamp,
                            ClickAction sender,
                            Clock onRetry,
                            Clock onDismiss,
                            Clock onOpen,
                            Clock onCopy,
                            Clock onShare,
                            Clock onDelete,
                            Clock onReply,
                            ClickAction footnote,
                            Clock onSelect,
                            ClickAction hint,
                            ClickAction helper,
                            TranslationBanner theme,
                            Function2 content,
                            Clock onLongPress,
                            Clock onTap,
                            boolean isVisible,
                            Float progress,
                            Clock onClose,
                            RecordingState style,
                            UiSettings relayLog,
                            ClickAction tooltip,
                            Clock onHover,
                            Clock onFocus,
                            Clock onBlur,
                            Function2 header,
                            Function2 footer,
                            List actions,
                            ClickAction extra,
                            Function2 trailer,
                            Clock onSubmit,
                            BooleanState showRoomState,
                            BooleanState showLoraState,
                            BooleanState showDmState,
                            LazyListState mode,
                            ClickAction shape,
                            ClickAction padding,
                            ClickAction elevation,
                            ClickAction border,
                            ClickAction margin,
                            Map extras,
                            Function4 scope,
                            ClickAction colorA,
                            List rows,
                            ClickAction colorB,
                            Function2 onAction,
                            Function2 onAltAction,
                            ClickAction colorC,
                            Function2 onChange,
                            ModelDownloads layout,
                            long timeout,
                            HashMap cache,
                            Function2 onImeAction,
                            BooleanState showRoomBanner,
                            ClickAction colorD,
                            PreviewLabels measure,
                            ClickAction colorE,
                            ClickAction statusAction,
                            ChatSender target,
                            Function2 onLayout,
                            CoroutineScope settings,
                            BooleanState showBandBanner,
                            BooleanState showGroupBanner,
                            BooleanState showSaturatedBanner,
                            BooleanState showTimeoutBanner,
                            BooleanState showErrorBanner,
                            BooleanState showInfoBanner,
                            BooleanState showWarningBanner,
                            SuspendFunction3 roomTitleAction,
                            SuspendFunction3 roomBodyAction,
                            SuspendFunction3 bandAction,
                            Clock headerAction,
                            Clock footerAction,
                            Clock attachmentAction,
                            Clock attachmentClick,
                            Clock attachmentLongClick,
                            ClickAction attachmentHint,
                            Clock stickerAction,
                            Clock stickerClick,
                            Clock countAction,
                            Clock countClick) {
        this.node = node;
        this.showHeader = showHeader;
        this.headerPainter = headerPainter;
        this.showFooter = showFooter;
        this.footerPainter = footerPainter;
        this.attachment = attachment;
        this.sticker = sticker;
        this.pageLimit = pageLimit;
        this.titleState = titleState;
        this.title = title;
        this.subtitle = subtitle;
        // A BooleanState that is not a MutableState2 throws ClassCastException here, leaving the
        // object unbuilt.
        this.expanded = (MutableState2) expanded;
        this.actionState = actionState;
        this.isEditable = isEditable;
        this.trailingIcon = trailingIcon;
        this.isEnabled = isEnabled;
        this.leadingIcon = leadingIcon;
        this.buttonIcon = buttonIcon;
        this.menuState = (MutableState2) menuState;
        this.badge = badge;
        this.listItem = listItem;
        this.dismissAction = dismissAction;
        this.confirmAction = confirmAction;
        this.headline = headline;
        this.caption = caption;
        this.replyRef = replyRef;
        this.meshState = meshState;
        this.ledger = ledger;
        this.isRelayed = isRelayed;
        this.popupState = popupState;
        this.avatar = avatar;
        this.messages = messages;
        this.timestamp = timestamp;
        this.sender = sender;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onOpen = onOpen;
        this.onCopy = onCopy;
        this.onShare = onShare;
        this.onDelete = onDelete;
        this.onReply = onReply;
        this.footnote = footnote;
        this.onSelect = onSelect;
        this.hint = hint;
        this.helper = helper;
        this.theme = theme;
        this.content = content;
        this.onLongPress = onLongPress;
        this.onTap = onTap;
        this.isVisible = isVisible;
        this.progress = progress;
        this.onClose = onClose;
        this.style = style;
        this.relayLog = relayLog;
        this.tooltip = tooltip;
        this.onHover = onHover;
        this.onFocus = onFocus;
        this.onBlur = onBlur;
        this.header = header;
        this.footer = footer;
        this.actions = actions;
        this.extra = extra;
        this.trailer = trailer;
        this.onSubmit = onSubmit;
        this.showRoomState = (MutableState2) showRoomState;
        this.showLoraState = (MutableState2) showLoraState;
        this.showDmState = (MutableState2) showDmState;
        this.mode = mode;
        this.shape = shape;
        this.padding = padding;
        this.elevation = elevation;
        this.border = border;
        this.margin = margin;
        this.extras = extras;
        this.scope = scope;
        this.colorA = colorA;
        this.rows = rows;
        this.colorB = colorB;
        this.onAction = onAction;
        this.onAltAction = onAltAction;
        this.colorC = colorC;
        this.onChange = onChange;
        this.layout = layout;
        this.timeout = timeout;
        this.cache = cache;
        this.onImeAction = onImeAction;
        this.showRoomBanner = (MutableState2) showRoomBanner;
        this.colorD = colorD;
        this.measure = measure;
        this.colorE = colorE;
        this.statusAction = statusAction;
        this.target = target;
        this.onLayout = onLayout;
        this.settings = settings;
        this.showBandBanner = (MutableState2) showBandBanner;
        this.showGroupBanner = (MutableState2) showGroupBanner;
        this.showSaturatedBanner = (MutableState2) showSaturatedBanner;
        this.showTimeoutBanner = (MutableState2) showTimeoutBanner;
        this.showErrorBanner = (MutableState2) showErrorBanner;
        this.showInfoBanner = (MutableState2) showInfoBanner;
        this.showWarningBanner = (MutableState2) showWarningBanner;
        this.roomTitleAction = roomTitleAction;
        this.roomBodyAction = roomBodyAction;
        this.bandAction = bandAction;
        this.headerAction = headerAction;
        this.footerAction = footerAction;
        this.attachmentAction = attachmentAction;
        this.attachmentClick = attachmentClick;
        this.attachmentLongClick = attachmentLongClick;
        this.attachmentHint = attachmentHint;
        this.stickerAction = stickerAction;
        this.stickerClick = stickerClick;
        this.countAction = countAction;
        this.countClick = countClick;
    }

    /**
     * Builds the screen for one pass and returns Unit.INSTANCE. The missing-hash exit and the
     * unknown lora reach exit return null instead, and nothing after them composes in that pass.
     */
    @Override
    public final Object invoke(Object a, Object b) {
        // a must be a Composer and b an Integer. Other types throw ClassCastException, and a null
        // b throws NullPointerException when unboxed.
        Composer composer = (Composer) a;
        int changed = ((Integer) b).intValue();
        // The body runs only when shouldExecute returns true for these bits of changed. Otherwise
        // skipToGroupEnd at the end of the method keeps the previous output, and nothing below is
        // composed.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The marker rememberedValue yields when a slot holds nothing yet. It is compared by
            // identity to decide whether a callback must be built and stored.
            EmptyMarker empty = ComposerEmpty.empty;

            // Built anew on each pass that executes, with the same expanded and menuState objects
            // the dialogs below read.
            ChatRelayHeader bandHeader = new ChatRelayHeader(
                    node,
                    titleState,
                    title,
                    subtitle,
                    expanded,
                    actionState,
                    isEditable,
                    trailingIcon,
                    isEnabled,
                    leadingIcon,
                    buttonIcon,
                    menuState,
                    badge,
                    listItem,
                    dismissAction,
                    confirmAction,
                    headline,
                    caption);
            // Each ComposerRuntime.composable call pairs a lambda with a fixed integer key. The
            // key lets the composer match the wrapped lambda across passes. The null, zero and 0L
            // arguments are left at those values for the scaffold.
            ScaffoldLayout.scaffold(
                    null,
                    ComposerRuntime.composable(-1153152795, bandHeader, composer),
                    ComposerRuntime.composable(-457683644,
                            new MeshStatusFooter(node, replyRef, meshState, ledger, isRelayed,
                                    popupState, avatar, messages, timestamp, sender, onRetry,
                                    onDismiss, onOpen, listItem, onCopy, onShare, onDelete, onReply,
                                    footnote, onSelect, hint, helper, theme, content, onLongPress,
                                    onTap, isVisible, progress, onClose, style, relayLog, tooltip,
                                    onHover, onFocus, onBlur, header, footer),
                            composer),
                    null, null, 0, 0L, 0L, null,
                    ComposerRuntime.composable(-1790067654,
                            new ChatRelayBody(node, actions, extra, trailer, onSubmit, titleState, title,
                                    showRoomState, showLoraState, showDmState,
                                    mode, shape, padding, elevation, border, margin,
                                    extras, scope, colorA, rows, colorB, header, footer,
                                    onAction, onAltAction, colorC, onChange, layout, timeout, cache,
                                    actionState, onImeAction, showRoomBanner, colorD, measure, colorE,
                                    caption, statusAction, relayLog, target, onLayout, settings,
                                    showBandBanner, showGroupBanner, showSaturatedBanner,
                                    showTimeoutBanner, showErrorBanner, showInfoBanner, showWarningBanner),
                            composer),
                    composer, 805306800, 505);

            // Key of the empty group used when no saturated row is set. The shown branch uses a
            // different key, so the remembered slots below never carry over into the hidden case.
            int idx = -314910295;
            // The cast requires the state to hold a ChatRow or null.
            ChatRow sat = (ChatRow) showSaturatedBanner.getValue();
            if (sat == null) {
                composer.startGroup(idx);
                composer.endGroup(false);
            } else {
                composer.startGroup(-314910294);
                String attachmentId = sat.attachmentHash;
                // The row's attachmentHash must be set. When it is null, a warning is logged, the
                // open group is closed and invoke returns at once, so no later dialog or sheet
                // composes this pass.
                if (attachmentId == null) {
                    Logger2.warn("Required value was null.");
                    composer.endGroup(false);
                    return null;
                }
                SuspendFunction3 factory = roomTitleAction;
                // The bitwise | runs every changed call even after one returns true, so each of
                // the three inputs is compared on every pass.
                boolean changedKey1 = composer.changedInstance(factory) | composer.changed(attachmentId)
                        | composer.changedInstance(sat);
                // The CoroutineTask2 is reused across passes while the factory, the hash and the
                // row stay the same. A new row with the same hash still rebuilds it, because the
                // row is compared by instance.
                Object key1 = composer.rememberedValue();
                if (changedKey1 || key1 == empty) {
                    key1 = new CoroutineTask2(factory, attachmentId, sat, null, (byte) 2);
                    composer.updateRemembered(key1);
                }
                ClickAction onFullscreen = (ClickAction) key1;

                // heightDp takes the row's videoWidth and maxHeightDp its videoHeight; both are
                // passed to FullscreenVideo as they are.
                Integer heightDp = sat.videoWidth;
                Integer maxHeightDp = sat.videoHeight;
                Object key2 = composer.rememberedValue();
                // Built only when the slot is empty, with no change check, so the callback keeps
                // the state object it was first built with.
                if (key2 == empty) {
                    key2 = new StateLambda(showSaturatedBanner, (byte) 14);
                    composer.updateRemembered(key2);
                }
                Clock onDismissSat = (Clock) key2;

                SuspendFunction3 bodyFactory = roomBodyAction;
                boolean changedKey3 = composer.changed(bodyFactory) | composer.changed(attachmentId)
                        | composer.changedInstance(sat);
                Object key3 = composer.rememberedValue();
                if (changedKey3 || key3 == empty) {
                    key3 = new ActionTask(bodyFactory, attachmentId, sat, (byte) 5);
                    composer.updateRemembered(key3);
                }
                // Receives the remembered fullscreen callback, the two dimensions, the dismiss
                // callback and the roomBodyAction-built callback.
                MediaViewerKt.FullscreenVideo(onFullscreen, heightDp, maxHeightDp, onDismissSat,
                        (Clock) key3, composer, 3072);
                composer.endGroup(false);
            }

            int idx3 = -314460733;
            // The cast requires the state to hold a FullscreenImage or null; null hides the
            // ActionRow.
            FullscreenImage mismatch = (FullscreenImage) showGroupBanner.getValue();
            if (mismatch == null) {
                composer.startGroup(idx3);
                composer.endGroup(false);
            } else {
                composer.startGroup(-314460732);
                Object key1 = composer.rememberedValue();
                if (key1 == empty) {
                    key1 = new StateLambda(showGroupBanner, (byte) 15);
                    composer.updateRemembered(key1);
                }
                Clock onDismissMismatch = (Clock) key1;

                SuspendFunction3 bandFactory = bandAction;
                // The band callback is rebuilt when bandAction changes or the state holds a
                // different FullscreenImage instance.
                boolean changedKey2 = composer.changed(bandFactory) | composer.changedInstance(mismatch);
                Object key2 = composer.rememberedValue();
                if (changedKey2 || key2 == empty) {
                    key2 = new ActionLambda(bandFactory, mismatch, (byte) 21);
                    composer.updateRemembered(key2);
                }
                // ActionRow gets the image, this object's timeout, the remembered dismiss and the
                // band callback.
                ChatComposablesKt.ActionRow(mismatch, timeout, onDismissMismatch, (Clock) key2, composer, 384);
                composer.endGroup(false);
            }

            int idx4 = -314161428;
            // A null string hides the emoji sheet; any other string, empty included, shows it.
            String alert = (String) showRoomBanner.getValue();
            if (alert == null) {
                composer.startGroup(idx4);
                composer.endGroup(false);
            } else {
                composer.startGroup(-314161427);
                // The emit callback carries the alert text, so a new string in the state yields a
                // new ReconnectPolicy holding that string.
                boolean changedKey1 = composer.changed(onImeAction) | composer.changed(alert)
                        | composer.changed(showRoomBanner);
                Object key1 = composer.rememberedValue();
                if (changedKey1 || key1 == empty) {
                    key1 = new ReconnectPolicy(onImeAction, alert, showRoomBanner,
                            (byte) 5);
                    composer.updateRemembered(key1);
                }
                ClickAction emit = (ClickAction) key1;

                // Unlike the other dismiss callbacks here, this one is also rebuilt when a
                // different state object arrives.
                boolean changedKey2 = composer.changed(showRoomBanner);
                Object key2 = composer.rememberedValue();
                if (changedKey2 || key2 == empty) {
                    key2 = new StateLambda(showRoomBanner, (byte) 16);
                    composer.updateRemembered(key2);
                }
                // The two callbacks are cast to the he4 and fe4 types that showEmojiSheet takes.
                AppUtils2.showEmojiSheet((he4) emit, (fe4) key2, null, composer, 0);
                composer.endGroup(false);
            }

            // A true value shows a dialog from ContextRunner slots 1 to 3. Its first callback is a
            // remembered StateLambda over expanded, and its second composable is a StateReader
            // over the same state.
            boolean revealRoom = ((Boolean) expanded.getValue()).booleanValue();
            if (revealRoom) {
                composer.startGroup(-313851985);
                Object key = composer.rememberedValue();
                if (key == empty) {
                    key = new StateLambda(expanded, (byte) 17);
                    composer.updateRemembered(key);
                }
                Clock onClearError = (Clock) key;
                ComposableLambda2 errorIcon = ComposerRuntime.composable(-2078797130,
                        new StateReader(expanded, (byte) 8), composer);

                // The same trailing integers are passed to each dialog built with two composables
                // plus slots, as the pinned and room dialogs show.
                AsyncUtil.launch(onClearError, errorIcon, null, null,
                        ContextRunner.slot1, ContextRunner.slot2, ContextRunner.slot3,
                        null, 0L, 0L, 0L, 0L, null, composer, 1794102, 16268);
                composer.endGroup(false);
            } else {
                composer.startGroup(-313288839);
                composer.endGroup(false);
            }

            // Unboxing requires a non-null Boolean in the state.
            boolean listening = ((Boolean) showRoomState.getValue()).booleanValue();
            if (listening) {
                composer.startGroup(-313221197);
                Pair2 reachMessage;
                // Each case reads its resources inside its own group, so when relayReach changes
                // between passes the new case's string reads get a new group. For example, ordinal
                // 4 with a node titled Garden formats chat_relay_no_fs_body with Garden as its one
                // argument.
                switch (this.node.relayReach.ordinal()) {
                    case 2:
                        composer.startGroup(-313131638);
                        reachMessage = new Pair2(
                                StringResources.getString(R.string.chat_relay_room_title, composer),
                                StringResources.getString(R.string.chat_relay_room_body, composer));
                        composer.endGroup(false);
                        break;
                    case 4:
                        composer.startGroup(-312935873);
                        reachMessage = new Pair2(
                                StringResources.getString(R.string.chat_relay_no_fs_title, composer),
                                StringResources.getFormattedString(R.string.chat_relay_no_fs_body,
                                        new Object[]{this.node.title}, composer));
                        composer.endGroup(false);
                        break;
                    // Ordinals 0, 1 and 3 share the pending text.
                    case 0:
                    case 1:
                    case 3:
                        composer.startGroup(-312670172);
                        reachMessage = new Pair2(
                                StringResources.getString(R.string.chat_relay_pending_title, composer),
                                StringResources.getString(R.string.chat_relay_pending_body, composer));
                        composer.endGroup(false);
                        break;
                    default:
                        // Ordinals outside 0 to 4 throw the exception built by
                        // PathHelpers.illegalState, so an added relayReach value fails here until
                        // it gets a case.
                        throw PathHelpers.illegalState(composer, 682634114, false);
                }
                // The pair's first member becomes the dialog title and its second the body, each
                // wrapped in its own StringComposable.
                String roomBusyTitle = (String) reachMessage.first;
                String roomBusyBody = (String) reachMessage.second;
                Object key = composer.rememberedValue();
                if (key == empty) {
                    key = new StateLambda(showRoomState, (byte) 19);
                    composer.updateRemembered(key);
                }
                Clock onClearRoomBusy = (Clock) key;
                ComposableLambda2 roomBusyIcon = ComposerRuntime.composable(843176031,
                        new StateReader(showRoomState, (byte) 9), composer);

                AsyncUtil.launch(onClearRoomBusy, roomBusyIcon, null, null,
                        ContextRunner.slot4,
                        ComposerRuntime.composable(617946979,
                                new StringComposable(roomBusyTitle, (byte) 0), composer),
                        ComposerRuntime.composable(1635381540,
                                new StringComposable(roomBusyBody, (byte) 1), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1794102, 16268);
                composer.endGroup(false);
            } else {
                composer.startGroup(-312016103);
                composer.endGroup(false);
            }

            boolean lora = ((Boolean) showLoraState.getValue()).booleanValue();
            if (lora) {
                composer.startGroup(-311929396);
                Pair2 reachText;
                // This switch stores resource ids, not resolved strings, so its cases open no
                // groups. Ordinals 0 and 1 share the lora_only texts; 2 to 6 each have their own
                // pair.
                switch (this.node.loraReach.ordinal()) {
                    case 0:
                    case 1:
                        reachText = new Pair2(
                                Integer.valueOf(R.string.chat_lora_only_title),
                                Integer.valueOf(R.string.chat_lora_only_body));
                        break;
                    case 2:
                        reachText = new Pair2(
                                Integer.valueOf(R.string.chat_lora_only_dms_off_title),
                                Integer.valueOf(R.string.chat_lora_only_dms_off_body));
                        break;
                    case 3:
                        reachText = new Pair2(
                                Integer.valueOf(R.string.chat_lora_saturated_title),
                                Integer.valueOf(R.string.chat_lora_saturated_body));
                        break;
                    case 4:
                        reachText = new Pair2(
                                Integer.valueOf(R.string.chat_lora_group_title),
                                Integer.valueOf(R.string.chat_lora_group_body));
                        break;
                    case 5:
                        reachText = new Pair2(
                                Integer.valueOf(R.string.chat_lora_room_saturated_title),
                                Integer.valueOf(R.string.chat_lora_room_saturated_body));
                        break;
                    case 6:
                        reachText = new Pair2(
                                Integer.valueOf(R.string.chat_lora_room_band_busy_title),
                                Integer.valueOf(R.string.chat_lora_room_band_busy_body));
                        break;
                    // Any other ordinal is reported through Logger2.reportUnknown, and invoke
                    // returns null, so the pinned dialog, the sheets and the banners below are not
                    // composed this pass.
                    default:
                        Logger2.reportUnknown();
                        return null;
                }
                // The two ids are read back from the pair as ints; the title goes to IntProvider
                // and the body id to ComposableBlock2.
                int titleRes = ((Number) reachText.first).intValue();
                int sub = ((Number) reachText.second).intValue();
                LoraReach state = this.node.loraReach;
                // False only for RoomSaturated, RoomBandBusy and GroupUnsupported, and true for
                // every other reach. For example, GroupUnsupported gives false, and
                // ComposableBlock2 gets that flag with the body id and node.
                boolean notRoomLimited = state != LoraReach.RoomSaturated
                        && state != LoraReach.RoomBandBusy
                        && state != LoraReach.GroupUnsupported;
                Object key = composer.rememberedValue();
                if (key == empty) {
                    // A SetterLambda, not a StateLambda, is remembered as the dismiss for this
                    // dialog and for the pinned one.
                    key = new SetterLambda(showLoraState, (byte) 16);
                    composer.updateRemembered(key);
                }
                Clock onClearLoraBusy = (Clock) key;
                ComposableLambda2 loraBusyIcon = ComposerRuntime.composable(1225875198,
                        new StateReader(showLoraState, (byte) 3), composer);

                // The title and body composables sit where the relay dialog puts its
                // StringComposables, after ContextRunner.slot5.
                AsyncUtil.launch(onClearLoraBusy, loraBusyIcon, null, null,
                        ContextRunner.slot5,
                        ComposerRuntime.composable(1000646146,
                                new IntProvider(titleRes), composer),
                        ComposerRuntime.composable(2018080707,
                                new ComposableBlock2(notRoomLimited, sub, this.node), composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1794102, 16268);
                composer.endGroup(false);
            } else {
                composer.startGroup(-310102535);
                composer.endGroup(false);
            }

            // Unboxing requires a non-null Boolean in the state.
            boolean pinned = ((Boolean) showDmState.getValue()).booleanValue();
            if (pinned) {
                composer.startGroup(-310057213);
                Object key = composer.rememberedValue();
                if (key == empty) {
                    key = new SetterLambda(showDmState, (byte) 25);
                    composer.updateRemembered(key);
                }
                Clock onClearPinned = (Clock) key;
                ComposableLambda2 pinnedIcon = ComposerRuntime.composable(1608574365,
                        new StateReader(showDmState, (byte) 4), composer);

                AsyncUtil.launch(onClearPinned, pinnedIcon, null, null,
                        ContextRunner.slot6, ContextRunner.slot7, ContextRunner.slot8,
                        null, 0L, 0L, 0L, 0L, null, composer, 1794102, 16268);
                composer.endGroup(false);
            } else {
                composer.startGroup(-309513287);
                composer.endGroup(false);
            }

            // Read from the final field, so the header sheet's visibility is fixed for this
            // object's lifetime; the footer flag and the three nullable gates below work the same
            // way.
            boolean hasHeader = this.showHeader;
            if (hasHeader) {
                composer.startGroup(-309470383);
                // Each sheet calls rememberSheetState inside its own group, so the header, footer,
                // attachment and sticker sheets never share one sheet state.
                SheetState sheetState = BottomSheetPane.rememberSheetState(6, 2, composer);
                Clock key = this.headerPainter;
                ComposableLambda2 sheetContent =
                        ComposerRuntime.composable(-2104174634,
                                new FrameLambda(this.headerAction, key, (byte) 4), composer);

                // key::invoke is a bound method reference. A null headerPainter throws
                // NullPointerException here, when the reference is made, not when the sheet is
                // dismissed. The same holds for each sheet's dismiss Clock below.
                BottomSheetPane.BottomSheet(key::invoke, null, sheetState,
                        0.0f, false, null, 0L, 0L, 0L, null, null, null,
                        sheetContent, composer, 0, 8186);
                composer.endGroup(false);
            } else {
                composer.startGroup(-309155175);
                composer.endGroup(false);
            }

            boolean hasFooter = this.showFooter;
            if (hasFooter) {
                composer.startGroup(-309109450);
                SheetState sheetState = BottomSheetPane.rememberSheetState(6, 2, composer);
                Clock key = this.footerPainter;
                ChatUiState nodeLabel = this.node;
                // The footer content lambda gets node, footerAction and footerPainter, the same
                // footerPainter that dismisses the sheet.
                ComposableLambda2 sheetContent =
                        ComposerRuntime.composable(-1721475467,
                                new TransitionContentLambda(nodeLabel, this.footerAction, key, (byte) 1), composer);

                BottomSheetPane.BottomSheet(key::invoke, null, sheetState,
                        0.0f, false, null, 0L, 0L, 0L, null, null, null,
                        sheetContent, composer, 0, 8186);
                composer.endGroup(false);
            } else {
                composer.startGroup(-308768295);
                composer.endGroup(false);
            }

            ModelSource pending = this.attachment;
            if (pending != null) {
                composer.startGroup(-308722787);
                SheetState sheetState = BottomSheetPane.rememberSheetState(6, 2, composer);
                Clock key = this.attachmentAction;
                ComposableLambda2 sheetContent =
                        ComposerRuntime.composable(641343913,
                                new AttachmentLambda(pending, this.attachmentClick,
                                        this.attachmentLongClick, this.attachmentHint, key), composer);

                // attachmentAction both dismisses the sheet and goes into AttachmentLambda.
                BottomSheetPane.BottomSheet(key::invoke, null, sheetState, 0.0f, false, null,
                        0L, 0L, 0L, null, null, null, sheetContent, composer, 0, 8186);
                composer.endGroup(false);
            } else {
                composer.startGroup(-308722788);
                composer.endGroup(false);
            }

            // Null hides the sticker sheet; the content lambda gets the consent itself with
            // stickerClick and stickerAction.
            TransferConsent pendingSticker = this.sticker;
            if (pendingSticker != null) {
                composer.startGroup(-307942145);
                SheetState sheetState = BottomSheetPane.rememberSheetState(6, 2, composer);
                Clock key = this.stickerAction;
                ComposableLambda2 sheetContent =
                        ComposerRuntime.composable(-801392121,
                                new TransitionContentLambda(pendingSticker, this.stickerClick, key, (byte) 2), composer);

                BottomSheetPane.BottomSheet(key::invoke, null, sheetState, 0.0f, false, null,
                        0L, 0L, 0L, null, null, null, sheetContent, composer, 0, 8186);
                composer.endGroup(false);
            } else {
                composer.startGroup(-307942146);
                composer.endGroup(false);
            }

            // The Long is read as a Number; a null value hides the dialog.
            Number halfWidth = this.pageLimit;
            if (halfWidth != null) {
                composer.startGroup(-307400451);
                long widthDp = halfWidth.longValue();
                // Clamps before the int cast. For example, 3000000000 becomes 2147483647 instead
                // of wrapping to a negative int, while any value up to 2147483647 passes
                // unchanged.
                if (widthDp > 2147483647L) {
                    widthDp = 2147483647L;
                }
                String maxHeightDp = VoiceMessageUiKt.formatDuration((int) widthDp);
                Clock key = this.countClick;
                // The locals header, trailer and content shadow the fields of the same names; the
                // fields are not used in this block.
                ComposableLambda2 header =
                        ComposerRuntime.composable(-2070144967, new CountLambda(key, (byte) 2), composer);

                Clock footer = this.countAction;
                ComposableLambda2 trailer =
                        ComposerRuntime.composable(-2085957897, new CountLambda(footer, (byte) 3), composer);

                ComposableLambda2 content =
                        ComposerRuntime.composable(37806356,
                                new StringComposable(maxHeightDp, (byte) 2), composer);

                // countAction is passed both as the first callback and inside the trailer lambda;
                // countClick drives the header lambda.
                AsyncUtil.launch(footer, header, null, trailer,
                        ContextRunner.slot9, ContextRunner.slot10, content,
                        null, 0L, 0L, 0L, 0L, null, composer, 1797168, 16260);
                composer.endGroup(false);
            } else {
                composer.startGroup(-307400452);
                composer.endGroup(false);
            }

            int idx10 = -306263093;
            // The cast requires the timeout banner state to hold an AttachmentKind or null.
            AttachmentKind popup = (AttachmentKind) showTimeoutBanner.getValue();
            if (popup == null) {
                composer.startGroup(idx10);
                composer.endGroup(false);
            } else {
                composer.startGroup(-306263092);
                // The node's title is read once here and handed to the label lambda with the node
                // and the popup kind.
                String label = this.node.title;
                Object key = composer.rememberedValue();
                if (key == empty) {
                    key = new StateLambda(showTimeoutBanner, (byte) 5);
                    composer.updateRemembered(key);
                }
                Clock onDismiss = (Clock) key;
                ComposableLambda2 banner = ComposerRuntime.composable(-1554631540,
                        new StateReader(showTimeoutBanner, (byte) 5), composer);

                // Both banner lambdas get the same node and AttachmentKind, told apart by their
                // byte tags.
                ComposableLambda2 bannerIcon =
                        ComposerRuntime.composable(-24198768,
                                new ChatActionLambda(this.node, popup, (byte) 3), composer);

                ComposableLambda2 bannerLabel =
                        ComposerRuntime.composable(1432151249,
                                new ChatSheetLambda(this.node, popup, label, (byte) 2), composer);

                AsyncUtil.launch(onDismiss, banner, null, null,
                        ContextRunner.slot11, bannerIcon, bannerLabel,
                        null, 0L, 0L, 0L, 0L, null, composer, 1794102, 16268);
                composer.endGroup(false);
            }

            int idx11 = -303252838;
            // The cast requires the error banner state to hold a MatchInfo or null.
            MatchInfo bandBusy = (MatchInfo) showErrorBanner.getValue();
            if (bandBusy == null) {
                composer.startGroup(idx11);
                composer.endGroup(false);
            } else {
                composer.startGroup(-303252837);
                Object key1 = composer.rememberedValue();
                if (key1 == empty) {
                    key1 = new StateLambda(showErrorBanner, (byte) 13);
                    composer.updateRemembered(key1);
                }
                Clock onDismissBusy = (Clock) key1;
                // This icon lambda gets actionState, the MatchInfo and the state object itself.
                ComposableLambda2 busyIcon =
                        ComposerRuntime.composable(1046023256,
                                new ChatSheetLambda(actionState, bandBusy, showErrorBanner, (byte) 4), composer);

                ComposableLambda2 busyActionIcon =
                        ComposerRuntime.composable(43049946,
                                new StateReader(showErrorBanner, (byte) 7), composer);

                // The title and body are two MeshMatchMessage lambdas over the same MatchInfo,
                // told apart by their byte tags.
                ComposableLambda2 busyTitle =
                        ComposerRuntime.composable(-959923364,
                                new MeshMatchMessage(bandBusy, (byte) 0), composer);

                ComposableLambda2 busyBody =
                        ComposerRuntime.composable(-1461410019,
                                new MeshMatchMessage(bandBusy, (byte) 1), composer);

                AsyncUtil.launch(onDismissBusy, busyIcon, null, busyActionIcon,
                        ContextRunner.slot12, busyTitle, busyBody,
                        null, 0L, 0L, 0L, 0L, null, composer, 1797174, 16260);
                composer.endGroup(false);
            }
        } else {
            // Tells the composer to keep the previous output for this group, so no scaffold,
            // dialog or sheet is rebuilt and no remembered slot is read.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
