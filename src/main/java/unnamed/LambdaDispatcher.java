package unnamed;

import android.graphics.RectF;

import app.valtalio.knit.R;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

/**
 * Each instance runs one lambda body, chosen by kind. captured is that body's single captured
 * value, and each kind casts it to its own type. An instance built with a kind whose type does not
 * match captured fails with ClassCastException in invoke. The kinds files of this version create stay
 * (9, the call settings' TURN address hint or error; 11, a reaction chip's content; 12, the chat menu's block
 * label; 28, the default now, a reaction filter's label); the others wait in the piece LambdaDispatcher.2.java.
 */
public final class LambdaDispatcher implements BinaryFunction {
    public final byte kind;
    public final Object captured;

    public LambdaDispatcher(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    // The int parameter is not used (MediaUiUtils.LoraStatusSection's restart, kind 25, passes its changed flags).
    public LambdaDispatcher(Object captured, int unused, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }

    // Each kind selects the body of one captured lambda.
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // These are hoisted for use across several cases. z is never assigned after this, so every
        // "(flags & 3) == 2 ? z : true" below equals "(flags & 3) != 2".
        NodeFactory nodeFactory = NodeFactories.layoutNode;
        Alignment alignment = Alignment.EMPTY;
        boolean z = false;
        switch (this.kind) {
            // Kind 9: the call settings' TURN address field's supporting text (InfoScreenKt.turnServerEditor).
            case 9: {
                OutgoingMessage outgoingMessage = (OutgoingMessage) this.captured;
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) == 2 ? z : true)) {
                    PanelBuilder.showText(StringResources.getString(outgoingMessage.isInvalid() ? R.string.call_settings_turn_url_invalid : R.string.call_settings_turn_url_hint, composer), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitMarker.INSTANCE;
            }
            case 11: {
                ReactionSummary reactionSummary = (ReactionSummary) this.captured;
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Modifier paddedModifier = Base.paddingSymmetric(alignment, 8.0f, 3.0f);
                    VerticalBias centerBias = MeshSupport.centerVertically;
                    Logger3 logger3 = new Logger3((byte) 4);
                    RowMeasurePolicy rowPolicy = SearchHelpers.rowPolicy(new SpacedArrangement(3.0f, true, logger3), centerBias, composer, 54);
                    int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    Policy rowLocals = composer.currentLocals();
                    Modifier rowModifier = ComposeLayoutHelper.materializeModifier(composer, paddedModifier);
                    ComposerCompanion.INSTANCE.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    SlotTable.set(MeshSupport.setMeasurePolicy, composer, rowPolicy);
                    SlotTable.set(MeshSupport.setCompositionLocals, composer, rowLocals);
                    Integer rowKeyHashBoxed = rowKeyHash;
                    SlotTable.set(MeshSupport.setCompositeKeyHash, composer, rowKeyHashBoxed);
                    SlotTable.updateKeyHash(composer);
                    SlotTable.set(MeshSupport.setModifier, composer, rowModifier);
                    String emoji = reactionSummary.emoji;
                    int count = reactionSummary.count;
                    ResultFactory2 resultFactory2 = LocalResources.current;
                    PanelBuilder.showText(emoji, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((ResourcesHolder) composer.consume(resultFactory2)).labelStyle, composer, 0, 0, 131070);
                    // A count is drawn only for more than one reaction, so a single reaction shows
                    // just the emoji. Both branches open and close a group with its own key, which
                    // keeps the slot structure distinct when the count crosses 1.
                    if (count > 1) {
                        composer.startGroup(102486983);
                        String countText = String.valueOf(count);
                        FontWeight2 countStyle = ((ResourcesHolder) composer.consume(resultFactory2)).countStyle;
                        PanelBuilder.showText(countText, null, 0L, null, 0L, null, FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 1572864, 0, 131006);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(102688266);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitMarker.INSTANCE;
            }
            case 12: {
                ChatUiState chatUiState = (ChatUiState) this.captured;
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) == 2 ? z : true)) {
                    PanelBuilder.showText(StringResources.getString(chatUiState.isBlocked ? R.string.chat_action_unblock : R.string.chat_action_block, composer), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitMarker.INSTANCE;
            }
            // Kind 28, the default now: a reaction filter chip's label.
            default: {
                ReactionFilter reactionFilter = (ReactionFilter) this.captured;
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                if (composer.shouldExecute(flags & 1, (flags & 3) == 2 ? z : true)) {
                    PanelBuilder.showText(StringResources.getFormattedString(R.string.message_details_filter_emoji, new Object[]{reactionFilter.emoji, reactionFilter.count}, composer), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitMarker.INSTANCE;
            }
            // Every kind not listed above lands here, and captured must then be a RequestRow.
        }
    }
}
