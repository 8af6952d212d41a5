/*
 * Draws a chat message composer as one Compose content lambda: a full-width column of optional
 * stacked sections, followed by a row holding the text field and the send control. The constructor
 * only captures state and callbacks; all the work happens in invoke, which the composer calls with
 * itself and a flags integer. invoke opens layout nodes in nesting order: column, row, field box,
 * then either an upload action or a send button column. It closes them in reverse, so each
 * startReplaceableGroup or node start must stay paired with an endGroup. Handlers and derived
 * values are cached in remembered slots and rebuilt only when their inputs change.
 */
package unnamed;

import app.valtalio.knit.R;
import app.valtalio.knit.mesh.protocol.ReplyRef;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implements the two-argument function shape so a composer can invoke it as composable content,
 * with the composer first and the flags integer second.
 */
public final class ChatInputContent implements Function2 {

   /**
    * Together with isLocked and the sending state, decides whether the send button shows the
    * attach stage and whether long-press starts voice recording.
    */
   public final boolean allowAttach;
   /**
    * A null attachment hides the attachment section and allows the empty warning to show.
    */
   public final IngestedMedia attachment;
   public final AttachmentStyle attachmentStyle;
   /**
    * Playback status is used only when its attachmentId matches the current attachment's hash;
    * otherwise it is ignored.
    */
   public final UiSettings attachmentInfo;

   /**
    * These two callbacks receive the attachment, through the remembered click and seek handlers
    * built in the audio branch.
    */
   public final Function2 onAttachmentClick;
   public final Function2 onAudioSeek;

   public final Clock2 onAttachmentAction;
   public final Clock2 onAttachClick;
   public final Clock2 onAttachOpen;
   public final Clock2 onCancelAttach;
   public final Clock2 onRemoveAttachment;

   public final Callback3 attachContent;
   public final Callback3 measurePolicy;

   public final FocusRequesterTarget focusRequesterTarget;
   public final String hintText;
   /**
    * A non-null value turns on the derived too-long check and its caption warning above the input
    * row.
    */
   public final Integer loraLength;
   /**
    * Chooses the text field's input filter and, when set, adds the length counter above the send
    * button.
    */
   public final Integer maxLength;
   public final InputFieldState textFieldState;

   /**
    * Only forwarded to the banner content lambda.
    */
   public final ValueHolder focusRequester;
   /**
    * Read as a Boolean, both through ChatAttachmentViews.isActive and directly through getValue;
    * true means a send is in progress.
    */
   public final ValueHolder sendingState;

   public final boolean hasBanner;
   public final boolean isLocked;
   public final boolean isRoomScope;
   public final boolean showAttachRow;
   public final boolean showEmptyWarning;
   public final boolean showMediaPicker;
   /**
    * Only consumed by the banner content when hasBanner is true.
    */
   public final List recentItems;

   public final StagedLocation locationScope;

   /**
    * Non-null means an upload is present: the upload status replaces the text field, and the send
    * button column is replaced by an upload action or a spacer.
    */
   public final UploadState uploadState;

   public final ReplyRef replyTo;
   public final String replySender;
   public final SendOptions sendOptions;

   public final Clock2 onLocationClick;
   public final Clock2 onLocationLongClick;
   public final Clock2 onLocationDismiss;
   public final Clock2 onReplyClick;
   public final Clock2 onVoiceRecord;
   public final Clock2 onSend;
   public final Clock2 onStatusTap;

