/*
 * Renders a chat composer as one full-width column whose content comes entirely from the fields
 * captured at construction. invoke first stacks optional sections top to bottom: a media panel,
 * encoding progress, a staged voice clip or attachment, a location scope panel, an empty state, a
 * reply preview, a hint tagged chat_lora_size_hint and a draft translation line, each behind its
 * own null or flag check. It then emits a row holding either the text field or a recording
 * indicator, then the voice, attach-file and translate buttons. The row ends with the recording
 * stop control, or with a send button whose label and click action depend on the sending, disabled
 * and canAttachMedia state. Callbacks built from the fields are cached in the composer's
 * remembered slots and rebuilt only when the values they are compared against change.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import app.valtalio.knit.R;
import app.valtalio.knit.mesh.protocol.ReplyRef;

import java.util.List;
import java.util.Objects;

/**
 * Immutable holder: every input is a final field, and invoke takes the Composer plus an Integer
 * change mask and always returns UnitMarker.INSTANCE.
 */
public final class ChatInputBar implements BinaryFunction {
    /**
     * When true, a rounded panel built from mediaItems, mediaPreviews and mediaProgress, with the
     * media click and remove actions, is drawn first.
     */
    public final boolean showAttachments;
    /**
     * Non-null shows the encoding progress row followed by an 8-unit spacer; null emits only an
     * empty group.
     */
    public final Float progress;
    public final Clock onProgressClick;
    /**
     * Staged media; when non-null its mime type picks the voice clip preview or the generic
     * attachment preview, and its presence suppresses the empty state.
     */
    public final IngestedMedia locationInfo;
    /**
     * Playback state for the staged clip, honoured only while its attachmentId equals
     * locationInfo.hash.
     */
    public final UiSettings pickedRange;
    public final Function2 onLocationSelect;
    public final Function2 onItemSelect;
    public final Clock onLocationClick;
    public final AttachmentKind mapStyle;
    public final boolean interactive;
    /**
     * Non-null shows the location sharing panel, labelled by the room or chat scope string
     * depending on isRoomScope.
     */
    public final StagedLocation scope;
    public final boolean isRoomScope;
    public final Clock onScopeClick;
    public final Clock onScopeSelect;
    public final Clock onScopeDismiss;
    /**
     * Requests the empty state, which is drawn only while locationInfo is null.
     */
    public final boolean showEmptyState;
    public final ReplyRef replyRef;
    public final String replyAuthor;
    public final Clock onReplyClick;
    /**
     * Non-null enables the hint block whose visibility comes from a remembered Boolean state;
     * loraLabelResId is the string resource it displays.
     */
    public final Integer loraId;
    public final int loraLabelResId;
    /**
     * Draft shown in the translation line and used by the translate button; both are skipped while
     * uploadState is set.
     */
    public final DraftState attachment;
    /**
     * Non-null means a recording is active: the text field is replaced by a recording indicator,
     * the attach-file and translate buttons are hidden, and the send column gives way to the stop
     * control or a 48-unit spacer.
     */
    public final RecordingState uploadState;
    /**
     * Text field state; current().text drives the placeholder, the blank-text checks and the
     * length counter, and the object itself is handed to TextInputField.
     */
    public final ConversationStore textStyle;
    public final Function2 onAttachmentRemove;
    public final Clock onAttachmentClick;
    public final Clock onAttachmentMenu;
    /**
     * Required for the voice controls to appear at all, whether or not a recording is active.
     */
    public final boolean showComposer;
    public final boolean disabled;
    public final boolean showCamera;
    public final List mediaItems;
    public final ClickAction onMediaClick;
    public final List mediaPreviews;
    public final BooleanState mediaProgress;
    public final ClickAction onMediaRemove;
    /**
     * Read as a Boolean; when true the send button shows the sending label, and the attach-file
     * button, the long-click action and, outside a recording, the voice controls are withheld.
     */
    public final mg7 sendingFlag;
    public final Clock onSendClick;
    public final boolean canAttachMedia;
    public final Clock onTakePhoto;
    public final Function1 onCameraResult;
    public final Clock onMediaPick;
    public final Clock onDismissAttach;
    /**
     * Placeholder text; null falls back to the chat_message_hint string resource.
     */
    public final String hintText;
    /**
     * Optional; when set, an InputFocusModifier wrapping it is appended to the text field
     * modifier.
     */
    public final ex8 inputFocus;
    /**
     * When true, a modifier element built from textStyle and suggestionBar is added to the text
     * field.
     */
    public final boolean hasAction;
    public final FormattingLabels suggestionBar;
    public final Clock onInputChange;
    /**
     * Non-null selects the Utf8Sizer limiter and the mesh post length counter; null selects the
     * limiter built with 2000 and the plain message counter.
     */
    public final Integer maxLength;
    /**
     * Handed to whichever limiter is built; must be non-null whenever maxLength is null, because
     * that path passes it through Objects.requireNonNull.
     */
    public final fe4 onLimitReached;
    public final SpanStyle2 textFieldState;
    public final mg7 focusState;
    public final Clock onSelectionChange;
    public final Listener sendIndicator;
    public final Clock onSendLongPress;

