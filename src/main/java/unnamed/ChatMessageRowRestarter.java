package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function4;

/**
 * Restart of ChatComposablesKt.ChatMessageRow: runs it again with the captured arguments, forcing the changed bit.
 */
public final class ChatMessageRowRestarter implements BinaryFunction {
    public final ChatRow row;
    public final long highlightId;
    public final boolean searchQuery;
    public final Density modifier;
    public final Map nameColor;
    public final boolean animDurationMs;
    public final Logger2 queryFilters;
    public final Logger2 filterList;
    public final Function4 mutationType;
    public final Logger2 offsetDp;
    public final Logger2 sheetHeight;
    public final BinaryFunction autoCloseDelay;
    public final boolean shouldSubmit;
    public final boolean mgGetValue;
    public final boolean forgeVisible;
    public final List authorLabel;
    public final Logger2 extractHndbrngs;
    public final Logger2 extractNodeLabel;
    public final Logger2 animatedAlpha;
    public final boolean isNegative;
    public final BinaryFunction readProgress;
    public final Logger2 readTimestamp;
    public final Logger2 readFlag;
    public final Logger2 packetCount;
    public final Logger2 childFilteredMeta;
    public final Logger2 linkTypesList;
    public final BinaryFunction recompositionHelper;
    public final ChatAttachment packetLabel;
    public final BinaryFunction isResetAlphaAnimationRequested;
    public final BinaryFunction animateToVisibleAlpha;
    public final ChatSender chatType;
    public final BinaryFunction extractOutgoingMeta;
    public final ChatMessageStyle CURRENT;
    public final Logger2 handleRecompositionIfSourceChanged;
    public final BinaryFunction accessTracker;
    public final Logger2 expression_value;
    public final BinaryFunction authorGlyph;
    public final BinaryFunction flags;
    public final TransferSample cacheEntry5;
    public final int stateRecord;
    public final int heap;
    public final int stack;
    public final int mask;
    public final int egContext;

    public ChatMessageRowRestarter(ChatRow row, long highlightId, boolean searchQuery, Density modifier, Map nameColor, boolean animDurationMs, Logger2 queryFilters, Logger2 filterList, Function4 mutationType, Logger2 offsetDp, Logger2 sheetHeight, BinaryFunction autoCloseDelay, boolean shouldSubmit, boolean mgGetValue, boolean forgeVisible, List authorLabel, Logger2 extractHndbrngs, Logger2 extractNodeLabel, Logger2 animatedAlpha, boolean isNegative, BinaryFunction readProgress, Logger2 readTimestamp, Logger2 readFlag, Logger2 packetCount, Logger2 childFilteredMeta, Logger2 linkTypesList, BinaryFunction recompositionHelper, ChatAttachment packetLabel, BinaryFunction isResetAlphaAnimationRequested, BinaryFunction animateToVisibleAlpha, ChatSender chatType, BinaryFunction extractOutgoingMeta, ChatMessageStyle CURRENT, Logger2 handleRecompositionIfSourceChanged, BinaryFunction accessTracker, Logger2 expression_value, BinaryFunction authorGlyph, BinaryFunction flags, TransferSample cacheEntry5, int stateRecord, int heap, int stack, int mask, int egContext) {
        this.row = row;
        this.highlightId = highlightId;
        this.searchQuery = searchQuery;
        this.modifier = modifier;
        this.nameColor = nameColor;
        this.animDurationMs = animDurationMs;
        this.queryFilters = queryFilters;
        this.filterList = filterList;
        this.mutationType = mutationType;
        this.offsetDp = offsetDp;
        this.sheetHeight = sheetHeight;
        this.autoCloseDelay = autoCloseDelay;
        this.shouldSubmit = shouldSubmit;
        this.mgGetValue = mgGetValue;
        this.forgeVisible = forgeVisible;
        this.authorLabel = authorLabel;
        this.extractHndbrngs = extractHndbrngs;
        this.extractNodeLabel = extractNodeLabel;
        this.animatedAlpha = animatedAlpha;
        this.isNegative = isNegative;
        this.readProgress = readProgress;
        this.readTimestamp = readTimestamp;
        this.readFlag = readFlag;
        this.packetCount = packetCount;
        this.childFilteredMeta = childFilteredMeta;
        this.linkTypesList = linkTypesList;
        this.recompositionHelper = recompositionHelper;
        this.packetLabel = packetLabel;
        this.isResetAlphaAnimationRequested = isResetAlphaAnimationRequested;
        this.animateToVisibleAlpha = animateToVisibleAlpha;
        this.chatType = chatType;
        this.extractOutgoingMeta = extractOutgoingMeta;
        this.CURRENT = CURRENT;
        this.handleRecompositionIfSourceChanged = handleRecompositionIfSourceChanged;
        this.accessTracker = accessTracker;
        this.expression_value = expression_value;
        this.authorGlyph = authorGlyph;
        this.flags = flags;
        this.cacheEntry5 = cacheEntry5;
        this.stateRecord = stateRecord;
        this.heap = heap;
        this.stack = stack;
        this.mask = mask;
        this.egContext = egContext;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The first changed mask gets the force bit; the defaults masks pass unchanged.
        ChatComposablesKt.ChatMessageRow(this.row, this.highlightId, this.searchQuery, this.modifier, this.nameColor, this.animDurationMs, this.queryFilters, this.filterList, this.mutationType, this.offsetDp, this.sheetHeight, this.autoCloseDelay, this.shouldSubmit, this.mgGetValue, this.forgeVisible, this.authorLabel, this.extractHndbrngs, this.extractNodeLabel, this.animatedAlpha, this.isNegative, this.readProgress, this.readTimestamp, this.readFlag, this.packetCount, this.childFilteredMeta, this.linkTypesList, this.recompositionHelper, this.packetLabel, this.isResetAlphaAnimationRequested, this.animateToVisibleAlpha, this.chatType, this.extractOutgoingMeta, this.CURRENT, this.handleRecompositionIfSourceChanged, this.accessTracker, this.expression_value, this.authorGlyph, this.flags, this.cacheEntry5, (Composer) composer, ChangedFlags.updateChangedFlags(this.stateRecord | 1), ChangedFlags.updateChangedFlags(this.heap), ChangedFlags.updateChangedFlags(this.stack), this.mask, this.egContext);
        return UnitMarker.INSTANCE;
    }
}
