/*
 * Renders one of two chat cards through a composer: invoke takes the composer and a changed-flags
 * integer, and kind picks the file-transfer branch (3) or the default location branch. The two
 * constructors fill the same untyped fields with different types. Each branch casts those fields
 * to its own types, then emits nested layout nodes. Each node is opened with a measure policy,
 * recompose scope, key hash and materialized modifier, and is closed with
 * endReplaceableGroup(true). When the composer reports no work is needed, the branch calls
 * skipToGroupEnd instead, and either way invoke returns UnitMarker.INSTANCE.
 */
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
   * Selects the branch in invoke: 2 location, 3 file transfer (0 call, 1 link and the transcript
   * wait in ChatMessageCard.2.java). The other fields hold different types per kind, and invoke casts them to match, so
   * a field filled for one kind and read as another throws ClassCastException.
   */
  public final byte kind;
  /**
   * Holds the outer Density modifier for the location card, or the TransferView for kind 3.
   */
  public final Object payload;
  /**
   * Read as the copy-button callback by the location card and as the third transfer action by kind
   * 3.
   */
  public final Object zone;
  /**
   * Both branches use this callback: it goes to the clickable area of the location card and to the
   * transfer actions row.
   */
  public final Clock onTap;
  /**
   * Read as the open callback by the location card and as the second transfer action by kind 3.
   */
  public final Object onDismiss;
  /**
   * The location card keys a remembered handler on it. The transfer card puts it before the status
   * caption when the size is positive, and passes it as the second argument of the progress text.
   */
  public final String sender;
  /**
   * Holds the display coordinates string for the location card, or the Context that kind 3 uses
   * for titles and file-size formatting.
   */
  public final Object secondary;
  /**
   * Holds the detail caption for the location card, or the first transfer action for kind 3.
   */
  public final Object aux;

  /**
   * The caller sets kind here. Any value other than 3 takes the default location branch, which
   * casts payload to Density and secondary and aux to String.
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

  /**
   * Always sets kind 3. The parameter names do not follow field roles: aux, onDismiss and zone
   * become the first, second and third transfer actions.
   */
  public ChatMessageCard(TransferView payload, Context secondary, String sender, Clock onTap, Clock aux, Clock onDismiss, Clock zone) {
    this.kind = 3;
    this.payload = payload;
    this.secondary = secondary;
    this.sender = sender;
    this.onTap = onTap;
    this.aux = aux;
    this.onDismiss = onDismiss;
    this.zone = zone;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    byte kind = this.kind;
    // Base modifier for child nodes that get no modifier of their own, such as the header row and
    // the text column.
    Alignment alignment = Alignment.EMPTY;
    Composer c;
    switch (kind) {
      case 3: {
        // File-transfer card: icon, title, status line, progress, warnings and actions
        TransferView transfer = (TransferView) payload;
        Context context = (Context) secondary;
        Clock firstAction = (Clock) aux;
        Clock secondAction = (Clock) onDismiss;
        Clock thirdAction = (Clock) zone;
        c = (Composer) composer;
        int intValue = (Integer) changed;
        // Passes bit 0 of changed and whether the low two bits differ from 2. For example, changed
        // 2 passes 0 and false, which lets the composer skip the body, while changed 3 passes 1
        // and true.
        if (c.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
          // The card is limited to a height of 240 and clipped to 12-unit rounded corners. It is
          // then filled with the theme border colour, padded by 10 and tagged "transfer_card".
          Density clipped = CryptoPrimitive.clip(SizeModifiers.height(alignment, 240.0F), ColorNone.roundedShape(12.0F));
          ResultFactory2 themeKey = ThemeColorsKey.INSTANCE;
          Density cardModifier = EffectUtils.testTag(FlowSharing.paddingAll(EffectUtils.background(clipped, ((ThemeColors) c.consume(themeKey)).border, ChannelFactory.RECTANGLE), 10.0F), "transfer_card");
          BoxMeasure cardPolicy = BoxMeasurePolicies.measurePolicy(CoroutineIntrinsics.TOP, LayoutKeys.START, c, 0);
          // The key hash and recompose scope are read before the modifier is materialized and the
          // movable group ends, because both are written into the node afterwards.
          int cardHash = Long.hashCode(c.compoundKeyHash);
          BoxRestart cardScope = c.currentRecomposeScope();
          Density cardMaterialized = ComposeLayoutHelper.materialize(c, cardModifier);
          c.endMovableGroup();
          // On first composition a new node is created from the factory; on later passes the
          // existing node is reused, and the setters below update it.
          if (c.inserting) {
            c.startNode(SemanticsNode.FACTORY);
          } else {
            c.useNode();
          }
          ComposerSetters.setValue(LayoutKeys.SET_MEASURE_POLICY, c, cardPolicy);
          ComposerSetters.setValue(LayoutKeys.SET_LOCAL_MAP, c, cardScope);
          Integer cardHashValue = cardHash;
          ComposerSetters.setValue(LayoutKeys.SET_HASH, c, cardHashValue);
          ComposerSetters.applyAll(c);
          ComposerSetters.setValue(LayoutKeys.SET_MODIFIER, c, cardMaterialized);
          // Header row: the icon box and the text column, centred vertically.
          RowMeasure headerPolicy = RowMeasurePolicies.measurePolicy(CoroutineIntrinsics.START, LayoutKeys.CENTER_VERTICALLY, c, 48);
          int headerHash = Long.hashCode(c.compoundKeyHash);
          BoxRestart headerScope = c.currentRecomposeScope();
          Density headerModifier = ComposeLayoutHelper.materialize(c, alignment);
          c.endMovableGroup();
          if (c.inserting) {
            c.startNode(SemanticsNode.FACTORY);
          } else {
            c.useNode();
          }
          ComposerSetters.setValue(LayoutKeys.SET_MEASURE_POLICY, c, headerPolicy);
          ComposerSetters.setValue(LayoutKeys.SET_LOCAL_MAP, c, headerScope);
          Utils.applySlot(headerHash, c, LayoutKeys.SET_HASH, c);
          ComposerSetters.setValue(LayoutKeys.SET_MODIFIER, c, headerModifier);
          VerticalBiasKey center = LayoutKeys.CENTER;
          // Icon slot: a centred box 36 units square.
          Density iconModifier = SizeModifiers.square(alignment, 36.0F);
          BoxPolicy iconPolicy = BoxAlignment.boxPolicy(center, false);
          int iconHash = Long.hashCode(c.compoundKeyHash);
          BoxRestart iconScope = c.currentRecomposeScope();
          Density iconMaterialized = ComposeLayoutHelper.materialize(c, iconModifier);
          c.endMovableGroup();
          if (c.inserting) {
            c.startNode(SemanticsNode.FACTORY);
          } else {
            c.useNode();
          }
          ComposerSetters.setValue(LayoutKeys.SET_MEASURE_POLICY, c, iconPolicy);
          ComposerSetters.setValue(LayoutKeys.SET_LOCAL_MAP, c, iconScope);
          Utils.applySlot(iconHash, c, LayoutKeys.SET_HASH, c);
          ComposerSetters.setValue(LayoutKeys.SET_MODIFIER, c, iconMaterialized);
          List models = transfer.models;
          String name = transfer.name;
          boolean outgoing = transfer.outgoing;
          boolean interrupted = transfer.interrupted;
          String mime = transfer.mime;
          TransferState phase = transfer.phase;
          // Model transfers always get the model icon; any other file gets an icon picked from its
          // name and MIME type.
          ImageComposables.drawVector(models != null ? ModelPaths.icon() : FileIcons.iconFor(name, mime), null, null, 0L, c, 48, 12);
          // Closes the icon box. The text column opened next closes further down, then the header
          // row, and the card closes last after the actions.
          c.endReplaceableGroup(true);
          // A 10-unit left padding separates the text from the icon.
          Density textModifier = FlowSharing.paddingLtrbMasked(alignment, 10.0F, 0.0F, 0.0F, 0.0F, 14);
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
          String localized = CursorUtil.transferTitle(context, transfer);
          ResultFactory2 resourcesKey = LocalResources.INSTANCE;
          PanelBuilder.textBlock(localized, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 2, false, 1, 0,
              ((ResourcesHolder) c.consume(resourcesKey)).titleStyle, c, 0, 24960, 110590);
          // The reason code matters only for Declined and for the final fallback status.
          Integer reason = transfer.reason;
          TransferState transferring = TransferState.Transferring;
          TransferState offered = TransferState.Offered;
          String status;
          // Checks run in order, so interrupted overrides every phase. For example, a Done
          // transfer marked interrupted still shows the interrupted text, and incoming model
          // offers and finished model installs get their own text before the generic phase text.
          if (interrupted) {
            status = GroupStrings.groupedString(c, 301681405, R.string.chat_transfer_interrupted, c, false);
          } else if (phase == offered && !outgoing && models != null) {
            status = GroupStrings.groupedString(c, 301844217, R.string.chat_transfer_models_incoming, c, false);
          } else if (phase == offered) {
            // Each status branch uses its own group key, so switching between statuses across
            // recompositions does not reuse another branch's slots.
            c.startReplaceableGroup(301971689);
            status = StringResources.string(outgoing ? R.string.chat_transfer_offered : R.string.chat_transfer_incoming, c);
            c.endReplaceableGroup(false);
          } else if (phase == TransferState.Connecting) {
            status = GroupStrings.groupedString(c, 302146622, R.string.chat_transfer_connecting, c, false);
          } else if (phase == transferring) {
            c.startReplaceableGroup(302274280);
            status = StringResources.string(outgoing ? R.string.chat_transfer_sending : R.string.chat_transfer_receiving, c);
            c.endReplaceableGroup(false);
          } else if (phase == TransferState.Done && !outgoing && models != null) {
            status = GroupStrings.groupedString(c, 302485080, R.string.chat_transfer_models_installed, c, false);
          } else if (phase == TransferState.Done) {
            c.startReplaceableGroup(302610444);
            status = StringResources.string(outgoing ? R.string.chat_transfer_sent : R.string.chat_transfer_received, c);
            c.endReplaceableGroup(false);
          } else if (phase == TransferState.Declined) {
            c.startReplaceableGroup(302780045);
            // A declined incoming transfer reads as declined by you. An outgoing one with reason 2
            // reads as busy, and any other reason, or none, gives the generic declined text.
            status = StringResources.string(!outgoing ? R.string.chat_transfer_declined_by_you
                : reason != null && reason.intValue() == 2 ? R.string.chat_transfer_declined_busy
                : R.string.chat_transfer_declined, c);
            c.endReplaceableGroup(false);
          } else if (phase == TransferState.Expired) {
            status = GroupStrings.groupedString(c, 302886561, R.string.chat_transfer_expired, c, false);
          } else if (phase == TransferState.Cancelled) {
            status = GroupStrings.groupedString(c, 303006655, R.string.chat_transfer_cancelled, c, false);
          } else {
            // Reached by any phase not matched above, including a null phase.
            c.startReplaceableGroup(303096586);
            // Failure text by reason code; code 10 keeps the generic "not installed/saved" text
            int failure;
            // A null reason or an unlisted code, such as 3, falls through to the generic failure
            // text.
            if (reason != null && reason.intValue() == 10) {
              failure = models != null ? R.string.chat_transfer_failed_not_installed : R.string.chat_transfer_failed_not_saved;
            } else if (reason != null && reason.intValue() == 6) {
              failure = R.string.chat_transfer_failed_corrupt;
            } else if (reason != null && reason.intValue() == 7) {
              failure = R.string.chat_transfer_failed_connection;
            } else if (reason != null && reason.intValue() == 4) {
              failure = R.string.chat_transfer_failed_join;
            } else if (reason != null && reason.intValue() == 8) {
              failure = R.string.chat_transfer_failed_no_space;
            } else if (reason != null && reason.intValue() == 5) {
              failure = R.string.chat_transfer_failed_timeout;
            } else if (reason != null && reason.intValue() == 9) {
              failure = R.string.chat_transfer_failed_background;
            } else {
              failure = R.string.chat_transfer_failed;
            }
            status = StringResources.string(failure, c);
            c.endReplaceableGroup(false);
          }
          // With a size of 0 only the status is shown; otherwise the sender field and the status
          // are joined by a middle dot.
          PanelBuilder.textBlock(transfer.size > 0L ? this.sender + " \u00b7 " + status : status, null, 0L, null, 0L, null, null, null, 0L, null,
              0L, 2, false, 2, 0, ((ResourcesHolder) c.consume(resourcesKey)).captionStyle, c, 0, 24960, 110590);
          c.endReplaceableGroup(true);
          c.endReplaceableGroup(true);
          // The progress bar and byte caption appear only while transferring and not interrupted.
          // The empty group in the else branch keeps the group sequence the same whichever path
          // runs.
          if (phase == transferring && !interrupted) {
            c.startReplaceableGroup(2022699245);
            // The progress source is rebuilt only when a different transfer instance arrives or
            // nothing has been remembered yet; otherwise the stored one is reused.
            boolean f = c.changedInstance(transfer);
            Object value = c.rememberedValue();
            if (f || value == ComposerEmpty.EMPTY) {
              value = new LazyInitializer(transfer, (byte) 20);
              c.updateRememberedValue(value);
            }
            ProgressComposables.progressBar((Clock) value, FlowSharing.paddingLtrbMasked(SizeModifiers.fillWidth(alignment, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13), 0L, 0L, 0, 0.0F, null,
                c, 48);
            // Formats the bytes count with the context's locale as a short size string; the sender
            // field fills the second format argument.
            Object[] args = new Object[]{Formatter.formatShortFileSize(context, transfer.bytes), this.sender};
            String size = StringResources.formatted(R.string.chat_transfer_progress, args, c);
            TextStyle2 captionStyle = ((ResourcesHolder) c.consume(resourcesKey)).captionStyle;
            PanelBuilder.textBlock(size, FlowSharing.paddingLtrbMasked(alignment, 0.0F, 4.0F, 0.0F, 0.0F, 13), 0L, null, 0L, null, null, null, 0L, null,
                0L, 0, false, 0, 0, captionStyle, c, 48, 0, 131068);
            c.endReplaceableGroup(false);
          } else {
            c.startReplaceableGroup(2023265274);
            c.endReplaceableGroup(false);
          }
          // The model status list appears only for an incoming model offer that is not
          // interrupted.
          if (models != null && phase == offered && !outgoing && !interrupted) {
            c.startReplaceableGroup(2023313820);
            ChatTransferSupport.showTransferModelsStatus(transfer, c, 8);
            c.endReplaceableGroup(false);
          } else {
            c.startReplaceableGroup(2023373402);
            c.endReplaceableGroup(false);
          }
          // Non-model files judged installable get a risk warning in the theme warning colour
          // while still offered to this side. The MIME type is inserted into the text.
          if (models == null && (MediaTypeDetector.isInstallable(name, mime) && phase == offered && !outgoing)) {
            c.startReplaceableGroup(2023494054);
            String risky = StringResources.formatted(R.string.chat_file_risky_body, new Object[]{mime}, c);
            TextStyle2 captionStyle = ((ResourcesHolder) c.consume(resourcesKey)).captionStyle;
            long warning = ((ThemeColors) c.consume(themeKey)).warning;
            PanelBuilder.textBlock(risky, FlowSharing.paddingLtrbMasked(alignment, 0.0F, 6.0F, 0.0F, 0.0F, 13), warning, null, 0L, null, null, null, 0L, null,
                0L, 0, false, 0, 0, captionStyle, c, 48, 0, 131064);
            c.endReplaceableGroup(false);
          } else {
            c.startReplaceableGroup(2023807898);
            c.endReplaceableGroup(false);
          }
          // The non-short-circuit OR makes both checks run on every pass, so each compares and
          // records its own argument.
          boolean f = c.changedInstance(context) | c.changedInstance(transfer);
          Object value = c.rememberedValue();
          if (f || value == ComposerEmpty.EMPTY) {
            // The handler captures both context and transfer, so it is rebuilt whenever either
            // instance changes.
            value = new PayloadLambda(context, transfer, (byte) 14);
            c.updateRememberedValue(value);
          }
          Logger2 logger2 = (Logger2) value;
          // Closes the card column after the actions row, which receives onTap, the three action
          // callbacks and the remembered handler.
          ChatTransferSupport.showTransferActions(transfer, this.onTap, firstAction, secondAction, thirdAction, logger2, c, 8);
          c.endReplaceableGroup(true);
        } else {
          // Skipping leaves the previously emitted card in place.
          c.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
      }
      default: {
        // Location card (kind 2; kinds 0, 1 and 4, which nothing creates yet, wait in ChatMessageCard.2.java): tappable label and coordinates, with a copy button beside them
        Density modifier = (Density) payload;
        Clock onOpen = (Clock) onDismiss;
        Clock onCopy = (Clock) zone;
        String displayCoords = (String) secondary;
        String detail = (String) aux;
        c = (Composer) composer;
        int used = (Integer) changed;
        // Same skip test as the transfer branch: for example, changed 2 lets the composer skip.
        if (c.shouldExecute(used & 1, (used & 3) != 2)) {
          // Vertical padding of 2, a height limit of 220 and 12-unit rounded corners are added
          // before the border-coloured background.
          Density padded = FlowSharing.paddingSymmetric(modifier, 0.0F, 2.0F, 1);
          int cardFlags = CardDispatcher.DEFAULT_FLAGS;
          Density clipped = CryptoPrimitive.clip(SizeModifiers.height(padded, 220.0F), ColorNone.roundedShape(12.0F));
          ResultFactory2 themeKey = ThemeColorsKey.INSTANCE;
          Density background = EffectUtils.background(clipped, ((ThemeColors) c.consume(themeKey)).border, ChannelFactory.RECTANGLE);
          // The outer row holds the clickable text column on the left and the copy button on the
          // right.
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
          // The open-in-maps string is the click label; onTap and onOpen are the two click
          // callbacks of this area.
          Density clickable = ChannelFactory.clickable(new FloatFlagElement(1.0F, true), false, StringResources.string(R.string.chat_location_open_maps, c), null,
              null, this.onTap, null, onOpen, 237);
          // The handler wrapped around the clickable area is rebuilt only when the sender value
          // changes.
          boolean f = c.changed(this.sender);
          Object value = c.rememberedValue();
          if (f || value == ComposerEmpty.EMPTY) {
            value = new TagFunction(this.sender, (byte) 28);
            c.updateRememberedValue(value);
          }
          // Padding is 10 on the left, top and bottom, but only 4 on the right next to the copy
          // button.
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
          // Label row: the accent-coloured location icon followed by the card label.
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
          // The icon is 18 units square and tinted with the theme accent colour.
          ImageComposables.drawVector(icon, null, SizeModifiers.square(alignment, 18.0F), accent, c, 432, 0);
          String label = Hashing.labelString(alignment, 4.0F, c, R.string.chat_location_card_label, c);
          ResultFactory2 resourcesKey = LocalResources.INSTANCE;
          FontWeight2 titleStyle = ((ResourcesHolder) c.consume(resourcesKey)).titleStyle;
          // The title style is drawn semi-bold.
          PanelBuilder.textBlock(label, null, 0L, null, 0L, null, FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, c, 1572864,
              0, 131006);
          // Closes the label row; the spacer, coordinates and detail stack under it in the text
          // column.
          c.endReplaceableGroup(true);
          SpacerComposables.spacer(c, SizeModifiers.padding(alignment, 2.0F));
          ChatLocationUi.ShowLocationText(displayCoords, c, 0);
          TextStyle2 captionStyle = ((ResourcesHolder) c.consume(resourcesKey)).captionStyle;
          // The detail line uses the theme's secondary text colour.
          PanelBuilder.textBlock(detail, null, ((ThemeColors) c.consume(themeKey)).secondaryText, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
              captionStyle, c, 0, 0, 131066);
          // Closes the text column, so the copy button is placed as the outer row's second child.
          c.endReplaceableGroup(true);
          // The copy button is tagged "chat_location_copy" and calls onCopy.
          ChannelFactory.iconButton(onCopy, EffectUtils.testTag(alignment, "chat_location_copy"), false, null, null, ChatClickActions.DEFAULT, c, 1572912, 60);
          // Closes the outer row opened at the top of this branch.
          c.endReplaceableGroup(true);
        } else {
          c.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
      }

    }
  }
}