    /**
     * Stores each argument unchanged with no checks, so an invalid combination such as a null
     * onLimitReached with a null maxLength only fails later, when invoke builds the input
     * transformation.
     */
    public ChatInputBar(
        boolean showAttachments,
        Float progress,
        Clock onProgressClick,
        IngestedMedia locationInfo,
        UiSettings pickedRange,
        Function2 onLocationSelect,
        Function2 onItemSelect,
        Clock onLocationClick,
        AttachmentKind mapStyle,
        boolean interactive,
        StagedLocation scope,
        boolean isRoomScope,
        Clock onScopeClick,
        Clock onScopeSelect,
        Clock onScopeDismiss,
        boolean showEmptyState,
        ReplyRef replyRef,
        String replyAuthor,
        Clock onReplyClick,
        Integer loraId,
        int loraLabelResId,
        DraftState attachment,
        RecordingState uploadState,
        ConversationStore textStyle,
        Function2 onAttachmentRemove,
        Clock onAttachmentClick,
        Clock onAttachmentMenu,
        boolean showComposer,
        boolean disabled,
        boolean showCamera,
        List mediaItems,
        ClickAction onMediaClick,
        List mediaPreviews,
        BooleanState mediaProgress,
        ClickAction onMediaRemove,
        mg7 sendingFlag,
        Clock onSendClick,
        boolean canAttachMedia,
        Clock onTakePhoto,
        Function1 onCameraResult,
        Clock onMediaPick,
        Clock onDismissAttach,
        String hintText,
        ex8 inputFocus,
        boolean hasAction,
        FormattingLabels suggestionBar,
        Clock onInputChange,
        Integer maxLength,
        fe4 onLimitReached,
        SpanStyle2 textFieldState,
        mg7 focusState,
        Clock onSelectionChange,
        Listener sendIndicator,
        Clock onSendLongPress) {
        this.showAttachments = showAttachments;
        this.progress = progress;
        this.onProgressClick = onProgressClick;
        this.locationInfo = locationInfo;
        this.pickedRange = pickedRange;
        this.onLocationSelect = onLocationSelect;
        this.onItemSelect = onItemSelect;
        this.onLocationClick = onLocationClick;
        this.mapStyle = mapStyle;
        this.interactive = interactive;
        this.scope = scope;
        this.isRoomScope = isRoomScope;
        this.onScopeClick = onScopeClick;
        this.onScopeSelect = onScopeSelect;
        this.onScopeDismiss = onScopeDismiss;
        this.showEmptyState = showEmptyState;
        this.replyRef = replyRef;
        this.replyAuthor = replyAuthor;
        this.onReplyClick = onReplyClick;
        this.loraId = loraId;
        this.loraLabelResId = loraLabelResId;
        this.attachment = attachment;
        this.uploadState = uploadState;
        this.textStyle = textStyle;
        this.onAttachmentRemove = onAttachmentRemove;
        this.onAttachmentClick = onAttachmentClick;
        this.onAttachmentMenu = onAttachmentMenu;
        this.showComposer = showComposer;
        this.disabled = disabled;
        this.showCamera = showCamera;
        this.mediaItems = mediaItems;
        this.onMediaClick = onMediaClick;
        this.mediaPreviews = mediaPreviews;
        this.mediaProgress = mediaProgress;
        this.onMediaRemove = onMediaRemove;
        this.sendingFlag = sendingFlag;
        this.onSendClick = onSendClick;
        this.canAttachMedia = canAttachMedia;
        this.onTakePhoto = onTakePhoto;
        this.onCameraResult = onCameraResult;
        this.onMediaPick = onMediaPick;
        this.onDismissAttach = onDismissAttach;
        this.hintText = hintText;
        this.inputFocus = inputFocus;
        this.hasAction = hasAction;
        this.suggestionBar = suggestionBar;
        this.onInputChange = onInputChange;
        this.maxLength = maxLength;
        this.onLimitReached = onLimitReached;
        this.textFieldState = textFieldState;
        this.focusState = focusState;
        this.onSelectionChange = onSelectionChange;
        this.sendIndicator = sendIndicator;
        this.onSendLongPress = onSendLongPress;
    }

