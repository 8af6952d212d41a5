package unnamed;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.valtalio.knit.R;
import app.valtalio.knit.mesh.protocol.ReplyRef;
import java.util.List;

public abstract class ChatAttachmentViews {
    public static final List animationSpecs = ListFactory.listOf(new SkeletonBubble[]{new SkeletonBubble(false, 0.52F, 40.0F),
            new SkeletonBubble(true, 0.38F, 40.0F), new SkeletonBubble(true, 0.6F, 58.0F),
            new SkeletonBubble(false, 0.7F, 58.0F), new SkeletonBubble(false, 0.44F, 40.0F),
            new SkeletonBubble(true, 0.55F, 40.0F)});

    public static final void voiceRecordControl(Callback3 onAction, Clock2 onPress, Clock2 onCancel, Clock2 onRelease,
            Modifier2 modifier, boolean active, Composer composer, int changed) {
        composer.startRestartGroup(167288390);
        int dirty = changed | (composer.changedInstance(onAction) ? 4 : 2) | (composer.changedInstance(onPress) ? 32 : 16)
                | (composer.changedInstance(onCancel) ? 256 : 128) | (composer.changedInstance(onRelease) ? 2048 : 1024)
                | 0x6000 | (composer.changed(active) ? 131072 : 65536);
        ElementOwner scope;
        ComposeLambda2 updater;
        Modifier2 finalModifier;
        // Each parameter owns a 3-bit slot in dirty: 4 (0b100) means changed and 2 (0b010) means
        // unchanged. The body is skipped only when every slot reads unchanged, which gives 0x12492
        // (74898), and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Context context = (Context) composer.consume(LocalContextProvider.context);
            String deniedText = StringResources.getString(R.string.chat_voice_mic_denied, composer);
            boolean deniedChanged = composer.changedInstance(context) | composer.changed(deniedText);
            Object deniedAction = composer.rememberedValue();
            EmptyMarker empty = ComposeDefaults.EMPTY;
            // The denial callback is rebuilt only when the context or the localized text changes.
            // Otherwise the remembered instance is reused, so the permission helper sees a stable
            // callback.
            if (deniedChanged || deniedAction == empty) {
                deniedAction = new PermissionDeniedClock(context, deniedText, (byte) 0);
                composer.updateRememberedValue(deniedAction);
            }
            PermissionState permission = MiscUtilsKt.rememberMicrophonePermission((Clock2) deniedAction, composer);
            boolean granted = permission.isSatisfied();
            ComposeTheme baseModifier = ComposeTheme.companion;
            if (!granted) {
                // Without microphone permission nothing is drawn.
                scope = composer.endRestartGroup();
                // The restart scope must be registered before returning early, or this composable
                // could never recompose once the permission is granted.
                if (scope != null) {
                    updater = new ComposeLambda2(onAction, onPress, onCancel, onRelease, baseModifier, active, changed, (byte) 0);
                    scope.updater = updater;
                    return;
                }
                return;
            }
            String recordLabel = StringResources.getString(R.string.chat_voice_record, composer);
            String recordStartLabel = StringResources.getString(R.string.chat_voice_record_start, composer);
            ListState listState = (ListState) composer.consume(ListLocals.LOCAL);
            Modifier2 tagged = Base.testTag(SizeModifiers.size(baseModifier, 48.0F), "chat_voice_record");
            boolean semanticsChanged = composer.changed(recordLabel) | composer.changed(recordStartLabel)
                    | composer.changedInstance(permission);
            int actionBits = dirty & 0xe;
            // actionBits == 4 means onAction itself changed. The semantics block captures
            // onAction, so it must be rebuilt then, not only when the labels change.
            boolean semanticsInvalid = semanticsChanged | actionBits == 4;
            Object semanticsBlock = composer.rememberedValue();
            if (semanticsInvalid || semanticsBlock == empty) {
                VoiceRecordCallback voiceRecordCallback = new VoiceRecordCallback(recordLabel, recordStartLabel, permission, onAction, (byte) 0);
                composer.updateRememberedValue(voiceRecordCallback);
                semanticsBlock = voiceRecordCallback;
            }
            Modifier2 withSemantics = ClickableModifier.semantics(tagged, true, (Callback3) semanticsBlock);
            // The pointer handler captures every callback plus the permission and list state.
            // Masks 0x70, 0x380 and 0x1c00 test the onPress, onCancel and onRelease slots. Any one
            // of them changing forces a new handler, so no stale lambda stays in use.
            boolean handlerInvalid = (dirty & 0x380) == 256
                    | (composer.changedInstance(permission) | actionBits == 4 | composer.changedInstance(listState)
                            | (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048);
            Object handler = composer.rememberedValue();
            if (handlerInvalid || handler == empty) {
                handler = new ChatMicCallback(permission, listState, onPress, onRelease, onCancel, onAction);
                composer.updateRememberedValue(handler);
            }
            // The permission is passed as the pointer-input key, so gesture handling restarts
            // whenever the permission object changes.
            Modifier2 withInput = ModifierPointerInput.pointerInput(withSemantics, permission, (PointerInputEventHandler) handler);
            MeasurePolicy measurePolicy = AlignmentFactory.boxMeasurePolicy(PolicyKind.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeGroup groupCurrentScope = composer.currentScope();
            Modifier2 materialized = ContextRunner.materialize(composer, withInput);
            ThemeHolder.holder.getClass();
            composer.endReplaceGroup();
            // The first composition creates the layout node. Later passes reuse the existing node
            // and only update it.
            if (composer.inserting) {
                composer.createNode(DrawContext.nodeFactory);
            } else {
                composer.useNode();
            }
            // Node setters run in this order: measure policy, locals, key hash, finish, then
            // modifier. The modifier is applied last, after the node is finalized.
            ComposerNodeSetter.set(PolicyKind.setMeasurePolicy, composer, measurePolicy);
            ComposerNodeSetter.set(PolicyKind.setLocalMap, composer, groupCurrentScope);
            Integer integer = hashCode;
            ComposerNodeSetter.set(PolicyKind.setCompositeKeyHash, composer, integer);
            ComposerNodeSetter.finishNode(composer);
            ComposerNodeSetter.set(PolicyKind.setModifier, composer, materialized);
            TokenBuilder shape = ShapeFactory.NONE_SHAPE;
            long containerColor;
            // Each branch opens its own replace group with a distinct key, so the slot table can
            // tell the active and inactive layouts apart. Merging the branches would mix their
            // remembered slots.
            if (active) {
                composer.startReplaceGroup(1373468563);
                containerColor = ((ColorScheme) composer.consume(ColorSchemeKey.local)).primary;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1373469175);
                composer.endGroup(false);
                containerColor = ColorConstants.DEFAULT;
            }
            long contentColor;
            if (active) {
                composer.startReplaceGroup(-372056117);
                contentColor = ((ColorScheme) composer.consume(ColorSchemeKey.local)).onPrimary;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-371975548);
                contentColor = ((ColorScheme) composer.consume(ColorSchemeKey.local)).onSurfaceVariant;
                composer.endGroup(false);
            }
            MeshSurfaceBox.draw(SizeModifiers.size(baseModifier, 40.0F), shape, containerColor, contentColor, 0.0F, 0.0F, null,
                    ListFactory.noOp, composer, 12582918, 112);
            composer.endGroup(true);
            finalModifier = baseModifier;
        } else {
            composer.skipToGroupEnd();
            finalModifier = modifier;
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Tag 1 marks the normal path and tag 0 the no-permission return. Both restart with the
        // same arguments, so a recomposition replays the call unchanged.
        updater = new ComposeLambda2(onAction, onPress, onCancel, onRelease, finalModifier, active, changed, (byte) 1);
        scope.updater = updater;
    }

