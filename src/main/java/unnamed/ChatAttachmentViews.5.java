package unnamed;

import app.valtalio.knit.R;
import app.valtalio.knit.mesh.protocol.LinkCard;
import java.util.List;
import java.util.Map;

public abstract class ChatAttachmentViews {
    /**
     * Six bar specs: flag, width fraction of the row, and height in dp. specBar reads them as
     * outgoing, widthFraction and height, so each entry alternates side and size.
     */
    public static final List animationSpecs = LayoutValues.listOf(new MeshStyle[]{new MeshStyle(false, 0.52f, 40.0f), new MeshStyle(true, 0.38f, 40.0f), new MeshStyle(true, 0.6f, 58.0f), new MeshStyle(false, 0.7f, 58.0f), new MeshStyle(false, 0.44f, 40.0f), new MeshStyle(true, 0.55f, 40.0f)});

    public static final void attachFileButton(Clock2 onPick, UiComposer composer, int changed) {
        composer.startRestartGroup(-1242516684);
        int dirty = (composer.changedInstance(onPick) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ComposeTheme composeTheme = ComposeTheme.INSTANCE;
            Modifier2 modifier = ModifierExtensions.clickable(ModifierExtensions.clip(ComposeUtilsKt2.testTag(SizeModifiers.squareSize(composeTheme, 48.0f), "chat_attach_file"), Transparent.circle), false, null, new PaintSpec2(0), onPick, 11);
            ChatAlignmentFactory measurePolicy = BoxLayout.boxMeasurePolicy(Dispatchers2.alignCenter, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            Modifier2 materialized = EnvelopeFlags.materializeModifier(composer, modifier);
            ComposeNodes.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.set(Dispatchers2.setMeasurePolicy, composer, measurePolicy);
            ComposeUtilsKt.set(Dispatchers2.setLocalMap, composer, localMap);
            ComposeUtilsKt.set(Dispatchers2.setCompositeKeyHash, composer, Integer.valueOf(keyHash));
            ComposeUtilsKt.syncKeyHash(composer);
            ComposeUtilsKt.set(Dispatchers2.setModifier, composer, materialized);
            VectorIcon icon = UploadIcon.get();
            String labelText = StringResources.stringResource(R.string.chat_attach_file, composer);
            long secondary = ((ChatColorScheme) composer.consume(ColorSchemeKey.LOCAL)).secondary;
            Placeholder.icon(icon, labelText, SizeModifiers.squareSize(composeTheme, 24.0f), secondary, composer, 384, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeTransaction scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new Placeholder2(onPick, changed, (byte) 8);
        }
    }

    public static final void imageAttachment(String name, String mediaBlobId, String mediaEphemeralEd25519, boolean incoming, boolean moderated, Map<String, Float> imageAspectRatios, Callback3 onPenaltyRequest, Clock2 onSave, UiComposer composer, int changed) {
        ShapeSpec rectangle = BasicShapes.RECTANGLE;
        Defaults4 centerArrangement = LayoutValues.center;
        HorizontalAlignment centerHorizontally = Dispatchers2.alignCenterHorizontally;
        composer.startRestartGroup(-117802159);
        int dirty = changed | (composer.changed(name) ? 4 : 2) | (composer.changed(mediaBlobId) ? 32 : 16) | (composer.changed(mediaEphemeralEd25519) ? 256 : 128)
                | (composer.changedBoolean(incoming) ? 2048 : 1024) | (composer.changedBoolean(moderated) ? 16384 : 8192) | (composer.changed(imageAspectRatios) ? 131072 : 65536)
                | (composer.changedInstance(onPenaltyRequest) ? 1048576 : 524288);
        // Every parameter takes three bits of dirty, and the mask keeps the low "changed" bit of
        // each group. The render is skipped only when every tracked argument reports unchanged (2
        // in its group) and the lowest bit is clear.
        boolean shouldRender = (dirty & 0x492493) != 4793490;
        if (composer.shouldExecute(dirty & 1, shouldRender)) {
            // Bits 1-3 hold the state of name. A value of 4 means name changed in this
            // composition, and that forces the remembered states below to be recreated.
            int nameDirty = dirty & 0xe;
            boolean nameChanged = nameDirty == 4;
            Object next = composer.rememberedValue();
            Defaults4 empty = Composer2.EMPTY;
            // The revealed state is keyed on name, so a different attachment in the same slot
            // starts hidden again.
            if (nameChanged || next == empty) {
                next = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(next);
            }
            // Whether the user chose to show a moderated image
            EmptyDataSet2 revealed = (EmptyDataSet2) next;
            // A moderated image stays covered until the user reveals it. When moderated is false
            // the flag is never consulted.
            boolean showHidden = moderated && !((Boolean) revealed.getValue()).booleanValue();
            Object next2 = composer.rememberedValue();
            // The unavailable flag also resets when name changes, so a new attachment gets a fresh
            // load attempt.
            if (nameChanged || next2 == empty) {
                next2 = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(next2);
            }
            // Set when the image failed to load
            EmptyDataSet2 unavailable = (EmptyDataSet2) next2;
            BlobImage resolved;
            // Only incoming images with a name are fetched, and never after a load failure has
            // been recorded. Otherwise resolved is null and a placeholder is drawn.
            if (incoming && name != null && !(Boolean) unavailable.getValue()) {
                resolved = new BlobImage(name, mediaBlobId, mediaEphemeralEd25519);
            } else {
                resolved = null;
            }
            ComposeTheme composeTheme = ComposeTheme.INSTANCE;
            Modifier2 modifierJ = ModifierExtensions.clip(ComposeUtilsKt2.paddingSymmetric(composeTheme, 0.0f, 2.0f, 1), Transparent.rounded(12.0f));
            Modifier2 modifierX;
            // The click handling depends on the branch. A hidden image reveals on tap, a loadable
            // image opens on tap, and otherwise no click handler is added.
            if (showHidden) {
                composer.startReplaceGroup(-454634298);
                boolean changed3 = composer.changed(revealed);
                Object next3 = composer.rememberedValue();
                if (changed3 || next3 == empty) {
                    next3 = new PaintSpec1(revealed, (byte) 13);
                    composer.updateRememberedValue(next3);
                }
                // In both clickable branches onSave goes in the long-click slot and the remembered
                // action in the click slot. 239 and 237 are the default masks for the arguments
                // left out, and 237 also drops the default for the label.
                modifierX = ModifierExtensions.combinedClickable(composeTheme, false, null, null, null, onSave, null, (Clock2) next3, 239);
                composer.end(false);
            } else if (resolved != null) {
                composer.startReplaceGroup(-454318966);
                String labelText = StringResources.stringResource(R.string.chat_view_photo, composer);
                // Bits 19-21 hold onPenaltyRequest, and 1048576 means it changed. The open action
                // is rebuilt when either it or resolved changes.
                boolean z3 = (dirty & 0x380000) == 1048576;
                boolean changed4 = composer.changedInstance(resolved) | z3;
                Object next4 = composer.rememberedValue();
                if (changed4 || next4 == empty) {
                    next4 = new OpenImageAction(onPenaltyRequest, resolved, (byte) 28);
                    composer.updateRememberedValue(next4);
                }
                modifierX = ModifierExtensions.combinedClickable(composeTheme, false, labelText, null, null, onSave, null, (Clock2) next4, 237);
                composer.end(false);
            } else {
                // An empty group keeps the group structure the same across all three branches.
                composer.startReplaceGroup(-454004719);
                composer.end(false);
                modifierX = composeTheme;
            }
            Modifier2 modifierP = modifierJ.then(modifierX);
            BoxAlignment horizontalAlignment = Dispatchers2.alignCenter;
            ChatAlignmentFactory chatAlignmentFactoryC = BoxLayout.boxMeasurePolicy(horizontalAlignment, false);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            Modifier2 modifierC0 = EnvelopeFlags.materializeModifier(composer, modifierP);
            ComposeNodes.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeConstructors.layoutNode;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = Dispatchers2.setMeasurePolicy;
            ComposeUtilsKt.set(setMeasurePolicy, composer, chatAlignmentFactoryC);
            NodeSetter setLocalMap = Dispatchers2.setLocalMap;
            ComposeUtilsKt.set(setLocalMap, composer, localMap);
            NodeSetter setKeyHash = Dispatchers2.setCompositeKeyHash;
            ComposeUtilsKt.set(setKeyHash, composer, Integer.valueOf(iHashCode));
            ComposeUtilsKt.syncKeyHash(composer);
            NodeSetter setModifier = Dispatchers2.setModifier;
            ComposeUtilsKt.set(setModifier, composer, modifierC0);
            // This block picks one of four bodies in order: the hidden cover, the loading or
            // loaded image, the unavailable placeholder, or a loading placeholder. The order
            // matters, because a moderated image shows the cover even when it could be loaded.
            if (showHidden) {
                composer.startReplaceGroup(-1437692127);
                Modifier2 modifierSized = SizeModifiers.squareSize(composeTheme, 160.0f);
                ValueWrapperFactory colorsKey = ColorSchemeKey.LOCAL;
                Modifier2 modifierE = EnvelopeFlags.background(modifierSized, ((ChatColorScheme) composer.consume(colorsKey)).mutedSurface, rectangle);
                ScrollHandler scrollBoxC = ColumnLayout.columnMeasurePolicy(centerArrangement, centerHorizontally, composer, 54);
                int iHashCode2 = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap localMap2 = composer.currentLocalMap();
                Modifier2 modifierC02 = EnvelopeFlags.materializeModifier(composer, modifierE);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt.set(setMeasurePolicy, composer, scrollBoxC);
                ComposeUtilsKt.set(setLocalMap, composer, localMap2);
                KeyHashes.update(iHashCode2, composer, setKeyHash, composer);
                ComposeUtilsKt.set(setModifier, composer, modifierC02);
                Placeholder.icon(HiddenImageIcon.get(), null, null, ((ChatColorScheme) composer.consume(colorsKey)).secondary, composer, 48, 4);
                Spacers.spacer(composer, SizeModifiers.height(composeTheme, 8.0f));
                String labelText2 = StringResources.stringResource(R.string.moderation_image_hidden, composer);
                TextStyleSpec bodyStyle = ((ChatTextStyles) composer.consume(FieldSelector.LOCAL)).bodySmall;
                long jS = ((ChatColorScheme) composer.consume(colorsKey)).secondary;
                ActionButton.text(labelText2, ComposeUtilsKt2.paddingSymmetric(composeTheme, 12.0f, 0.0f, 2), jS, 0L, null, null, null, 0L, new TextOverflowSpec(3), 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 130040);
                composer.end(true);
                composer.end(false);
            } else if (resolved != null) {
                composer.startReplaceGroup(-1436554396);
                Float aspectRatio = null;
                if (name != null) {
                    aspectRatio = imageAspectRatios.get(name);
                }
                Modifier2 modifierK;
                // The recorded ratio is used only when it is present and positive. This guards
                // against division by zero and against negative sizes.
                if (aspectRatio != null && aspectRatio > 0.0f) {
                    // Fixed width of 220dp, height capped at 260dp
                    float naturalHeight = 220.0f / aspectRatio;
                    DpValue height = new DpValue(naturalHeight);
                    DpValue maxHeight = new DpValue(260.0f);
                    DpValue clampedHeight = height.compareTo(maxHeight) > 0 ? maxHeight : height;
                    float ratio = aspectRatio;
                    float heightValue = clampedHeight.value;
                    modifierK = SizeModifiers.size(composeTheme, ratio * heightValue, heightValue);
                } else {
                    // With no ratio known yet, the width is fixed and the height may range from
                    // 120 to 260dp until the image reports its size.
                    modifierK = SizeModifiers.heightIn(SizeModifiers.width(composeTheme, 220.0f), 120.0f, 260.0f);
                }
                Object next5 = composer.rememberedValue();
                // The loaded flag also resets on a change of name, so the spinner shows again for
                // a new attachment.
                if (nameChanged || next5 == empty) {
                    next5 = StateFactory.mutableState(Boolean.FALSE);
                    composer.updateRememberedValue(next5);
                }
                ReadableState loaded = (EmptyDataSet2) next5;
                ChatAlignmentFactory imageBoxPolicy = BoxLayout.boxMeasurePolicy(horizontalAlignment, false);
                int iHashCode3 = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap localMap3 = composer.currentLocalMap();
                Modifier2 modifierC04 = EnvelopeFlags.materializeModifier(composer, composeTheme);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt.set(setMeasurePolicy, composer, imageBoxPolicy);
                ComposeUtilsKt.set(setLocalMap, composer, localMap3);
                KeyHashes.update(iHashCode3, composer, setKeyHash, composer);
                ComposeUtilsKt.set(setModifier, composer, modifierC04);
                String labelText3 = StringResources.stringResource(R.string.chat_attachment_image_desc, composer);
                // Bits 16-18 hold imageAspectRatios, and 131072 means it changed. The loaded
                // callback captures name, the map and loaded, so it is rebuilt when any of them
                // changes.
                boolean changedInstance = nameDirty == 4 | (dirty & 0x70000) == 131072 | composer.changed(loaded);
                Object next6 = composer.rememberedValue();
                if (changedInstance || next6 == empty) {
                    next6 = new AspectRatioRecorder(name, imageAspectRatios, loaded, (byte) 5);
                    composer.updateRememberedValue(next6);
                }
                Callback3 onLoaded = (Callback3) next6;
                boolean changed5 = composer.changed(unavailable);
                Object next7 = composer.rememberedValue();
                if (changed5 || next7 == empty) {
                    next7 = new UnavailableMarker(unavailable, (byte) 5);
                    composer.updateRememberedValue(next7);
                }
                ImageAttachmentKt.asyncImage(resolved, labelText3, modifierK, onLoaded, (Callback3) next7, FloatConstant.FIT, composer, 0, 31352);
                // The spinner is drawn over the image box until the load callback sets loaded.
                if (!(Boolean) loaded.getValue()) {
                    composer.startReplaceGroup(-2146954368);
                    ProgressSpinner.show(SizeModifiers.squareSize(composeTheme, 24.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-2146833282);
                    composer.end(false);
                }
                composer.end(true);
                composer.end(false);
            } else if ((Boolean) unavailable.getValue()) {
                composer.startReplaceGroup(-1433753701);
                Modifier2 modifierJ2 = SizeModifiers.squareSize(composeTheme, 160.0f);
                ValueWrapperFactory wrapperFactory = ColorSchemeKey.LOCAL;
                Modifier2 modifierK2 = ComposeUtilsKt2.testTag(EnvelopeFlags.background(modifierJ2, ((ChatColorScheme) composer.consume(wrapperFactory)).mutedSurface, rectangle), "chat_attachment_unavailable");
                ScrollHandler scrollBoxC2 = ColumnLayout.columnMeasurePolicy(centerArrangement, centerHorizontally, composer, 54);
                int iHashCode4 = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap localMap4 = composer.currentLocalMap();
                Modifier2 modifierC06 = EnvelopeFlags.materializeModifier(composer, modifierK2);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt.set(setMeasurePolicy, composer, scrollBoxC2);
                ComposeUtilsKt.set(setLocalMap, composer, localMap4);
                KeyHashes.update(iHashCode4, composer, setKeyHash, composer);
                ComposeUtilsKt.set(setModifier, composer, modifierC06);
                Placeholder.icon(BrokenImageIcon.get(), null, null, ((ChatColorScheme) composer.consume(wrapperFactory)).secondary, composer, 48, 4);
                Spacers.spacer(composer, SizeModifiers.height(composeTheme, 8.0f));
                String labelText4 = StringResources.stringResource(R.string.chat_attachment_unavailable, composer);
                TextStyleSpec bodyStyle = ((ChatTextStyles) composer.consume(FieldSelector.LOCAL)).bodySmall;
                long jS2 = ((ChatColorScheme) composer.consume(wrapperFactory)).secondary;
                ActionButton.text(labelText4, ComposeUtilsKt2.paddingSymmetric(composeTheme, 12.0f, 0.0f, 2), jS2, 0L, null, null, null, 0L, new TextOverflowSpec(3), 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 130040);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1432602144);
                Modifier2 modifierE2 = EnvelopeFlags.background(SizeModifiers.squareSize(composeTheme, 160.0f), ((ChatColorScheme) composer.consume(ColorSchemeKey.LOCAL)).variantSurface, rectangle);
                ScrollHandler scrollBoxC3 = ColumnLayout.columnMeasurePolicy(centerArrangement, centerHorizontally, composer, 54);
                int iHashCode5 = Long.hashCode(composer.compoundKeyHash);
                LocalValueMap localMap5 = composer.currentLocalMap();
                Modifier2 modifierC08 = EnvelopeFlags.materializeModifier(composer, modifierE2);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUtilsKt.set(setMeasurePolicy, composer, scrollBoxC3);
                ComposeUtilsKt.set(setLocalMap, composer, localMap5);
                KeyHashes.update(iHashCode5, composer, setKeyHash, composer);
                ComposeUtilsKt.set(setModifier, composer, modifierC08);
                ProgressSpinner.show(SizeModifiers.squareSize(composeTheme, 24.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58);
                Spacers.spacer(composer, SizeModifiers.height(composeTheme, 8.0f));
                String labelText5 = StringResources.stringResource(R.string.chat_loading_photo, composer);
                TextStyleSpec mutedStyle = ((ChatTextStyles) composer.consume(FieldSelector.LOCAL)).labelMuted;
                ActionButton.text(labelText5, ComposeUtilsKt2.paddingSymmetric(composeTheme, 12.0f, 0.0f, 2), 0L, 0L, null, null, null, 0L, new TextOverflowSpec(3), 0L, 0, false, 0, 0, mutedStyle, composer, 48, 0, 130044);
                composer.end(true);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeTransaction scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ImageAttachmentRestart(name, mediaBlobId, mediaEphemeralEd25519, incoming, moderated, imageAspectRatios, onPenaltyRequest, onSave, changed);
        }
    }

    public static final void relayStagedPreview(IngestedMedia media, ListState status, Clock2 onRemove, UiComposer composer, int changed) {
        composer.startRestartGroup(1143466723);
        int dirty;
        // Each three-bit group is computed here only when the caller left it unset (0). Otherwise
        // the caller's bits are trusted as given.
        if ((changed & 6) == 0) {
            // Bit 8 of changed selects an instance comparison instead of an equality comparison
            // for media.
            dirty = (((changed & 8) == 0 ? composer.changed(media) : composer.changedInstance(media)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInt(status.ordinal()) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onRemove) ? 256 : 128;
        }
        // Mask 147 keeps the low bit and the "changed" bit of each of the three groups. 146 means
        // all three are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            int iOrdinal = status.ordinal();
            Integer numValueOf;
            // Ordinals 0 and 1 of status get no caption, 2 shows the too-large text and 3 shows
            // the unsupported text. Any other ordinal ends through noWhenBranch and returns
            // without closing the groups that were started.
            if (iOrdinal != 0 && iOrdinal != 1) {
                if (iOrdinal != 2) {
                    if (iOrdinal != 3) {
                        ProtoSerialization.noWhenBranch();
                        return;
                    }
                    numValueOf = R.string.chat_relay_staged_unsupported;
                } else {
                    numValueOf = R.string.chat_relay_staged_too_large;
                }
            } else {
                numValueOf = null;
            }
            ScrollHandler scrollBoxC = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(4.0f, true, new ProtoSerialization((byte) 5)), Dispatchers2.alignStart, composer, 6);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            ComposeTheme composeTheme = ComposeTheme.INSTANCE;
            Modifier2 modifierC0 = EnvelopeFlags.materializeModifier(composer, composeTheme);
            ComposeNodes.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeConstructors.layoutNode;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = Dispatchers2.setMeasurePolicy;
            ComposeUtilsKt.set(setMeasurePolicy, composer, scrollBoxC);
            NodeSetter setLocalMap = Dispatchers2.setLocalMap;
            ComposeUtilsKt.set(setLocalMap, composer, localMap);
            NodeSetter setKeyHash = Dispatchers2.setCompositeKeyHash;
            ComposeUtilsKt.set(setKeyHash, composer, Integer.valueOf(iHashCode));
            ComposeUtilsKt.syncKeyHash(composer);
            NodeSetter setModifier = Dispatchers2.setModifier;
            ComposeUtilsKt.set(setModifier, composer, modifierC0);
            ChatAlignmentFactory chatAlignmentFactoryC = BoxLayout.boxMeasurePolicy(Dispatchers2.alignTopStart, false);
            int iHashCode2 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap2 = composer.currentLocalMap();
            Modifier2 modifierC02 = EnvelopeFlags.materializeModifier(composer, composeTheme);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.set(setMeasurePolicy, composer, chatAlignmentFactoryC);
            ComposeUtilsKt.set(setLocalMap, composer, localMap2);
            KeyHashes.update(iHashCode2, composer, setKeyHash, composer);
            ComposeUtilsKt.set(setModifier, composer, modifierC02);
            String str = media.previewUri;
            String str2 = media.contentUri;
            LinkCard linkCard = media.linkCard;
            // Preview sources are tried in order: a preview URI first, then a link card, then the
            // content URI itself drawn as a 72dp cropped image.
            if (str != null) {
                composer.startReplaceGroup(309932265);
                // The low three bits of dirty describe media, so they are passed on as media's
                // state for the child.
                renderMediaPreview(media, composer, dirty & 14 | IngestedMedia.STABLE);
                composer.end(false);
            } else if (linkCard != null) {
                composer.startReplaceGroup(310028737);
                LinkPreview.card(linkCard, str2, null, composer, LinkCard.$stable);
                composer.end(false);
            } else {
                composer.startReplaceGroup(310249426);
                ImageAttachmentKt.image(new BlobImage(4, str2, media.mimeType), StringResources.stringResource(R.string.chat_attachment_preview_desc, composer), ModifierExtensions.clip(SizeModifiers.squareSize(composeTheme, 72.0f), Transparent.rounded(12.0f)), FloatConstant.CROP, composer, 1572864);
                composer.end(false);
            }
            // Remove button in the top-end corner of the preview
            BoxAlignment topEnd = Dispatchers2.alignTopEnd;
            // A 48dp circular touch target is aligned top-end over the preview. The padded surface
            // inside it draws the close content.
            Modifier2 modifierSized = SizeModifiers.squareSize(BoxScopeHolder.INSTANCE.align(composeTheme, topEnd), 48.0f);
            CornerShape circle = Transparent.circle;
            Modifier2 modifierI = ModifierExtensions.clickable(ModifierExtensions.clip(modifierSized, circle), false, null, new PaintSpec2(0), onRemove, 11);
            ChatAlignmentFactory closeBoxPolicy = BoxLayout.boxMeasurePolicy(topEnd, false);
            int iHashCode4 = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap4 = composer.currentLocalMap();
            Modifier2 modifierC06 = EnvelopeFlags.materializeModifier(composer, modifierI);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.set(setMeasurePolicy, composer, closeBoxPolicy);
            ComposeUtilsKt.set(setLocalMap, composer, localMap4);
            KeyHashes.update(iHashCode4, composer, setKeyHash, composer);
            ComposeUtilsKt.set(setModifier, composer, modifierC06);
            ValueWrapperFactory valueWrapperFactory = ColorSchemeKey.LOCAL;
            long jVariantSurface = ((ChatColorScheme) composer.consume(valueWrapperFactory)).variantSurface;
            PlaceholderImpl.surface(ComposeUtilsKt2.padding(composeTheme, 2.0f), circle, jVariantSurface, 0L, 0.0f, 0.0f, null, LayoutValues.closeButtonContent, composer, 12582918, 120);
            // The first end closes the close-button node and the second closes the preview box.
            // The caption then sits below them in the outer column.
            composer.end(true);
            composer.end(true);
            if (numValueOf != null) {
                composer.startReplaceGroup(-1644296357);
                String labelText = StringResources.stringResource(numValueOf, composer);
                TextStyleSpec mutedStyle = ((ChatTextStyles) composer.consume(FieldSelector.LOCAL)).labelMuted;
                long captionColor = ((ChatColorScheme) composer.consume(valueWrapperFactory)).secondary;
                ActionButton.text(labelText, ComposeUtilsKt2.testTag(composeTheme, "chat_relay_staged_caption"), captionColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, mutedStyle, composer, 48, 0, 131064);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1644026967);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeTransaction scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DispatchedCall(media, status, onRemove, changed, (byte) 4);
        }
    }

    public static final void specBar(MeshStyle spec, boolean showAvatar, long color, UiComposer composer, int changed) {
        ShapeSpec rectangle = BasicShapes.RECTANGLE;
        composer.startRestartGroup(-1250736072);
        int dirty = (composer.changed(spec) ? 4 : 2) | changed | (composer.changedBoolean(showAvatar) ? 32 : 16) | (composer.changedLong(color) ? 256 : 128);
        // Same skip test as in relayStagedPreview, here over spec, showAvatar and color.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            ComposeTheme composeTheme = ComposeTheme.INSTANCE;
            Modifier2 modifierD = SizeModifiers.fillMaxWidth(composeTheme, 1.0f);
            boolean outgoing = spec.outgoing;
            // Outgoing bars sit at the end of the row and incoming bars at the start, aligned to
            // the bottom.
            FilterIterable rowPolicy = RememberHelper.rowMeasurePolicy(outgoing ? LayoutValues.end : LayoutValues.start, Dispatchers2.alignBottom, composer, 48);
            int iHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.currentLocalMap();
            Modifier2 modifierC0 = EnvelopeFlags.materializeModifier(composer, modifierD);
            ComposeNodes.Companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.set(Dispatchers2.setMeasurePolicy, composer, rowPolicy);
            ComposeUtilsKt.set(Dispatchers2.setLocalMap, composer, localMap);
            ComposeUtilsKt.set(Dispatchers2.setCompositeKeyHash, composer, Integer.valueOf(iHashCode));
            ComposeUtilsKt.syncKeyHash(composer);
            ComposeUtilsKt.set(Dispatchers2.setModifier, composer, modifierC0);
            // Only incoming bubbles get an avatar placeholder
            if (!outgoing && showAvatar) {
                composer.startReplaceGroup(560164011);
                BoxLayout.emptyBox(EnvelopeFlags.background(ModifierExtensions.clip(SizeModifiers.squareSize(composeTheme, 40.0f), Transparent.circle), color, rectangle), composer, 0);
                Spacers.spacer(composer, SizeModifiers.width(composeTheme, 8.0f));
                composer.end(false);
            } else {
                composer.startReplaceGroup(560289902);
                composer.end(false);
            }
            // The bar width is spec.widthFraction of the space left in the row after the optional
            // avatar, and its height is spec.height dp. The two corner radii are swapped by side.
            BoxLayout.emptyBox(EnvelopeFlags.background(ModifierExtensions.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(composeTheme, spec.widthFraction), spec.height), outgoing ? Transparent.roundedPair(4.0f, 16.0f) : Transparent.roundedPair(16.0f, 4.0f)), color, rectangle), composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ComposeTransaction scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FlowCollect(spec, showAvatar, color, changed);
        }
    }
}