    /**
     * Emits the whole composer for one composition pass. Each conditional section opens a replace
     * group with its own key even when it emits nothing, so every outcome has a group of its own
     * and remembered values are looked up inside the group of the branch that ran.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when the low two bits of changed equal 2, e.g. changed
        // = 6 gives 6 & 3 = 2; if shouldExecute then declines, skipToGroupEnd runs instead of the
        // body.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ModifierRoot root = ModifierRoot.INSTANCE;
            // Outer column fills the available width and is padded symmetrically by 12 and 8.
            Modifier columnModifier = LayoutModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(root, 1.0F), 12.0F, 8.0F);
            VerticalArrangement top = CoroutineIntrinsics.top;
            ColumnLayoutPolicy columnPolicy = ColumnLayouts.columnLayoutPolicy(top, MeshSupport.topBias, composer, 0);
            int columnHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap columnLocals = composer.currentLocalMap();
            Modifier columnMaterialized = Delay2.materializeModifier(composer, columnModifier);
            ComposerCompanion.companion.getClass();
            // Node sequence repeated for every layout below: start a reusable node, create it when
            // inserting or reuse the existing one otherwise, then pass the measure policy, local
            // map, composite key hash and materialized modifier with their shared setters, in that
            // order.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            xa5 nodeFactory = rq5.X0;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = MeshSupport.setMeasurePolicy;
            cy8.k(setPolicy, composer, columnPolicy);
            NodeSetter setLocals = MeshSupport.setLocalMap;
            cy8.k(setLocals, composer, columnLocals);
            Integer columnHashValue = columnHash;
            NodeSetter setHash = MeshSupport.setCompositeKeyHash;
            cy8.k(setHash, composer, columnHashValue);
            cy8.j(composer);
            NodeSetter setModifier = MeshSupport.setModifier;
            cy8.k(setModifier, composer, columnMaterialized);
            boolean showAttachments = this.showAttachments;
            // textStyle is read once here and reused by the media panel, the hint state, the draft
            // checks, the text field and the length counter.
            ConversationStore textStyle = this.textStyle;
            if (showAttachments) {
                composer.startReplaceGroup(-1587961354);
                RoundedShape panelShape = ColorNone.rounded(12.0F);
                // Panel content is a lambda remembered under a fixed key, carrying the media
                // lists, the progress state and the click and remove handlers.
                SurfaceBox.show(FlowSharing.paddingEachMasked(SizeModifiers.fillMaxWidth(root, 1.0F), 0.0F, 0.0F, 0.0F, 8.0F, 7), panelShape, 0L, 0L, 3.0F, 0.0F, null,
                        FlowSharing.rememberLambda(-546757638, new MentionsContent(mediaItems, onMediaClick, textStyle, mediaPreviews, mediaProgress, onMediaRemove), composer), composer, 12607494, 108);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1583984302);
                composer.endGroup(false);
            }
            Float progress = this.progress;
            if (progress != null) {
                composer.startReplaceGroup(-1583940065);
                ChatVideoKt.showEncodingProgress(progress, onProgressClick, composer, 0);
                Spacing.spacer(composer, SizeModifiers.height(root, 8.0F));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1583798798);
                composer.endGroup(false);
            }
            IngestedMedia locationInfo = this.locationInfo;
            // Sentinel returned for a slot that has never been written; every cache below compares
            // against it to detect its first run.
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (locationInfo != null) {
                composer.startReplaceGroup(-1583696219);
                // Audio media goes to the voice clip preview; anything else goes to
                // AttachmentPreview together with mapStyle and interactive.
                boolean isAudio = VoiceAudio.isAudioMime(locationInfo.mime);
                Clock onLocationClick = this.onLocationClick;
                if (isAudio) {
                    composer.startReplaceGroup(-1583643953);
                    UiSettings pickedRange = this.pickedRange;
                    // Playback state belongs to one attachment only: e.g. attachmentId "x" against
                    // hash "y" drops it, leaving position null and playing false.
                    if (pickedRange == null || !Equality.areEqual(pickedRange.attachmentId, locationInfo.hash)) {
                        pickedRange = null;
                    }
                    VoiceClip digest = locationInfo.voice;
                    boolean digestChanged = composer.changed(digest);
                    Object waveformValue = composer.rememberedValue();
                    // Waveform decoding reruns only when the composer reports a different clip or
                    // on first composition; a null clip passes null to decodeBase64Floats.
                    if (digestChanged || waveformValue == empty) {
                        waveformValue = VoiceAudioHelper.decodeBase64Floats(digest != null ? digest.waveform : null);
                        composer.updateRememberedValue(waveformValue);
                    }
                    float[] waveform = (float[]) waveformValue;
                    Integer durationValue;
                    int duration;
                    // Duration falls back to 0 when the clip or its durationMs is null, e.g. a
                    // clip without duration gives 0 to the seek handler, while the preview itself
                    // still receives durationArg, which stays null.
                    if (digest != null && (durationValue = digest.durationMs) != null) {
                        duration = durationValue;
                    } else {
                        duration = 0;
                    }
                    Integer durationArg = digest != null ? digest.durationMs : null;
                    Integer position = pickedRange != null ? Integer.valueOf(pickedRange.positionMs) : null;
                    boolean playing = pickedRange != null && pickedRange.playing;
                    Function2 onLocationSelect = this.onLocationSelect;
                    // The select handler is rebuilt when the callback or the media instance
                    // changes; the item handler below also captures the duration, so a change in
                    // it rebuilds that handler too.
                    boolean selectChanged = composer.changed(onLocationSelect) | composer.changedInstance(locationInfo);
                    Object selectValue = composer.rememberedValue();
                    if (selectChanged || selectValue == empty) {
                        selectValue = new DualArgLambda(onLocationSelect, locationInfo, (byte) 16);
                        composer.updateRememberedValue(selectValue);
                    }
                    fe4 onSelect = (fe4) selectValue;
                    boolean durationChanged = composer.changedInt(duration);
                    Function2 onItemSelect = this.onItemSelect;
                    boolean itemChanged = durationChanged | composer.changed(onItemSelect) | composer.changedInstance(locationInfo);
                    Object itemValue = composer.rememberedValue();
                    if (itemChanged || itemValue == empty) {
                        itemValue = new IntArgLambda(duration, onItemSelect, locationInfo);
                        composer.updateRememberedValue(itemValue);
                    }
                    VoiceMessageUiKt.VoiceStagedPreview(durationArg, waveform, position, playing, onSelect, (Logger2) itemValue, onLocationClick, null, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1582211412);
                    int stable = IngestedMedia.STABLE_VERSION;
                    ChatComposablesKt.AttachmentPreview(locationInfo, mapStyle, interactive, onLocationClick, composer, stable);
                    composer.endGroup(false);
                }
                Spacing.spacer(composer, SizeModifiers.height(root, 8.0F));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1581869358);
                composer.endGroup(false);
            }
            StagedLocation scope = this.scope;
            if (scope != null) {
                composer.startReplaceGroup(-1581812101);
                ChatLocationUi.LocationSharingPanel(scope, StringResources.stringResource(isRoomScope ? R.string.chat_location_scope_room : R.string.chat_location_scope_chat, composer), onScopeClick, onScopeSelect, onScopeDismiss, null, composer, 0);
                Spacing.spacer(composer, SizeModifiers.height(root, 8.0F));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1581297966);
                composer.endGroup(false);
            }
            // The empty state needs showEmptyState true and no staged media; otherwise only an
            // empty group with a different key is emitted.
            if (!showEmptyState || locationInfo != null) {
                composer.startReplaceGroup(-1581177934);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1581230789);
                CardDispatcher.emptyState(null, composer, 0);
                composer.endGroup(false);
            }
            ReplyRef replyRef = this.replyRef;
            if (replyRef != null) {
                composer.startReplaceGroup(-1581136301);
                int replyStable = ReplyRef.$stable;
                ChatComposablesKt.ReplyPreview(replyRef, replyAuthor, onReplyClick, composer, replyStable);
                Spacing.spacer(composer, SizeModifiers.height(root, 8.0F));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1580983502);
                composer.endGroup(false);
            }
            Integer loraId = this.loraId;
            if (loraId != null) {
                composer.startReplaceGroup(-1580903367);
                // The state object is recreated only when loraId changes; its value is then read
                // as a Boolean and the hint is drawn only while it is true.
                boolean loraChanged = composer.changedInt(loraId);
                Object loraState = composer.rememberedValue();
                if (loraChanged || loraState == empty) {
                    loraState = f8a.b(new DualArgLambda(loraId, textStyle, (byte) 17));
                    composer.updateRememberedValue(loraState);
                }
                if ((Boolean) ((jfa) loraState).getValue()) {
                    composer.startReplaceGroup(-1580253204);
                    String hint = StringResources.stringResource(loraLabelResId, composer);
                    TextStyle2 hintStyle = ((ResourcesHolder) composer.consume(LocalResources.LOCAL)).captionStyle;
                    long hintColor = ((ThemeColors) composer.consume(ThemeColorsKey.LOCAL)).hintColor;
                    Modifier hintModifier = EffectUtils.testTag(FlowSharing.paddingSymmetricMasked(root, 16.0F, 0.0F, 2), "chat_lora_size_hint");
                    Object hintSemantics = composer.rememberedValue();
                    // This semantics object takes no inputs, so it is created once and kept for
                    // every later pass.
                    if (hintSemantics == empty) {
                        hintSemantics = new InputSemantics((byte) 28);
                        composer.updateRememberedValue(hintSemantics);
                    }
                    Modifier hintTarget = ModifierExtensions.wrapWithHandlerFlag(hintModifier, false, (Logger2) hintSemantics);
                    PanelBuilder.text(hint, hintTarget, hintColor, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131064);
                    Spacing.spacer(composer, SizeModifiers.height(root, 4.0F));
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1579570894);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1579557006);
                composer.endGroup(false);
            }
            DraftState attachment = this.attachment;
            RecordingState uploadState = this.uploadState;
            Function2 onAttachmentRemove = this.onAttachmentRemove;
            // The draft translation line needs a draft and no active recording.
            if (attachment == null || uploadState != null) {
                composer.startReplaceGroup(-1579114574);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1579460534);
                // hasText is true once the text holds any non-blank character; e.g. text of only
                // spaces counts as no text.
                boolean hasText = !StringRemovers.isBlank(textStyle.current().text);
                boolean removeChanged = composer.changed(onAttachmentRemove);
                Object removeValue = composer.rememberedValue();
                // Removal wrapper is rebuilt only when onAttachmentRemove changes.
                if (removeChanged || removeValue == empty) {
                    removeValue = new WrappedCallback(onAttachmentRemove, (byte) 2);
                    composer.updateRememberedValue(removeValue);
                }
                BinaryFunction onRemove = (BinaryFunction) removeValue;
                byte draftStable = DraftState.STABLE;
                TranslationComposables.DraftTranslateLine(attachment, hasText, onRemove, onAttachmentClick, null, onAttachmentMenu, composer, draftStable, 16);
                composer.endGroup(false);
            }
            boolean showComposer = this.showComposer;
            boolean disabled = this.disabled;
            mg7 sendingFlag = this.sendingFlag;
            // Trailing button flags. Example: showComposer true with an unlocked recording gives
            // showVoice true regardless of disabled, while a locked recording hides it; with no
            // recording, voice also needs input enabled and no send in progress.
            boolean showVoice = showComposer && (uploadState != null ? !uploadState.locked : !disabled && !ChatComposablesKt.readFlag2(sendingFlag));
            boolean showCameraButton = showCamera && uploadState == null && !disabled && !ChatComposablesKt.readFlag2(sendingFlag);
            // Translate needs a draft without error, no recording and non-blank text.
            boolean showTranslate = attachment != null && uploadState == null && !StringRemovers.isBlank(textStyle.current().text) && attachment.error == null;
            eg0 centerVertically = MeshSupport.endBias;
            HorizontalArrangement start = CoroutineIntrinsics.start;
            RowLayoutPolicy rowPolicy = StringHelper.rowLayoutPolicy(start, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap rowLocals = composer.currentLocalMap();
            Modifier rowMaterialized = Delay2.materializeModifier(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            cy8.k(setPolicy, composer, rowPolicy);
            cy8.k(setLocals, composer, rowLocals);
            Utils.setCompositeKeyHash(rowHash, composer, setHash, composer);
            cy8.k(setModifier, composer, rowMaterialized);
            // This group is closed in both send-area branches: after the stop control or spacer,
            // and after the send button column.
            composer.startReplaceGroup(-1575964362);
            WeightedModifiers weighted = WeightedModifiers.INSTANCE;
            // Field container takes the remaining row width through weight 1, is at least 48 tall,
            // is clipped to radius 24 and painted with the theme's inputBackground.
            Modifier fieldClip = CryptoPrimitive.clip(SizeModifiers.heightIn(weighted.weight(root, 1.0F, true), 48.0F, Float.NaN), ColorNone.rounded(24.0F));
            LocalKey colorsKey = ThemeColorsKey.LOCAL;
            Modifier fieldModifier = EffectUtils.background(fieldClip, ((ThemeColors) composer.consume(colorsKey)).inputBackground, ai6.p0);
            RowLayoutPolicy fieldPolicy = StringHelper.rowLayoutPolicy(start, centerVertically, composer, 48);
            int fieldHash = Long.hashCode(composer.compositeKeyHash);
            LocalValueMap fieldLocals = composer.currentLocalMap();
            Modifier fieldMaterialized = Delay2.materializeModifier(composer, fieldModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            cy8.k(setPolicy, composer, fieldPolicy);
            cy8.k(setLocals, composer, fieldLocals);
            Utils.setCompositeKeyHash(fieldHash, composer, setHash, composer);
            cy8.k(setModifier, composer, fieldMaterialized);
            Clock onTakePhoto = this.onTakePhoto;
            Clock onInputChange = this.onInputChange;
            Integer maxLength = this.maxLength;
            // While recording, the indicator takes the field's place and receives the elapsed
            // time, amplitude, locked flag and onTakePhoto.
            if (uploadState != null) {
                composer.startReplaceGroup(1691684428);
                VoiceMessageUiKt.RecordingIndicator(uploadState.elapsedMillis, uploadState.amplitude, uploadState.locked, onTakePhoto, weighted.weight(root, 1.0F, true), composer, 0, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1692247357);
                // End padding shrinks to 4 when any trailing button follows; e.g. with showVoice,
                // showCameraButton and showTranslate all false the text gets 16 on both sides.
                Modifier boxModifier = Base.paddingEach(weighted.weight(root, 1.0F, true), 16.0F, 12.0F, !showVoice && !showCameraButton && !showTranslate ? 16.0F : 4.0F, 12.0F);
                ri6 boxPolicy = BoxLayouts.boxLayoutPolicy(MeshSupport.centerStart, false);
                int boxHash = Long.hashCode(composer.compositeKeyHash);
                LocalValueMap boxLocals = composer.currentLocalMap();
                Modifier boxMaterialized = Delay2.materializeModifier(composer, boxModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                cy8.k(setPolicy, composer, boxPolicy);
                cy8.k(setLocals, composer, boxLocals);
                Utils.setCompositeKeyHash(boxHash, composer, setHash, composer);
                cy8.k(setModifier, composer, boxMaterialized);
                String hint = hintText;
                // The default hint is loaded inside its own group; a caller-supplied hint emits an
                // empty group with a different key instead.
                if (hint == null) {
                    hint = Strings.groupedString(composer, 1939712872, R.string.chat_message_hint, composer, false);
                } else {
                    composer.startReplaceGroup(1939712624);
                    composer.endGroup(false);
                }
                // Placeholder shows only for text of length 0, so whitespace alone hides it even
                // though the blank checks above treat such text as empty.
                if (textStyle.current().text.length() == 0) {
                    composer.startReplaceGroup(1693507);
                    long hintColor = ((ThemeColors) composer.consume(colorsKey)).hintColor;
                    Object placeholderSemantics = composer.rememberedValue();
                    if (placeholderSemantics == empty) {
                        placeholderSemantics = new InputSemantics((byte) 29);
                        composer.updateRememberedValue(placeholderSemantics);
                    }
                    PanelBuilder.text(hint, ModifierExtensions.wrapWithHandler(root, (Logger2) placeholderSemantics), hintColor, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262136);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1970244);
                    composer.endGroup(false);
                }
                Modifier fillWidth = SizeModifiers.fillMaxWidth(root, 1.0F);
                ex8 inputFocus = this.inputFocus;
                // Focus modifier is appended only when inputFocus is set; otherwise root adds
                // nothing to the chain.
                Modifier inputModifier = EffectUtils.testTag(fillWidth.then(inputFocus != null ? new InputFocusModifier(inputFocus) : root), "chat_input");
                boolean hintChanged = composer.changed(hint);
                Object hintSemantics = composer.rememberedValue();
                // Semantics holder captures the hint string, so it is rebuilt whenever the hint
                // changes.
                if (hintChanged || hintSemantics == empty) {
                    hintSemantics = new StringCallback(hint, (byte) 1);
                    composer.updateRememberedValue(hintSemantics);
                }
                Modifier labeled = StringResources.wrapModifier(ModifierExtensions.wrapWithHandlerFlag(inputModifier, false, (Logger2) hintSemantics));
                Modifier formatting;
                if (hasAction) {
                    formatting = ModifierBuilders.fromElement(new ProxyCallback(textStyle, suggestionBar, (byte) 11));
                } else {
                    formatting = root;
                }
                Modifier combined = labeled.then(formatting);
                boolean keyChanged = composer.changed(onInputChange);
                Object keyHandler = composer.rememberedValue();
                if (keyChanged || keyHandler == empty) {
                    keyHandler = new KeyHandlerLambda(onInputChange, (byte) 2);
                    composer.updateRememberedValue(keyHandler);
                }
                Modifier withKeys = ContextUtils.withKeyHandler(combined, (Logger2) keyHandler);
                boolean limitChanged = composer.changed(maxLength);
                fe4 onLimitReached = this.onLimitReached;
                boolean transformChanged = limitChanged | composer.changed(onLimitReached);
                Object transformValue = composer.rememberedValue();
                mg7 focusState = this.focusState;
                // The transformation chains a span range step that reads focusState with a length
                // limiter, and is rebuilt only when maxLength or onLimitReached changes.
                if (transformChanged || transformValue == empty) {
                    SpanRangeModifier spanRange = new SpanRangeModifier(new StateLambda(focusState, (byte) 3));
                    // E.g. maxLength 100 yields Utf8Sizer(100, onLimitReached); a null maxLength
                    // yields TimeoutSettingsApplier(2000, onLimitReached), which throws
                    // NullPointerException here if onLimitReached is also null.
                    LengthLimitRule limiter = maxLength != null ? new Utf8Sizer(maxLength.intValue(), onLimitReached) : new TimeoutSettingsApplier(2000, Objects.requireNonNull(onLimitReached));
                    CombinedTransformation transformation = new CombinedTransformation(spanRange, limiter);
                    composer.updateRememberedValue(transformation);
                    transformValue = transformation;
                }
                CombinedTransformation inputFilter = (CombinedTransformation) transformValue;
                SpanStyle2 textFieldState = this.textFieldState;
                boolean stateChanged = composer.changed(textFieldState);
                Object outputValue = composer.rememberedValue();
                // Output pair of a focusState lambda and textFieldState, rebuilt only when
                // textFieldState changes.
                if (stateChanged || outputValue == empty) {
                    outputValue = new ServicePair(new StateLambda(focusState, (byte) 4), textFieldState);
                    composer.updateRememberedValue(outputValue);
                }
                ServicePair servicePair = (ServicePair) outputValue;
                // Input style copies the theme's inputStyle with the theme textColor substituted.
                FontWeight2 inputStyle = FontWeight2.copyOf(((ResourcesHolder) composer.consume(LocalResources.LOCAL)).inputStyle, ((ThemeColors) composer.consume(colorsKey)).textColor, 0L, null, null, null, 0L, 0, 0, 0L, null,
                        null, 16777214);
                MultiLineConfig lineLimits = new MultiLineConfig(1);
                // Text field receives the key-handling modifier chain, the combined
                // transformation, the copied style and a brush in the theme primary colour.
                TextInputField.show(textStyle, withKeys, false, inputFilter, inputStyle, new KeyboardOptions(0, 1, 119, 0), lineLimits, new SolidBrush(((ThemeColors) composer.consume(colorsKey)).primary), servicePair, null,
                        composer, 102236160);
                // true closes the text box node; the following false closes the non-recording
                // branch group.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            Clock onSendClick = this.onSendClick;
            if (showVoice) {
                composer.startReplaceGroup(1697701528);
                boolean recording = uploadState != null;
                // Voice controls learn whether a recording is active through the recording flag.
                ChatComposablesKt.composeVoiceRecord(onCameraResult, onMediaPick, onSendClick, onTakePhoto, null, recording, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1698041722);
                composer.endGroup(false);
            }
            if (showCameraButton) {
                composer.startReplaceGroup(1698462051);
                ChatComposablesKt.attachFileButton(onDismissAttach, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1698545658);
                composer.endGroup(false);
            }
            if (showTranslate) {
                composer.startReplaceGroup(1698595630);
                // Translate button reflects whether a translation exists or is running; its
                // handler captures onAttachmentRemove and the draft and is rebuilt when either
                // changes.
                boolean hasTranslation = attachment.translatedText != null;
                boolean translating = attachment.translating;
                boolean translateChanged = composer.changed(onAttachmentRemove) | composer.changedInstance(attachment);
                Object translateValue = composer.rememberedValue();
                if (translateChanged || translateValue == empty) {
                    translateValue = new DualArgLambda(onAttachmentRemove, attachment, (byte) 18);
                    composer.updateRememberedValue(translateValue);
                }
                CryptoComposeUtils.TranslateDraftButton(hasTranslation, translating, (fe4) translateValue, composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1698914682);
                composer.endGroup(false);
            }
            Strings.endNodeAndSpace(composer, true, root, 8.0F, composer);
            if (uploadState != null) {
                composer.startReplaceGroup(-1568673318);
                // A locked recording shows the stop control wired to onSendClick; an unlocked one
                // keeps a 48-unit spacer, the same size as the send button.
                if (uploadState.locked) {
                    composer.startReplaceGroup(-1568069066);
                    VoiceMessageUiKt.RecordStopButton(onSendClick, new CenteredModifier(), composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1567845494);
                    Spacing.spacer(composer, SizeModifiers.size(root, 48.0F));
                    composer.endGroup(false);
                }
                composer.endGroup(false);
                // Closes the group opened before the field container, matching the close after the
                // send column in the other branch.
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1567723850);
                composer.endGroup(false);
                String takePhoto = StringResources.stringResource(R.string.action_take_photo, composer);
                Object sourceValue = composer.rememberedValue();
                // Reuses the stored press source when the slot holds one, otherwise
                // Strings.rememberSource supplies it.
                PressSource pressSource = (PressSource) (sourceValue == empty ? Strings.rememberSource(composer) : sourceValue);
                jfa pressed = PressStates.pressedState(pressSource, composer);
                boolean canAttachMedia = this.canAttachMedia;
                // Sending wins over everything; otherwise a disabled input or no media permission
                // gives Send, else Attach. E.g. sending false, disabled false and canAttachMedia
                // true gives Attach.
                SendButtonMode mode = ChatComposablesKt.readFlag2(sendingFlag) ? SendButtonMode.Sending : (disabled || !canAttachMedia) ? SendButtonMode.Send : SendButtonMode.Attach;
                int ordinal = mode.ordinal();
                int labelGroup;
                int labelRes;
                // Ordinals 0, 1 and 2 map to the sending, send and attach labels, so reordering
                // SendButtonMode would change which label shows; any other ordinal throws the
                // error built by Utils.buildError.
                if (ordinal == 0) {
                    labelGroup = 1196392177;
                    labelRes = R.string.chat_sending;
                } else if (ordinal == 1) {
                    labelGroup = 1196394768;
                    labelRes = R.string.action_send;
                } else if (ordinal != 2) {
                    throw Utils.buildError(composer, 1196390447, false);
                } else {
                    labelGroup = 1196397400;
                    labelRes = R.string.action_attach_media;
                }
                String label = Strings.groupedString(composer, labelGroup, labelRes, composer, false);
                HorizontalBias centerHorizontally = MeshSupport.centerVBias;
                CenteredModifier buttonColumnModifier = new CenteredModifier();
                ColumnLayoutPolicy buttonPolicy = ColumnLayouts.columnLayoutPolicy(top, centerHorizontally, composer, 48);
                int buttonHash = Long.hashCode(composer.compositeKeyHash);
                LocalValueMap buttonLocals = composer.currentLocalMap();
                Modifier buttonMaterialized = Delay2.materializeModifier(composer, buttonColumnModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                cy8.k(setPolicy, composer, buttonPolicy);
                cy8.k(setLocals, composer, buttonLocals);
                Utils.setCompositeKeyHash(buttonHash, composer, setHash, composer);
                cy8.k(setModifier, composer, buttonMaterialized);
                // A non-null maxLength shows the mesh post counter against that limit; otherwise
                // the plain message counter is shown.
                if (maxLength != null) {
                    composer.startReplaceGroup(-1724758105);
                    ChatComposablesKt.composeMeshPostLength(textStyle, maxLength, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1724652519);
                    ChatComposablesKt.composeMessageLength(textStyle, composer, 0);
                    composer.endGroup(false);
                }
                RoundedShape circle = ColorNone.circle;
                long buttonColor = ((ThemeColors) composer.consume(colorsKey)).primary;
                long contentColor = ((ThemeColors) composer.consume(colorsKey)).onPrimary;
                UiModifier buttonSize = SizeModifiers.size(root, 48.0F);
                boolean pressedChanged = composer.changed(pressed);
                Object pressValue = composer.rememberedValue();
                // Press modifier lambda is rebuilt when the pressed state object changes.
                if (pressedChanged || pressValue == empty) {
                    pressValue = new StateModifierLambda(pressed, (byte) 1);
                    composer.updateRememberedValue(pressValue);
                }
                Modifier sendModifier = EffectUtils.testTag(ChatScreenHelpers.withClickAction(buttonSize, (Logger2) pressValue), "chat_send");
                // The long-press label and handler exist only when media can be attached, input is
                // enabled and no send is running; otherwise both are null.
                String longClickLabel = canAttachMedia && !disabled && !((Boolean) sendingFlag.getValue()).booleanValue() ? takePhoto : null;
                fe4 onLongClick;
                if (canAttachMedia && !disabled && !(Boolean) sendingFlag.getValue()) {
                    composer.startReplaceGroup(-1722183679);
                    Clock onSelectionChange = this.onSelectionChange;
                    boolean selectionChanged = composer.changed(onSelectionChange);
                    Object longClickValue = composer.rememberedValue();
                    if (selectionChanged || longClickValue == empty) {
                        longClickValue = new ClickForwarder(onSelectionChange, (byte) 1);
                        composer.updateRememberedValue(longClickValue);
                    }
                    onLongClick = (fe4) longClickValue;
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1722072048);
                    composer.endGroup(false);
                    onLongClick = null;
                }
                ButtonRole role = new ButtonRole(0);
                // The click handler captures disabled, canAttachMedia, sendIndicator,
                // onInputChange, onSendLongPress and sendingFlag, and is rebuilt when any of the
                // first five changes.
                boolean modeChanged = composer.changedBoolean(disabled) | composer.changedBoolean(canAttachMedia);
                Listener sendIndicator = this.sendIndicator;
                boolean clickChanged = modeChanged | composer.changedInstance(sendIndicator) | composer.changed(onInputChange);
                Clock onSendLongPress = this.onSendLongPress;
                boolean allChanged = clickChanged | composer.changed(onSendLongPress);
                Object clickValue = composer.rememberedValue();
                if (allChanged || clickValue == empty) {
                    clickValue = new SendClickLambda(disabled, canAttachMedia, sendIndicator, onInputChange, onSendLongPress, sendingFlag);
                    composer.updateRememberedValue(clickValue);
                }
                // Circular 48-unit surface in the primary and onPrimary colours, whose content
                // lambda draws the label for the chosen mode.
                SurfaceBox.show(ai6.E(sendModifier, false, null, role, longClickLabel, onLongClick, pressSource, (fe4) clickValue, 99), circle, buttonColor, contentColor, 0.0F, 0.0F, null,
                        FlowSharing.rememberLambda(-1967776165, new SendButtonContent(label, mode, (byte) 2), composer), composer, 12582912, 112);
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // Close the field row node, then the outer column node.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // Skipped pass: the body is not run and the group's content is skipped to its end.
            composer.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
    }
}
