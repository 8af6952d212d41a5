package unnamed;

import kotlin.jvm.functions.Function4;

import android.content.Context;

import app.valtalio.knit.R;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ChatComposablesKt {

    /**
     * Draws one chat message row: an optional author header, the message bubble, the context menu
     * while it is open, the delete confirmation while it is open, and reactions when there are
     * any. Parameters are counted from 0 (row) to 38 (cacheEntry5). Bit i of mask marks parameter
     * i as defaulted for i up to 30, and bit j of egContext does the same for parameter 31 + j.
     * stateRecord, heap and stack carry the caller's change fields for parameters 0-9, 10-19 and
     * 20-29, three bits per parameter starting at bit 1. Parameters 30-38 have no incoming change
     * field; their field is always computed here.
     */
    public static final void ChatMessageRow(final ChatRow row, final long highlightId, final boolean searchQuery, Density modifier, Map nameColor,  boolean animDurationMs, Logger2 queryFilters,  Logger2 filterList, Function4 mutationType, Logger2 offsetDp, Logger2 sheetHeight, BinaryFunction autoCloseDelay, boolean shouldSubmit,  boolean mgGetValue, boolean forgeVisible, final List authorLabel, Logger2 extractHndbrngs, Logger2 extractNodeLabel, Logger2 animatedAlpha, boolean isNegative, final BinaryFunction readProgress, final Logger2 readTimestamp, Logger2 readFlag, Logger2 packetCount, Logger2 childFilteredMeta, Logger2 linkTypesList, BinaryFunction recompositionHelper, final ChatAttachment packetLabel, final BinaryFunction isResetAlphaAnimationRequested, final BinaryFunction animateToVisibleAlpha, final ChatSender chatType, final BinaryFunction extractOutgoingMeta, ChatMessageStyle CURRENT, final Logger2 handleRecompositionIfSourceChanged,  final BinaryFunction accessTracker, final Logger2 expression_value, final BinaryFunction authorGlyph, final BinaryFunction flags, CacheEntry5 cacheEntry5, Composer composer, int stateRecord, int heap, int stack, int mask, int egContext) {
        String senderName = row.senderName;
        String rowId = row.id;
        String text = row.text;
        boolean outgoing = row.outgoing;
        composer.startRestartGroup(-1917522966);

        // Change-tracking bits for each parameter
        int dirtyInit;
        // Each parameter gets a three-bit field: 2 means the value is the same as last time, 4
        // means it changed, and 6 means the default is in use and no comparison is made. A field
        // that is already non-zero in stateRecord is trusted as given. For example, a changed
        // highlightId writes 4 << 3 = 32, and an unchanged one writes 16.
        if ((stateRecord & 6) == 0) {
            // Bit 3 of stateRecord selects changedInstance over changed for row. The same bit is
            // tested again wherever row takes part in invalidating a remembered action.
            dirtyInit = stateRecord | (((stateRecord & 8) == 0 ? composer.changed(row) : composer.changedInstance(row)) ? 4 : 2);
        } else {
            dirtyInit = stateRecord;
        }
        int notChanged16 = 16;
        if ((stateRecord & 0x30) == 0) {
            dirtyInit |= composer.changedLong(highlightId) ? 32 : 16;
        }
        int dirty = (stateRecord & 0x180) == 0 ? dirtyInit | (composer.changedBoolean(searchQuery) ? 256 : 128) : dirtyInit;
        int modifierDefault = mask & 8;
        int notChanged1024 = 1024;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((stateRecord & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int notChanged8192 = 8192;
        if ((stateRecord & 0x6000) == 0) {
            dirty |= (mask & 0x10) == 0 && ((stateRecord & 0x8000) == 0 ? composer.changed(nameColor) : composer.changedInstance(nameColor)) ? 16384 : 8192;
        }
        int animDurationDefault = mask & 0x20;
        int notChanged65536 = 65536;
        if (animDurationDefault != 0) {
            dirty |= 0x30000;
        } else if ((stateRecord & 0x30000) == 0) {
            dirty |= composer.changedBoolean(animDurationMs) ? 131072 : 65536;
        }
        int notChanged524288 = 524288;
        if ((stateRecord & 0x180000) == 0) {
            dirty |= composer.changedInstance(queryFilters) ? 1048576 : 524288;
        }
        int notChanged4194304 = 4194304;
        int filterListDefault = mask & 0x80;
        if (filterListDefault != 0) {
            dirty |= 0xc00000;
        } else if ((stateRecord & 0xc00000) == 0) {
            dirty |= composer.changedInstance(filterList) ? 8388608 : 4194304;
        }
        int mutationTypeDefault = mask & 0x100;
        int notChanged33554432 = 33554432;
        if (mutationTypeDefault != 0) {
            dirty |= 0x6000000;
        } else if ((stateRecord & 0x6000000) == 0) {
            dirty |= composer.changedInstance(mutationType) ? 67108864 : 33554432;
        }
        int notChanged268435456 = 268435456;
        int offsetDpDefault = mask & 0x200;
        if (offsetDpDefault != 0) {
            dirty |= 0x30000000;
        } else if ((stateRecord & 0x30000000) == 0) {
            dirty |= composer.changedInstance(offsetDp) ? 536870912 : 268435456;
        }
        int dirty1Start;
        if ((heap & 6) == 0) {
            dirty1Start = heap | (composer.changedInstance(sheetHeight) ? 4 : 2);
        } else {
            dirty1Start = heap;
        }
        int dirty1Callbacks = (heap & 0x30) == 0 ? dirty1Start | (composer.changedInstance(autoCloseDelay) ? 32 : 16) : dirty1Start;
        int shouldSubmitDefault = mask & 0x1000;
        int dirty1Submit;
        if (shouldSubmitDefault != 0) {
            dirty1Submit = dirty1Callbacks | 0x180;
        } else {
            dirty1Submit = dirty1Callbacks | (composer.changedBoolean(shouldSubmit) ? 256 : 128);
        }
        int mgGetValueDefault = mask & 0x2000;
        int dirty1Value;
        if (mgGetValueDefault != 0) {
            dirty1Value = dirty1Submit | 0xc00;
        } else {
            dirty1Value = dirty1Submit | (composer.changedBoolean(mgGetValue) ? 2048 : 1024);
        }
        int forgeVisibleDefault = mask & 0x4000;
        int dirty1List = (forgeVisibleDefault != 0 ? dirty1Value | 0x6000 : dirty1Value | (composer.changedBoolean(forgeVisible) ? 16384 : 8192))
                | ((mask & 0x8000) == 0 && composer.changed(authorLabel) ? 131072 : 65536);
        int hndbrngsDefault = mask & 0x10000;
        int dirty1Hndbrngs;
        if (hndbrngsDefault != 0) {
            dirty1Hndbrngs = dirty1List | 0x180000;
        } else {
            dirty1Hndbrngs = dirty1List | (composer.changedInstance(extractHndbrngs) ? 1048576 : 524288);
        }
        int nodeLabelDefault = mask & 0x20000;
        int dirty1NodeLabel;
        if (nodeLabelDefault != 0) {
            dirty1NodeLabel = dirty1Hndbrngs | 0xc00000;
        } else {
            dirty1NodeLabel = dirty1Hndbrngs | (composer.changedInstance(extractNodeLabel) ? 8388608 : 4194304);
        }
        int animatedAlphaDefault = mask & 0x40000;
        int dirty1Alpha;
        if (animatedAlphaDefault != 0) {
            dirty1Alpha = dirty1NodeLabel | 0x6000000;
        } else {
            dirty1Alpha = dirty1NodeLabel | (composer.changedInstance(animatedAlpha) ? 67108864 : 33554432);
        }
        int isNegativeDefault = mask & 0x80000;
        int dirty1;
        if (isNegativeDefault != 0) {
            dirty1 = dirty1Alpha | 0x30000000;
        } else {
            dirty1 = dirty1Alpha | (composer.changedBoolean(isNegative) ? 536870912 : 268435456);
        }
        int readProgressDefault = mask & 0x100000;
        int dirty2Start;
        if (readProgressDefault != 0) {
            dirty2Start = stack | 6;
        } else {
            dirty2Start = stack | (composer.changedInstance(readProgress) ? 4 : 2);
        }
        if ((stack & 0x30) == 0) {
            dirty2Start |= composer.changedInstance(readTimestamp) ? 32 : 16;
        }
        if ((stack & 0x180) == 0) {
            dirty2Start |= composer.changedInstance(readFlag) ? 256 : 128;
        }
        int dirty2Counts = (stack & 0xc00) == 0 ? dirty2Start | (composer.changedInstance(packetCount) ? 2048 : 1024) : dirty2Start;
        int childMetaDefault = mask & 0x1000000;
        int dirty2Meta;
        if (childMetaDefault != 0) {
            dirty2Meta = dirty2Counts | 0x6000;
        } else {
            dirty2Meta = dirty2Counts | (composer.changedInstance(childFilteredMeta) ? 16384 : 8192);
        }
        int linkTypesDefault = mask & 0x2000000;
        if (linkTypesDefault != 0) {
            dirty2Meta |= 0x30000;
        } else if ((stack & 0x30000) == 0) {
            dirty2Meta |= composer.changedInstance(linkTypesList) ? 131072 : 65536;
        }
        int recompositionDefault = mask & 0x4000000;
        if (recompositionDefault != 0) {
            dirty2Meta |= 0x180000;
        } else if ((stack & 0x180000) == 0) {
            dirty2Meta |= composer.changedInstance(recompositionHelper) ? 1048576 : 524288;
        }
        int packetLabelDefault = mask & 0x8000000;
        int dirty2Label;
        if (packetLabelDefault != 0) {
            dirty2Label = dirty2Meta | 0xc00000;
        } else {
            dirty2Label = dirty2Meta | (composer.changed(packetLabel) ? 8388608 : 4194304);
        }
        int resetRequestedDefault = mask & 0x10000000;
        int dirty2Reset;
        if (resetRequestedDefault != 0) {
            dirty2Reset = dirty2Label | 0x6000000;
        } else {
            dirty2Reset = dirty2Label | (composer.changedInstance(isResetAlphaAnimationRequested) ? 67108864 : 33554432);
        }
        int visibleAlphaDefault = mask & 0x20000000;
        int dirty2 = visibleAlphaDefault != 0 ? dirty2Reset | 0x30000000 : dirty2Reset | (composer.changedInstance(animateToVisibleAlpha) ? 536870912 : notChanged268435456);
        int chatTypeDefault = mask & 0x40000000;
        int dirty3Start;
        if (chatTypeDefault != 0) {
            dirty3Start = 6;
        } else if (composer.changed(chatType)) {
            dirty3Start = 4;
        } else {
            dirty3Start = 2;
        }
        int outgoingMetaDefault = egContext & 1;
        int dirty3Outgoing;
        if (outgoingMetaDefault != 0) {
            dirty3Outgoing = dirty3Start | 0x30;
        } else {
            dirty3Outgoing = dirty3Start | (composer.changedInstance(extractOutgoingMeta) ? 32 : notChanged16);
        }
        int styleDefault = egContext & 2;
        int dirty3Style;
        if (styleDefault != 0) {
            dirty3Style = dirty3Outgoing | 0x180;
        } else {
            dirty3Style = dirty3Outgoing | (composer.changed(CURRENT) ? 256 : 128);
        }
        int sourceChangedDefault = egContext & 4;
        int dirty3Source;
        if (sourceChangedDefault != 0) {
            dirty3Source = dirty3Style | 0xc00;
        } else {
            dirty3Source = dirty3Style | (composer.changedInstance(handleRecompositionIfSourceChanged) ? 2048 : notChanged1024);
        }
        int accessTrackerDefault = egContext & 8;
        int dirty3Access;
        if (accessTrackerDefault != 0) {
            dirty3Access = dirty3Source | 0x6000;
        } else {
            dirty3Access = dirty3Source | (composer.changedInstance(accessTracker) ? 16384 : notChanged8192);
        }
        int expressionDefault = egContext & 0x10;
        int dirty3Expression;
        if (expressionDefault != 0) {
            dirty3Expression = dirty3Access | 0x30000;
        } else {
            dirty3Expression = dirty3Access | (composer.changedInstance(expression_value) ? 131072 : notChanged65536);
        }
        int authorGlyphDefault = egContext & 0x20;
        int dirty3Glyph;
        if (authorGlyphDefault != 0) {
            dirty3Glyph = dirty3Expression | 0x180000;
        } else {
            dirty3Glyph = dirty3Expression | (composer.changedInstance(authorGlyph) ? 1048576 : notChanged524288);
        }
        int flagsDefault = egContext & 0x40;
        int dirty3Flags;
        if (flagsDefault != 0) {
            dirty3Flags = dirty3Glyph | 0xc00000;
        } else {
            dirty3Flags = dirty3Glyph | (composer.changed(flags) ? 8388608 : notChanged4194304);
        }
        int cacheEntryDefault = egContext & 0x80;
        int dirty3;
        if (cacheEntryDefault != 0) {
            dirty3 = dirty3Flags | 0x6000000;
        } else {
            dirty3 = dirty3Flags | (composer.changed(cacheEntry5) ? 67108864 : notChanged33554432);
        }
        Density modifierValue;
        List authorLabelValue;
        Logger2 filterListValue;
        Function4 mutationTypeValue;
        Logger2 offsetDpValue;
        Logger2 animatedAlphaValue;
        BinaryFunction accessTrackerValue;
        BinaryFunction authorGlyphValue;
        BinaryFunction readProgressValue;
        CacheEntry5 cacheEntryValue;
        Map nameColorValue;
        Logger2 nodeLabelValue;
        Logger2 hndbrngsValue;
        boolean isNegativeValue;
        ChatAttachment packetLabelValue;
        ChatSender chatTypeValue;
        BinaryFunction recompositionValue;
        Logger2 sourceChangedValue;
        Logger2 expressionValue;
        BinaryFunction outgoingMetaValue;
        BinaryFunction resetRequestedValue;
        Logger2 childMetaValue;
        BinaryFunction flagsValue;
        ChatMessageStyle styleValue;
        BinaryFunction visibleAlphaValue;
        Logger2 linkTypesValue;
        // The body runs if any tracked field is not "unchanged" or "defaulted" (2 or 6 in its
        // field), or if the low flag of dirty asks for it. The masks test the low bit of every
        // field plus bit 0. When all fields read 2 or 6, each test yields the constant it is
        // compared with, and the old output is kept through skipToGroupEnd.
        if (composer.shouldExecute(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x12492493) != 306783378
                || (dirty3 & 0x2492493) != 38347922)) {
            composer.startDefaults();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            EmptySlot emptySlot = SlotMarkers.EMPTY;
            Logger2 childMetaResolved;
            BinaryFunction resetRequestedResolved;
            BinaryFunction accessTrackerResolved;
            BinaryFunction authorGlyphResolved;
            CacheEntry5 cacheEntryResolved;
            ChatSender chatTypeResolved;
            BinaryFunction visibleAlphaResolved;
            BinaryFunction outgoingMetaResolved;
            Function4 mutationTypeResolved;
            Map nameColorResolved;
            // When bit 0 of stateRecord is set and defaults are still valid, the defaults were
            // resolved on an earlier pass, so the passed values are used as they are. The
            // nameColor and authorLabel field clears are repeated here so both paths leave dirty
            // and dirty1 in the same state.
            if ((stateRecord & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty = (mask & 0x10) != 0 ? dirty & ~0xe000 : dirty;
                dirty1 = (mask & 0x8000) != 0 ? dirty1 & ~0x70000 : dirty1;
                modifierValue = modifier;
                nameColorResolved = nameColor;
                filterListValue = filterList;
                mutationTypeResolved = mutationType;
                offsetDpValue = offsetDp;
                authorLabelValue = authorLabel;
                nodeLabelValue = extractNodeLabel;
                animatedAlphaValue = animatedAlpha;
                readProgressValue = readProgress;
                childMetaResolved = childFilteredMeta;
                linkTypesValue = linkTypesList;
                recompositionValue = recompositionHelper;
                packetLabelValue = packetLabel;
                resetRequestedResolved = isResetAlphaAnimationRequested;
                visibleAlphaResolved = animateToVisibleAlpha;
                chatTypeResolved = chatType;
                outgoingMetaResolved = extractOutgoingMeta;
                sourceChangedValue = handleRecompositionIfSourceChanged;
                accessTrackerResolved = accessTracker;
                authorGlyphResolved = authorGlyph;
                flagsValue = flags;
                cacheEntryResolved = cacheEntry5;
                hndbrngsValue = extractHndbrngs;
                styleValue = CURRENT;
                expressionValue = expression_value;
            } else {
                // Resolve default arguments
                modifierValue = modifierDefault != 0 ? emptyModifier : modifier;
                if ((mask & 0x10) != 0) {
                    nameColorResolved = new HashMap<>();
                    // A defaulted nameColor is a new HashMap on every pass, not a remembered one.
                    // Clearing its field to 0 stops it from being reported as unchanged.
                    dirty &= ~0xe000;
                } else {
                    nameColorResolved = nameColor;
                }
                animDurationMs = animDurationDefault != 0 ? false : animDurationMs;
                if (filterListDefault != 0) {
                    // Every remembered default takes exactly one slot, and only when its default
                    // bit is set. The set of default bits must therefore stay the same between
                    // passes, or later slots would be read out of order.
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptySlot) {
                        remembered = new DefaultCallbacks((byte) 20);
                        composer.updateRememberedValue(remembered);
                    }
                    filterListValue = (Logger2) remembered;
                } else {
                    filterListValue = filterList;
                }
                if (mutationTypeDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptySlot) {
                        remembered = new DefaultMutationHandlers((byte) 1);
                        composer.updateRememberedValue(remembered);
                    }
                    mutationTypeResolved = (Function4) remembered;
                } else {
                    mutationTypeResolved = mutationType;
                }
                if (offsetDpDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptySlot) {
                        remembered = new DefaultCallbacks((byte) 22);
                        composer.updateRememberedValue(remembered);
                    }
                    offsetDpValue = (Logger2) remembered;
                } else {
                    offsetDpValue = offsetDp;
                }
                if (shouldSubmitDefault != 0) {
                    shouldSubmit = true;
                }
                if (mgGetValueDefault != 0) {
                    mgGetValue = true;
                }
                if (forgeVisibleDefault != 0) {
                    forgeVisible = false;
                }
                if ((mask & 0x8000) != 0) {
                    authorLabelValue = EmptyLists.EMPTY;
                    // Cleared for the same reason as nameColor: the field was set to "unchanged"
                    // above, but the default value is substituted here.
                    dirty1 &= ~0x70000;
                } else {
                    authorLabelValue = authorLabel;
                }
                if (hndbrngsDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptySlot) {
                        remembered = new DefaultRowCallbacks((byte) 23);
                        composer.updateRememberedValue(remembered);
                    }
                    hndbrngsValue = (Logger2) remembered;
                } else {
                    hndbrngsValue = extractHndbrngs;
                }
                if (nodeLabelDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptySlot) {
                        remembered = new DefaultRowCallbacks((byte) 24);
                        composer.updateRememberedValue(remembered);
                    }
                    nodeLabelValue = (Logger2) remembered;
                } else {
                    nodeLabelValue = extractNodeLabel;
                }
                if (animatedAlphaDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptySlot) {
                        remembered = new DefaultRowCallbacks((byte) 25);
                        composer.updateRememberedValue(remembered);
                    }
                    animatedAlphaValue = (Logger2) remembered;
                } else {
                    animatedAlphaValue = animatedAlpha;
                }
                if (isNegativeDefault != 0) {
                    isNegative = false;
                }
                if (readProgressDefault != 0) {
                    readProgressValue = null;
                } else {
                    readProgressValue = readProgress;
                }
                if (childMetaDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptySlot) {
                        remembered = new DefaultRowCallbacks((byte) 26);
                        composer.updateRememberedValue(remembered);
                    }
                    childMetaResolved = (Logger2) remembered;
                } else {
                    childMetaResolved = childFilteredMeta;
                }
                if (linkTypesDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptySlot) {
                        remembered = new DefaultRowCallbacks((byte) 27);
                        composer.updateRememberedValue(remembered);
                    }
                    linkTypesValue = (Logger2) remembered;
                } else {
                    linkTypesValue = linkTypesList;
                }
                if (recompositionDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptySlot) {
                        remembered = new DefaultPairCallbacks((byte) 13);
                        composer.updateRememberedValue(remembered);
                    }
                    recompositionValue = (BinaryFunction) remembered;
                } else {
                    recompositionValue = recompositionHelper;
                }
                if (packetLabelDefault != 0) {
                    packetLabelValue = null;
                } else {
                    packetLabelValue = packetLabel;
                }
                if (resetRequestedDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptySlot) {
                        remembered = new DefaultPairCallbacks((byte) 14);
                        composer.updateRememberedValue(remembered);
                    }
                    resetRequestedResolved = (BinaryFunction) remembered;
                } else {
                    resetRequestedResolved = isResetAlphaAnimationRequested;
                }
                if (visibleAlphaDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptySlot) {
                        remembered = new DefaultPairCallbacks((byte) 21);
                        composer.updateRememberedValue(remembered);
                    }
                    visibleAlphaResolved = (BinaryFunction) remembered;
                } else {
                    visibleAlphaResolved = animateToVisibleAlpha;
                }
                if (chatTypeDefault != 0) {
                    chatTypeResolved = null;
                } else {
                    chatTypeResolved = chatType;
                }
                if (outgoingMetaDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptySlot) {
                        remembered = new DefaultPairCallbacks((byte) 22);
                        composer.updateRememberedValue(remembered);
                    }
                    outgoingMetaResolved = (BinaryFunction) remembered;
                } else {
                    outgoingMetaResolved = extractOutgoingMeta;
                }
                if (styleDefault != 0) {
                    styleValue = null;
                } else {
                    styleValue = CURRENT;
                }
                sourceChangedValue = sourceChangedDefault != 0 ? null : handleRecompositionIfSourceChanged;
                if (accessTrackerDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptySlot) {
                        remembered = new DefaultPairCallbacks((byte) 23);
                        composer.updateRememberedValue(remembered);
                    }
                    accessTrackerResolved = (BinaryFunction) remembered;
                } else {
                    accessTrackerResolved = accessTracker;
                }
                if (expressionDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptySlot) {
                        remembered = new DefaultCallbacks((byte) 21);
                        composer.updateRememberedValue(remembered);
                    }
                    expressionValue = (Logger2) remembered;
                } else {
                    expressionValue = expression_value;
                }
                if (authorGlyphDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptySlot) {
                        remembered = NoOpGlyphHandler.INSTANCE;
                        composer.updateRememberedValue(remembered);
                    }
                    authorGlyphResolved = (BinaryFunction) remembered;
                } else {
                    authorGlyphResolved = authorGlyph;
                }
                if (flagsDefault != 0) {
                    flagsValue = null;
                } else {
                    flagsValue = flags;
                }
                if (cacheEntryDefault != 0) {
                    cacheEntryResolved = null;
                } else {
                    cacheEntryResolved = cacheEntry5;
                }
            }
            composer.endDefaults();
            composer.startReplaceGroup(-198452864);
            // The upper 32 bits of the packed container size are taken as the width in pixels and
            // converted to dp.
            float screenWidthDp = ((PixelDensity) composer.consume(CompositionLocals.LOCAL_DENSITY)).toDp((int) (((WindowInfoImpl) composer.consume(CompositionLocals.LOCAL_WINDOW_INFO)).containerSize() >> 32));
            composer.endReplaceGroup();
            // Bubbles may take at most 80% of the width; a 400 dp wide window allows 320 dp.
            float maxBubbleWidth = screenWidthDp * 0.8F;
            // The two shapes differ only in which of the last two corners gets the 4-unit radius,
            // so outgoing and incoming bubbles mirror each other.
            BubbleShape bubbleShape = outgoing ? BubbleShapes.rounded(16.0F, 16.0F, 4.0F, 16.0F) : BubbleShapes.rounded(16.0F, 16.0F, 16.0F, 4.0F);
            Object menuSlot = composer.rememberedValue();
            if (menuSlot == emptySlot) {
                menuSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(menuSlot);
            }
            StateHolder menuVisible = (StateHolder) menuSlot;
            Object boundsSlot = composer.rememberedValue();
            if (boundsSlot == emptySlot) {
                boundsSlot = StateFactory.mutableStateOf(Bounds.ZERO);
                composer.updateRememberedValue(boundsSlot);
            }
            StateHolder bubbleBounds = (StateHolder) boundsSlot;
            LayerSnapshot bubbleLayer = LayerSnapshots.remember(composer);
            Object deleteConfirmSlot = composer.rememberedValue();
            if (deleteConfirmSlot == emptySlot) {
                deleteConfirmSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(deleteConfirmSlot);
            }
            StateHolder deleteConfirmVisible = (StateHolder) deleteConfirmSlot;
            // The following states are reset whenever the message id changes
            boolean expandedKeyChanged = composer.changed(rowId);
            Object expandedSlot = composer.rememberedValue();
            if (expandedKeyChanged || expandedSlot == emptySlot) {
                expandedSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(expandedSlot);
            }
            StateHolder expanded = (StateHolder) expandedSlot;
            boolean contentKeyChanged = composer.changed(rowId);
            Object contentToggleSlot = composer.rememberedValue();
            if (contentKeyChanged || contentToggleSlot == emptySlot) {
                contentToggleSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(contentToggleSlot);
            }
            StateHolder contentToggle = (StateHolder) contentToggleSlot;
            boolean extraKeyChanged = composer.changed(rowId);
            Object extraToggleSlot = composer.rememberedValue();
            if (extraKeyChanged || extraToggleSlot == emptySlot) {
                extraToggleSlot = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(extraToggleSlot);
            }
            StateHolder extraToggle = (StateHolder) extraToggleSlot;
            // Set to 1 only for non-blank text that is either not collapsible or currently
            // expanded. It later gates the menu item built from
            // handleRecompositionIfSourceChanged.
            int textActionAvailable = !TextUtil.isBlank(text) && (!row.collapsible || ((Boolean) expanded.getValue()).booleanValue()) ? 1 : 0;
            Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
            TextFormatting formatting = row.formatting;
            // Non-short-circuit | is used so both changed() calls always run. Each call stores its
            // argument in its own slot, and skipping one would shift every slot read after it. The
            // same rule holds for every | in this method.
            boolean textChanged = composer.changed(text) | composer.changed(formatting);
            Object displayTextSlot = composer.rememberedValue();
            if (textChanged || displayTextSlot == emptySlot) {
                if (row.formatting != null) {
                    displayTextSlot = TextFormatter.format(text);
                } else {
                    displayTextSlot = text;
                }
                composer.updateRememberedValue(displayTextSlot);
            }
            String displayText = (String) displayTextSlot;
            float highlightTarget;
            int highlightDurationMs;
            // When animDurationMs is true, the highlight rises to 1 over 120 ms. When it is false,
            // it falls back to 0 over 600 ms.
            if (animDurationMs) {
                highlightTarget = 1.0F;
                highlightDurationMs = 120;
            } else {
                highlightTarget = 0.0F;
                highlightDurationMs = 600;
            }
            FloatState highlightAlpha = Animations.animateFloat(highlightTarget, ComposeUtils.tween(highlightDurationMs, 6, null), "quoteHighlight", composer, 3072, 20);
            long baseBubbleColor;
            if (outgoing) {
                composer.startReplaceGroup(-198376742);
                baseBubbleColor = UiDefaults.colors(composer).primaryContainer;
            } else {
                composer.startReplaceGroup(-198375208);
                baseBubbleColor = UiDefaults.colors(composer).surfaceVariant;
            }
            composer.endReplaceGroup();
            // At full highlight, the bubble color moves 22% of the way toward primary; at half
            // highlight, 11%.
            long bubbleColor = ColorMath.lerp(baseBubbleColor, UiDefaults.colors(composer).primary, 0.22F * animatedValue(highlightAlpha));
            long contentColor = Primitives.contentColorFor(UiDefaults.colors(composer).primary, bubbleColor);
            Density rowModifier = Sizing.fillMaxWidth(modifierValue);
            // Outgoing rows are pushed to the end of the row, and incoming rows to the start.
            RowPolicy rowPolicy = RowPolicies.measurePolicy(outgoing ? Arrangements.END : Arrangements.START, UiDefaults.ALIGN_TOP, composer, 48);
            int rowKeyHash = Long.hashCode(Keys.compositeKeyHash(composer));
            LocalMap rowLocals = composer.currentLocalMap();
            Density rowMaterialized = ComposeNodes.materialize(composer, rowModifier);
            // A node is created on the first insertion and reused afterwards. Its measure policy,
            // locals, key hash and modifier are set again on every pass.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            NodeConstructor nodeConstructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiDefaults.SET_MEASURE_POLICY;
            Updater.set(setPolicy, composer, rowPolicy);
            NodeSetter setLocals = UiDefaults.SET_LOCAL_MAP;
            Updater.set(setLocals, composer, rowLocals);
            Integer rowKeyHashBoxed = rowKeyHash;
            NodeSetter setKeyHash = UiDefaults.SET_KEY_HASH;
            Updater.set(setKeyHash, composer, rowKeyHashBoxed);
            Updater.applyKeyHash(composer);
            NodeSetter setModifier = UiDefaults.SET_MODIFIER;
            Updater.set(setModifier, composer, rowMaterialized);
            // Author header for incoming messages
            if (!outgoing && searchQuery) {
                // Every branch opens its own replace group, even when empty, so the slots read
                // inside one branch never line up with another branch's slots.
                composer.startReplaceGroup(438648908);
                MeshAuthor meshAuthor = row.meshAuthor;
                String contactName;
                if (meshAuthor != null) {
                    contactName = meshAuthor.contactName;
                } else {
                    contactName = null;
                }
                String verifiedContact;
                if (meshAuthor != null) {
                    MeshAuthor contactAuthor;
                    // A contact name counts as verified only when the author kind is CONTACT.
                    // Other kinds with a contact name fall into the plain-contact branches below.
                    if (meshAuthor.kind == MeshAuthorKind.CONTACT) {
                        contactAuthor = meshAuthor;
                    } else {
                        contactAuthor = null;
                    }
                    if (contactAuthor != null) {
                        verifiedContact = contactAuthor.contactName;
                    } else {
                        verifiedContact = null;
                    }
                } else {
                    verifiedContact = null;
                }
                String avatarUrl = row.avatarUrl;
                String avatarName = row.senderName;
                String displayName;
                // The name shown prefers the contact name, then the node name. Rows without a mesh
                // author use senderHandle.
                if (meshAuthor != null) {
                    displayName = meshAuthor.contactName;
                    if (displayName == null) {
                        displayName = meshAuthor.nodeName;
                    }
                } else {
                    displayName = row.senderHandle;
                }
                String authorDescription;
                // The description checks in order: verified contact, any contact name, any mesh
                // author, no mesh author. All four branches format senderName, not displayName.
                if (verifiedContact != null) {
                    composer.startReplaceGroup(1399675528);
                    authorDescription = StringResources.formattedString(R.string.chat_mesh_author_verified, new Object[]{senderName}, composer);
                    composer.endReplaceGroup();
                } else if (contactName != null) {
                    composer.startReplaceGroup(1399679175);
                    authorDescription = StringResources.formattedString(R.string.chat_mesh_author_contact, new Object[]{senderName}, composer);
                    composer.endReplaceGroup();
                } else if (meshAuthor != null) {
                    composer.startReplaceGroup(1399682751);
                    authorDescription = StringResources.formattedString(R.string.chat_mesh_author, new Object[]{senderName}, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1399685632);
                    authorDescription = StringResources.formattedString(R.string.chat_view_profile, new Object[]{senderName}, composer);
                    composer.endReplaceGroup();
                }
                SimpleAction authorClick;
                if (verifiedContact != null) {
                    composer.startReplaceGroup(440763325);
                    // (dirty1 & 0xe) == 4 means sheetHeight changed, since sheetHeight is the
                    // first field of dirty1. The action is rebuilt when sheetHeight or the contact
                    // name changes.
                    boolean verifiedInvalid = (dirty1 & 0xe) == 4 | composer.changed(verifiedContact);
                    Object authorClickSlot = composer.rememberedValue();
                    if (verifiedInvalid || authorClickSlot == emptySlot) {
                        authorClickSlot = new BoundArgAction(sheetHeight, verifiedContact, (byte) 4);
                        composer.updateRememberedValue(authorClickSlot);
                    }
                    authorClick = (SimpleAction) authorClickSlot;
                    composer.endReplaceGroup();
                } else if (contactName != null) {
                    composer.startReplaceGroup(440844514);
                    // dirty2 bits 19-21 hold recompositionHelper's field, and 1048576 means it
                    // changed. The row test repeats the instance rule used for row elsewhere.
                    boolean contactInvalid = (dirty2 & 0x380000) == 1048576 | composer.changed(contactName)
                            | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(row));
                    Object authorClickSlot = composer.rememberedValue();
                    if (contactInvalid || authorClickSlot == emptySlot) {
                        authorClickSlot = new BoundPairAction(recompositionValue, contactName, row, (byte) 6);
                        composer.updateRememberedValue(authorClickSlot);
                    }
                    authorClick = (SimpleAction) authorClickSlot;
                    composer.endReplaceGroup();
                } else if (row.meshAuthor != null) {
                    composer.startReplaceGroup(440947991);
                    composer.endReplaceGroup();
                    authorClick = null;
                } else {
                    composer.startReplaceGroup(440986649);
                    int profileInvalid = ((dirty1 & 0xe) == 4 ? 1 : 0) | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(row)) ? 0 : 1);
                    Object authorClickSlot = composer.rememberedValue();
                    if (profileInvalid != 0 || authorClickSlot == emptySlot) {
                        authorClickSlot = new ProfileClickAction(sheetHeight, row, (byte) 5);
                        composer.updateRememberedValue(authorClickSlot);
                    }
                    authorClick = (SimpleAction) authorClickSlot;
                    composer.endReplaceGroup();
                }
                String authorActionLabel;
                // The action label exists only for a contact name that is not verified.
                if (contactName != null && verifiedContact == null) {
                    composer.startReplaceGroup(1399703190);
                    authorActionLabel = StringResources.string(R.string.chat_mesh_author_action, composer);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(441178135);
                    composer.endReplaceGroup();
                    authorActionLabel = null;
                }
                ComposeNodes.AuthorHeader(avatarUrl, avatarName, displayName, 40.0F, null, null, authorDescription, authorClick, authorActionLabel, false, composer, 3072, 560);
                Primitives.Spacer(composer, Sizing.height(emptyModifier, 8.0F));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(441247452);
                composer.endReplaceGroup();
            }
            // The column aligns its children to the same side as the row arrangement above.
            HorizontalAlignment columnAlignment = outgoing ? UiDefaults.ALIGN_END : UiDefaults.ALIGN_START;
            ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, columnAlignment, composer, 0);
            int columnKeyHash = Long.hashCode(Keys.compositeKeyHash(composer));
            LocalMap columnLocals = composer.currentLocalMap();
            Density columnMaterialized = ComposeNodes.materialize(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, columnPolicy);
            Updater.set(setLocals, composer, columnLocals);
            UpdaterHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, columnMaterialized);
            // Created once; bubbleBounds is passed here and again to MessageContextMenu below.
            Object boundsTrackerSlot = composer.rememberedValue();
            if (boundsTrackerSlot == emptySlot) {
                boundsTrackerSlot = new BoundsTracker(bubbleBounds, (byte) 3);
                composer.updateRememberedValue(boundsTrackerSlot);
            }
            Density positionedModifier = LayoutModifiers.onPositioned(emptyModifier, (Logger2) boundsTrackerSlot);
            // While the menu is open, the bubble is also drawn into a layer
            Density layerModifier;
            // The layer recorder is attached only while the menu is visible. bubbleLayer is also
            // passed to MessageContextMenu.
            if ((Boolean) menuVisible.getValue()) {
                composer.startReplaceGroup(-1984301871);
                boolean layerChanged = composer.changedInstance(bubbleLayer);
                Object layerSlot = composer.rememberedValue();
                if (layerChanged || layerSlot == emptySlot) {
                    layerSlot = new LayerRecorder(bubbleLayer, (byte) 6);
                    composer.updateRememberedValue(layerSlot);
                }
                layerModifier = ComposeUtils.drawWithLayer(emptyModifier, (Logger2) layerSlot);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1984046958);
                composer.endReplaceGroup();
                layerModifier = emptyModifier;
            }
            Density boxModifier = positionedModifier.then(layerModifier);
            BoxPolicy boxPolicy = BoxPolicies.measurePolicy(UiDefaults.ALIGN_TOP_START, false);
            int boxKeyHash = Long.hashCode(Keys.compositeKeyHash(composer));
            LocalMap boxLocals = composer.currentLocalMap();
            Density boxMaterialized = ComposeNodes.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            Updater.set(setPolicy, composer, boxPolicy);
            Updater.set(setLocals, composer, boxLocals);
            UpdaterHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, boxMaterialized);
            long bubbleContentColor;
            if (outgoing) {
                composer.startReplaceGroup(-851242700);
                bubbleContentColor = UiDefaults.colors(composer).onPrimaryContainer;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-851137610);
                bubbleContentColor = UiDefaults.colors(composer).onSurfaceVariant;
                composer.endReplaceGroup();
            }
            Density widthModifier = Sizing.maxWidth(emptyModifier, maxBubbleWidth);
            Object interactionSlot = composer.rememberedValue();
            InteractionSource interactionSource = (InteractionSource) (interactionSlot == emptySlot ? InteractionSources.create(composer) : interactionSlot);
            Object openMenuSlot = composer.rememberedValue();
            StateHolder menuVisibleRef;
            if (openMenuSlot == emptySlot) {
                // Built once, because menuVisible is itself remembered once and never replaced.
                openMenuSlot = new StateToggleAction(menuVisibleRef = menuVisible, (byte) 18);
                composer.updateRememberedValue(openMenuSlot);
            } else {
                menuVisibleRef = menuVisible;
            }
            SimpleAction openMenu = (SimpleAction) openMenuSlot;
            int rowBits = dirty & 0xe;
            // Rebuilt when row or the expanded state object changes.
            boolean clickInvalid = (rowBits == 4 || (dirty & 8) != 0 && composer.changedInstance(row)) | composer.changed(expanded);
            Object clickSlot = composer.rememberedValue();
            if (clickInvalid || clickSlot == emptySlot) {
                clickSlot = new StatePairAction(row, expanded, (byte) 22);
                composer.updateRememberedValue(clickSlot);
            }
            Density bubbleModifier = Clickables.combinedClickable(widthModifier, interactionSource, openMenu, (SimpleAction) clickSlot, 444);
            long surfaceColor;
            StateHolder menuState;
            // The assignments inside this argument list also fill the values handed to the restart
            // scope at the end. Each variable must be assigned on every path before
            // endRestartGroup.
            MessageBubbleContent bubbleContent = new MessageBubbleContent(row, searchQuery, cacheEntryValue = cacheEntryResolved, filterListValue, offsetDpValue, packetLabelValue, chatTypeValue = chatTypeResolved, resetRequestedValue = resetRequestedResolved,
                    visibleAlphaValue = visibleAlphaResolved, outgoingMetaValue = outgoingMetaResolved, mutationTypeValue = mutationTypeResolved, nameColorValue = nameColorResolved, queryFilters, displayText, contentColor, styleValue, contentToggle, context, extraToggle,
                    authorGlyphValue = authorGlyphResolved, accessTrackerValue = accessTrackerResolved, expressionValue, forgeVisible, linkTypesValue, surfaceColor = bubbleColor, expanded, animatedAlphaValue, menuState = menuVisibleRef, packetCount, highlightId);
            Surfaces.Surface(bubbleModifier, bubbleShape, surfaceColor, bubbleContentColor, 0.0F, 0.0F, null, ComposableLambdas.remember(574038863, bubbleContent, composer), composer, 12582912, 112);
            StateHolder deleteConfirmState;
            // Long-press context menu
            if ((Boolean) menuState.getValue()) {
                composer.startReplaceGroup(-819400120);
                // Used as a key for produceState, so the state restarts when flags switches
                // between null and non-null.
                Boolean noFlagsHandler = flagsValue == null;
                // dirty3 bits 22-24 hold the field for flags, and 8388608 means it changed. The
                // loader is rebuilt when flags or row changes.
                int flagsInvalid = ((dirty3 & 0x1c00000) != 8388608 ? 0 : 1) | (rowBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(row)) ? 0 : 1);
                Object flagsLoaderSlot = composer.rememberedValue();
                if (flagsInvalid != 0 || flagsLoaderSlot == emptySlot) {
                    flagsLoaderSlot = new FlagsLoader(flagsValue, row, null, (byte) 4);
                    composer.updateRememberedValue(flagsLoaderSlot);
                }
                // The produced state restarts when rowId changes or when flags switches between
                // null and non-null.
                StateHolder flagsState = StateProducers.produceState(noFlagsHandler, rowId, (BinaryFunction) flagsLoaderSlot, composer, 0);
                SimpleAction nodeLabelAction;
                Logger2 nodeLabelResolved;
                // The node-label item exists only when mgGetValue is true; otherwise
                // nodeLabelAction stays null.
                if (mgGetValue) {
                    composer.startReplaceGroup(-818231699);
                    // dirty1 bits 22-24 hold extractNodeLabel's field.
                    int nodeLabelInvalid = ((dirty1 & 0x1c00000) == 8388608 ? 1 : 0)
                            | (rowBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(row)) ? 0 : 1);
                    Object nodeLabelSlot = composer.rememberedValue();
                    if (nodeLabelInvalid == 0 && nodeLabelSlot != emptySlot) {
                        nodeLabelResolved = nodeLabelValue;
                    } else {
                        nodeLabelSlot = new MenuItemAction(nodeLabelResolved = nodeLabelValue, row, menuState, (byte) 0);
                        composer.updateRememberedValue(nodeLabelSlot);
                    }
                    nodeLabelAction = (SimpleAction) nodeLabelSlot;
                    composer.endReplaceGroup();
                } else {
                    nodeLabelResolved = nodeLabelValue;
                    composer.startReplaceGroup(-818028556);
                    composer.endReplaceGroup();
                    nodeLabelAction = null;
                }
                // Text to copy: the message text, else the caption, if not blank
                if (TextUtil.isBlank(text)) {
                    text = null;
                }
                if (text == null) {
                    text = row.caption;
                    if (text == null || TextUtil.isBlank(text)) {
                        text = null;
                    }
                }
                SimpleAction copyAction;
                // With nothing to copy, there is no copy action.
                if (text == null) {
                    composer.startReplaceGroup(-817607360);
                    composer.endReplaceGroup();
                    copyAction = null;
                } else {
                    composer.startReplaceGroup(-817607359);
                    // dirty2 bits 10-12 hold packetCount's field, and 2048 means it changed.
                    boolean copyInvalid = (dirty2 & 0x1c00) == 2048 | composer.changed(text);
                    Object copySlot = composer.rememberedValue();
                    if (copyInvalid || copySlot == emptySlot) {
                        copySlot = new BoundPairAction(packetCount, text, menuState, (byte) 7);
                        composer.updateRememberedValue(copySlot);
                    }
                    copyAction = (SimpleAction) copySlot;
                    composer.endReplaceGroup();
                }
                SimpleAction sourceAction;
                // The item needs both available text and a non-null handler.
                if (textActionAvailable != 0 && sourceChangedValue != null) {
                    composer.startReplaceGroup(-817286199);
                    // dirty3 bits 10-12 hold handleRecompositionIfSourceChanged's field.
                    int sourceInvalid = ((dirty3 & 0x1c00) == 2048 ? 1 : 0) | (rowBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(row)) ? 0 : 1);
                    Object sourceSlot = composer.rememberedValue();
                    if (sourceInvalid != 0 || sourceSlot == emptySlot) {
                        sourceSlot = new MenuItemAction(sourceChangedValue, row, menuState, (byte) 1);
                        composer.updateRememberedValue(sourceSlot);
                    }
                    sourceAction = (SimpleAction) sourceSlot;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-817079212);
                    composer.endReplaceGroup();
                    sourceAction = null;
                }
                SimpleAction readAction;
                // readProgress defaults to null, which removes the read item.
                if (readProgressValue == null) {
                    composer.startReplaceGroup(-816697107);
                    composer.endReplaceGroup();
                    // isNegativeValue is assigned on every path, including when the menu is
                    // closed, because the restart scope reads it.
                    isNegativeValue = isNegative;
                    readAction = null;
                } else {
                    composer.startReplaceGroup(-816697106);
                    // dirty1 bits 28-30 hold isNegative's field, and 536870912 means it changed.
                    // The action captures isNegative, so it has to be rebuilt when isNegative
                    // changes.
                    boolean readInvalid = composer.changedInstance(readProgressValue) | (rowBits == 4 || (dirty & 8) != 0 && composer.changedInstance(row)) | (dirty1 & 0x70000000) == 536870912;
                    Object readSlot = composer.rememberedValue();
                    if (!readInvalid && readSlot != emptySlot) {
                        isNegativeValue = isNegative;
                    } else {
                        readSlot = new ToggleMenuAction(readProgressValue, row, isNegativeValue = isNegative, menuState);
                        composer.updateRememberedValue(readSlot);
                    }
                    readAction = (SimpleAction) readSlot;
                    composer.endReplaceGroup();
                }
                SimpleAction flagAction;
                // The flag item is offered only for incoming messages.
                if (!outgoing) {
                    composer.startReplaceGroup(-815983424);
                    // dirty2 bits 7-9 hold readFlag's field.
                    int flagInvalid = ((dirty2 & 0x380) == 256 ? 1 : 0) | (rowBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(row)) ? 0 : 1);
                    Object flagSlot = composer.rememberedValue();
                    if (flagInvalid != 0 || flagSlot == emptySlot) {
                        flagSlot = new MenuItemAction(readFlag, row, menuState, (byte) 2);
                        composer.updateRememberedValue(flagSlot);
                    }
                    flagAction = (SimpleAction) flagSlot;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-815767788);
                    composer.endReplaceGroup();
                    flagAction = null;
                }
                // dirty1 bits 4-6 hold autoCloseDelay's field, and 32 means it changed.
                int callbackInvalid = ((dirty1 & 0x70) == 32 ? 1 : 0) | (rowBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(row)) ? 0 : 1);
                Object callbackSlot = composer.rememberedValue();
                if (callbackInvalid != 0 || callbackSlot == emptySlot) {
                    callbackSlot = new MessageMenuCallback(autoCloseDelay, row, menuState, (byte) 6);
                    composer.updateRememberedValue(callbackSlot);
                }
                Logger2 menuCallback = (Logger2) callbackSlot;
                // dirty1 bits 19-21 hold extractHndbrngs' field.
                int hndbrngsInvalid = ((dirty1 & 0x380000) == 1048576 ? 1 : 0) | (rowBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(row)) ? 0 : 1);
                Object hndbrngsSlot = composer.rememberedValue();
                Logger2 hndbrngsResolved;
                if (hndbrngsInvalid == 0 && hndbrngsSlot != emptySlot) {
                    hndbrngsResolved = hndbrngsValue;
                } else {
                    hndbrngsSlot = new MenuItemAction(hndbrngsResolved = hndbrngsValue, row, menuState, (byte) 3);
                    composer.updateRememberedValue(hndbrngsSlot);
                }
                SimpleAction hndbrngsAction = (SimpleAction) hndbrngsSlot;
                // dirty2 bits 13-15 hold childFilteredMeta's field.
                int childMetaInvalid = ((dirty2 & 0xe000) == 16384 ? 1 : 0) | (rowBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(row)) ? 0 : 1);
                Object childMetaSlot = composer.rememberedValue();
                if (childMetaInvalid == 0 && childMetaSlot != emptySlot) {
                    childMetaValue = childMetaResolved;
                } else {
                    childMetaSlot = new MenuItemAction(childMetaValue = childMetaResolved, row, menuState, (byte) 4);
                    composer.updateRememberedValue(childMetaSlot);
                }
                SimpleAction childMetaAction = (SimpleAction) childMetaSlot;
                // Both actions depend only on remembered states, so they are built once.
                Object deleteActionSlot = composer.rememberedValue();
                if (deleteActionSlot == emptySlot) {
                    deleteActionSlot = new StatePairAction(menuState, deleteConfirmState = deleteConfirmVisible, (byte) 23);
                    composer.updateRememberedValue(deleteActionSlot);
                } else {
                    deleteConfirmState = deleteConfirmVisible;
                }
                SimpleAction deleteAction = (SimpleAction) deleteActionSlot;
                Object dismissSlot = composer.rememberedValue();
                if (dismissSlot == emptySlot) {
                    dismissSlot = new StateUpdateAction(menuState, (byte) 10);
                    composer.updateRememberedValue(dismissSlot);
                }
                SimpleAction dismissMenu = (SimpleAction) dismissSlot;
                // Rebuilt when produceState returns a different state object.
                boolean flagsStateChanged = composer.changed(flagsState);
                Object flagsActionSlot = composer.rememberedValue();
                if (flagsStateChanged || flagsActionSlot == emptySlot) {
                    flagsActionSlot = new StateUpdateAction(flagsState, (byte) 11);
                    composer.updateRememberedValue(flagsActionSlot);
                }
                SimpleAction flagsAction = (SimpleAction) flagsActionSlot;
                // The values resolved inside the menu branch are copied back so the restart scope
                // sees them.
                nodeLabelValue = nodeLabelResolved;
                hndbrngsValue = hndbrngsResolved;
                // Change fields are forwarded by shifting them into the child's layout.
                // authorLabel's field (dirty1 bits 16-18) moves to bits 7-9, the child's third
                // parameter. shouldSubmit's field (bits 7-9) moves to bits 4-6 of the second mask.
                // isNegative's field (bits 28-30) moves to bits 13-15 of the second mask.
                // Reordering MessageContextMenu's parameters requires changing these shifts.
                MessageContextMenu(bubbleBounds, bubbleLayer, authorLabelValue, menuCallback, hndbrngsAction, nodeLabelAction, copyAction, childMetaAction, deleteAction, flagAction, dismissMenu, shouldSubmit, sourceAction, flagsAction, isNegativeValue, readAction, composer,
                        0x6000046 | dirty1 >> 9 & 0x380, dirty1 >> 3 & 0x70 | 6 | dirty1 >> 15 & 0xe000, 0);
                composer.endReplaceGroup();
            } else {
                // The closed-menu path assigns the same variables the open-menu path does, because
                // the restart scope needs all of them.
                isNegativeValue = isNegative;
                childMetaValue = childMetaResolved;
                deleteConfirmState = deleteConfirmVisible;
                composer.startReplaceGroup(-815602248);
                composer.endReplaceGroup();
            }
            // Delete confirmation dialog
            int trueBit;
            // The dialog's confirm button is bound to readTimestamp, row and the dialog state; the
            // dismiss button is bound only to the state.
            if (isStateOn(deleteConfirmState)) {
                composer.startReplaceGroup(-815389960);
                String deleteTitle = StringResources.string(R.string.chat_delete_confirm_title, composer);
                Object dismissDialogSlot = composer.rememberedValue();
                StateHolder dialogState;
                if (dismissDialogSlot == emptySlot) {
                    dismissDialogSlot = new StateUpdateAction(dialogState = deleteConfirmState, (byte) 12);
                    composer.updateRememberedValue(dismissDialogSlot);
                } else {
                    dialogState = deleteConfirmState;
                }
                SimpleAction dismissDialog = (SimpleAction) dismissDialogSlot;
                trueBit = 1;
                Dialogs.ConfirmDialog(deleteTitle, dismissDialog, ComposableLambdas.remember(-1651326442, new DeleteConfirmButton(readTimestamp, row, dialogState, (byte) 1), composer),
                        ComposableLambdas.remember(1515024919, new DismissButton(dialogState, (byte) 2), composer), composer, 224688);
                composer.endReplaceGroup();
            } else {
                trueBit = 1;
                composer.startReplaceGroup(-814234280);
                composer.endReplaceGroup();
            }
            // Closes the box opened last. The reactions below therefore belong to the column,
            // under the bubble.
            composer.endNode();
            // Reactions under the bubble
            if (!row.reactions.isEmpty()) {
                composer.startReplaceGroup(-1946719641);
                List reactions = row.reactions;
                // Rebuilt when shouldSubmit (dirty1 bits 7-9) or autoCloseDelay (bits 4-6)
                // changes, or when row changes. trueBit is 1 on both dialog paths.
                int reactionsInvalid = ((dirty1 & 0x380) == 256 ? 1 : 0) | ((dirty1 & 0x70) == 32 ? 1 : 0)
                        | (rowBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(row)) ? 0 : trueBit);
                Object reactionSlot = composer.rememberedValue();
                if (reactionsInvalid != 0 || reactionSlot == emptySlot) {
                    reactionSlot = new ReactionClickHandler(shouldSubmit, autoCloseDelay, row);
                    composer.updateRememberedValue(reactionSlot);
                }
                ReactionsRow(reactions, (Logger2) reactionSlot, reactionsModifier(), composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1946186286);
                composer.endReplaceGroup();
            }
            // Closes the column, and then the row opened first.
            composer.endNode();
            composer.endNode();
        } else {
            // On a skipped pass, every value is passed through unchanged so the restart scope
            // repeats the last call.
            composer.skipToGroupEnd();
            modifierValue = modifier;
            nameColorValue = nameColor;
            filterListValue = filterList;
            mutationTypeValue = mutationType;
            offsetDpValue = offsetDp;
            authorLabelValue = authorLabel;
            hndbrngsValue = extractHndbrngs;
            nodeLabelValue = extractNodeLabel;
            animatedAlphaValue = animatedAlpha;
            isNegativeValue = isNegative;
            readProgressValue = readProgress;
            childMetaValue = childFilteredMeta;
            linkTypesValue = linkTypesList;
            recompositionValue = recompositionHelper;
            packetLabelValue = packetLabel;
            resetRequestedValue = isResetAlphaAnimationRequested;
            visibleAlphaValue = animateToVisibleAlpha;
            chatTypeValue = chatType;
            outgoingMetaValue = extractOutgoingMeta;
            styleValue = CURRENT;
            sourceChangedValue = handleRecompositionIfSourceChanged;
            accessTrackerValue = accessTracker;
            expressionValue = expression_value;
            authorGlyphValue = authorGlyph;
            flagsValue = flags;
            cacheEntryValue = cacheEntry5;
        }
        RestartScope restartScope = composer.endRestartGroup();
        // A restart scope exists only when the composer needs to rerun this row later. The scope
        // receives the resolved values together with the original flag words.
        if (restartScope != null) {
            restartScope.updateScope(new ChatMessageRowRestarter(row, highlightId, searchQuery, modifierValue, nameColorValue, animDurationMs, queryFilters, filterListValue, mutationTypeValue, offsetDpValue, sheetHeight, autoCloseDelay, shouldSubmit, mgGetValue, forgeVisible, authorLabelValue, hndbrngsValue, nodeLabelValue, animatedAlphaValue,
                    isNegativeValue, readProgressValue, readTimestamp, readFlag, packetCount, childMetaValue, linkTypesValue, recompositionValue, packetLabelValue, resetRequestedValue, visibleAlphaValue, chatTypeValue, outgoingMetaValue, styleValue, sourceChangedValue, accessTrackerValue, expressionValue,
                    authorGlyphValue, flagsValue, cacheEntryValue, stateRecord, heap, stack, mask, egContext));
        }
    }
}
