package unnamed;

import kotlin.jvm.functions.Function3;

import android.net.Uri;

import app.valtalio.knit.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Piece of ComposableSwitchLambda.java: the kinds that no file of this version creates in the form they read
// (0 to 23 and 28: dialogs, pickers, filters, the call layout, which ScreenContentLambda2 creates with another
// version's arguments, and a channel header; the scroll step that was the default), with the constructors only
// they used; kind 8, FreeUploadsNotice's restart (ChatComposablesKt creates it), is staged here and comes back
// with ChatComposablesKt. They wait here, out of the build (README).

/**
 * One object carries the bodies of many separate lambdas. caseIndex picks which body invoke runs,
 * and the type and meaning of captured1, captured2 and captured3 change from case to case. Check
 * the matching case before reordering any constructor's parameters.
 */
public final class ComposableSwitchLambda implements Function2 {
   public final byte caseIndex;
   public final Object captured1;
   public final Object captured2;
   public final Object captured3;

   /**
    * callback goes to captured1, content to captured2 and extra to captured3. flags is not stored.
    */
   public ComposableSwitchLambda(Clock callback, ComposableLambda2 content, Object extra, int flags, byte kind) {
      this.caseIndex = kind;
      this.captured1 = callback;
      this.captured2 = content;
      this.captured3 = extra;
   }

   /**
    * The argument order differs from the slot order: clock goes to captured1, data1 to captured2
    * and data2 to captured3. startKey is not stored.
    */
   public ComposableSwitchLambda(Object data1, Object data2, Clock clock, int startKey, byte dataType) {
      this.caseIndex = dataType;
      this.captured2 = data1;
      this.captured3 = data2;
      this.captured1 = clock;
   }

   /**
    * The first argument fills captured2 and the second fills captured1. Swapping them changes what
    * every case built through this constructor reads.
    */
   public ComposableSwitchLambda(Object value2, Object value1, Object value3, byte kind) {
      this.caseIndex = kind;
      this.captured2 = value2;
      this.captured1 = value1;
      this.captured3 = value3;
   }

   /**
    * Same slot mapping as the four-argument constructor. flags is not stored.
    */
   public ComposableSwitchLambda(Object value2, Object value1, Object value3, int flags, byte kind) {
      this.caseIndex = kind;
      this.captured2 = value2;
      this.captured1 = value1;
      this.captured3 = value3;
   }

   /**
    * Always builds case 23, the alert dialog with dismiss and confirm actions.
    */
   public ComposableSwitchLambda(Clock onDismiss, ContentScale2 state, Clock onConfirm) {
      this.caseIndex = 23;
      this.captured1 = onDismiss;
      this.captured2 = state;
      this.captured3 = onConfirm;
   }