   /**
    * Stores every argument as given. The parameter order differs from the field declaration order,
    * so callers must pass positional arguments in this constructor's order, not the field order.
    */
   public ChatInputContent(
      boolean hasBanner,
      IngestedMedia attachment,
      UiSettings attachmentInfo,
      Function2 onAttachmentClick,
      Function2 onAudioSeek,
      Clock2 onAttachmentAction,
      AttachmentStyle attachmentStyle,
      StagedLocation locationScope,
      boolean isRoomScope,
      Clock2 onLocationClick,
      Clock2 onLocationLongClick,
      Clock2 onLocationDismiss,
      boolean showEmptyWarning,
      ReplyRef replyTo,
      String replySender,
      Clock2 onReplyClick,
      Integer loraLength,
      boolean showMediaPicker,
      UploadState uploadState,
      boolean isLocked,
      boolean showAttachRow,
      List recentItems,
      InputFieldState textFieldState,
      Callback3 measurePolicy,
      ValueHolder focusRequester,
      ValueHolder sendingState,
      Clock2 onAttachClick,
      boolean allowAttach,
      Clock2 onRemoveAttachment,
      Callback3 attachContent,
      Clock2 onAttachOpen,
      Clock2 onCancelAttach,
      String hintText,
      FocusRequesterTarget focusRequesterTarget,
      Clock2 onStatusTap,
      Integer maxLength,
      Clock2 onVoiceRecord,
      SendOptions sendOptions,
      Clock2 onSend) {
      this.hasBanner = hasBanner;
      this.attachment = attachment;
      this.attachmentInfo = attachmentInfo;
      this.onAttachmentClick = onAttachmentClick;
      this.onAudioSeek = onAudioSeek;
      this.onAttachmentAction = onAttachmentAction;
      this.attachmentStyle = attachmentStyle;
      this.locationScope = locationScope;
      this.isRoomScope = isRoomScope;
      this.onLocationClick = onLocationClick;
      this.onLocationLongClick = onLocationLongClick;
      this.onLocationDismiss = onLocationDismiss;
      this.showEmptyWarning = showEmptyWarning;
      this.replyTo = replyTo;
      this.replySender = replySender;
      this.onReplyClick = onReplyClick;
      this.loraLength = loraLength;
      this.showMediaPicker = showMediaPicker;
      this.uploadState = uploadState;
      this.isLocked = isLocked;
      this.showAttachRow = showAttachRow;
      this.recentItems = recentItems;
      this.textFieldState = textFieldState;
      this.measurePolicy = measurePolicy;
      this.focusRequester = focusRequester;
      this.sendingState = sendingState;
      this.onAttachClick = onAttachClick;
      this.allowAttach = allowAttach;
      this.onRemoveAttachment = onRemoveAttachment;
      this.attachContent = attachContent;
      this.onAttachOpen = onAttachOpen;
      this.onCancelAttach = onCancelAttach;
      this.hintText = hintText;
      this.focusRequesterTarget = focusRequesterTarget;
      this.onStatusTap = onStatusTap;
      this.maxLength = maxLength;
      this.onVoiceRecord = onVoiceRecord;
      this.sendOptions = sendOptions;
      this.onSend = onSend;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Composer composer = (Composer) composerArg;
      int flags = (Integer) flagsArg;
      // Content is emitted only when the composer reports from the low two bits of flags that it
      // must run; otherwise the whole body is skipped and the earlier output is kept.
      if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
         ComposeTheme theme = ComposeTheme.INSTANCE;
         // The outer column fills the width and gets symmetric padding of 12 and 8, with children
         // stacked from the top and start-aligned.
         Modifier columnModifier = Base.paddingSymmetric(SizeModifiers.fillMaxWidth(theme, 1.0F), 12.0F, 8.0F);
         Arrangement top = ListFactory.top;
         SideEffectState columnPolicy = BoxLayout.columnPolicy(top, PolicyKind.startAlignment, composer, 0);
         // The composite key hash is taken from the composition id and later written into the
         // node, the same way for every node opened below.
         int keyHash = Long.hashCode(composer.compositionId);
         ComposeGroup locals = composer.currentCompositionLocals();
         Modifier materialized = Modifier3.materialize(composer, columnModifier);
         composer.startDefaults();
         boolean inserting = composer.inserting;
         NodeFactory nodeFactory = (NodeFactory) DrawContext.nodeFactory;
         // On first composition the composer is inserting, so a new layout node is created; on
         // recomposition the existing node at this position is reused.
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposeLambda setMeasurePolicy = PolicyKind.setMeasurePolicy;
         // These setters push measure policy, composition locals, key hash and modifier onto the
         // current node; the modifier is set after the sync call.
         ComposerNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
         ComposeLambda setLocals = PolicyKind.setCompositionLocals;
         ComposerNodeSetter.set(setLocals, composer, locals);
         Integer boxedKeyHash = keyHash;
         ComposeLambda setKeyHash = PolicyKind.setCompositeKeyHash;
         ComposerNodeSetter.set(setKeyHash, composer, boxedKeyHash);
         ComposerNodeSetter.sync(composer);
         ComposeLambda setModifier = PolicyKind.setModifier;
         ComposerNodeSetter.set(setModifier, composer, materialized);
         boolean hasBanner = this.hasBanner;
         InputFieldState textFieldState = this.textFieldState;
         // Each optional section follows the same pattern: the taken branch opens a group with its
         // own key, and the other branch opens and closes an empty group with a different key.
         // This lets the composer tell which branch ran last time, so these keys must stay
         // distinct.
         if (hasBanner) {
            composer.startReplaceableGroup(267461360);
            Shape bannerShape = Transparent.rounded(12.0F);
            // The banner surface has 12 rounded corners and bottom padding 8; its content lambda
            // receives recentItems, the text field state, the measure policy and the focus
            // requester.
            MeshSurfaceBox.surface(Base.paddingDefault(SizeModifiers.fillMaxWidth(theme, 1.0F), 0.0F, 0.0F, 0.0F, 8.0F, 7), bannerShape, 0L, 0L, 3.0F, 0.0F, null,
                  BaseNode.lambda(1637226903, new ContentLambda(this.recentItems, textFieldState, this.measurePolicy, this.focusRequester, (byte) 2), composer), composer, 12607494, 108);
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(269613473);
            composer.endGroup(false);
         }

         IngestedMedia attachment = this.attachment;
         EmptySentinel empty = ComposerDefaults.EMPTY;
         // With an attachment present, an audio player is shown when the mime type starts with
         // "audio/"; any other mime, including a null one, gets the generic preview.
         if (attachment != null) {
            composer.startReplaceableGroup(269714502);
            String mime = attachment.mime;
            Clock2 onAttachmentAction = this.onAttachmentAction;
            if (mime != null && BytesKt.startsWith(mime, "audio/", false)) {
               composer.startReplaceableGroup(269768318);
               UiSettings playback = this.attachmentInfo;
               // playback info only applies when it belongs to this attachment
               if (playback == null || !Objects2.equals(playback.attachmentId, attachment.hash)) {
                  playback = null;
               }

               VoiceClip voice = attachment.voice;
               // The waveform samples are converted once and cached, and recomputed only when the
               // voice clip changes or the slot is still empty. A null clip passes null to the
               // converter.
               boolean voiceChanged = composer.changed(voice);
               Object waveform = composer.rememberedValue();
               if (voiceChanged || waveform == empty) {
                  waveform = WaveformUtils.toFloatArray(voice != null ? voice.waveform : null);
                  composer.updateRememberedValue(waveform);
               }

               float[] samples = (float[]) waveform;
               Integer voiceLength;
               int durationMs;
               // A missing clip or missing duration becomes 0 for the seek handler, while the
               // player itself still receives the nullable voiceDuration. For example, a clip with
               // null durationMs builds the seek handler with 0 and gives the player null.
               if (voice != null && (voiceLength = voice.durationMs) != null) {
                  durationMs = voiceLength;
               } else {
                  durationMs = 0;
               }

               Integer voiceDuration = voice != null ? voice.durationMs : null;
               Integer playbackDuration = playback != null ? Integer.valueOf(playback.durationMs) : null;
               boolean playing = playback != null && playback.playing;
               Function2 onAttachmentClick = this.onAttachmentClick;
               // The non-short-circuit "|" makes every changed call run on each pass, which keeps
               // the composer's recorded comparisons in step; the handler is rebuilt when either
               // the callback or the attachment instance changes.
               boolean clickChanged = composer.changed(onAttachmentClick) | composer.changedInstance(attachment);
               Object clickHandler = composer.rememberedValue();
               if (clickChanged || clickHandler == empty) {
                  clickHandler = new TaskDispatcher(onAttachmentClick, attachment, (byte) 24);
                  composer.updateRememberedValue(clickHandler);
               }

               Clock2 onPlayClick = (Clock2) clickHandler;
               boolean durationChanged = composer.changed(durationMs);
               Function2 onAudioSeek = this.onAudioSeek;
               // The seek handler captures the duration, so it must be rebuilt when the duration,
               // the seek callback or the attachment changes.
               boolean seekChanged = durationChanged | composer.changed(onAudioSeek) | composer.changedInstance(attachment);
               Object seekHandler = composer.rememberedValue();
               if (seekChanged || seekHandler == empty) {
                  seekHandler = new AttachmentCallback(durationMs, onAudioSeek, attachment);
                  composer.updateRememberedValue(seekHandler);
               }

               // Playback position and playing state come only from matching playback info; with
               // none, the player gets null and false.
               AudioRow.player(voiceDuration, samples, playbackDuration, playing, onPlayClick, (Callback3) seekHandler, onAttachmentAction, null, composer, 0);
               composer.endGroup(false);
            } else {
               composer.startReplaceableGroup(271199309);
               int stable = IngestedMedia.STABLE_VERSION;
               ChatAttachmentViews.attachmentPreview(attachment, this.attachmentStyle, onAttachmentAction, composer, stable);
               composer.endGroup(false);
            }

            // The 8 spacer sits inside the attachment group, so it appears after both the audio
            // player and the generic preview, and never when there is no attachment.
            Spacer.render(composer, SizeModifiers.height(theme, 8.0F));
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(271493313);
            composer.endGroup(false);
         }

         StagedLocation locationScope = this.locationScope;
         if (locationScope != null) {
            composer.startReplaceableGroup(271550570);
            int scopeLabel;
            // The location bar label reads room scope when isRoomScope is true and chat scope
            // otherwise.
            if (this.isRoomScope) {
               scopeLabel = R.string.chat_location_scope_room;
            } else {
               scopeLabel = R.string.chat_location_scope_chat;
            }

            ClipboardHelper.locationBar(locationScope, StringResources.get(scopeLabel, composer), this.onLocationClick, this.onLocationLongClick, this.onLocationDismiss, null, composer, 0);
            Spacer.render(composer, SizeModifiers.height(theme, 8.0F));
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(272064705);
            composer.endGroup(false);
         }

         // The empty warning needs both the flag and the absence of an attachment;
         // showEmptyWarning with an attachment shows nothing.
         if (this.showEmptyWarning && attachment == null) {
            composer.startReplaceableGroup(272131882);
            WarningBanner.show(null, composer, 0);
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(272184737);
            composer.endGroup(false);
         }

         ReplyRef replyTo = this.replyTo;
         if (replyTo != null) {
            composer.startReplaceableGroup(272226370);
            int replyStable = ReplyRef.$stable;
            ChatAttachmentViews.replyPreview(replyTo, this.replySender, this.onReplyClick, composer, replyStable);
            Spacer.render(composer, SizeModifiers.height(theme, 8.0F));
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(272379169);
            composer.endGroup(false);
         }

         Integer loraLength = this.loraLength;
         // The too-long state is derived from the text field state and loraLength. It is recreated
         // only when loraLength changes, but its value is read on every pass below.
         if (loraLength != null) {
            composer.startReplaceableGroup(272447245);
            boolean lengthChanged = composer.changed(loraLength.intValue());
            Object tooLong = composer.rememberedValue();
            if (lengthChanged || tooLong == empty) {
               tooLong = StateFactory.derived(new TaskDispatcher(textFieldState, loraLength, (byte) 25));
               composer.updateRememberedValue(tooLong);
            }

            // When the derived value is true, a muted caption warning is shown with horizontal
            // padding 16 and the test tag "chat_lora_size_hint", followed by a 4 spacer.
            if ((Boolean) ((ObservedState) tooLong).getValue()) {
               composer.startReplaceableGroup(272701476);
               String warning = StringResources.get(R.string.chat_lora_long_message, composer);
               FieldValue captionStyle = ((ChatTextStyles) composer.consume(FieldSelector.local)).captionStyle;
               long hintColor = ((ColorScheme) composer.consume(ColorSchemeKey.local)).muted;
               Modifier hintModifier = Base.testTag(Base.paddingSymmetricDefault(theme, 16.0F, 0.0F, 2), "chat_lora_size_hint");
               Object semantics = composer.rememberedValue();
               // This semantics lambda has no keys, so it is created once and kept for as long as
               // this group stays in the composition.
               if (semantics == empty) {
                  semantics = new HexTransformer((byte) 14);
                  composer.updateRememberedValue(semantics);
               }

               Modifier hintWithSemantics = ClickableModifier.semantics(hintModifier, false, (Callback3) semantics);
               ActionButton.text(warning, hintWithSemantics, hintColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131064);
               Spacer.render(composer, SizeModifiers.height(theme, 4.0F));
               composer.endGroup(false);
            } else {
               composer.startReplaceableGroup(273405889);
               composer.endGroup(false);
            }

            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(273419777);
            composer.endGroup(false);
         }

         boolean showMediaPicker = this.showMediaPicker;
         UploadState uploadState = this.uploadState;
         boolean isLocked = this.isLocked;
         ValueHolder sendingState = this.sendingState;
         // Trace: with the picker on and no upload, the button shows only when the field is
         // unlocked and no send is active. With an unfinished upload it shows regardless of the
         // lock, and a finished upload hides it.
         boolean showAttach = showMediaPicker
               && (uploadState != null ? !uploadState.finished : !isLocked && !ChatAttachmentViews.isActive(sendingState));
         // The extra action needs showAttachRow, no upload, an unlocked field and no active send;
         // it is never shown during an upload.
         boolean showExtra = this.showAttachRow && uploadState == null && !isLocked && !ChatAttachmentViews.isActive(sendingState);

         BoxAlignment centerVertically = PolicyKind.centerVertically;
         HorizontalArrangement start = ListFactory.start;
         // The input row places children from the start and centers them vertically, using the
         // theme object as its bare modifier chain.
         BoxScope rowPolicy = RememberHelper.rememberKeyed(start, centerVertically, composer, 48);
         int rowKeyHash = Long.hashCode(composer.compositionId);
         ComposeGroup rowLocals = composer.currentCompositionLocals();
         Modifier rowModifier = Modifier3.materialize(composer, theme);
         composer.startDefaults();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposerNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
         ComposerNodeSetter.set(setLocals, composer, rowLocals);
         StringFormat.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
         ComposerNodeSetter.set(setModifier, composer, rowModifier);
         // This group is opened here but closed inside each branch of the upload check further
         // down, at 506 or 620; an edit must keep both closes.
         composer.startReplaceableGroup(-321354278);
         ColumnScope rowScope = ColumnScope.INSTANCE;
         // Weight 1 with fill makes the field take the row width left after the 8 spacer and the
         // trailing control. Its minimum height is 48 and it is clipped to radius 24 before the
         // background is drawn.
         Modifier fieldShape = BlockingRunner.clip(SizeModifiers.heightIn(rowScope.weight(theme, 1.0F, true), 48.0F, Float.NaN), Transparent.rounded(24.0F));
         SchemeKey colorKey = ColorSchemeKey.local;
         Modifier fieldBackground = Modifier3.background(fieldShape, ((ColorScheme) composer.consume(colorKey)).inputBackground, ContextRunner2.rectangle);
         BoxScope fieldPolicy = RememberHelper.rememberKeyed(start, centerVertically, composer, 48);
         int fieldKeyHash = Long.hashCode(composer.compositionId);
         ComposeGroup fieldLocals = composer.currentCompositionLocals();
         Modifier fieldMaterialized = Modifier3.materialize(composer, fieldBackground);
         composer.startDefaults();
         if (composer.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         ComposerNodeSetter.set(setMeasurePolicy, composer, fieldPolicy);
         ComposerNodeSetter.set(setLocals, composer, fieldLocals);
         StringFormat.applyKeyHash(fieldKeyHash, composer, setKeyHash, composer);
         ComposerNodeSetter.set(setModifier, composer, fieldMaterialized);
         Clock2 onRemoveAttachment = this.onRemoveAttachment;
         Clock2 onStatusTap = this.onStatusTap;
         Integer maxLength = this.maxLength;
         // While an upload is present, its status row takes the field's place and receives the
         // remove callback; no text field is composed.
         if (uploadState != null) {
            composer.startReplaceableGroup(161606315);
            AudioRow.uploadStatus(uploadState.label, uploadState.progress, uploadState.finished, onRemoveAttachment, rowScope.weight(theme, 1.0F, true), composer, 0);
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(162143359);
            // End padding shrinks to 4 when a trailing attach or extra button follows. For
            // example, with showAttach false and showExtra false it is 16, and with either one
            // true it is 4.
            Modifier boxModifier = Base.paddingAll(rowScope.weight(theme, 1.0F, true), 16.0F, 12.0F, !showAttach && !showExtra ? 16.0F : 4.0F, 12.0F);
            MeasurePolicy boxPolicy = AlignmentFactory.boxPolicy(PolicyKind.boxAlignment, false);
            int boxKeyHash = Long.hashCode(composer.compositionId);
            ComposeGroup boxLocals = composer.currentCompositionLocals();
            Modifier boxMaterialized = Modifier3.materialize(composer, boxModifier);
            composer.startDefaults();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposerNodeSetter.set(setMeasurePolicy, composer, boxPolicy);
            ComposerNodeSetter.set(setLocals, composer, boxLocals);
            StringFormat.applyKeyHash(boxKeyHash, composer, setKeyHash, composer);
            ComposerNodeSetter.set(setModifier, composer, boxMaterialized);
            String hint = this.hintText;
            // A null hintText falls back to the default hint resource, read inside its own keyed
            // group; the non-null branch opens an empty group with a different key so both paths
            // stay aligned.
            if (hint == null) {
               hint = StringFormat.groupString(composer, -624909891, R.string.chat_message_hint, composer, false);
            } else {
               composer.startReplaceableGroup(-624910139);
               composer.endGroup(false);
            }

            // placeholder is drawn only while the field is empty
            if (textFieldState.currentValue().text.length() == 0) {
               composer.startReplaceableGroup(2102766478);
               long placeholderColor = ((ColorScheme) composer.consume(colorKey)).muted;
               Object placeholderSemantics = composer.rememberedValue();
               if (placeholderSemantics == empty) {
                  placeholderSemantics = new HexTransformer((byte) 15);
                  composer.updateRememberedValue(placeholderSemantics);
               }

               // The placeholder is drawn in the muted color with the cleared semantics modifier,
               // overlaid in the same box as the text field.
               ActionButton.text(hint, ClickableModifier.clearedSemantics(theme, (Callback3) placeholderSemantics), placeholderColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0,
                     0, 262136);
               composer.endGroup(false);
            } else {
               composer.startReplaceableGroup(2103043215);
               composer.endGroup(false);
            }

            Modifier fullWidth = SizeModifiers.fillMaxWidth(theme, 1.0F);
            FocusRequesterTarget focusTarget = this.focusRequesterTarget;
            // The focus modifier is added only when a target was supplied; otherwise the theme
            // object is chained instead, leaving the modifier unchanged. The field carries the
            // test tag "chat_input".
            Modifier inputModifier = Base.testTag(fullWidth.then(focusTarget != null ? new FocusRequesterModifier(focusTarget) : theme), "chat_input");
            // The semantics lambda captures the hint text, so it is rebuilt whenever the hint
            // string changes.
            boolean hintChanged = composer.changed(hint);
            Object hintSemantics = composer.rememberedValue();
            if (hintChanged || hintSemantics == empty) {
               hintSemantics = new TextMutationAction(hint, (byte) 5);
               composer.updateRememberedValue(hintSemantics);
            }

            Modifier wrapped = InputModifiers.wrap(ClickableModifier.semantics(inputModifier, false, (Callback3) hintSemantics));
            boolean tapChanged = composer.changed(onStatusTap);
            Object tapHandler = composer.rememberedValue();
            if (tapChanged || tapHandler == empty) {
               tapHandler = new CallbackAdapter(onStatusTap, (byte) 2);
               composer.updateRememberedValue(tapHandler);
            }

            // Taps on the field go through a handler wrapping onStatusTap, which is rebuilt only
            // when that callback changes.
            Modifier fieldModifier = AppUtilities.withHandler(wrapped, (Callback3) tapHandler);
            boolean maxLengthChanged = composer.changed(maxLength);
            Object filter = composer.rememberedValue();
            // With a maxLength the filter is a CursorPosition built from the limit; without one a
            // fresh ChatTextBuffer wrapped in ChatTextTransform is used. Keying on maxLength alone
            // means the buffer is kept until maxLength changes.
            if (maxLengthChanged || filter == empty) {
               if (maxLength != null) {
                  int limit = maxLength.intValue();
                  filter = new CursorPosition(limit);
               } else {
                  ChatTextBuffer buffer = new ChatTextBuffer();
                  filter = new ChatTextTransform(buffer);
               }

               composer.updateRememberedValue(filter);
            }

            InputFilter inputFilter = (InputFilter) filter;
            // The input text style keeps the theme's input style and replaces its color with
            // onSurface; the cursor brush uses the primary color.
            FieldValue inputStyle = FieldValue.copy(((ChatTextStyles) composer.consume(FieldSelector.local)).inputStyle, ((ColorScheme) composer.consume(colorKey)).onSurface, 0L, null, null, 0L, 0L, null, null,
                  16777214);
            ImeOptions lineLimits = new ImeOptions(1);
            TextFieldKt.TextField(textFieldState, fieldModifier, false, inputFilter, inputStyle, new TextLayout(1, 119), lineLimits, new SolidColor(((ColorScheme) composer.consume(colorKey)).primary), null,
                  composer, 102236160);
            // The first end closes the box node opened for the field, and the second closes the
            // group started for the no-upload branch.
            composer.endGroup(true);
            composer.endGroup(false);
         }

         Clock2 onAttachClick = this.onAttachClick;
         if (showAttach) {
            composer.startReplaceableGroup(166795095);
            boolean uploading = uploadState != null;
            // The attach button is told whether an upload is present and gets the open, attach and
            // remove callbacks.
            ChatAttachmentViews.attachButton(this.attachContent, this.onAttachOpen, onAttachClick, onRemoveAttachment, null, uploading, composer, 0);
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(167135289);
            composer.endGroup(false);
         }

         if (showExtra) {
            composer.startReplaceableGroup(167555618);
            ChatAttachmentViews.extraAction(this.onCancelAttach, composer, 0);
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(167639225);
            composer.endGroup(false);
         }

         // Closes the rounded field node; the 8 width spacer then separates the field from the
         // trailing control in the row.
         composer.endGroup(true);
         Spacer.render(composer, SizeModifiers.width(theme, 8.0F));
         if (uploadState != null) {
            composer.startReplaceableGroup(-315216031);
            // A finished upload shows an upload action bound to onAttachClick. An unfinished one
            // holds the same 48 square with a spacer so the field does not resize.
            if (uploadState.finished) {
               composer.startReplaceableGroup(-314611779);
               AudioRow.uploadAction(onAttachClick, new ChatInputSpacer(), composer, 0);
               composer.endGroup(false);
            } else {
               composer.startReplaceableGroup(-314388207);
               Spacer.render(composer, SizeModifiers.size(theme, 48.0F));
               composer.endGroup(false);
            }

            composer.endGroup(false);
            // Closes the row-scope group opened at 357 for the upload path.
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(-314266563);
            composer.endGroup(false);
            // The photo label is looked up on every pass, even when the long-click label below
            // ends up null.
            String takePhoto = StringResources.get(R.string.action_take_photo, composer);
            Object remembered = composer.rememberedValue();
            // The interaction source is reused from the remembered slot and created only when the
            // slot is empty; the pressed state observes it to drive the press scale.
            MessageBuffer interactionSource = (MessageBuffer) (remembered == empty ? StringFormat.newInteractionSource(composer) : remembered);
            ObservedState pressed = PressScaleAnimations.pressedState(interactionSource, composer);
            boolean sending = ChatAttachmentViews.isActive(sendingState);
            boolean allowAttach = this.allowAttach;
            OutgoingStage stage;
            // An active send takes priority. Otherwise an unlocked field with attaching allowed
            // gives the attach stage, and anything else gives the send stage.
            if (sending) {
               stage = OutgoingStage.Sending;
            } else if (!isLocked && allowAttach) {
               stage = OutgoingStage.Attach;
            } else {
               stage = OutgoingStage.Send;
            }

            int ordinal = stage.ordinal();
            int groupKey;
            int label;
            // The label is chosen by ordinal: 0 gives the sending text, 1 the send text and 2 the
            // attach-photo text. Any other ordinal throws through ArgChecks.invalidBranch. Each
            // label has its own group key.
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     throw ArgChecks.invalidBranch(composer, 128445896, false);
                  }

                  groupKey = 128452849;
                  label = R.string.action_attach_photo;
               } else {
                  groupKey = 128450217;
                  label = R.string.action_send;
               }
            } else {
               groupKey = 128447626;
               label = R.string.chat_sending;
            }