    public static final void relayNearbyNotice(Clock2 onClick, Composer composer, int changed) {
        composer.startRestartGroup(1856380306);
        int dirty = changed | (composer.changedInstance(onClick) ? 32 : 16);
        // Only onClick is tracked (slot 0x70); 0x13 also covers the force bit and the unused first
        // slot. The body is skipped when onClick reports unchanged (18 = 0x12).
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            IconPainter iconPainter = PolicyKind.relayIcon;
            // Clipping comes before clickable, so the ripple and hit area follow the 4dp rounded
            // corners. Padding is added outside the clickable area.
            Modifier2 modifier = Base.testTag(Base.padding(Delay.clickable(
                    Delay.clip(new StateNodeType(iconPainter), ShapeFactory.roundedCornerShape(4.0F)), false, null,
                    new PaintSpec2(0), onClick, 11), 2.0F, 1.0F), "chat_relay_marker");
            VerticalAlignment centerVertically = PolicyKind.centerVertically;
            RowMeasurePolicy rowPolicy = RememberHelper.rememberKeyed(
                    new SpacedArrangement(3.0F, true, new ProtoSerialization((byte) 5)), centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeGroup groupCurrentScope = composer.currentScope();
            Modifier2 materialized = ContextRunner.materialize(composer, modifier);
            ThemeHolder.holder.getClass();
            composer.endReplaceGroup();
            if (composer.inserting) {
                composer.createNode(DrawContext.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerNodeSetter.set(PolicyKind.setMeasurePolicy, composer, rowPolicy);
            ComposerNodeSetter.set(PolicyKind.setLocalMap, composer, groupCurrentScope);
            Integer integer = hashCode;
            ComposerNodeSetter.set(PolicyKind.setCompositeKeyHash, composer, integer);
            ComposerNodeSetter.finishNode(composer);
            ComposerNodeSetter.set(PolicyKind.setModifier, composer, materialized);
            ImageVector imageVector = FileErrors.nearbyOnlyIcon();
            String description = StringResources.getString(R.string.chat_relay_nearby_only_desc, composer);
            ValueWrapperFactory colorKey = ColorSchemeKey.local;
            // The icon and the label both use onSurfaceVariant, so the notice reads as one muted
            // unit.
            long tint = ((ColorScheme) composer.consume(colorKey)).onSurfaceVariant;
            Placeholder.icon(imageVector, description, SizeModifiers.size(ComposeTheme.companion, 12.0F), tint, composer, 384, 0);
            String label = StringResources.getString(R.string.chat_relay_nearby_only, composer);
            FieldValue fieldValue = ((ChatTextStyles) composer.consume(FieldSelector.fieldKey)).labelSmall;
            ActionButton.text(label, null, ((ColorScheme) composer.consume(colorKey)).onSurfaceVariant, 0L, null, null, null, 0L,
                    null, 0L, 0, false, 0, 0, fieldValue, composer, 0, 0, 131066);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ElementOwner endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new RelayNearbyNoticeUpdate(onClick, changed, (byte) 9);
        }
    }

    public static final void loadingOlderIndicator(int changed, Composer composer) {
        composer.startRestartGroup(1485772873);
        // There are no tracked parameters. The body is skipped only when changed is 0 and the
        // composer allows skipping.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            String label = StringResources.getString(R.string.chat_loading_older, composer);
            Modifier2 modifier = Base.paddingWithDefaults(SizeModifiers.fillMaxWidth(ComposeTheme.companion, 1.0F), 0.0F, 12.0F, 1);
            boolean labelChanged = composer.changed(label);
            Object semanticsBlock = composer.rememberedValue();
            // The semantics block holds the label text. It is rebuilt only when the localized
            // string changes, for example after a locale switch.
            if (labelChanged || semanticsBlock == ComposeDefaults.EMPTY) {
                semanticsBlock = new TextMutationAction(label, (byte) 3);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier2 withSemantics = ClickableModifier.semantics(modifier, false, (Callback3) semanticsBlock);
            MeasurePolicy measurePolicy = AlignmentFactory.boxMeasurePolicy(PolicyKind.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeGroup groupCurrentScope = composer.currentScope();
            Modifier2 materialized = ContextRunner.materialize(composer, withSemantics);
            ThemeHolder.holder.getClass();
            composer.endReplaceGroup();
            if (composer.inserting) {
                composer.createNode(DrawContext.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerNodeSetter.set(PolicyKind.setMeasurePolicy, composer, measurePolicy);
            ComposerNodeSetter.set(PolicyKind.setLocalMap, composer, groupCurrentScope);
            Integer integer = hashCode;
            ComposerNodeSetter.set(PolicyKind.setCompositeKeyHash, composer, integer);
            ComposerNodeSetter.finishNode(composer);
            ComposerNodeSetter.set(PolicyKind.setModifier, composer, materialized);
            FieldValue fieldValue = ((ChatTextStyles) composer.consume(FieldSelector.fieldKey)).labelMedium;
            ActionButton.text(label, null, ((ColorScheme) composer.consume(ColorSchemeKey.local)).onSurfaceVariant, 0L, null, null,
                    null, 0L, null, 0L, 0, false, 0, 0, fieldValue, composer, 0, 0, 131066);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ElementOwner endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new LoadingOlderUpdate(changed, (byte) 10);
        }
    }

    public static final void iconLabelRow(ImageVector imageVector, String label, Clock2 onClick, long tint, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(1339732173);
        int dirty = changed | (composer.changed(imageVector) ? 4 : 2) | (composer.changed(label) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128)
                | ((defaults & 8) == 0 && composer.changed(tint) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            // On a forced restart where the composer is not skipping, the defaults were already
            // computed earlier. The defaults group is skipped, and the tint slot is cleared so it
            // is not forwarded as known.
            if ((changed & 1) != 0 && !composer.skipping()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else if ((defaults & 8) != 0) {
                // The default tint is the current local content color. Clearing 0x1c00 marks the
                // tint as uncertain for the child calls below.
                tint = ((ColorConstants) composer.consume(LocalSurfaceColors.key)).value;
                dirty &= ~0x1c00;
            }
            composer.endDefaults();
            ComposeTheme baseModifier = ComposeTheme.companion;
            Modifier2 fullWidth = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
            // The click wrapper is rebuilt only when onClick's slot reports changed (256).
            boolean clickChanged = (dirty & 0x380) == 256;
            Object clickAction = composer.rememberedValue();
            if (clickChanged || clickAction == ComposeDefaults.EMPTY) {
                clickAction = new WrappedSupplier(onClick, (byte) 2);
                composer.updateRememberedValue(clickAction);
            }
            Modifier2 modifier = Base.padding(Delay.clickable(fullWidth, false, null, null, (Clock2) clickAction, 15), 16.0F, 12.0F);
            RowMeasurePolicy rowPolicy = RememberHelper.rememberKeyed(
                    new SpacedArrangement(12.0F, true, new ProtoSerialization((byte) 5)), PolicyKind.centerVertically, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeGroup groupCurrentScope = composer.currentScope();
            Modifier2 materialized = ContextRunner.materialize(composer, modifier);
            ThemeHolder.holder.getClass();
            composer.endReplaceGroup();
            if (composer.inserting) {
                composer.createNode(DrawContext.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerNodeSetter.set(PolicyKind.setMeasurePolicy, composer, rowPolicy);
            ComposerNodeSetter.set(PolicyKind.setLocalMap, composer, groupCurrentScope);
            Integer integer = hashCode;
            ComposerNodeSetter.set(PolicyKind.setCompositeKeyHash, composer, integer);
            ComposerNodeSetter.finishNode(composer);
            ComposerNodeSetter.set(PolicyKind.setModifier, composer, materialized);
            Placeholder.icon(imageVector, null, SizeModifiers.size(baseModifier, 20.0F), tint, composer,
                    dirty & 0xe | 0x1b0 | dirty & 0x1c00, 0);
            ActionButton.text(label, null, tint, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ChatTextStyles) composer.consume(FieldSelector.fieldKey)).bodyMedium, composer, dirty >> 3 & 0x38e, 0, 131066);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ElementOwner endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new IconLabelUpdate(imageVector, label, onClick, tint, changed, defaults);
        }
    }

    public static final void postLengthCounter(NodeInfoHolder input, int maxLength, Composer composer, int changed) {
        composer.startRestartGroup(-357334850);
        int dirty = changed | (composer.changed(input) ? 4 : 2) | (composer.changed(maxLength) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The length state is recreated whenever the input or maxLength changes. Reusing the
            // old state would keep counting against a stale limit or the wrong input.
            boolean stateInvalid = (dirty & 0xe) == 4 | (dirty & 0x70) == 32;
            Object lengthState = composer.rememberedValue();
            EmptyMarker empty = ComposeDefaults.EMPTY;
            if (stateInvalid || lengthState == empty) {
                lengthState = StateFactory.mutableState(new PostLengthState((byte) 0, maxLength, input));
                composer.updateRememberedValue(lengthState);
            }
            Number number = (Integer) ((StateValue) lengthState).getValue();
            // A null value means no counter is shown. The empty replace group still keeps the slot
            // structure consistent between the two branches.
            if (number == null) {
                composer.startReplaceGroup(1861791704);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1861791705);
                // Screen readers get a separate string from the visible text, while both take the
                // same arguments (length, max).
                Object[] textArgs = new Object[2];
                Object[] a11yArgs = new Object[2];
                int length = number.intValue();
                a11yArgs[0] = length;
                a11yArgs[1] = maxLength;
                String a11yText = StringResources.getStringArgs(R.string.chat_mesh_post_length_a11y, a11yArgs, composer);
                textArgs[0] = length;
                textArgs[1] = maxLength;
                String text = StringResources.getStringArgs(R.string.chat_mesh_post_length, textArgs, composer);
                FieldValue fieldValue = ((ChatTextStyles) composer.consume(FieldSelector.fieldKey)).labelSmall;
                long color;
                // The count turns the error color once it reaches the limit. For example, 280 of
                // 280 is already shown as an error, while 279 of 280 is not.
                if (length >= maxLength) {
                    composer.startReplaceGroup(364377299);
                    color = ((ColorScheme) composer.consume(ColorSchemeKey.local)).error;
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(364454024);
                    color = ((ColorScheme) composer.consume(ColorSchemeKey.local)).onSurfaceVariant;
                    composer.endGroup(false);
                }
                Modifier2 modifier = Base.testTag(Base.paddingEdges(ComposeTheme.companion, 0.0F, 0.0F, 0.0F, 2.0F, 7),
                        "chat_public_post_length");
                boolean a11yChanged = composer.changed(a11yText);
                Object semanticsBlock = composer.rememberedValue();
                if (a11yChanged || semanticsBlock == empty) {
                    semanticsBlock = new TextMutationAction(a11yText, (byte) 7);
                    composer.updateRememberedValue(semanticsBlock);
                }
                ActionButton.text(text, ClickableModifier.semantics(modifier, false, (Callback3) semanticsBlock), color, 0L, null,
                        null, null, 0L, null, 0L, 0, false, 1, 0, fieldValue, composer, 0, 27648, 106488);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ElementOwner endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new TypedAction(input, maxLength, changed);
        }
    }

    public static final void meshConsentSheet(Clock2 onAccept, Clock2 onDecline, Composer composer, int changed) {
        composer.startRestartGroup(-1207568892);
        int dirty = changed | (composer.changedInstance(onAccept) ? 4 : 2) | (composer.changedInstance(onDecline) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            ComposeTheme baseModifier = ComposeTheme.companion;
            // Horizontal padding of 24dp comes first, then 32dp at the bottom. Both sit inside the
            // full-width bounds.
            Modifier2 modifier = Base.paddingEdges(
                    Base.paddingWithDefaults(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), 24.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F,
                    32.0F, 7);
            RowState columnPolicy = ColumnPolicies.columnMeasurePolicy(
                    new SpacedArrangement(12.0F, true, new ProtoSerialization((byte) 5)), PolicyKind.start, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeGroup groupCurrentScope = composer.currentScope();
            Modifier2 materialized = ContextRunner.materialize(composer, modifier);
            ThemeHolder.holder.getClass();
            composer.endReplaceGroup();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = DrawContext.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = PolicyKind.setMeasurePolicy;
            ComposerNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater setLocalMap = PolicyKind.setLocalMap;
            ComposerNodeSetter.set(setLocalMap, composer, groupCurrentScope);
            Integer integer = hashCode;
            NodeUpdater setCompositeKeyHash = PolicyKind.setCompositeKeyHash;
            ComposerNodeSetter.set(setCompositeKeyHash, composer, integer);
            ComposerNodeSetter.finishNode(composer);
            NodeUpdater setModifier = PolicyKind.setModifier;
            ComposerNodeSetter.set(setModifier, composer, materialized);
            String title = StringResources.getString(R.string.chat_mesh_consent_title, composer);
            ValueWrapperFactory chatTextStyles = FieldSelector.fieldKey;
            ActionButton.text(title, null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ChatTextStyles) composer.consume(chatTextStyles)).headlineSmall, composer, 0, 0, 131070);
            ActionButton.text(StringResources.getString(R.string.chat_mesh_consent_can_title, composer), null, 0L, 0L, null, null,
                    null, 0L, null, 0L, 0, false, 0, 0, ((ChatTextStyles) composer.consume(chatTextStyles)).titleSmall, composer,
                    0, 0, 131070);
            ActionButton.text(StringResources.getString(R.string.chat_mesh_consent_can_body, composer), null, 0L, 0L, null, null,
                    null, 0L, null, 0L, 0, false, 0, 0, ((ChatTextStyles) composer.consume(chatTextStyles)).bodyMedium, composer,
                    0, 0, 131070);
            ActionButton.text(StringResources.getString(R.string.chat_mesh_consent_cannot_title, composer), null, 0L, 0L, null,
                    null, null, 0L, null, 0L, 0, false, 0, 0, ((ChatTextStyles) composer.consume(chatTextStyles)).titleSmall,
                    composer, 0, 0, 131070);
            ActionButton.text(StringResources.getString(R.string.chat_mesh_consent_cannot_body, composer), null, 0L, 0L, null,
                    null, null, 0L, null, 0L, 0, false, 0, 0, ((ChatTextStyles) composer.consume(chatTextStyles)).bodyMedium,
                    composer, 0, 0, 131070);
            String scopeText = StringResources.getString(R.string.chat_mesh_consent_scope, composer);
            FieldValue scopeStyle = ((ChatTextStyles) composer.consume(chatTextStyles)).bodySmall;
            ActionButton.text(scopeText, null, ((ColorScheme) composer.consume(ColorSchemeKey.local)).onSurfaceVariant, 0L, null,
                    null, null, 0L, null, 0L, 0, false, 0, 0, scopeStyle, composer, 0, 0, 131066);
            Modifier2 rowModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
            RowMeasurePolicy rowPolicy = RememberHelper.rememberKeyed(ListFactory.startArrangement, PolicyKind.top, composer, 6);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            ComposeGroup groupCurrentScope2 = composer.currentScope();
            Modifier2 materialized2 = ContextRunner.materialize(composer, rowModifier);
            composer.endReplaceGroup();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
            ComposerNodeSetter.set(setLocalMap, composer, groupCurrentScope2);
            // This finishes the row node with its key hash, in the same order as the explicit
            // setters used for the column.
            FinishBuilder.finishKeyed(hashCode2, composer, setCompositeKeyHash, composer);
            ComposerNodeSetter.set(setModifier, composer, materialized2);
            ButtonComposable.textButton(onDecline, null, false, null, null, null, ListFactory.declineButtonContent, composer,
                    dirty >> 3 & 0xe | 0x30000000, 510);
            ComposeUtilsKt.spacer(composer, SizeModifiers.width(baseModifier, 8.0F));
            ButtonComposable.button(onAccept, Base.testTag(baseModifier, "chat_mesh_consent_accept"), false, null, null, null, null,
                    null, ListFactory.acceptButtonContent, composer, dirty & 0xe | 0x30000030, 508);
            // Two groups are closed, first the button row and then the column. The order must
            // match the order they were opened in.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ElementOwner endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new MeshConsentCallback(onAccept, onDecline, changed, (byte) 0);
        }
    }

    public static final void replyPreview(ReplyRef replyRef, String authorName, boolean fromSelf, Clock2 onClick,
            Composer composer, int changed) {
        composer.startRestartGroup(-243804608);
        int dirty;
        // A nonzero caller slot means the caller already knows the change state, so no comparison
        // is done. Otherwise bit 8 picks identity comparison over equals for replyRef.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(replyRef) : composer.changedInstance(replyRef)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(authorName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(fromSelf) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            long accent;
            // On the sender's own bubble, the accent uses onPrimaryContainer so it contrasts with
            // that background. Other bubbles use primary.
            if (fromSelf) {
                composer.startReplaceGroup(1926978290);
                accent = PolicyKind.colorScheme(composer).onPrimaryContainer;
            } else {
                composer.startReplaceGroup(1926979879);
                accent = PolicyKind.colorScheme(composer).primary;
            }
            composer.endGroup(false);
            String photoLabel = StringResources.getString(R.string.chat_reply_photo, composer);
            TokenBuilder shape = ShapeFactory.roundedCornerShape(6.0F);
            ComposeTheme baseModifier = ComposeTheme.companion;
            Modifier2 clickable = Delay.clickable(Delay.clip(baseModifier, shape), false, null, null, onClick, 15);
            ValueWrapperFactory contentColorKey = LocalSurfaceColors.key;
            // The background is the current content color at 10% alpha, so it follows whatever
            // surface the preview sits on.
            long tintedBackground = ColorConstants.withAlpha(0.1F, ((ColorConstants) composer.consume(contentColorKey)).value);
            RectangleShape rectangle = BasicShapes.rectangle;
            Modifier2 modifier = ModifierExtensions.clipped(ContextRunner.background(clickable, tintedBackground, rectangle));
            VerticalAlignment centerVertically = PolicyKind.centerVertically;
            RowMeasurePolicy rowPolicy = RememberHelper.rememberKeyed(ListFactory.horizontalArrangement, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ComposeGroup groupCurrentScope = composer.currentScope();
            Modifier2 materialized = ContextRunner.materialize(composer, modifier);
            ThemeHolder.holder.getClass();
            composer.endReplaceGroup();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = DrawContext.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = PolicyKind.setMeasurePolicy;
            ComposerNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater setLocalMap = PolicyKind.setLocalMap;
            ComposerNodeSetter.set(setLocalMap, composer, groupCurrentScope);
            Integer integer = hashCode;
            NodeUpdater setCompositeKeyHash = PolicyKind.setCompositeKeyHash;
            ComposerNodeSetter.set(setCompositeKeyHash, composer, integer);
            ComposerNodeSetter.finishNode(composer);
            NodeUpdater setModifier = PolicyKind.setModifier;
            ComposerNodeSetter.set(setModifier, composer, materialized);
            // A 3dp bar at full height in the accent color forms the quote stripe on the leading
            // edge.
            AlignmentFactory.box(ContextRunner.background(
                    SizeModifiers.fillMaxHeight(SizeModifiers.width(baseModifier, 3.0F), 1.0F), accent, rectangle), composer, 0);
            Modifier2 textPadding = Base.padding(baseModifier, 8.0F, 4.0F);
            RowState columnPolicy = ColumnPolicies.columnMeasurePolicy(ListFactory.columnArrangement, PolicyKind.start, composer, 0);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            ComposeGroup groupCurrentScope2 = composer.currentScope();
            Modifier2 materialized2 = ContextRunner.materialize(composer, textPadding);
            composer.endReplaceGroup();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
            ComposerNodeSetter.set(setLocalMap, composer, groupCurrentScope2);
            FinishBuilder.finishKeyed(hashCode2, composer, setCompositeKeyHash, composer);
            ComposerNodeSetter.set(setModifier, composer, materialized2);
            String strDisplayName = KeyEncoder.displayName(replyRef, authorName,
                    StringResources.getString(R.string.chat_self_name, composer));
            FieldValue nameStyle = PolicyKind.readLocalB(composer).labelMedium;
            // The name is bold, limited to one line, and uses the same accent as the stripe.
            ActionButton.text(strDisplayName, null, accent, 0L, null, FontWeights.bold, null, 0L, null, 0L, 2, false, 1, 0,
                    nameStyle, composer, 1572864, 24960, 110522);
            String snippet = replyRef.getSnippet();
            // A blank snippet falls back to the photo label when the reply has an attachment.
            // Otherwise it becomes empty, and the empty case draws no second line at all.
            if (StringSearch.isBlank(snippet)) {
                snippet = !replyRef.getHasAttachment() ? "" : photoLabel;
            }
            if (snippet.length() > 0) {
                composer.startReplaceGroup(1534230750);
                FieldValue snippetStyle = PolicyKind.readLocalB(composer).bodySmall;
                ActionButton.text(snippet, null,
                        ColorConstants.withAlpha(0.75F, ((ColorConstants) composer.consume(contentColorKey)).value), 0L, null,
                        null, null, 0L, null, 0L, 2, false, 2, 0, snippetStyle, composer, 0, 24960, 110586);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1534519484);
                composer.endGroup(false);
            }
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ElementOwner endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new ReplyPreviewCallback(replyRef, authorName, fromSelf, onClick, changed);
        }
    }
}
