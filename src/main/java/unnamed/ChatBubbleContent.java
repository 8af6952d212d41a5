/*
 * Draws a full-screen image viewer as a composable body: a near-opaque black box holds the image,
 * and a top bar shows a back button, the sender, a relative send time and a menu. Gesture state
 * scales and translates the image. The only constructor sets kind to 0, and invoke draws only for
 * kind 0; any other kind returns Unit and emits nothing. The first composition creates six
 * remembered values, which later runs reuse. The nodes open in the order outer box, row, column,
 * menu box, and close in reverse.
 */
package unnamed;

import android.text.format.DateUtils;

import app.valtalio.knit.R;
import kotlin.Unit;

/**
 * One composable lambda with two bodies: kind 0 draws the full-screen image viewer, and kind 1
 * draws the header bar (which no file of this version creates: it waits in ChatBubbleContent.2.java).
 */
public final class ChatBubbleContent implements BinaryFunction {
   /**
    * Selects which body invoke runs; the constructor shown fixes it at 0.
    */
   public final byte kind;
   /**
    * Stored as Object and cast back to BlobImageKey in the kind 0 body, where it is the image
    * drawn.
    */
   public final Object body;
   /**
    * Reference time for the send-time label. It is fixed when the lambda is built, so the label
    * changes only when an instance with a new value is composed.
    */
   public final long timestampMs;
   /**
    * Cast to FullscreenImage in the body, where it supplies mine, senderName and sentAt for the
    * bar.
    */
   public final Object meta;
   /**
    * Used as the click action of the first 48 dp icon button, the one showing navigateIcon.
    */
   public final Clock onSave;
   /**
    * Not called in this body; it is handed, together with the menu state, to the dropdown's
    * content lambda.
    */
   public final Clock onDelete;