            String buttonLabel = StringFormat.groupString(composer, groupKey, label, composer, false);
            HorizontalAlignment centerHorizontally = PolicyKind.centerHorizontally;
            ChatInputSpacer spacer = new ChatInputSpacer();
            // The send column stacks its children from the top and centers them horizontally, and
            // is sized by the ChatInputSpacer modifier.
            SideEffectState buttonPolicy = BoxLayout.columnPolicy(top, centerHorizontally, composer, 48);
            int buttonKeyHash = Long.hashCode(composer.compositionId);
            ComposeGroup buttonLocals = composer.currentCompositionLocals();
            Modifier buttonMaterialized = Modifier3.materialize(composer, spacer);
            composer.startDefaults();
            if (composer.inserting) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            ComposerNodeSetter.set(setMeasurePolicy, composer, buttonPolicy);
            ComposerNodeSetter.set(setLocals, composer, buttonLocals);
            StringFormat.applyKeyHash(buttonKeyHash, composer, setKeyHash, composer);
            ComposerNodeSetter.set(setModifier, composer, buttonMaterialized);
            // The length counter above the button appears only when maxLength is set and reads the
            // same text field state.
            if (maxLength != null) {
               composer.startReplaceableGroup(-873921758);
               ChatComposablesKt.composeMeshPostLength(textFieldState, maxLength, composer, 0);
               composer.endGroup(false);
            } else {
               composer.startReplaceableGroup(-873824697);
               composer.endGroup(false);
            }

