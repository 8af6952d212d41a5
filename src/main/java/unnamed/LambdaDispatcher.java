/*
 * Renders one captured UI body, picked by the byte kind, through a two-argument invoke that
 * receives a Composer and an Integer of change flags. Each branch casts captured to its own state
 * type, asks the composer whether to run or skip, and returns UnitMarker.INSTANCE either way. The
 * largest branch builds a padded column of call diagnostics from a CallStats: a header, three rows
 * of equally weighted stats, a divider and a five-entry list of PathRow details. The other
 * branches show one text or an emoji-and-count row. Every layout node follows one order:
 * startNode, create or reuse the node, set measure policy, locals, key hash and modifier, emit the
 * children, then endGroup(true).
 */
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
 * (8, the walkie-talkie details, CallScreenKt.walkieDetails; 9, the call settings' TURN address hint or error; 11, a
 * reaction chip's content; 12, the chat menu's block label; 28, the default now, a reaction filter's label); the
 * others wait in the piece LambdaDispatcher.2.java.
 */
public final class LambdaDispatcher implements BinaryFunction {
    /**
     * Read only by the switch in invoke; any value other than 8, 9, 11 or 12 falls to the default
     * branch.
     */
    public final byte kind;
    public final Object captured;

    /**
     * Both constructors store the same two fields, and nothing here changes them afterwards.
     */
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
        // These three locals are shared by every branch: the factory for new layout nodes, the
        // empty modifier that padding, fillMaxWidth and weight build on, and a false used in the
        // skip tests of kinds 9, 12 and the default.
        NodeFactory nodeFactory = NodeFactories.layoutNode;
        Alignment alignment = Alignment.EMPTY;
        boolean z = false;
        switch (this.kind) {
            case 8: {
                CallStats callStats = (CallStats) this.captured;
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                // The body runs only when shouldExecute allows it; the second argument is false
                // only when the low two flag bits equal 2 (flags 2 gives false, flags 3 gives
                // true, since 3 & 3 is 3). When skipped, skipToGroupEnd passes over the group this
                // body would have emitted.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The column gets 16 of padding on every side, and its children are spaced 12
                    // apart by the SpacedArrangement on the next lines.
                    Modifier paddedModifier = Base.padding(alignment, 16.0f);
                    Logger3 logger3 = new Logger3((byte) 4);
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(12.0f, true, logger3), MeshSupport.topBias, composer, 6);
                    // Long.hashCode folds the composer's 64-bit compound key into the int that the
                    // key-hash setter stores on the node.
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    Policy columnLocals = composer.currentLocals();
                    Modifier columnModifier = ComposeLayoutHelper.materializeModifier(composer, paddedModifier);
                    ComposerCompanion.INSTANCE.getClass();
                    // This opens the column node; the matching endGroup(true) is the last call of
                    // the branch, after the chip list.
                    composer.startNode();
                    // On first composition a new node is built by nodeFactory; on later passes the
                    // existing node is reused, and in both cases the setters below bring it up to
                    // date.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = MeshSupport.setMeasurePolicy;
                    SlotTable.set(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocalMap = MeshSupport.setCompositionLocals;
                    SlotTable.set(setLocalMap, composer, columnLocals);
                    Integer columnKeyHashBoxed = columnKeyHash;
                    NodeSetter setKeyHash = MeshSupport.setCompositeKeyHash;
                    SlotTable.set(setKeyHash, composer, columnKeyHashBoxed);
                    SlotTable.updateKeyHash(composer);
                    NodeSetter setModifier = MeshSupport.setModifier;
                    SlotTable.set(setModifier, composer, columnModifier);
                    // The header row shows the walkie title and the mesh marker as the column's
                    // first child.
                    AppUtils2.showIconLabelRow(StringResources.getString(R.string.call_diag_walkie_title, composer), StringResources.getString(R.string.call_diag_marker_mesh, composer), null, composer, 0, 4);

                    Modifier lossRowModifier = SizeModifiers.fillMaxWidth(alignment, 1.0f);
                    HorizontalArrangement startArrangement = Arrangements.start;
                    VerticalBias startBias = MeshSupport.startBias;
                    RowMeasurePolicy lossRowPolicy = SearchHelpers.rowPolicy(startArrangement, startBias, composer, 0);
                    int lossRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    Policy lossRowLocals = composer.currentLocals();
                    Modifier lossRowNodeModifier = ComposeLayoutHelper.materializeModifier(composer, lossRowModifier);
                    // The loss row opens here and is closed by the endGroup(true) after the gaps
                    // stat, so its three stats sit side by side.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    SlotTable.set(setMeasurePolicy, composer, lossRowPolicy);
                    SlotTable.set(setLocalMap, composer, lossRowLocals);
                    Utils.applySlot(lossRowKeyHash, composer, setKeyHash, composer);
                    SlotTable.set(setModifier, composer, lossRowNodeModifier);
                    String heardLossLabel = StringResources.getString(R.string.call_diag_heard_loss, composer);
                    int burstsHeard = callStats.burstsHeard;
                    int burstsCutShort = callStats.burstsCutShort;
                    Double heardLoss = callStats.heardLoss;
                    String heardLossText = AppUtils2.formatPercent(heardLoss);
                    // When some bursts were cut short and a heard loss exists, the figure is shown
                    // as a lower bound by prefixing "≥ " to the text from formatPercent; with no
                    // cut-short bursts, or a null loss, the formatted text is used as it is.
                    String heardLossValue = burstsCutShort > 0 && heardLoss != null ? "≥ ".concat(heardLossText) : heardLossText;
                    WeightedModifiers weights = WeightedModifiers.INSTANCE;
                    // Each stat in a row gets the same weight of 1.0, so the row's cells take
                    // equal shares of its width.
                    AppUtils2.showStatRow(heardLossLabel, heardLossValue, weights.weight(alignment, 1.0f, true), composer, 0);
                    AppUtils2.showStatRow(StringResources.getString(R.string.call_diag_sent_loss, composer), AppUtils2.formatPercent(callStats.sentLoss), weights.weight(alignment, 1.0f, true), composer, 0);
                    String gapsLabel = StringResources.getString(R.string.call_diag_gaps, composer);
                    int gapCount = callStats.gapCount;
                    String gapsValue;
                    // Worked example: 3 gaps of 450 ms total show "3 · 450 ms"; 3 gaps of 1500 ms
                    // total show "3 · 1.5 s", formatted with Locale.ROOT so the decimal mark is
                    // always a point.
                    if (gapCount > 0) {
                        long gapDurationMs = callStats.gapDurationMs;
                        StringBuilder sb = new StringBuilder();
                        sb.append(gapCount);
                        sb.append(" · ");
                        sb.append(gapDurationMs < 1000L ? gapDurationMs + " ms" : String.format(Locale.ROOT, "%.1f s", Arrays.copyOf(new Object[]{Double.valueOf(gapDurationMs / 1000.0d)}, 1)));
                        gapsValue = sb.toString();
                    } else {
                        // With no gaps the cell shows "0" only when at least one burst was heard,
                        // and "—" when nothing was heard, so an idle call is not reported as
                        // gap-free.
                        gapsValue = burstsHeard > 0 ? "0" : "—";
                    }
                    AppUtils2.showStatRow(gapsLabel, gapsValue, weights.weight(alignment, 1.0f, true), composer, 0);
                    // Closes the loss row; the timing and bitrate rows below repeat the same node
                    // setup with their own key hash, locals and modifier.
                    composer.endGroup(true);

                    Modifier timingRowModifier = SizeModifiers.fillMaxWidth(alignment, 1.0f);
                    RowMeasurePolicy timingRowPolicy = SearchHelpers.rowPolicy(startArrangement, startBias, composer, 0);
                    int timingRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    Policy timingRowLocals = composer.currentLocals();
                    Modifier timingRowNodeModifier = ComposeLayoutHelper.materializeModifier(composer, timingRowModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    SlotTable.set(setMeasurePolicy, composer, timingRowPolicy);
                    SlotTable.set(setLocalMap, composer, timingRowLocals);
                    Utils.applySlot(timingRowKeyHash, composer, setKeyHash, composer);
                    SlotTable.set(setModifier, composer, timingRowNodeModifier);
                    // Transit, jitter and buffer are all formatted by formatMillis, each in a
                    // weighted cell of the timing row.
                    AppUtils2.showStatRow(StringResources.getString(R.string.call_diag_transit, composer), AppUtils2.formatMillis(callStats.transitMs), weights.weight(alignment, 1.0f, true), composer, 0);
                    AppUtils2.showStatRow(StringResources.getString(R.string.call_diag_jitter, composer), AppUtils2.formatMillis(callStats.jitterMs), weights.weight(alignment, 1.0f, true), composer, 0);
                    AppUtils2.showStatRow(StringResources.getString(R.string.call_diag_buffer, composer), AppUtils2.formatMillis(callStats.bufferMs), weights.weight(alignment, 1.0f, true), composer, 0);
                    composer.endGroup(true);

                    Modifier bitrateRowModifier = SizeModifiers.fillMaxWidth(alignment, 1.0f);
                    RowMeasurePolicy bitrateRowPolicy = SearchHelpers.rowPolicy(startArrangement, startBias, composer, 0);
                    int bitrateRowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    Policy bitrateRowLocals = composer.currentLocals();
                    Modifier bitrateRowNodeModifier = ComposeLayoutHelper.materializeModifier(composer, bitrateRowModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    SlotTable.set(setMeasurePolicy, composer, bitrateRowPolicy);
                    SlotTable.set(setLocalMap, composer, bitrateRowLocals);
                    Utils.applySlot(bitrateRowKeyHash, composer, setKeyHash, composer);
                    SlotTable.set(setModifier, composer, bitrateRowNodeModifier);
                    AppUtils2.showStatRow(StringResources.getString(R.string.call_diag_send, composer), AppUtils2.formatBitrate(callStats.sendBitrate), weights.weight(alignment, 1.0f, true), composer, 0);
                    AppUtils2.showStatRow(StringResources.getString(R.string.call_diag_receive, composer), AppUtils2.formatBitrate(callStats.receiveBitrate), weights.weight(alignment, 1.0f, true), composer, 0);
                    nv8.a(composer, weights.weight(alignment, 1.0f, true));
                    // Closes the bitrate row, whose third cell is filled by the extra call on the
                    // line above, so it also holds three weighted cells.
                    composer.endGroup(true);

                    // The divider color is read from the ThemeColors the composer currently
                    // provides, separating the stat rows from the detail list.
                    MiscUtils2.divider(null, 0.0f, ((ThemeColors) composer.consume(ThemeColorsKey.current)).divider, composer, 0, 3);
                    String pathLabel = StringResources.getString(R.string.call_diag_path, composer);
                    String path = callStats.path;
                    // A null path shows the dash placeholder, as other missing values in this
                    // branch do.
                    String pathValue = path == null ? "—" : path;
                    PathRow pathRow = new PathRow(2, pathLabel, pathValue);
                    String codecLabel = StringResources.getString(R.string.call_diag_codec, composer);
                    PathRow codecRow = new PathRow(2, codecLabel, "Opus · 8 kbps · 16 kHz · mono · 20 ms");
                    String chunksLabel = StringResources.getString(R.string.call_diag_chunks, composer);
                    int chunksOut = callStats.chunksOut;
                    int chunksFailed = callStats.chunksFailed;
                    String emptySuffix = "";
                    // The failed and unheard parts are added only for positive counts, so a call
                    // with no failures shows just the count followed by " out".
                    String failedSuffix = chunksFailed > 0 ? Utils.formatInt(chunksFailed, ", ", " failed") : "";
                    int chunksUnheard = callStats.chunksUnheard;
                    String chunksOutText = chunksOut + " out" + failedSuffix + (chunksUnheard > 0 ? Utils.formatInt(chunksUnheard, ", ", " unheard") : "");
                    int chunksIn = callStats.chunksIn;
                    int chunksLost = callStats.chunksLost;
                    String chunksValue = Strings.concat4("480 ms · ", chunksOutText, " · ", chunksIn + " in" + (chunksLost > 0 ? Utils.formatInt(chunksLost, ", ", " lost") : ""));
                    PathRow chunksRow = new PathRow(2, chunksLabel, chunksValue);
                    String frameLabel = StringResources.getString(R.string.call_diag_frame, composer);
                    Number frameBytesOut = callStats.frameBytesOut;
                    // Each frame-size part stays null when its figure is missing; intValue drops
                    // any fraction, so 120 gives "120 B out".
                    String bytesOutText = frameBytesOut != null ? frameBytesOut.intValue() + " B out" : null;
                    Number frameBytesIn = callStats.frameBytesIn;
                    String bytesInText = frameBytesIn != null ? frameBytesIn.intValue() + " B in" : null;
                    Number handoverMs = callStats.handoverMs;
                    // Null parts are removed before joining with " · "; with bytes out 120 and the
                    // other two missing, the value is just "120 B out".
                    String frameJoined = CollectionUtils.joinToString(ByteArrays.filterNotNull(new String[]{bytesOutText, bytesInText, handoverMs != null ? "handed over in ".concat(AppUtils2.formatMillis(Double.valueOf(handoverMs.doubleValue()))) : null}), " · ", null, null, null, 62);
                    // When all three parts are missing the joined text is empty and the row shows
                    // "—".
                    String frameValue = frameJoined.length() == 0 ? "—" : frameJoined;
                    PathRow frameRow = new PathRow(2, frameLabel, frameValue);
                    String burstsLabel = StringResources.getString(R.string.call_diag_bursts, composer);
                    int burstsSent = callStats.burstsSent;
                    int burstsUnreported = callStats.burstsUnreported;
                    // The unreported part appears only when that count is positive; 5 sent with
                    // none unreported gives "5 sent".
                    String burstsSentText = burstsSent + " sent" + (burstsUnreported > 0 ? Utils.formatInt(burstsUnreported, ", ", " unreported") : "");
                    String cutShortSuffix = burstsCutShort > 0 ? Utils.formatInt(burstsCutShort, ", ", " cut short") : emptySuffix;
                    // The detail list keeps this order: path, codec, chunks, frame, bursts.
                    PathRow[] rows = new PathRow[5];
                    rows[0] = pathRow;
                    rows[1] = codecRow;
                    rows[2] = chunksRow;
                    rows[3] = frameRow;
                    // Reuses burstsHeard and burstsCutShort read for the loss figure, so the heard
                    // count and the cut-short suffix match the "≥ " rule above.
                    String burstsValue = Strings.concat3(burstsSentText, " · ", burstsHeard + " heard" + cutShortSuffix);
                    rows[4] = new PathRow(2, burstsLabel, burstsValue);
                    AppUtils2.showChipList(EffectUtils.listOf(rows), composer, 0);
                    // Closes the column node opened before the header row.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitMarker.INSTANCE;
            }
            // Kind 9: the call settings' TURN address field's supporting text (InfoScreenKt.turnServerEditor).
            case 9: {
                OutgoingMessage outgoingMessage = (OutgoingMessage) this.captured;
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                // Because z is always false, this test equals the one in kind 8: run unless the
                // low two flag bits equal 2.
                if (composer.shouldExecute(flags & 1, (flags & 3) == 2 ? z : true)) {
                    // An invalid address shows the error string; otherwise the hint is shown in
                    // the same place.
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
                    // The chip's row is padded 8 horizontally and 3 vertically, with 3 of spacing
                    // between the emoji and the count.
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
                    // The emoji is drawn with the label style read from the resources the composer
                    // currently provides.
                    PanelBuilder.showText(emoji, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ((ResourcesHolder) composer.consume(resultFactory2)).labelStyle, composer, 0, 0, 131070);
                    // The count is shown only when more than one person reacted: a count of 1
                    // shows the emoji alone, a count of 3 shows the emoji and "3".
                    if (count > 1) {
                        composer.startGroup(102486983);
                        String countText = String.valueOf(count);
                        FontWeight2 countStyle = ((ResourcesHolder) composer.consume(resultFactory2)).countStyle;
                        PanelBuilder.showText(countText, null, 0L, null, 0L, null, FontWeight.Medium, null, 0L, null, 0L, 0, false, 0, 0, countStyle, composer, 1572864, 0, 131006);
                        composer.endGroup(false);
                    } else {
                        // The single-reaction branch opens and closes an empty group under its own
                        // key, so each branch of the if leaves one group with a distinct key.
                        composer.startGroup(102688266);
                        composer.endGroup(false);
                    }
                    // Closes the row node opened for the chip.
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
                    // The menu label switches between unblock and block by the chat's current
                    // blocked state.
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
                    // The label is a formatted string filled with the filter's emoji and its
                    // count, in that order.
                    PanelBuilder.showText(StringResources.getFormattedString(R.string.message_details_filter_emoji, new Object[]{reactionFilter.emoji, reactionFilter.count}, composer), null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitMarker.INSTANCE;
            }
        }
    }
}
