package unnamed;

import android.content.Context;

import java.util.Map;

import kotlin.jvm.functions.Function4;

/**
 * The message bubble's content (ChatComposablesKt.ChatMessageRow hands it to the bubble Surface):
 * the message's shown text in the bubble's content color. Every value of the row is captured at
 * construction, in the order the row passes them; the ones this body does not read are kept for
 * the row's other pieces.
 */
public final class MessageBubbleContent implements BinaryFunction {
    public final ChatRow row;
    public final boolean searchQuery;
    public final TransferSample cacheEntry;
    public final Logger2 filterList;
    public final Logger2 offsetDp;
    public final ChatAttachment packetLabel;
    public final ChatSender chatType;
    public final BinaryFunction resetRequested;
    public final BinaryFunction visibleAlpha;
    public final BinaryFunction outgoingMeta;
    public final Function4 mutationType;
    public final Map nameColor;
    public final Logger2 queryFilters;
    public final String displayText;
    public final long contentColor;
    public final ChatMessageStyle style;
    public final MutableState2 contentToggle;
    public final Context context;
    public final MutableState2 extraToggle;
    public final BinaryFunction authorGlyph;
    public final BinaryFunction accessTracker;
    public final Logger2 expression;
    public final boolean forgeVisible;
    public final Logger2 linkTypes;
    public final long surfaceColor;
    public final MutableState2 expanded;
    public final Logger2 animatedAlpha;
    public final MutableState2 menuState;
    public final Logger2 packetCount;
    public final long highlightId;

    public MessageBubbleContent(ChatRow row, boolean searchQuery, TransferSample cacheEntry, Logger2 filterList, Logger2 offsetDp,
            ChatAttachment packetLabel, ChatSender chatType, BinaryFunction resetRequested, BinaryFunction visibleAlpha,
            BinaryFunction outgoingMeta, Function4 mutationType, Map nameColor, Logger2 queryFilters, String displayText,
            long contentColor, ChatMessageStyle style, MutableState2 contentToggle, Context context, MutableState2 extraToggle,
            BinaryFunction authorGlyph, BinaryFunction accessTracker, Logger2 expression, boolean forgeVisible, Logger2 linkTypes,
            long surfaceColor, MutableState2 expanded, Logger2 animatedAlpha, MutableState2 menuState, Logger2 packetCount,
            long highlightId) {
        this.row = row;
        this.searchQuery = searchQuery;
        this.cacheEntry = cacheEntry;
        this.filterList = filterList;
        this.offsetDp = offsetDp;
        this.packetLabel = packetLabel;
        this.chatType = chatType;
        this.resetRequested = resetRequested;
        this.visibleAlpha = visibleAlpha;
        this.outgoingMeta = outgoingMeta;
        this.mutationType = mutationType;
        this.nameColor = nameColor;
        this.queryFilters = queryFilters;
        this.displayText = displayText;
        this.contentColor = contentColor;
        this.style = style;
        this.contentToggle = contentToggle;
        this.context = context;
        this.extraToggle = extraToggle;
        this.authorGlyph = authorGlyph;
        this.accessTracker = accessTracker;
        this.expression = expression;
        this.forgeVisible = forgeVisible;
        this.linkTypes = linkTypes;
        this.surfaceColor = surfaceColor;
        this.expanded = expanded;
        this.animatedAlpha = animatedAlpha;
        this.menuState = menuState;
        this.packetCount = packetCount;
        this.highlightId = highlightId;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The row's shown text; a row without one falls back to its stored body.
            String text = displayText != null ? displayText : row.body;
            // A shared location's geo line shows as its card, not as text (as ChatAttachmentViews strips it).
            if (row.location != null && text != null) text = GeoUris.stripGeoUris(text);
            // A text the content filter flagged shows a placeholder instead (as ChatMessageContent hides it).
            if (row.moderationFlagged) text = StringResources.stringResource(app.valtalio.knit.R.string.moderation_text_hidden, composer);
            // Only a text that is not blank is drawn (as ChatMessageContent draws it): a file, picture or location alone has none.
            if (text != null && !TextChecks.isBlank(text)) {
                composer.startReplaceableGroup(-1186043317);
                PanelBuilder.text(text, null, contentColor, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 0, 0, 262140);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1185894260);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
    }
}