            Shape circle = Transparent.circle;
            long containerColor = ((ColorScheme) composer.consume(colorKey)).primary;
            long contentColor = ((ColorScheme) composer.consume(colorKey)).onPrimary;
            Modifier buttonSize = SizeModifiers.size(theme, 48.0F);
            boolean pressedChanged = composer.changed(pressed);
            Object scale = composer.rememberedValue();
            // The scale transform is keyed on the pressed state object; it is rebuilt if a
            // different state instance is returned, not on each press.
            if (pressedChanged || scale == empty) {
               scale = new PressScaleLambda(pressed, (byte) 1);
               composer.updateRememberedValue(scale);
            }

            Modifier sendModifier = Base.testTag(ListFactory.layerTransform(buttonSize, (Callback3) scale), "chat_send");
            // The long-click label and handler use the same three conditions: attaching allowed,
            // not locked and not sending. When any of them fails, both are null and long-press
            // does nothing.
            String longClickLabel = allowAttach && !isLocked && !((Boolean) sendingState.getValue()).booleanValue() ? takePhoto : null;
            Clock2 onLongClick;
            if (allowAttach && !isLocked && !(Boolean) sendingState.getValue()) {
               composer.startReplaceableGroup(-871435620);
               Clock2 onVoiceRecord = this.onVoiceRecord;
               boolean recordChanged = composer.changed(onVoiceRecord);
               Object longClick = composer.rememberedValue();
               if (recordChanged || longClick == empty) {
                  // The long-click handler wraps onVoiceRecord and is rebuilt only when that
                  // callback changes.
                  longClick = new WrappedSupplier(onVoiceRecord, (byte) 1);
                  composer.updateRememberedValue(longClick);
               }

               onLongClick = (Clock2) longClick;
               composer.endGroup(false);
            } else {
               composer.startReplaceableGroup(-871323989);
               composer.endGroup(false);
               onLongClick = null;
            }

