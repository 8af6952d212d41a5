// The rest of ChatMessageCard (ChatMessageCard.java): kinds 0 (call card), 1 (link card) and 4 (call transcript)
// and the two constructors that set 0 and 4. Nothing creates these kinds yet (the one kind 1/2 constructor's only
// caller, ChatLocationUi, passes 2; kind 3, the file transfer card that ChatTransferSupport creates, stands in
// ChatMessageCard.java); they wait here, out of the build (not-built.txt).
package unnamed;

public final class ChatMessageCard {
  /**
   * Always kind 4, so invoke takes the default transcript branch. Here secondary and onDismiss are
   * callbacks, aux is the modifier and zone the ZoneId.
   */
  public ChatMessageCard(TranscriptUi payload, String sender, Clock onTap, Clock secondary, Density aux, Clock onDismiss, ZoneId zone, int extra) {
    this.kind = 4;
    this.payload = payload;
    this.sender = sender;
    this.onTap = onTap;
    this.secondary = secondary;
    this.aux = aux;
    this.onDismiss = onDismiss;
    this.zone = zone;
  }

  /**
   * Always kind 0; onDismiss carries the route and zone the signal strength.
   */
  public ChatMessageCard(CallSnapshot payload, String sender, String secondary, String aux, RouteView onDismiss, SignalStrength zone, Clock onTap, int extra) {
    this.kind = 0;
    this.payload = payload;
    this.sender = sender;
    this.secondary = secondary;
    this.aux = aux;
    this.onDismiss = onDismiss;
    this.zone = zone;
    this.onTap = onTap;
  }


  // invoke's cases (the call card, the link card and the call transcript):
      case 0: {
        // Call card
        CallSnapshot callInfo = (CallSnapshot) payload;
        String label = (String) secondary;
        String status = (String) aux;
        RouteView route = (RouteView) onDismiss;
        SignalStrength signal = (SignalStrength) zone;
        c = (Composer) composer;
        // The incoming changed bits are not read; the call card always gets these fixed flags.
        int flags = ChangedFlags.changedFlagsFor(1);
        CallCardKt.callCard(callInfo, this.sender, label, status, route, signal, this.onTap, c, flags);
        return UnitMarker.INSTANCE;
      }

      case 1: {
        // Link card: optional image, title, description and host
        Density modifier = (Density) payload;
        Clock onTap = (Clock) onDismiss;
        LinkCard card = (LinkCard) zone;
        String label = (String) secondary;
        String status = (String) aux;
        c = (Composer) composer;
        int intValue = (Integer) changed;
        // The second argument is false only when the low two bits of changed equal 2 (6 & 3 = 2);
        // for 1 & 3 = 1 it is true. When the body is not run, skipToGroupEnd keeps the previous
        // output.
        if (c.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
          // Fixed 220 height, 12 corner radius and 2 vertical padding, the same frame the location
          // card uses.
          Density clipped = CryptoPrimitive.clip(SizeModifiers.height(FlowSharing.paddingSymmetric(modifier, 0.0F, 2.0F, 1), 220.0F), ColorNone.roundedShape(12.0F));
          ResultFactory2 themeKey = ThemeColorsKey.INSTANCE;
          Density clickable = ChannelFactory.clickable(EffectUtils.background(clipped, ((ThemeColors) c.consume(themeKey)).border, ChannelFactory.RECTANGLE), false,
              StringResources.string(R.string.chat_open_link, c), null, null, this.onTap, null, onTap, 237);
          // The TagFunction is rebuilt only when sender changes or nothing is stored yet, so the
          // same handler instance survives recompositions.
          boolean f = c.changed(this.sender);
          Object value = c.rememberedValue();
          if (f || value == ComposerEmpty.EMPTY) {
            value = new TagFunction(this.sender, (byte) 25);
            c.updateRememberedValue(value);
          }
          Density cardModifier = ModifierExtensions.wrapWithHandler(clickable, (Logger2) value);
          // Each layout node follows one pattern: a new node when inserting, otherwise the
          // existing one is reused and the setters below update it in place.
          BoxMeasure outerPolicy = BoxMeasurePolicies.measurePolicy(CoroutineIntrinsics.TOP, LayoutKeys.START, c, 0);
          int outerHash = Long.hashCode(c.compoundKeyHash);
          BoxRestart outerScope = c.currentRecomposeScope();
          Density outerModifier = ComposeLayoutHelper.materialize(c, cardModifier);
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
          // Both branches open a group with its own key, so toggling the image replaces the group
          // instead of misaligning the slots that follow.
          if (card.getHasImage()) {
            c.startReplaceableGroup(-855020653);
            CardDispatcher.cardImage(new ImageSource(label, status), c, 0);
            c.endReplaceableGroup(false);
          } else {
            c.startReplaceableGroup(-854954344);
            c.endReplaceableGroup(false);
          }
          Density textModifier = FlowSharing.paddingAll(alignment, 10.0F);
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
          String title = card.getTitle();
          ResultFactory2 resourcesKey = LocalResources.INSTANCE;
          FontWeight2 titleStyle = ((ResourcesHolder) c.consume(resourcesKey)).titleStyle;
          PanelBuilder.textBlock(title, null, 0L, null, 0L, null, FontWeight.SemiBold, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, c, 1572864, 24960, 110526);
          String description = card.getDescription();
          // With no description neither the spacer nor the text is emitted, only an empty group.
          if (description == null) {
            c.startReplaceableGroup(-591703669);
            c.endReplaceableGroup(false);
          } else {
            c.startReplaceableGroup(-591703668);
            SpacerComposables.spacer(c, SizeModifiers.padding(alignment, 2.0F));
            FontWeight2 bodyStyle = ((ResourcesHolder) c.consume(resourcesKey)).bodyStyle;
            PanelBuilder.textBlock(description, null, ((ThemeColors) c.consume(themeKey)).secondaryText, null, 0L, null, null, null, 0L, null, 0L, 2, false, 3, 0, bodyStyle, c, 0, 24960, 110586);
            c.endReplaceableGroup(false);
          }
          SpacerComposables.spacer(c, SizeModifiers.padding(alignment, 4.0F));
          CardDispatcher.cardHost(card.getHost(), c, 0);
          // Closes the text box, then the outer card box, pairing with the two node starts above.
          c.endReplaceableGroup(true);
          c.endReplaceableGroup(true);
        } else {
          c.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
      }

      // Any kind other than 0 to 3 lands here; only the transcript constructor sets such a value.
      default: {
        // Call transcript
        TranscriptUi transcript = (TranscriptUi) payload;
        Clock firstCallback = (Clock) secondary;
        Density modifier = (Density) aux;
        Clock secondCallback = (Clock) onDismiss;
        ZoneId zoneId = (ZoneId) zone;
        c = (Composer) composer;
        // As with the call card, fixed flags are passed instead of the incoming changed bits.
        int flags = ChangedFlags.changedFlagsFor(24577);
        CallTranscriptUiKt.callTranscript(transcript, this.sender, this.onTap, firstCallback, modifier, secondCallback, zoneId, c, flags);
        return UnitMarker.INSTANCE;
      }
}
