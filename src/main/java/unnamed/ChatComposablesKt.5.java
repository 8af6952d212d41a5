package unnamed;

import app.valtalio.knit.R;
import app.valtalio.knit.mesh.protocol.LinkCard;
import app.valtalio.knit.mesh.protocol.VideoInfo;
import java.util.List;

public abstract class ChatComposablesKt {
    /**
     * The fields are enabled, weight and heightDp, as read in TileItem. Weights range from 0.38 to
     * 0.7 of the row width, and heights are 40 or 58dp.
     */
    public static final List presets = EffectUtils.asList(new Preset[]{new Preset(false, 0.52F, 40.0F), new Preset(true, 0.38F, 40.0F),
            new Preset(true, 0.6F, 58.0F), new Preset(false, 0.7F, 58.0F), new Preset(false, 0.44F, 40.0F),
            new Preset(true, 0.55F, 40.0F)});

    public static final void AttachmentPreview(AttachmentData attachment, AttachmentKind kind, boolean staged, Callback onRemove, UiComposer composer, int changedFlags) {
        composer.startRestartGroup(-436942073);
        int dirty;
        // changedFlags packs three bits per parameter, with bit 0 as the force flag. A slot of 0
        // means "unknown", so the value is compared here: 4 marks it changed and 2 marks it the
        // same. Bit 8 selects an instance comparison for the attachment.
        if ((changedFlags & 6) == 0) {
            dirty = (((changedFlags & 8) == 0 ? composer.changed(attachment) : composer.changedInstance(attachment)) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // These are the slots for kind (0x30), staged (0x180) and onRemove (0xc00). Each one
        // follows the same pattern: the higher bit means changed, the lower bit means the same.
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInt(kind.ordinal()) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedBoolean(staged) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedInstance(onRemove) ? 2048 : 1024;
        }
        // The body runs unless every parameter reported "same" and the force bit is clear. 1170 is
        // the "same" bit of all four slots (2 + 16 + 128 + 1024); 0x493 adds bit 0 to that.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Caption under the preview: staged attachments get the commons wording, others the plain title
            int reason = ChatWhenMappings.relayReasonSwitch[kind.ordinal()];
            Integer captionRes;
            switch (reason) {
                case 1:
                    captionRes = staged ? R.string.chat_relay_commons_staged_too_large : R.string.chat_relay_too_large_title;
                    break;
                case 2:
                    captionRes = staged ? R.string.chat_relay_commons_staged_unsupported : R.string.chat_relay_unsupported_title;
                    break;
                case 3:
                    captionRes = staged ? R.string.chat_relay_commons_staged_locked : R.string.chat_relay_locked_title;
                    break;
                default:
                    captionRes = null;
                    break;
            }
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(4.0F, true, new ArrangementAlignment((byte) 4)), LayoutConstants.START, composer, 6);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier columnModifier = ModifierMaterializer.materialize(composer, emptyModifier);
            // When inserting, a new layout node is created; otherwise the existing node is reused.
            // The setters below must then run for both paths.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = LayoutConstants.SET_COMPOSITION_LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = LayoutConstants.SET_COMPOSITE_KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.commitKeyHash(composer);
            NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
            NodeUpdater.set(setModifier, composer, columnModifier);
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(LayoutConstants.TOP_START, false);
            int boxKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals boxLocals = composer.currentCompositionLocalMap();
            UiModifier boxModifier = ModifierMaterializer.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, boxLocals);
            ComposeHelpers.setCompositeKeyHash(boxKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, boxModifier);
            VideoInfo video = attachment.video;
            String name = attachment.name;
            LinkCard link = attachment.link;
            // Only one preview is shown, in this precedence: video, then file, then link, then an
            // image built from name and key.
            if (video != null) {
                composer.startReplaceGroup(-340955146);
                ChatVideoKt.showVideoPreview(attachment.video, composer, VideoInfo.$stable);
                composer.endGroup(false);
            } else if (attachment.file != null) {
                composer.startReplaceGroup(-340848475);
                // Only the attachment's own change bits (0xe) are passed down, so the child can
                // skip when the attachment is unchanged.
                FileAttachmentItem(attachment, composer, AttachmentData.$stable | dirty & 0xe);
                composer.endGroup(false);
            } else if (link != null) {
                composer.startReplaceGroup(-340752003);
                CardDispatcher.showLinkCard(link, name, null, composer, LinkCard.$stable);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-340531314);
                NodeUpdater.asyncImage(new ImageSource(4, name, attachment.key), StringResources.stringResource(R.string.chat_attachment_preview_desc, composer),
                        ClipModifiers.clip(SizeModifiers.size(emptyModifier, 72.0F), Shapes.rounded(12.0F)), ContentScales.CROP, composer, 1572864);
                composer.endGroup(false);
            }
            BoxAlignment topEnd = LayoutConstants.TOP_END;
            // A 48dp clickable circle sits at the box's top end, with the remove icon inside it.
            UiModifier buttonBase = SizeModifiers.size(BoxScopes.INSTANCE.align(emptyModifier, topEnd), 48.0F);
            CornerShape circle = Shapes.CIRCLE;
            UiModifier buttonModifier = UiElements.clickable(ClipModifiers.clip(buttonBase, circle), false, null, new SemanticsRole(0), onRemove, 11);
            BoxPolicy buttonPolicy = BoxLayout.measurePolicy(topEnd, false);
            int buttonKeyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals buttonLocals = composer.currentCompositionLocalMap();
            UiModifier materializedButton = ModifierMaterializer.materialize(composer, buttonModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, buttonPolicy);
            NodeUpdater.set(setLocals, composer, buttonLocals);
            ComposeHelpers.setCompositeKeyHash(buttonKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, materializedButton);
            CompositionLocalKey colorsKey = ThemeColors.LOCAL;
            long iconTint = ((AppColors) composer.consume(colorsKey)).onSurface;
            Surfaces.surface(UiSupport.padding(emptyModifier, 2.0F), circle, iconTint, 0L, 0.0F, 0.0F, null, ChatLambdas.removeIconContent, composer, 12582918, 120);
            // The first call closes the remove-button node and the second closes the preview box.
            // The column is closed further down.
            composer.endGroup(true);
            composer.endGroup(true);
            if (captionRes != null) {
                composer.startReplaceGroup(-170540777);
                String caption = StringResources.stringResource(captionRes, composer);
                TextStyleSpec captionStyle = ((AppTypography) composer.consume(TypographyLocals.LOCAL)).bodySmall;
                long captionColor = ((AppColors) composer.consume(colorsKey)).onSurfaceVariant;
                TextComposables.text(caption, EffectUtils.testTag(emptyModifier, "chat_relay_staged_caption"), captionColor, null, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, captionStyle, composer, 48, 0, 131064);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-170271387);
                composer.endGroup(false);
            }
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing was read that could trigger recomposition.
        // Otherwise the handler re-invokes this function with the original arguments and flags.
        ComposerScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.handler = new AttachmentPreviewRestart(attachment, kind, staged, onRemove, changedFlags);
        }
    }

    /**
     * This unboxes the state value, so a null value would throw.
     */
    public static final boolean readFlag(BooleanState booleanState) {
        return (Boolean) booleanState.getValue();
    }

    public static final void TileItem(Preset preset, boolean showAvatar, long color, UiComposer composer, int changedFlags) {
        ShapeSpec rectangle = UiElements.RECTANGLE;
        composer.startRestartGroup(-1250736072);
        // Unlike AttachmentPreview, this compares every argument without first checking the
        // caller's bits. 146 is the "same" bit of all three slots (2 + 16 + 128).
        int dirty = (composer.changed(preset) ? 4 : 2) | changedFlags | (composer.changedBoolean(showAvatar) ? 32 : 16) | (composer.changedLong(color) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier rowModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            boolean enabled = preset.enabled;
            // Enabled presets align to the end and all others to the start.
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(enabled ? Arrangements.END : Arrangements.START, LayoutConstants.CENTER_VERTICALLY, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            UiModifier materializedRow = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConstants.SET_MEASURE_POLICY, composer, rowPolicy);
            NodeUpdater.set(LayoutConstants.SET_COMPOSITION_LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(LayoutConstants.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            NodeUpdater.commitKeyHash(composer);
            NodeUpdater.set(LayoutConstants.SET_MODIFIER, composer, materializedRow);
            // The 40dp avatar circle and its 8dp gap appear only on start-aligned rows.
            if (!enabled && showAvatar) {
                composer.startReplaceGroup(560164011);
                BoxLayout.box(EffectUtils.background(ClipModifiers.clip(SizeModifiers.size(emptyModifier, 40.0F), Shapes.CIRCLE), color, rectangle), composer, 0);
                Spacers.spacer(composer, SizeModifiers.width(emptyModifier, 8.0F));
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(560289902);
                composer.endGroup(false);
            }
            // For example, weight 0.52 and height 40 give a 40dp-tall shape that fills 52% of the
            // width. Its single 4dp corner differs between enabled and disabled presets.
            BoxLayout.box(EffectUtils.background(ClipModifiers.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, preset.weight), preset.heightDp),
                    enabled ? Shapes.roundedCorners(16.0F, 16.0F, 4.0F, 16.0F) : Shapes.roundedCorners(16.0F, 16.0F, 16.0F, 4.0F)), color, rectangle), composer, 0);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.handler = new TileItemRestart(preset, showAvatar, color, changedFlags);
        }
    }

    public static final boolean readSelected(BooleanState booleanState) {
        return (Boolean) booleanState.getValue();
    }

    public static final void StagedStatus(EnabledState enabledState, IconVector icon, int descriptionRes, String testTag, Callback onClick, UiComposer composer, int changedFlags) {
        composer.startRestartGroup(-583365415);
        // 9362 below is the "same" bit of the five compared slots; 0x2493 adds the force bit.
        int dirty = changedFlags | (composer.changed(enabledState) ? 4 : 2) | (composer.changed(icon) ? 32 : 16) | (composer.changedInt(descriptionRes) ? 256 : 128) | (composer.changedInstance(onClick) ? 16384 : 8192);
        ComposerScopeImpl scope;
        StagedStatusRestart restart;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // A disabled state draws nothing. The restart group must still be closed and the
            // restart handler registered before returning, or the groups become unbalanced.
            if (!enabledState.isEnabled()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new StagedStatusRestart(enabledState, icon, descriptionRes, testTag, onClick, changedFlags, (byte) 0);
                    scope.handler = restart;
                    return;
                }
                return;
            }
            // The click handler is rebuilt only when enabledState (slot 0xe equal to 4) or onClick
            // (slot 0xe000 equal to 16384) changed, or when nothing is remembered yet.
            int inputsChanged = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0xe000) != 16384 ? 0 : 1);
            Object clickHandler = composer.rememberedValue();
            if (inputsChanged != 0 || clickHandler == RememberSentinel.EMPTY) {
                clickHandler = new StagedStatusClick(enabledState, onClick, (byte) 0);
                composer.updateRememberedValue(clickHandler);
            }
            // This is a 48dp icon button carrying the caller's testTag. The icon content receives
            // icon and descriptionRes.
            UiElements.iconButton((Callback) clickHandler, EffectUtils.testTag(SizeModifiers.size(EmptyModifier.INSTANCE, 48.0F), testTag), false, null, null,
                    UiSupport.composableLambda(-648872965, new StagedStatusIcon(icon, descriptionRes, (byte) 0), composer), composer, 1572864, 60);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new StagedStatusRestart(enabledState, icon, descriptionRes, testTag, onClick, changedFlags, (byte) 1);
        scope.handler = restart;
    }

    /**
     * This unboxes through Number, so a null value would throw.
     */
    public static final float readProgress(FloatState floatState) {
        return ((Number) floatState.getValue()).floatValue();
    }
}