   // Each case is the body of a separate captured lambda, selected by caseIndex.
   @Override
   public final Object invoke(Object op, Object scopeObj) {
      // flag starts as the incoming element. The filter cases 12, 13 and 18 return it unchanged
      // when there is no match, and null when there is one.
      Object flag = scopeObj;
      byte index = this.caseIndex;
      String missingRoute = null;
      SessionIdGenerator nodeFactory = (SessionIdGenerator) SemanticsNode.FACTORY;
      EmptyMarker empty = ComposerEmpty.EMPTY;
      Alignment alignment = Alignment.DEFAULT;
      boolean disabled = false;
      Unit unit = Unit.INSTANCE;
      Object third = this.captured3;
      Object first = this.captured1;
      Object second = this.captured2;
      // In the composable cases, op is the Composer and scopeObj is the boxed changed mask. Cases
      // 12, 13, 16 and 18 take strings and elements, and the default case takes two boxed floats.
      // A wrong type fails with ClassCastException at the cast.
      switch (index) {
         case 0: {
            BitmapHolder holder = (BitmapHolder) second;
            Clock onCancel = (Clock) first;
            ResultCallback onConfirm = (ResultCallback) third;
            Composer composer = (Composer) op;
            int changed = (Integer) scopeObj;
            // The second argument is false only when the low two bits of changed are exactly 2.
            // For example, changed = 2 gives false and changed = 3 gives true. When the body does
            // not run, skipToGroupEnd runs instead.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Remembered slots are positional: each rememberedValue call reads the next slot.
               // These reads must therefore keep this order and run on every pass.
               Object scaleSlot = composer.rememberedValue();
               if (scaleSlot == empty) {
                  scaleSlot = new MutableFloatState(1.0F);
                  composer.updateRememberedValue(scaleSlot);
               }
               MutableFloatState scale = (MutableFloatState) scaleSlot;
               Object offsetSlot = composer.rememberedValue();
               if (offsetSlot == empty) {
                  offsetSlot = StateFactory.mutableStateOf(new PackedOffset(0L));
                  composer.updateRememberedValue(offsetSlot);
               }
               MutableValueState offset = (MutableValueState) offsetSlot;
               Object sizeSlot = composer.rememberedValue();
               if (sizeSlot == empty) {
                  sizeSlot = StateFactory.mutableStateOf(new PackedSize(0L));
                  composer.updateRememberedValue(sizeSlot);
               }
               MutableValueState size = (MutableValueState) sizeSlot;
               int width = holder.bitmap.getWidth();
               int height = holder.bitmap.getHeight();
               // A zero size means onSizeChanged has not reported yet. Until it does, no image is
               // drawn and the confirm button stays disabled.
               boolean unmeasured = PackedSize.equal(((PackedSize) size.getValue()).sizeBits, 0L);
               boolean measured = !unmeasured;
               // The crop circle covers 80% of the shorter side of the measured box.
               float cropSize;
               if (!unmeasured) {
                  // Width is in the high 32 bits and height in the low 32. A 1080 x 1920 box gives
                  // min(1080, 1920) * 0.8 = 864.
                  cropSize = Math.min((int) (((PackedSize) size.getValue()).sizeBits >> 32),
                        (int) (((PackedSize) size.getValue()).sizeBits & 0xffffffffL)) * 0.8F;
               } else {
                  cropSize = 0.0F;
               }
               float minScale;
               if (cropSize == 0.0F) {
                  minScale = 0.0F;
               } else {
                  // This is the scale at which the shorter bitmap side fills the crop circle. A
                  // cropSize of 864 over a 600 x 800 bitmap gives 864 / 600 = 1.44. It stays 0
                  // while the box is unmeasured.
                  minScale = cropSize / Math.min(width, height);
               }
               // The non-short-circuit | makes all four changed checks run. Each check reads and
               // updates its own slot, so skipping one would shift every later slot.
               boolean inputsChanged = composer.changedFloat(minScale) | composer.changedInt(width)
                     | composer.changedFloat(cropSize) | composer.changedInt(height);
               Object handlerSlot = composer.rememberedValue();
               float baseScale;
               // The transform handler is rebuilt whenever the minimum scale, crop size or bitmap
               // size changes, so it never keeps stale limits.
               if (!inputsChanged && handlerSlot != empty) {
                  baseScale = minScale;
               } else {
                  baseScale = minScale;
                  handlerSlot = new TransformHandler(baseScale, width, cropSize, height, scale, offset);
                  composer.updateRememberedValue(handlerSlot);
               }
               TransformState transformState = TransformableStates.rememberTransformable((Function3) handlerSlot, composer, 0);
               FillModifier fill = FontFamilyHolder.FILL_MAX_SIZE;
               Modifier backdrop = Adapter.background(fill, Colors.withAlpha(0.96F, Colors.BLACK), ChannelUtils.RECTANGLE);
               Object sizeCallback = composer.rememberedValue();
               if (sizeCallback == empty) {
                  // This callback writes the box size into size, which leaves the unmeasured state
                  // on the next pass.
                  sizeCallback = new StateSetterLambda(size, (byte) 1);
                  composer.updateRememberedValue(sizeCallback);
               }
               Modifier boxModifier = LayoutCallbacks.onSizeChanged(backdrop, (Payload) sizeCallback);
               MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(ErrorHandlerKey.CENTER, false);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               SlotTable localMap = composer.currentLocalMap();
               Modifier materialized = ViewModelHelpers.materialize(composer, boxModifier);
               ComposerCompanion.INSTANCE.getClass();
               // Node emission order: start the node, create or reuse it, then set the measure
               // policy, locals, key hash and modifier. A matching endGroup(true) must close it.
               composer.startReusableNode();
               ValueState sizeState = size;
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               Slot setPolicy = ErrorHandlerKey.SET_MEASURE_POLICY;
               ComposerSetters.set(setPolicy, composer, boxPolicy);
               Slot setLocals = ErrorHandlerKey.SET_LOCAL_MAP;
               ComposerSetters.set(setLocals, composer, localMap);
               Integer boxedHash = keyHash;
               Slot setHash = ErrorHandlerKey.SET_KEY_HASH;
               ComposerSetters.set(setHash, composer, boxedHash);
               ComposerSetters.commitKeyHash(composer);
               Slot setModifier = ErrorHandlerKey.SET_MODIFIER;
               ComposerSetters.set(setModifier, composer, materialized);
               // Each branch opens a replace group with its own key, so the slot layout stays
               // distinct when the size changes from zero to measured.
               if (!unmeasured) {
                  composer.startReplaceGroup(717015490);
                  // Example for a 1080 x 1920 box and a 600 x 800 bitmap: fit = min(1080 / 600,
                  // 1920 / 800) = min(1.8, 2.4) = 1.8. With scale 1 and a base of 1.44, layerScale
                  // = 1.44 / 1.8 = 0.8.
                  float fit = Math.min((float) (int) (((PackedSize) sizeState.getValue()).sizeBits >> 32) / width,
                        (float) (int) (((PackedSize) sizeState.getValue()).sizeBits & 0xffffffffL) / height);
                  float layerScale = scale.getFloat() * baseScale / fit;
                  // The offset packs x as float bits in the high 32 bits and y in the low 32, and
                  // the image layer is translated by both.
                  Images.image(holder, StringResources.stringResource(R.string.profile_avatar_crop_desc, composer),
                        LayerModifiers.graphicsLayer(GestureModifiers.transformable(fill, transformState), layerScale, layerScale, 0.0F,
                        Float.intBitsToFloat((int) (((PackedOffset) offset.getValue()).offsetBits >> 32)),
                        Float.intBitsToFloat((int) (((PackedOffset) offset.getValue()).offsetBits & 0xffffffffL)), 0.0F, 0L, null,
                        false, 0L, 0L, 0, 1048548), composer, 24576, 232);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(718016852);
                  composer.endGroup(false);
               }
               // The overlay is drawn after the image so that it sits on top of it.
               CropOverlay.draw(cropSize, fill, composer, 48);
               String hint = StringResources.stringResource(R.string.profile_avatar_crop_hint, composer);
               TextStyle2 hintStyle = ((ResourcesHolder) composer.consume(LocalResources.TYPOGRAPHY)).bodyStyle;
               long hintColor = Colors.WHITE;
               BoxAlign topCenter = ErrorHandlerKey.TOP_CENTER;
               BoxScopeImpl box = BoxScopeImpl.INSTANCE;
               PanelBuilder.text(hint, ComposeLayoutHelper.padding(AsyncUtil.topInsetsPadding(box.align(alignment, topCenter)), 24.0F), hintColor, null, 0L, null, null, null, 0L, null, 0L, 0,
                     false, 0, 0, hintStyle, composer, 384, 0, 131064);
               Modifier rowModifier = ComposeLayoutHelper.padding(AsyncUtil.bottomInsetsPadding(box.align(alignment, ErrorHandlerKey.BOTTOM_CENTER)), 24.0F);
               RowMeasurePolicy rowPolicy = SpacingHelpers.rowPolicy(new SpacedBy(24.0F, true, new AlignLambda((byte) 4)), ErrorHandlerKey.VERTICAL_TOP, composer, 6);
               int rowHash = Long.hashCode(composer.compoundKeyHash);
               SlotTable rowLocals = composer.currentLocalMap();
               Modifier rowMaterialized = ViewModelHelpers.materialize(composer, rowModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               ComposerSetters.set(setPolicy, composer, rowPolicy);
               ComposerSetters.set(setLocals, composer, rowLocals);
               NodeHelpers.setKeyHash(rowHash, composer, setHash, composer);
               ComposerSetters.set(setModifier, composer, rowMaterialized);
               Buttons.button(onCancel, null, false, null, null, null, ComposableLambdaKt.cancelLabel, composer, 805306368, 510);
               // The confirm handler is rebuilt when onConfirm or cropSize changes. scale and
               // offset are the same remembered state objects on every pass, so they are not
               // compared.
               boolean confirmChanged = composer.changed(onConfirm) | composer.changedFloat(cropSize);
               Object confirmSlot = composer.rememberedValue();
               if (confirmChanged || confirmSlot == empty) {
                  confirmSlot = new CropConfirmHandler(onConfirm, cropSize, scale, offset);
                  composer.updateRememberedValue(confirmSlot);
               }
               // Confirm is enabled only once the box is measured, so a crop never starts from a
               // zero cropSize.
               Buttons.button((Clock) confirmSlot, null, measured, null, null, null, ComposableLambdaKt.confirmLabel, composer, 805306368, 506);
               // The first endGroup closes the row node and the second closes the box node. Each
               // must stay paired with its startReusableNode.
               composer.endGroup(true);
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 1: {
            Clock onClose = (Clock) first;
            Clock onAction = (Clock) second;
            Payload onSelect = (Payload) third;
            Composer composer = (Composer) op;
            ((Integer) scopeObj).getClass();
            // The incoming changed mask is only type-checked. The call passes a fixed mask built
            // by changedFlags instead.
            CommonUtils.actionBar(onClose, onAction, onSelect, composer, SetUtils.changedFlags(1));
            return unit;
         }
         case 2: {
            Clock onClose = (Clock) first;
            Payload onSelect = (Payload) second;
            ScreenArgs args = (ScreenArgs) third;
            Composer composer = (Composer) op;
            ((Integer) scopeObj).getClass();
            ScreenHelpersB.actionSheet(onClose, onSelect, args, composer, SetUtils.changedFlags(1));
            return unit;
         }
         case 3: {
            SemanticsConfiguration config = (SemanticsConfiguration) second;
            Payload onFirst = (Payload) first;
            Payload onSecond = (Payload) third;
            Composer composer = (Composer) op;
            ((Integer) scopeObj).getClass();
            ScreenHelpersB.settingsSection(config, onFirst, onSecond, composer, SetUtils.changedFlags(9));
            return unit;
         }
         case 4: {
            Modifier modifier = (Modifier) second;
            MutableValueState state = (MutableValueState) first;
            ComposableContent content = (ComposableContent) third;
            Composer composer = (Composer) op;
            int changed = (Integer) scopeObj;
            // Same skip rule as case 0.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               Object placedSlot = composer.rememberedValue();
               if (placedSlot == empty) {
                  placedSlot = new StateSetterLambda(state, (byte) 0);
                  composer.updateRememberedValue(placedSlot);
               }
               Modifier placed = LazyFactory.onPlaced(modifier, (Payload) placedSlot);
               MeasurePolicy boxPolicy = BoxPolicies.boxPolicy(ErrorHandlerKey.TOP_START, true);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               SlotTable localMap = composer.currentLocalMap();
               Modifier materialized = ViewModelHelpers.materialize(composer, placed);
               ComposerCompanion.INSTANCE.getClass();
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               ComposerSetters.set(ErrorHandlerKey.SET_MEASURE_POLICY, composer, boxPolicy);
               ComposerSetters.set(ErrorHandlerKey.SET_LOCAL_MAP, composer, localMap);
               Integer boxedHash = keyHash;
               ComposerSetters.set(ErrorHandlerKey.SET_KEY_HASH, composer, boxedHash);
               ComposerSetters.commitKeyHash(composer);
               ComposerSetters.set(ErrorHandlerKey.SET_MODIFIER, composer, materialized);
               NodeHelpers.invokeContent(0, content, composer, true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 5: {
            ContactEntry entry = (ContactEntry) second;
            Payload onSelect = (Payload) third;
            Clock onClick = (Clock) first;
            Composer composer = (Composer) op;
            ((Integer) scopeObj).getClass();
            ComposableLambdaKt.listEntry(entry, onSelect, onClick, composer, SetUtils.changedFlags(393));
            return unit;
         }
         case 6: {
            String title = (String) second;
            String subtitle = (String) first;
            ComposableContent content = (ComposableContent) third;
            Composer composer = (Composer) op;
            ((Integer) scopeObj).getClass();
            CommonUtils.labeledSection(title, subtitle, content, composer, SetUtils.changedFlags(385));
            return unit;
         }
         case 7: {
            ComposableContent mainContent = (ComposableContent) second;
            ComposableContent overlayContent = (ComposableContent) first;
            Modifier modifier = (Modifier) third;
            Composer composer = (Composer) op;
            ((Integer) scopeObj).getClass();
            CallScreenKt.callLayout(mainContent, overlayContent, modifier, composer, SetUtils.changedFlags(55));
            return unit;
         }
         case 8: {
            UploadState icon = (UploadState) second;
            Logger2 onSelect = (Logger2) third;
            Clock onClick = (Clock) first;
            Composer composer = (Composer) op;
            ((Integer) scopeObj).getClass();
            ChatComposablesKt.FreeUploadsNotice(icon, onSelect, onClick, composer, SetUtils.changedFlags(1));
            return unit;
         }
         case 9: {
            ExcludedSet selection = (ExcludedSet) second;
            Payload onOpen = (Payload) first;
            Payload onClear = (Payload) third;
            Composer composer = (Composer) op;
            int changed = (Integer) scopeObj;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // The FAB is emitted only for a non-empty selection. The empty branch still opens
               // and closes its own replace group to keep the slot layout distinct.
               if (!selection.isEmpty()) {
                  composer.startReplaceGroup(-1627814889);
                  // | keeps both changed checks running so that each one records its slot.
                  boolean handlersChanged = composer.changed(onOpen) | composer.changed(onClear);
                  Object clickSlot = composer.rememberedValue();
                  if (handlersChanged || clickSlot == empty) {
                     clickSlot = new FabClickHandler(selection, onOpen, onClear, (byte) 14);
                     composer.updateRememberedValue(clickSlot);
                  }
                  StringUtils.floatingButton((Clock) clickSlot, Adapter.testTag(alignment, "contacts_fab"), null, 0L, 0L, null, ComposableLambdaKt.fabIcon, composer, 12582960, 124);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(-1627216186);
                  composer.endGroup(false);
               }
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 10: {
            Modifier modifier = (Modifier) second;
            ChatFilter filter = (ChatFilter) first;
            ComposableContent content = (ComposableContent) third;
            Composer composer = (Composer) op;
            ((Integer) scopeObj).getClass();
            PreconditionsZ.filterBar(modifier, filter, content, composer, SetUtils.changedFlags(385));
            return unit;
         }
         case 11: {
            SpacedArrangement entry = (SpacedArrangement) second;
            ArrangementPolicy policy = (ArrangementPolicy) third;
            Clock onClick = (Clock) first;
            Composer composer = (Composer) op;
            ((Integer) scopeObj).getClass();
            DiagnosticsScreen.entryRow(entry, policy, onClick, composer, SetUtils.changedFlags(1));
            return unit;
         }
         case 12: {
            KeyExtractor extractor = (KeyExtractor) second;
            String key = (String) first;
            PruneResult result = (PruneResult) third;
            ((String) op).getClass();
            scopeObj.getClass();
            // A match marks result and returns null, and any other element is returned as is. op
            // must be a String and scopeObj must be non-null, or the checks throw.
            if (extractor.extract(scopeObj).equals(key)) {
               result.matched = true;
               flag = null;
            }
            return flag;
         }
         case 13: {
            KeyExtractor extractor = (KeyExtractor) second;
            KeyValue key = (KeyValue) first;
            PruneResult result = (PruneResult) third;
            ((String) op).getClass();
            scopeObj.getClass();
            if (extractor.extract(scopeObj).equals(key)) {
               result.matched = true;
               flag = null;
            }
            return flag;
         }
         case 14: {
            Payload onSelect = (Payload) second;
            Clock onClick = (Clock) first;
            ClickAction action = (ClickAction) third;
            Composer composer = (Composer) op;
            ((Integer) scopeObj).getClass();
            AppUtilsV.actionItem(onSelect, onClick, action, composer, SetUtils.changedFlags(1));
            return unit;
         }
         case 15: {
            Clock onClick = (Clock) first;
            Payload onChange = (Payload) second;
            InputState input = (InputState) third;
            Composer composer = (Composer) op;
            ((Integer) scopeObj).getClass();
            FieldScreens.inputRow(onClick, onChange, input, composer, SetUtils.changedFlags(1));
            return unit;
         }
         case 16: {
            String searchQuery = (String) second;
            DotenvParser2 navigator = (DotenvParser2) first;
            MessageId target = (MessageId) third;
            String chatId = (String) op;
            String messageId = (String) scopeObj;
            chatId.getClass();
            messageId.getClass();
            // Without a search query, this navigates straight to the chat. Only messageId is
            // URI-encoded, because it is a query value.
            if (searchQuery == null) {
               DotenvParser2.navigate(navigator, "chat/" + chatId + "?messageId=" + Uri.encode(messageId));
            } else {
               // Opened from search: hand the hit back to the previous screen and return to it.
               MessageId current = navigator.backStack.current();
               // The pop happens only when the current entry's route equals the target's. With an
               // empty back stack, null is compared against the target route.
               if (StringUtils.areEqual(current != null ? current.route : missingRoute, target.route)) {
                  MessageId previous = navigator.previousEntry();
                  if (previous != null) {
                     SavedStateStore saved = (SavedStateStore) previous.savedState.getValue();
                     if (saved != null) {
                        // The hit is stored only when a previous entry with saved state exists.
                        // The pop happens either way.
                        saved.set("searchHit", messageId);
                     }
                  }
                  navigator.popBackStack();
               }
            }
            return unit;
         }
         case 17: {
            Modifier modifier = (Modifier) second;
            Clock onClick = (Clock) first;
            Clock onLongClick = (Clock) third;
            Composer composer = (Composer) op;
            int changed = (Integer) scopeObj;
            // disabled is always false here, so this reduces to the same (changed & 3) != 2 rule
            // as case 0.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : disabled)) {
               Modifier card = Adapter.testTag(ComposeLayoutHelper.paddingSymmetric(ChannelUtils.clickable(Adapter.background(ChannelFlowBuilder.clip(FontFamilyHolder.width(ComposeLayoutHelper.paddingSymmetricDefault(modifier, 0.0F, 2.0F, 1), 220.0F),
                     ColorNone.roundedCorners(12.0F)), ((ThemeColors) composer.consume(ThemeColorsKey.COLORS)).cardColor, ChannelUtils.RECTANGLE), false, null, null, null, onClick, null, onLongClick,
                     239), 12.0F, 20.0F), "chat_link_card_hidden");
               HorizontalAlign center = ErrorHandlerKey.HORIZONTAL_CENTER;
               TaskDispatcherT columnPolicy = ColumnPolicies.columnPolicy(AsyncUtil.ARRANGE_CENTER, center, composer, 54);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               SlotTable localMap = composer.currentLocalMap();
               Modifier materialized = ViewModelHelpers.materialize(composer, card);
               ComposerCompanion.INSTANCE.getClass();
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               ComposerSetters.set(ErrorHandlerKey.SET_MEASURE_POLICY, composer, columnPolicy);
               ComposerSetters.set(ErrorHandlerKey.SET_LOCAL_MAP, composer, localMap);
               Integer boxedHash = keyHash;
               ComposerSetters.set(ErrorHandlerKey.SET_KEY_HASH, composer, boxedHash);
               ComposerSetters.commitKeyHash(composer);
               ComposerSetters.set(ErrorHandlerKey.SET_MODIFIER, composer, materialized);
               ImageComposables.icon(ChannelScreens.linkOffIcon(), null, null, 0L, composer, 48, 12);
               Spacers.spacer(composer, FontFamilyHolder.height(alignment, 8.0F));
               String label = StringResources.stringResource(R.string.moderation_link_hidden, composer);
               TextStyle2 style = ((ResourcesHolder) composer.consume(LocalResources.TYPOGRAPHY)).captionStyle;
               PanelBuilder.text(label, null, 0L, null, 0L, null, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, style, composer, 0, 0,
                     130046);
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 18: {
            Payload keySelector = (Payload) second;
            String key = (String) first;
            PruneResult result = (PruneResult) third;
            ((String) op).getClass();
            scopeObj.getClass();
            // Same filter as case 12, except the key comes from keySelector and the comparison
            // uses areEqual.
            if (StringUtils.areEqual(keySelector.invoke(scopeObj), key)) {
               result.matched = true;
               flag = null;
            }
            return flag;
         }
         case 19: {
            MeshRadioState radio = (MeshRadioState) second;
            Clock onClick = (Clock) first;
            Clock onToggle = (Clock) third;
            Composer composer = (Composer) op;
            ((Integer) scopeObj).getClass();
            ChannelRepositoryL.radioCard(radio, onClick, onToggle, composer, SetUtils.changedFlags(1));
            return unit;
         }
         case 20: {
            String label = (String) second;
            IconImage icon = (IconImage) first;
            ChatState chat = (ChatState) third;
            Composer composer = (Composer) op;
            int changed = (Integer) scopeObj;
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
               // Nothing is drawn when label is null. The icon and its 6 dp gap appear only when
               // icon is non-null.
               if (label != null) {
                  composer.startReplaceGroup(968635246);
                  VerticalAlign centerVertically = ErrorHandlerKey.VERTICAL_CENTER;
                  RowMeasurePolicy rowPolicy = SpacingHelpers.rowPolicy(AsyncUtil.ARRANGE_START, centerVertically, composer, 48);
                  int keyHash = Long.hashCode(composer.compoundKeyHash);
                  SlotTable localMap = composer.currentLocalMap();
                  Modifier materialized = ViewModelHelpers.materialize(composer, alignment);
                  ComposerCompanion.INSTANCE.getClass();
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }
                  ComposerSetters.set(ErrorHandlerKey.SET_MEASURE_POLICY, composer, rowPolicy);
                  ComposerSetters.set(ErrorHandlerKey.SET_LOCAL_MAP, composer, localMap);
                  Integer boxedHash = keyHash;
                  ComposerSetters.set(ErrorHandlerKey.SET_KEY_HASH, composer, boxedHash);
                  ComposerSetters.commitKeyHash(composer);
                  ComposerSetters.set(ErrorHandlerKey.SET_MODIFIER, composer, materialized);
                  if (icon != null) {
                     composer.startReplaceGroup(271522989);
                     long tint = ((ThemeColors) composer.consume(ThemeColorsKey.COLORS)).contentColor;
                     ImageComposables.icon(icon, null,
                           Adapter.testTag(FontFamilyHolder.size(alignment, 16.0F), "recipient_plane_" + chat.kind + "_" + TextHelpers.format(chat.id)), tint,
                           composer, 48, 0);
                     Spacers.spacer(composer, FontFamilyHolder.width(alignment, 6.0F));
                     composer.endGroup(false);
                  } else {
                     composer.startReplaceGroup(271974659);
                     composer.endGroup(false);
                  }
                  TextStyle2 style = ((ResourcesHolder) composer.consume(LocalResources.TYPOGRAPHY)).bodyStyle;
                  PanelBuilder.text(label, null, ((ThemeColors) composer.consume(ThemeColorsKey.COLORS)).contentColor, null, 0L, null, null, null, 0L, null, 0L, 0, false,
                        0, 0, style, composer, 0, 0, 131066);
                  // Closes the row node first, then the label's replace group.
                  composer.endGroup(true);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(969484770);
                  composer.endGroup(false);
               }
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 21: {
            IconImage icon = (IconImage) second;
            String title = (String) first;
            String subtitle = (String) third;
            Composer composer = (Composer) op;
            ((Integer) scopeObj).getClass();
            ComposableLambdaKt.iconHeader(icon, title, subtitle, composer, SetUtils.changedFlags(1));
            return unit;
         }
         case 22: {
            String title = (String) second;
            String subtitle = (String) third;
            Clock onClick = (Clock) first;
            Composer composer = (Composer) op;
            ((Integer) scopeObj).getClass();
            ChatFabHelpers.fabLabel(title, subtitle, onClick, composer, SetUtils.changedFlags(385));
            return unit;
         }
         case 23: {
            Clock onDismiss = (Clock) first;
            ContentScale2 state = (ContentScale2) second;
            Clock onConfirm = (Clock) third;
            Composer composer = (Composer) op;
            int changed = (Integer) scopeObj;
            // Same skip rule as case 17.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : disabled)) {
               Dialogs.alertDialog(DialogLambdas.dismissRequest, null, ComposeLayoutHelper.lambda(-7117476, new DismissContent(onDismiss, (byte) 25), composer),
                     ComposeLayoutHelper.lambda(967548165, new ConfirmContent(state, onConfirm, (byte) 16), composer), 0.0F, null, null, composer, 3462, 242);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 28: {
            ChannelInfo info = (ChannelInfo) second;
            Clock onClick = (Clock) first;
            Clock onBack = (Clock) third;
            Composer composer = (Composer) op;
            ((Integer) scopeObj).getClass();
            ChannelScreens.header(info, onClick, onBack, composer, SetUtils.changedFlags(1));
            return unit;
         }
         default: {
            FloatRef consumed = (FloatRef) second;
            ScrollingLogic logic = (ScrollingLogic) first;
            ScrollScopeHolder holder = (ScrollScopeHolder) third;
            // op is the total scroll target. scopeObj must be a Float but is otherwise unused.
            float target = (Float) op;
            ((Float) scopeObj).getClass();
            // Scroll by the part of the target not yet consumed and record what was applied.
            long delta = logic.toOffset(logic.reverseIfNeeded(target - consumed.element));
            ScrollingLogic scrollLogic = holder.logic;
            float applied = logic.reverseIfNeeded(logic.toFloat(scrollLogic.dispatchScroll(scrollLogic.scrollScope, delta, 1)));
            // consumed accumulates only what was actually applied, so each call requests the
            // remainder. For example, a target of 100 with 40 consumed dispatches 60, and if 50
            // applies, consumed becomes 90.
            consumed.element += applied;
            return unit;
         }
      }
   }
}