            PaintSpec2 role = new PaintSpec2(0);
            // The send listener captures the lock and attach flags, the send options, onStatusTap,
            // onSend and the sending state. It is rebuilt when any of the first five change; the
            // sending state holder is passed in but is not a key.
            boolean stateChanged = composer.changed(isLocked) | composer.changed(allowAttach);
            SendOptions sendOptions = this.sendOptions;
            boolean optionsChanged = stateChanged | composer.changedInstance(sendOptions) | composer.changed(onStatusTap);
            Clock2 onSend = this.onSend;
            boolean sendChanged = optionsChanged | composer.changed(onSend);
            Object sendClick = composer.rememberedValue();
            if (sendChanged || sendClick == empty) {
               SendClickListener listener = new SendClickListener(isLocked, allowAttach, sendOptions, onStatusTap, onSend, sendingState);
               composer.updateRememberedValue(listener);
               sendClick = listener;
            }

            // The clickable circle uses the primary and onPrimary colors and shares the
            // interaction source with the press scale. Its content receives the chosen label and
            // stage.
            MeshSurfaceBox.surface(BlockingRunner.clickable(sendModifier, false, null, role, longClickLabel, onLongClick, interactionSource, (Clock2) sendClick, 99), circle, containerColor, contentColor, 0.0F, 0.0F, null,
                  BaseNode.lambda(-1239822762, new SendButtonContent(buttonLabel, stage, (byte) 10), composer), composer, 12582912, 112);
            // Closes the send column node, then the row-scope group opened at 357 for the
            // no-upload path.
            composer.endGroup(true);
            composer.endGroup(false);
         }

         // Closes the row node and then the outer column node, in reverse of their opening order.
         composer.endGroup(true);
         composer.endGroup(true);
      } else {
         composer.skipToGroupEnd();
      }

      // The lambda yields the unit value whether content was emitted or skipped.
      return Unit.INSTANCE;
   }
}
