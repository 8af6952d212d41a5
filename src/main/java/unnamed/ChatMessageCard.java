package unnamed;

import android.content.Context;
import android.text.format.Formatter;

import app.valtalio.knit.R;
import app.valtalio.knit.mesh.protocol.LinkCard;

import java.time.ZoneId;
import java.util.List;

/**
 * Chat card content (call, link, location, file transfer and call transcript), chosen by {@code kind}.
 */
public final class ChatMessageCard implements BinaryFunction {
  /**
   * Selects the branch in invoke: 2 location (0 call, 1 link, 3 file transfer and the transcript
   * wait in ChatMessageCard.2.java). The other fields hold different types per kind, and invoke casts them to match, so
   * a field filled for one kind and read as another throws ClassCastException.
   */
  public final byte kind;
  public final Object payload;
  public final Object zone;
  public final Clock onTap;
  public final Object onDismiss;
  public final String sender;
  public final Object secondary;
  public final Object aux;

  /**
   * The caller supplies kind; it must be 1 or 2, the only branches that read payload as a Density.
   * For kind 1 zone must be the LinkCard and onDismiss the tap handler; for kind 2 onDismiss opens
   * the location and zone copies it.
   */
  public ChatMessageCard(Density modifier, Clock onTap, Clock onDismiss, String sender, Object zone, String secondary, String aux, byte kind) {
    this.kind = kind;
    this.payload = modifier;
    this.onTap = onTap;
    this.onDismiss = onDismiss;
    this.sender = sender;
    this.zone = zone;
    this.secondary = secondary;
    this.aux = aux;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    byte kind = this.kind;
    Alignment alignment = Alignment.EMPTY;
    Composer c;
    switch (kind) {
      default: {
        // Location card (kind 2; kinds 0, 1, 3 and 4, which nothing creates yet, wait in ChatMessageCard.2.java): tappable label and coordinates, with a copy button beside them
        Density modifier = (Density) payload;
        Clock onOpen = (Clock) onDismiss;
        Clock onCopy = (Clock) zone;
        String displayCoords = (String) secondary;
        String detail = (String) aux;
        c = (Composer) composer;
        int used = (Integer) changed;
        // Same skip rule as the link card.
        if (c.shouldExecute(used & 1, (used & 3) != 2)) {
          Density padded = FlowSharing.paddingSymmetric(modifier, 0.0F, 2.0F, 1);
          int cardFlags = CardDispatcher.DEFAULT_FLAGS;
          Density clipped = CryptoPrimitive.clip(SizeModifiers.height(padded, 220.0F), ColorNone.roundedShape(12.0F));
          ResultFactory2 themeKey = ThemeColorsKey.INSTANCE;
          Density background = EffectUtils.background(clipped, ((ThemeColors) c.consume(themeKey)).primaryText, ChannelFactory.RECTANGLE);
          RowMeasure outerPolicy = RowMeasurePolicies.measurePolicy(CoroutineIntrinsics.START, LayoutKeys.CENTER_VERTICALLY, c, 48);
          int outerHash = Long.hashCode(c.compoundKeyHash);
          BoxRestart outerScope = c.currentRecomposeScope();
          Density outerModifier = ComposeLayoutHelper.materialize(c, background);
          c.endMovableGroup();
          if (c.inserting) {
            c.startNode(SemanticsNode.FACTORY);
          } else {
            c.useNode();
          }
          ComposerSetters.setValue(LayoutKeys.SET_MEASURE_POLICY, c, outerPolicy);
          ComposerSetters.setValue(LayoutKeys.SET_LOCAL_MAP, c, outerScope);
          Integer outerHashValue = outerHash;
          ComposerSetters.setValue(LayoutKeys.SET_HASH, c, outerHashValue);
          ComposerSetters.applyAll(c);
          ComposerSetters.setValue(LayoutKeys.SET_MODIFIER, c, outerModifier);
          // Weight 1 with fill gives the text column all width the copy button leaves free.
          Density clickable = ChannelFactory.clickable(new FloatFlagElement(1.0F, true), false, StringResources.string(R.string.chat_location_open_maps, c), null,
              null, this.onTap, null, onOpen, 237);
          // Recreated only when sender changes, as in the link card.
          boolean f = c.changed(this.sender);
          Object value = c.rememberedValue();
          if (f || value == ComposerEmpty.EMPTY) {
            value = new TagFunction(this.sender, (byte) 28);
            c.updateRememberedValue(value);
          }
          Density textModifier = FlowSharing.paddingLtrb(ModifierExtensions.wrapWithHandler(clickable, (Logger2) value), 10.0F, 10.0F, 4.0F, 10.0F);
          BoxMeasure textPolicy = BoxMeasurePolicies.measurePolicy(CoroutineIntrinsics.TOP, LayoutKeys.START, c, 0);
          int textHash = Long.hashCode(c.compoundKeyHash);
          BoxRestart textScope = c.currentRecomposeScope();
          Density textMaterialized = ComposeLayoutHelper.materialize(c, textModifier);
          c.endMovableGroup();
          if (c.inserting) {
            c.startNode(SemanticsNode.FACTORY);
          } else {
            c.useNode();
          }
          ComposerSetters.setValue(LayoutKeys.SET_MEASURE_POLICY, c, textPolicy);
          ComposerSetters.setValue(LayoutKeys.SET_LOCAL_MAP, c, textScope);
          Utils.applySlot(textHash, c, LayoutKeys.SET_HASH, c);
          ComposerSetters.setValue(LayoutKeys.SET_MODIFIER, c, textMaterialized);
          RowMeasure labelPolicy = RowMeasurePolicies.measurePolicy(CoroutineIntrinsics.START, LayoutKeys.CENTER_VERTICALLY, c, 48);
          int labelHash = Long.hashCode(c.compoundKeyHash);
          BoxRestart labelScope = c.currentRecomposeScope();
          Density labelModifier = ComposeLayoutHelper.materialize(c, alignment);
          c.endMovableGroup();
          if (c.inserting) {
            c.startNode(SemanticsNode.FACTORY);
          } else {
            c.useNode();
          }
          ComposerSetters.setValue(LayoutKeys.SET_MEASURE_POLICY, c, labelPolicy);
          ComposerSetters.setValue(LayoutKeys.SET_LOCAL_MAP, c, labelScope);
          Utils.applySlot(labelHash, c, LayoutKeys.SET_HASH, c);
          ComposerSetters.setValue(LayoutKeys.SET_MODIFIER, c, labelModifier);
          a05 icon = CryptoPrimitive.locationIcon();
          long accent = ((ThemeColors) c.consume(themeKey)).accent;
          ImageComposables.drawVector(icon, null, SizeModifiers.square(alignment, 18.0F), accent, c, 432, 0);
          String label = Hashing.labelString(alignment, 4.0F, c, R.string.chat_location_card_label, c);
          ResultFactory2 resourcesKey = LocalResources.INSTANCE;
          FontWeight2 titleStyle = ((ResourcesHolder) c.consume(resourcesKey)).titleStyle;
          PanelBuilder.textBlock(label, null, 0L, null, 0L, null, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, c, 1572864,
              0, 131006);
          // Closes the icon and label row; the coordinates and detail lines go below it.
          c.endReplaceableGroup(true);
          SpacerComposables.spacer(c, SizeModifiers.padding(alignment, 2.0F));
          ChatLocationUi.ShowLocationText(displayCoords, c, 0);
          TextStyle2 captionStyle = ((ResourcesHolder) c.consume(resourcesKey)).captionStyle;
          PanelBuilder.textBlock(detail, null, ((ThemeColors) c.consume(themeKey)).secondaryText, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
              captionStyle, c, 0, 0, 131066);
          // Closes the text box before the copy button, so the button sits in the outer row beside
          // it.
          c.endReplaceableGroup(true);
          ChannelFactory.iconButton(onCopy, EffectUtils.testTag(alignment, "chat_location_copy"), false, null, null, ChatClickActions.DEFAULT, c, 1572912, 60);
          // Closes the outer row.
          c.endReplaceableGroup(true);
        } else {
          c.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
      }

    }
  }
}
