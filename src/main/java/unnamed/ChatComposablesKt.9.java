package unnamed;

import app.valtalio.knit.R;
import java.util.List;

public abstract class ChatComposablesKt {
    public static final List presets = EffectUtils.listOf(new Preset[]{new Preset(false, 0.52F, 40.0F), new Preset(true, 0.38F, 40.0F),
            new Preset(true, 0.6F, 58.0F), new Preset(false, 0.7F, 58.0F), new Preset(false, 0.44F, 40.0F),
            new Preset(true, 0.55F, 40.0F)});

    public static final void ChatMeshConsent(Clock clock, Clock clock2, Composer composer, int i) {
        composer.startRestartGroup(-1207568892);
        // Each argument owns a 3-bit slot. 4 or 32 marks it changed, and 2 or 16 marks it
        // unchanged.
        int i2 = i | (composer.changedInstance(clock) ? 4 : 2) | (composer.changedInstance(clock2) ? 32 : 16);
        // Bit 0 forces the body to run. Otherwise it is skipped only when both slots read
        // unchanged, that is, when masking with 0x13 gives 18.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier columnModifier = FlowSharing.paddingWithDefaults(
                    FlowSharing.symmetricPaddingWithDefaults(SizeKt.fillMaxWidth(modifier, 1.0F), 24.0F, 0.0F, 2),
                    0.0F, 0.0F, 0.0F, 32.0F, 7);
            ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.measurePolicy(
                    new SpacedArrangement(12.0F, true, new AlignmentFunction((byte) 4)), MeshSupport.startAlignment,
                    composer, 6);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = MeshSupportKt.materializeModifier(composer, columnModifier);
            // A new layout node is created on first insertion and reused on recomposition. The
            // measure policy, locals, key hash and modifier are then written to it in this order.
            composer.startNodeGroup();
            boolean inserting = composer.inserting;
            NodeFactory factory = UiNodeFactories.nodeConstructor;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = MeshSupport.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setCompositionLocals = MeshSupport.setCompositionLocals;
            Updater.set(setCompositionLocals, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setCompositeKeyHash = MeshSupport.setCompositeKeyHash;
            Updater.set(setCompositeKeyHash, composer, boxedKeyHash);
            Updater.commitKeyHash(composer);
            NodeSetter setModifier = MeshSupport.setModifier;
            Updater.set(setModifier, composer, materialized);
            String title = StringResources.stringResource(R.string.chat_mesh_consent_title, composer);
            CompositionLocalKey typographyLocal = TypographyLocals.local;
            PanelBuilder.text(title, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ResourcesHolder) composer.consume(typographyLocal)).headlineSmall, composer, 0, 0, 131070);
            PanelBuilder.text(StringResources.stringResource(R.string.chat_mesh_consent_can_title, composer), null, 0L,
                    null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ResourcesHolder) composer.consume(typographyLocal)).titleSmall, composer, 0, 0, 131070);
            PanelBuilder.text(StringResources.stringResource(R.string.chat_mesh_consent_can_body, composer), null, 0L,
                    null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ResourcesHolder) composer.consume(typographyLocal)).bodyMedium, composer, 0, 0, 131070);
            PanelBuilder.text(StringResources.stringResource(R.string.chat_mesh_consent_cannot_title, composer), null,
                    0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ResourcesHolder) composer.consume(typographyLocal)).titleSmall, composer, 0, 0, 131070);
            PanelBuilder.text(StringResources.stringResource(R.string.chat_mesh_consent_cannot_body, composer), null,
                    0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ResourcesHolder) composer.consume(typographyLocal)).bodyMedium, composer, 0, 0, 131070);
            String scope = StringResources.stringResource(R.string.chat_mesh_consent_scope, composer);
            TextStyleSpec scopeStyle = ((ResourcesHolder) composer.consume(typographyLocal)).bodySmall;
            PanelBuilder.text(scope, null, ((ThemeColors) composer.consume(ThemeColorLocals.local)).textSecondary, null,
                    0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, scopeStyle, composer, 0, 0, 131066);
            Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            RowMeasurePolicy rowPolicy = RowMeasurePolicies.measurePolicy(Arrangements.horizontalEnd,
                    MeshSupport.topAlignment, composer, 6);
            int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
            PersistentCompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = MeshSupportKt.materializeModifier(composer, rowModifier);
            composer.startNodeGroup();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Updater.set(setCompositionLocals, composer, rowLocalMap);
            NodeUpdates.applyCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, rowMaterialized);
            ButtonFactory.secondaryButton(clock2, null, false, null, null, null, LazyFactory.declineContent, composer,
                    i2 >> 3 & 0xe | 0x30000000, 510);
            ColorMath.spacer(composer, SizeKt.width(modifier, 8.0F));
            // clock's slot already sits in bits 1 to 3, so i2 & 0xe needs no shift.
            ButtonFactory.primaryButton(clock, EffectUtils.testTag(modifier, "chat_mesh_consent_accept"), false, null,
                    null, null, null, null, LazyFactory.acceptContent, composer, i2 & 0xe | 0x30000030, 508);
            // These close the row and then the column, matching the two startNodeGroup calls.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart handler re-invokes this function with the same clocks and flags when
            // only this scope has to recompose.
            endRestartGroup.handler = new ChatMessageUpdate(clock, clock2, i, (byte) 0);
        }
    }

    /**
     * The cast throws ClassCastException if the state holds a value of any other type.
     */
    public static final DisplayState displayStateOf(PanelState state) {
        return (DisplayState) state.getValue();
    }

    public static final void ChatQuote(QuoteView quote, boolean isFromContact, long contactColor,
            boolean quoteRedacted, boolean quoteRedactedShown, Clock clock, Composer composer, int i) {
        composer.startRestartGroup(1955259108);
        int i2 = i | (composer.changed(quote) ? 4 : 2) | (composer.changedBoolean(isFromContact) ? 32 : 16)
                | (composer.changedLong(contactColor) ? 256 : 128)
                | (composer.changedBoolean(quoteRedacted) ? 2048 : 1024)
                | (composer.changedBoolean(quoteRedactedShown) ? 16384 : 8192)
                | (composer.changedInstance(clock) ? 131072 : 65536);
        // 74898 is 0x12492, the unchanged bit of all six argument slots. Any changed argument, or
        // bit 0, makes the body run.
        if (composer.shouldExecute(i2 & 1, (0x12493 & i2) != 74898)) {
            CompositionLocalKey contentColorLocal = ContextUtils.localContentColor;
            // The background is the current content color at 10% alpha. The snippet and note text
            // use the same color at 75%.
            long backgroundTint = PaintDefaults.withAlpha(0.1F,
                    ((PaintDefaults) composer.consume(contentColorLocal)).value);
            long titleTint;
            if (isFromContact) {
                composer.startReplaceGroup(2103306422);
                titleTint = MeshSupport.colorScheme(composer).onPrimaryContainer;
            } else {
                composer.startReplaceGroup(2103308011);
                titleTint = MeshSupport.colorScheme(composer).primary;
            }
            composer.endGroup(false);
            // The accent bar and the author name share this tint.
            long bodyTint = ColorMath.blend(titleTint, UtilsKt.resolveColor(backgroundTint, contactColor));
            String imageLabel = StringResources.stringResource(R.string.chat_reply_photo, composer);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier clipped = CryptoPrimitive.clip(EffectUtils.testTag(modifier, "chat_quote"),
                    ColorNone.roundedCorner(6.0F));
            Modifier clickModifier;
            // The quote is clickable only when clock is non-null.
            if (clock != null) {
                clickModifier = ChannelFactory.clickable(modifier, false, null, null, clock, 15);
            } else {
                clickModifier = modifier;
            }
            Modifier combined = clipped.then(clickModifier);
            ShapeSpec rectangle = ChannelFactory.rectangle;
            // Min intrinsic height bounds the row by its content, so the fillMaxHeight accent bar
            // matches the height of the text column.
            Modifier populated = ComposeHelper.intrinsicMinHeight(
                    EffectUtils.background(combined, backgroundTint, rectangle));
            VerticalAlignment centerVertical = MeshSupport.centerVerticalAlignment;
            RowMeasurePolicy rowPolicy = RowMeasurePolicies.measurePolicy(Arrangements.horizontalStart,
                    centerVertical, composer, 48);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            PersistentCompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = MeshSupportKt.materializeModifier(composer, populated);
            composer.startNodeGroup();
            boolean inserting = composer.inserting;
            NodeFactory factory = UiNodeFactories.nodeConstructor;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = MeshSupport.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setCompositionLocals = MeshSupport.setCompositionLocals;
            Updater.set(setCompositionLocals, composer, localMap);
            Integer boxedKeyHash = keyHash;
            NodeSetter setCompositeKeyHash = MeshSupport.setCompositeKeyHash;
            Updater.set(setCompositeKeyHash, composer, boxedKeyHash);
            Updater.commitKeyHash(composer);
            NodeSetter setModifier = MeshSupport.setModifier;
            Updater.set(setModifier, composer, materialized);
            // accent bar on the leading edge of the quote
            BoxLayout.box(EffectUtils.background(SizeKt.fillMaxHeight(SizeKt.width(modifier, 3.0F), 1.0F), bodyTint,
                    rectangle), composer, 0);
            Modifier textModifier = FlowSharing.symmetricPadding(modifier, 8.0F, 4.0F);
            ColumnMeasurePolicy columnPolicy = ColumnMeasurePolicies.measurePolicy(Arrangements.verticalTop,
                    MeshSupport.startAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
            PersistentCompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
            Modifier columnMaterialized = MeshSupportKt.materializeModifier(composer, textModifier);
            composer.startNodeGroup();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setCompositionLocals, composer, columnLocalMap);
            NodeUpdates.applyCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer);
            Updater.set(setModifier, composer, columnMaterialized);
            composer.startReplaceGroup(-1782662784);
            long headerColorContent = PaintDefaults.withAlpha(0.75F,
                    ((PaintDefaults) composer.consume(contentColorLocal)).value);
            // An unavailable quote shows only the placeholder. Author, snippet and the unverified
            // note are left out.
            if (quote.state == QuoteState.Unavailable) {
                composer.startReplaceGroup(-1782596662);
                String str = StringResources.stringResource(R.string.chat_quote_unavailable, composer);
                TextStyleSpec unavailableStyle = MeshSupport.typography(composer).bodySmall;
                PanelBuilder.text(str, null, headerColorContent, null, 0L, new FontStyle(1), null, null, 0L, null, 0L,
                        2, false, 2, 0, unavailableStyle, composer, 0, 24960, 110554);
                composer.endGroup(false);
            } else {
                // Empty replace groups keep each branch a distinct group, so switching branches
                // never reuses the other branch's slots.
                composer.startReplaceGroup(-1782214184);
                composer.endGroup(false);
                String author = quote.author;
                TextStyleSpec authorStyle = MeshSupport.typography(composer).labelMedium;
                PanelBuilder.text(author, null, bodyTint, null, 0L, null, FontWeights.emphasized, null, 0L, null, 0L,
                        2, false, 1, 0, authorStyle, composer, 1572864, 24960, 110522);
                String str2;
                // For a redacted quote, quoteRedactedShown selects chat_quote_hidden; otherwise
                // chat_quote_hidden_reveal is shown.
                if (quoteRedacted) {
                    if (quoteRedactedShown) {
                        str2 = GroupStrings.stringInGroup(composer, -1997140940, R.string.chat_quote_hidden, composer,
                                false);
                    } else {
                        str2 = GroupStrings.stringInGroup(composer, -1997138501, R.string.chat_quote_hidden_reveal,
                                composer, false);
                    }
                } else {
                    composer.startReplaceGroup(-1997135551);
                    composer.endGroup(false);
                    str2 = quote.snipcut;
                    // A blank snippet falls back to the photo label when the quote has a photo,
                    // else to "". An empty result suppresses the snippet line below.
                    if (TextChecks.isBlank(str2)) {
                        str2 = !quote.hasPhoto ? "" : imageLabel;
                    }
                }
                if (str2.length() > 0) {
                    composer.startReplaceGroup(-1781525054);
                    PanelBuilder.text(str2, null, headerColorContent, null, 0L, null, null, null, 0L, null, 0L, 2,
                            false, 2, 0, MeshSupport.typography(composer).bodySmall, composer, 0, 24960, 110586);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1781274760);
                    composer.endGroup(false);
                }
                if (quote.state == QuoteState.Unverified) {
                    composer.startReplaceGroup(-1781191928);
                    String unverified = StringResources.stringResource(R.string.chat_quote_unverified, composer);
                    TextStyleSpec unverifiedStyle = MeshSupport.typography(composer).labelSmall;
                    PanelBuilder.text(unverified, null, headerColorContent, null, 0L, new FontStyle(1), null, null, 0L,
                            null, 0L, 2, false, 2, 0, unverifiedStyle, composer, 0, 24960, 110554);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1780855144);
                    composer.endGroup(false);
                }
            }
            // This closes the replace group opened before the text, ahead of the column and row
            // node groups.
            composer.endGroup(false);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.handler = new RecordingLambda(quote, isFromContact, contactColor, quoteRedacted,
                    quoteRedactedShown, clock, i);
        }
    }

    public static final ItemState itemStateOf(PanelState state) {
        return (ItemState) state.getValue();
    }

    public static final void ReactionRow(ReactionSummary reaction, Clock clock, Composer composer, int i) {
        composer.startRestartGroup(-1969671615);
        int i2 = (composer.changed(reaction) ? 4 : 2) | i | (composer.changedInstance(clock) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            ColorFactory corners = ColorNone.roundedCorner(12.0F);
            Object[] formatArgs = new Object[2];
            int count = reaction.count;
            boolean reactedByMe = reaction.reactedByMe;
            formatArgs[0] = count;
            formatArgs[1] = reaction.emojis;
            // count selects the plural form and is also format argument 0. emojis fills argument
            // 1.
            String semanticsLabel = StringResources.pluralStringResource(R.plurals.chat_reaction_count, count,
                    formatArgs, composer);
            long containerTarget;
            if (reactedByMe) {
                composer.startReplaceGroup(-643312809);
                containerTarget = MeshSupport.colorScheme(composer).primaryContainer;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-643233511);
                containerTarget = MeshSupport.colorScheme(composer).surfaceVariant;
                composer.endGroup(false);
            }
            // Container and content colors animate toward their new targets when reactedByMe
            // flips, while the border below switches at once.
            AnimatedColorState containerState = ColorAnimationKt.animateColorAsState(containerTarget,
                    EffectUtils.colorAnimationSpec(composer), "reactionContainer", composer, 384, 8);
            long onContainerTarget;
            if (reactedByMe) {
                composer.startReplaceGroup(-642975467);
                onContainerTarget = MeshSupport.colorScheme(composer).onPrimaryContainer;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-642894185);
                onContainerTarget = MeshSupport.colorScheme(composer).onSurfaceVariant;
                composer.endGroup(false);
            }
            AnimatedColorState onContainerState = ColorAnimationKt.animateColorAsState(onContainerTarget,
                    EffectUtils.colorAnimationSpec(composer), "reactionOnContainer", composer, 384, 8);
            Listener haptic = (Listener) composer.consume(CompositionLocals.localHapticFeedback);
            long container = ((PaintDefaults) containerState.getValue()).value;
            long onContainer = ((PaintDefaults) onContainerState.getValue()).value;
            BorderStroke border;
            // Only a reaction by the current user gets a 1 dp outline in the primary color.
            if (reactedByMe) {
                composer.startReplaceGroup(1226198582);
                border = BorderStrokes.create(1.0F, MeshSupport.colorScheme(composer).primary);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-642492612);
                composer.endGroup(false);
                border = null;
            }
            Modifier clipped = CryptoPrimitive.clip(ModifierCompanion.INSTANCE, corners);
            SemanticRole role = new SemanticRole(0);
            // The non-short-circuit | makes every changed check run on each composition, so each
            // one keeps its remembered slot in step. (i2 & 0xe) == 4 and (i2 & 0x70) == 32 mean
            // reaction and clock changed.
            boolean clickChanged = composer.changedInstance(haptic) | (i2 & 0xe) == 4 | (i2 & 0x70) == 32;
            Object onClick = composer.rememberedValue();
            SlotMarker empty = SlotSentinel.EMPTY;
            // EMPTY means nothing is stored yet, so the first composition always builds the click
            // handler. After that it is rebuilt only when haptic, reaction or clock changes.
            if (clickChanged || onClick == empty) {
                onClick = new TaskRunner2(haptic, reaction, clock, (byte) 11);
                composer.updateRememberedValue(onClick);
            }
            Modifier interactive = ChannelFactory.clickable(clipped, false, null, role, (Clock) onClick, 11);
            // The semantics block depends only on the label text and is rebuilt when that string
            // changes.
            boolean labelChanged = composer.changed(semanticsLabel);
            Object semantics = composer.rememberedValue();
            if (labelChanged || semantics == empty) {
                semantics = new TagFunction(semanticsLabel, (byte) 10);
                composer.updateRememberedValue(semantics);
            }
            VerticalSurface.surface(ModifierExtensions.semantics(interactive, false, (Logger2) semantics), corners,
                    container, onContainer, 0.0F, 0.0F, border,
                    FlowSharing.rememberComposableLambda(-1321305316, new LambdaDispatcher(reaction, (byte) 11),
                            composer),
                    composer, 12582912, 48);
        } else {
            composer.skipToGroupEnd();
        }
        EventRelay endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.handler = new ReactionUpdate((byte) 16, i, reaction, clock);
        }
    }

    public static final ListingState listingStateOf(PanelState state) {
        return (ListingState) state.getValue();
    }

    public static final void ChatOptionsPanel(PanelState sheet, MessageListState chatState, List emojis,
            Logger2 nruPairing, Clock onMoreReactions, Clock onReply, Clock onCopy, Clock onForward, Clock onReport,
            Clock onDelete, Clock onDismiss, boolean headerVerificationSymbol, Clock onEdit, Clock onPin,
            boolean pinned, Clock onInfo, Composer composer, int i, int i2, int i3) {
        composer.startRestartGroup(261864742);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(sheet) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            // Bit 0x40 in the caller's flags selects changedInstance instead of changed for
            // chatState. Bit 0x200 does the same for emojis.
            dirty |= ((i & 0x40) == 0 ? composer.changed(chatState) : composer.changedInstance(chatState)) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= ((i & 0x200) == 0 ? composer.changed(emojis) : composer.changedInstance(emojis)) ? 256 : 128;
        }
        int flag2048 = 2048;
        if ((i & 0xc00) == 0) {
            dirty |= composer.changedInstance(nruPairing) ? 2048 : 1024;
        }
        int flag8192 = 8192;
        if ((i & 0x6000) == 0) {
            dirty |= composer.changedInstance(onMoreReactions) ? 16384 : 8192;
        }
        int flag65536 = 65536;
        if ((i & 0x30000) == 0) {
            dirty |= composer.changedInstance(onReply) ? 131072 : 65536;
        }
        if ((i & 0x180000) == 0) {
            dirty |= composer.changedInstance(onCopy) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onForward) ? 8388608 : 4194304;
        }
        if ((i & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onReport) ? 67108864 : 33554432;
        }
        // onDelete takes bits 28 to 30, the last slot of the first word. Every later parameter is
        // tracked in i2.
        int dirtyFirst = (i & 0x30000000) == 0 ? dirty | (composer.changedInstance(onDelete) ? 536870912 : 268435456)
                : dirty;
        int dirtySecond;
        if ((i2 & 6) == 0) {
            dirtySecond = i2 | (composer.changedInstance(onDismiss) ? 4 : 2);
        } else {
            dirtySecond = i2;
        }
        // Bits 0x800 to 0x8000 of i3 mark headerVerificationSymbol, onEdit, onPin, pinned and
        // onInfo as defaulted. A defaulted slot gets both bits set (0x30, 0x180, ...), so it is
        // treated as static and its argument is never compared.
        int defaultBit11 = i3 & 0x800;
        if (defaultBit11 != 0) {
            dirtySecond |= 0x30;
        } else if ((i2 & 0x30) == 0) {
            dirtySecond |= composer.changedBoolean(headerVerificationSymbol) ? 32 : 16;
        }
        int defaultBit12 = i3 & 0x1000;
        int dirtyThird;
        if (defaultBit12 != 0) {
            dirtyThird = dirtySecond | 0x180;
        } else {
            dirtyThird = (i2 & 0x180) == 0 ? dirtySecond | (composer.changedInstance(onEdit) ? 256 : 128)
                    : dirtySecond;
        }
        int defaultBit13 = i3 & 0x2000;
        if (defaultBit13 != 0) {
            dirtyThird |= 0xc00;
        } else if ((i2 & 0xc00) == 0) {
            dirtyThird |= !composer.changedInstance(onPin) ? 1024 : flag2048;
        }
        int defaultBit14 = i3 & 0x4000;
        if (defaultBit14 != 0) {
            dirtyThird |= 0x6000;
        } else if ((i2 & 0x6000) == 0) {
            dirtyThird |= composer.changedBoolean(pinned) ? 16384 : flag8192;
        }
        int defaultBit15 = i3 & 0x8000;
        if (defaultBit15 != 0) {
            dirtyThird |= 0x30000;
        } else if ((i2 & 0x30000) == 0) {
            dirtyThird |= composer.changedInstance(onInfo) ? 131072 : flag65536;
        }
        boolean resolvedFlag;
        Clock resolvedEdit;
        Clock resolvedPin;
        Clock resolvedInfo;
        if (composer.shouldExecute(dirtyFirst & 1,
                (dirtyFirst & 0x12492493) != 306783378 || (dirtyThird & 0x12493) != 74898)) {
            // Defaults applied here are: the flag is true, there is no edit callback, the pin
            // callback is a remembered no-op, pinned is false and there is no info callback.
            boolean flag = defaultBit11 != 0 ? true : headerVerificationSymbol;
            if (defaultBit12 != 0) {
                resolvedEdit = null;
            } else {
                resolvedEdit = onEdit;
            }
            SlotMarker empty = SlotSentinel.EMPTY;
            if (defaultBit13 != 0) {
                // The default pin callback is remembered with no key. It is built once and keeps
                // the same identity on every later recomposition.
                Object noop = composer.rememberedValue();
                if (noop == empty) {
                    noop = new ClickCallback((byte) 27);
                    composer.updateRememberedValue(noop);
                }
                resolvedPin = (Clock) noop;
            } else {
                resolvedPin = onPin;
            }
            if (defaultBit14 != 0) {
                pinned = false;
            }
            Clock info = defaultBit15 != 0 ? null : onInfo;
            CompositionLocalKey densityLocal = CompositionLocals.localDensity;
            // This is 8 dp in pixels. The PaddingHolder below is rebuilt only when this pixel
            // value changes.
            int paddingPx = ((Density2) composer.consume(densityLocal)).toPixels(8.0F);
            composer.startReplaceGroup(-1750987268);
            // containerSize() is a packed long. Its upper 32 bits are read as the width in pixels
            // and converted to dp.
            float widthDp = ((Density2) composer.consume(densityLocal)).toDp(
                    (int) (((AnimatedValueHolder) composer.consume(CompositionLocals.localWindowInfo))
                            .containerSize() >> 32));
            composer.endGroup(false);
            // emoji columns that fit the window width, kept between 4 and 6
            int maxCols = Ranges.clamp(((int) widthDp - 16) / 52 - 1, 4, 6);
            boolean paddingChanged = composer.changedInt(paddingPx);
            Object provider = composer.rememberedValue();
            if (paddingChanged || provider == empty) {
                provider = new PaddingHolder(paddingPx);
                composer.updateRememberedValue(provider);
            }
            PaddingHolder edgeInsets = (PaddingHolder) provider;
            ComposableLambda content = FlowSharing.rememberComposableLambda(-969297729,
                    new ChatRowLambda(resolvedFlag = flag, onReply, onCopy, resolvedEdit, resolvedPin,
                            resolvedInfo = info, pinned, onForward, onDelete, onReport, emojis, maxCols,
                            onMoreReactions, nruPairing, (byte) 1),
                    composer);
            int useSharedHost;
            // The shared host is used only when sheet and chatState are both non-null and the
            // local holds a value. Otherwise the options open in a popup padded by edgeInsets.
            if (sheet != null && chatState != null) {
                composer.startReplaceGroup(-1750816054);
                useSharedHost = composer.consume(ChatMessageComposablesKt.local) != null ? 1 : 0;
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1559278411);
                composer.endGroup(false);
                useSharedHost = 0;
            }
            if (useSharedHost != 0) {
                composer.startReplaceGroup(1559316856);
                int stateType = MessageListState.TYPE_ID;
                // The slots of sheet and chatState stay in place. onDismiss's slot is shifted from
                // bits 1 to 3 of the second word into bits 7 to 9, because it is host's third
                // argument.
                ChatMessageComposablesKt.host(sheet, chatState, onDismiss, content, composer,
                        dirtyFirst & 0xe | 0xc40 | dirtyFirst & 0x70 | dirtyThird << 6 & 0x380);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1559425604);
                // onDismiss's slot moves from bits 1 to 3 into bits 4 to 6, because it is popup's
                // second argument.
                LoadingIndicator.popup(edgeInsets, onDismiss, new ShimmerSpec(true, 30), content, composer,
                        dirtyThird << 3 & 0x70 | 0xd80, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped, the passed values are kept so the restart handler replays
            // the same arguments. i3 is forwarded unchanged.
            resolvedFlag = headerVerificationSymbol;
            resolvedEdit = onEdit;
            resolvedPin = onPin;
            resolvedInfo = onInfo;
        }
        EventRelay endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.handler = new ChatOptionsUpdate(sheet, chatState, emojis, nruPairing, onMoreReactions,
                    onReply, onCopy, onForward, onReport, onDelete, onDismiss, resolvedFlag, resolvedEdit,
                    resolvedPin, pinned, resolvedInfo, i, i2, i3);
        }
    }

    public static final DetailState detailStateOf(PanelState state) {
        return (DetailState) state.getValue();
    }
}