   /**
    * Stores the arguments and sets kind to 0, so every instance built here takes the image-viewer
    * branch.
    */
   public ChatBubbleContent(BlobImageKey body, Clock onSave, FullscreenImage meta, long timestampMs, Clock onDelete) {
      this.kind = 0;
      this.body = body;
      this.onSave = onSave;
      this.meta = meta;
      this.timestampMs = timestampMs;
      this.onDelete = onDelete;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      Unit done = UnitMarker.INSTANCE;
      Object meta = this.meta;
      Object body = this.body;
      switch (kind) {
         case 0:
            {
               BlobImageKey image = (BlobImageKey) body;
               FullscreenImage info = (FullscreenImage) meta;
               UiComposer composer = (UiComposer) composerArg;
               int changed = (Integer) changedArg;
               // The low two bits of changed decide whether the body must run. When shouldRun
               // returns false, skipGroup keeps what the last run emitted.
               if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
                  // rememberedValue takes no key, so slots are matched by call order, and the
                  // scale, offset, menu and zoom reads must keep this order. The EMPTY marker
                  // means the slot is new; the initial value is then built and stored once.
                  Object scaleSlot = composer.rememberedValue();
                  EmptyMarker empty = ComposerEmpty.EMPTY;
                  if (scaleSlot == empty) {
                     // Scale starts at 1.0, the image's unscaled size.
                     scaleSlot = new MutableFloat(1.0F);
                     composer.updateRememberedValue(scaleSlot);
                  }
                  MutableFloat scale = (MutableFloat) scaleSlot;
                  Object offsetSlot = composer.rememberedValue();
                  if (offsetSlot == empty) {
                     // Offset starts as packed 0L, which unpacks below to x = 0.0 and y = 0.0.
                     offsetSlot = Ranges.stateOf(new PackedOffset(0L));
                     composer.updateRememberedValue(offsetSlot);
                  }
                  BooleanState offset = (BooleanState) offsetSlot;
                  Object menuSlot = composer.rememberedValue();
                  if (menuSlot == empty) {
                     // The menu starts closed.
                     menuSlot = Ranges.stateOf(Boolean.FALSE);
                     composer.updateRememberedValue(menuSlot);
                  }
                  BooleanState menuOpen = (BooleanState) menuSlot;
                  Object zoomSlot = composer.rememberedValue();
                  if (zoomSlot == empty) {
                     // The handler shares the same scale and offset holders that the graphics
                     // layer reads below.
                     zoomSlot = new ZoomStateUpdater(scale, offset, (byte) 0);
                     composer.updateRememberedValue(zoomSlot);
                  }
                  // The remembered handler is wrapped into the transform delegate that is applied
                  // to the image's modifier.
                  Delegate transform = ProduceStateHelper.rememberComposition((SuspendFunction4) zoomSlot, composer, 6);
                  FillModifier fillMax = Sizes.fillMax;
                  // The backdrop fills the maximum size with black at 0.96 alpha in a rectangle
                  // shape.
                  UiModifier backdrop = Backgrounds.background(fillMax, Colors.withAlpha(0.96F, Colors.BLACK), ComposeWidgets.rectangleShape);
                  MeasurePolicyRef boxPolicy = BoxLayouts.measurePolicy(Dimens.centerAlignment, false);
                  // Each node follows one sequence. The key hash, locals and materialized modifier
                  // are taken before startNode. The node is then created when inserting, or reused
                  // otherwise. Finally the policy, locals, key hash and modifier are written into
                  // it.
                  int boxHash = Long.hashCode(composer.compoundKeyHash);
                  LocalsMap boxLocals = composer.currentLocals();
                  UiModifier boxModifier = Modifiers.materialize(composer, backdrop);
                  NodeFactories.companion.getClass();
                  composer.startNode();
                  boolean inserting = composer.inserting;
                  ValueState offsetState = offset;
                  NodeConstructor nodeFactory = RowsKt.nodeFactory;
                  if (inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.reuseNode();
                  }
                  Slot setPolicy = Dimens.setMeasurePolicy;
                  Slots.set(setPolicy, composer, boxPolicy);
                  Slot setLocals = Dimens.setLocals;
                  Slots.set(setLocals, composer, boxLocals);
                  Integer boxHashValue = boxHash;
                  Slot setHash = Dimens.setCompositeKey;
                  Slots.set(setHash, composer, boxHashValue);
                  Slots.applyKeyHash(composer);
                  Slot setModifier = Dimens.setModifier;
                  Slots.set(setModifier, composer, boxModifier);
                  // The image is fitted into the full area, scaled by scale on both axes and
                  // shifted by the offset. The high 32 bits of packedValue are the float bits of
                  // x, and the low 32 bits those of y. For example, 0x3F800000_40000000 gives x =
                  // 1.0 and y = 2.0.
                  Slots.image(image, StringResources.get(R.string.chat_image_viewer_desc, composer),
                        GraphicsLayers.graphicsLayer(Gestures.withTransform(fillMax, transform), scale.getFloatValue(), scale.getFloatValue(), 0.0F,
                        Float.intBitsToFloat((int) (((PackedOffset) offsetState.getValue()).packedValue >> 32)),
                        Float.intBitsToFloat((int) (((PackedOffset) offsetState.getValue()).packedValue & 0xffffffffL)), 0.0F, 0L, null,
                        false, 0L, 0L, 0, 1048548), ContentScales.fit, composer, 1572864);
                  HorizontalAlign topAlign = Dimens.topAlignment;
                  BoxScopeInstance box = BoxScopeInstance.INSTANCE;
                  EmptyModifier root = EmptyModifier.INSTANCE;
                  // The bar is aligned to the top of the box, spans its full width, keeps inside
                  // the safe drawing insets and adds 4 dp of padding.
                  UiModifier barModifier = FlowSharing.padding(LayoutDefaults.safeDrawingPadding(Sizes.fillWidth(box.align(root, topAlign), 1.0F)), 4.0F, 4.0F);
                  VerticalAlign rowAlign = Dimens.rowVerticalCenter;
                  RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(LayoutDefaults.rowStart, rowAlign, composer, 48);
                  int rowHash = Long.hashCode(composer.compoundKeyHash);
                  LocalsMap rowLocals = composer.currentLocals();
                  UiModifier rowModifier = Modifiers.materialize(composer, barModifier);
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.reuseNode();
                  }
                  Slots.set(setPolicy, composer, rowPolicy);
                  Slots.set(setLocals, composer, rowLocals);
                  NodeHelpers.updateCompositeKey(rowHash, composer, setHash, composer);
                  Slots.set(setModifier, composer, rowModifier);
                  UiModifier backSize = Sizes.size(root, 48.0F);
                  IconVector backIcon = AppIcons.navigateIcon;
                  ComposeWidgets.iconButton(onSave, backSize, false, null, null, backIcon, composer, 1572912, 60);
                  UiModifier textModifier = FlowSharing.padding(new FloatFlagElement(1.0F, true), 4.0F, 0.0F);
                  ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(LayoutDefaults.columnTop, Dimens.columnStart, composer, 0);
                  int columnHash = Long.hashCode(composer.compoundKeyHash);
                  LocalsMap columnLocals = composer.currentLocals();
                  UiModifier columnModifier = Modifiers.materialize(composer, textModifier);
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.reuseNode();
                  }
                  Slots.set(setPolicy, composer, columnPolicy);
                  Slots.set(setLocals, composer, columnLocals);
                  NodeHelpers.updateCompositeKey(columnHash, composer, setHash, composer);
                  Slots.set(setModifier, composer, columnModifier);
                  String sender;
                  // Own images show the self-name resource; other images show senderName. The else
                  // branch opens and closes an empty group under its own key, so each branch
                  // leaves a differently keyed group.
                  if (info.mine) {
                     sender = Strings.groupedStringResource(composer, -437418653, R.string.chat_self_name, composer, false);
                  } else {
                     composer.startGroup(-437311083);
                     composer.endGroup(false);
                     sender = info.senderName;
                  }
                  LocalKey typographyKey = TypographyLocals.current;
                  // Text styles come from the typography composition local. Both texts are white,
                  // the time at 0.7 alpha.
                  TextStyleSpec titleStyle = ((ChatTextStyles) composer.consume(typographyKey)).titleStyle;
                  long white = Colors.WHITE;
                  TextViews.text(sender, null, white, null, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 384, 24960,
                        110586);
                  long sentAt = info.sentAt;
                  String justNow = StringResources.get(R.string.chat_time_just_now, composer);
                  long now = timestampMs;
                  // A gap under one minute, including a negative gap when sentAt is after
                  // timestampMs, shows the just-now string. Otherwise DateUtils formats a span
                  // with one-minute resolution. For example, 30 000 ms gives just now, and 180 000
                  // ms gives a three-minute span such as "3 minutes ago" in English.
                  String timeLabel = now - sentAt >= 60000L ? DateUtils.getRelativeTimeSpanString(sentAt, now, 60000L).toString() : justNow;
                  TextStyleSpec captionStyle = ((ChatTextStyles) composer.consume(typographyKey)).captionStyle;
                  TextViews.text(timeLabel, null, Colors.withAlpha(0.7F, white), null, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, captionStyle,
                        composer, 384, 24576, 114682);
                  // Closes the text column.
                  composer.endGroup(true);
                  MeasurePolicyRef menuPolicy = BoxLayouts.measurePolicy(Dimens.boxStartAlignment, false);
                  int menuHash = Long.hashCode(composer.compoundKeyHash);
                  LocalsMap menuLocals = composer.currentLocals();
                  UiModifier menuModifier = Modifiers.materialize(composer, root);
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.reuseNode();
                  }
                  Slots.set(setPolicy, composer, menuPolicy);
                  Slots.set(setLocals, composer, menuLocals);
                  NodeHelpers.updateCompositeKey(menuHash, composer, setHash, composer);
                  Slots.set(setModifier, composer, menuModifier);
                  BooleanState menuState = menuOpen;
                  // The toggle and dismiss callbacks wrap menuState and are remembered, so each
                  // recomposition passes the same objects to the button and the dropdown.
                  Object toggleSlot = composer.rememberedValue();
                  if (toggleSlot == empty) {
                     toggleSlot = new StateWriter((MutableState2) menuState, (byte) 14);
                     composer.updateRememberedValue(toggleSlot);
                  }
                  ComposeWidgets.iconButton((Clock) toggleSlot, Sizes.size(root, 48.0F), false, null, null, AppIcons.menuIcon, composer, 1572918, 60);
                  // expanded takes menuState's current value each time this body runs.
                  boolean expanded = (Boolean) menuState.getValue();
                  Object dismissSlot = composer.rememberedValue();
                  if (dismissSlot == empty) {
                     dismissSlot = new StateWriter((MutableState2) menuState, (byte) 13);
                     composer.updateRememberedValue(dismissSlot);
                  }
                  // The menu content is a composable lambda under key -944177331, built from
                  // onDelete and menuState.
                  MenuComposables.DropdownMenu(expanded, (Clock) dismissSlot, null, null, null, null, 0L, 0.0F,
                        ComposerRuntime.composableLambda(-944177331, new ComposableBodyLambda(onDelete, menuState, (byte) 8), composer), composer, 48, 2044);
                  // These three close the menu box, the row and the outer box, in reverse of their
                  // startNode calls.
                  composer.endGroup(true);
                  composer.endGroup(true);
                  composer.endGroup(true);
               } else {
                  composer.skipGroup();
               }
               return done;
            }
      }
      return done;
   }
}
