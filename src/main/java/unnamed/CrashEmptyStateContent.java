/*
 * Composable content that lays out a crash screen inside the given padding. With no crash report
 * it shows a centred box, which holds an empty-state text unless loading is set. With a report it
 * splits the details into lines and hands a remembered CrashDetailsContent to a column. Slots
 * remember the lines and the content lambda until their inputs change.
 */
package unnamed;

import app.valtalio.knit.R;

import java.util.List;

public final class CrashEmptyStateContent implements SuspendFunction3 {
    public final NameUpdate state;
    public final long durationMs;
    public final Logger2 onUpdate;
    public final Clock onDismiss;
    public final Clock onRetry;
    public final BooleanState crashCallbacks;
    public final BooleanState reportCallbacks;

    public CrashEmptyStateContent(NameUpdate state, long durationMs,
                                  Logger2 onUpdate, Clock onDismiss, Clock onRetry,
                                  BooleanState crashCallbacks, BooleanState reportCallbacks) {
        this.state = state;
        this.durationMs = durationMs;
        this.onUpdate = onUpdate;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.crashCallbacks = crashCallbacks;
        this.reportCallbacks = reportCallbacks;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        PaddingValues paddingValues = (PaddingValues) o;
        Composer composer = (Composer) o2;
        int num = ((Integer) o3).intValue();
        paddingValues.getClass();
        int i2 = num;
        // When the caller's flags say nothing about paddingValues, the composer is asked whether
        // it changed, and the answer is recorded as 4 (changed) or 2 (same).
        if ((6 & num) == 0) {
            i2 |= composer.changed(paddingValues) ? 4 : 2;
        }
        // The body runs unless the flag bits say it may be skipped. In that case skipToGroupEnd
        // keeps what was composed before.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            NameUpdate state = this.state;
            CrashReport report = state.report;
            String details = state.details;
            if (report == null) {
                composer.startGroup(-362818626);
                Density modifier = FlowSharing.padding(FillModifiers.maxSize, paddingValues);
                LayoutPolicy policy = BoxPolicies.policy(MeshSupport.center, false);
                int hashCode = Long.hashCode(composer.keyHash);
                Policy locals = composer.currentLocals();
                Density materialized = Delay2.materialize(composer, modifier);
                ComposerCompanion.companion.getClass();
                composer.startNode();
                // On the first insertion a new layout node is created. On recomposition the
                // existing node is reused, and only its properties below are updated.
                if (composer.inserting) {
                    composer.createNode(NodeConstructors.node);
                } else {
                    composer.useNode();
                }
                // Writes the measure policy, composition locals, key hash and modifier onto the
                // node, in that order.
                SlotTable.set(MeshSupport.neverEqualC, composer, policy);
                SlotTable.set(MeshSupport.neverEqualB, composer, locals);
                Integer keyHash = hashCode;
                SlotTable.set(MeshSupport.neverEqualD, composer, keyHash);
                SlotTable.updateKeyHash(composer);
                SlotTable.set(MeshSupport.neverEqualA, composer, materialized);
                // Each branch opens and closes its own group with a distinct key, so the composer
                // can tell the loading state from the other.
                if (!state.loading) {
                    composer.startGroup(1911979516);
                    String text = StringResources.stringResource(R.string.crash_empty, composer);
                    FontWeight2 fontWeight2 = ((ResourcesHolder) composer.consume(LocalResources.key)).bodyStyle;
                    long color = ((ThemeColors) composer.consume(ThemeColorsKey.key)).textColor;
                    PanelBuilder.text(text, null, color, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, fontWeight2, composer, 0, 0, 131066);
                    composer.end(false);
                } else {
                    composer.startGroup(1912228973);
                    composer.end(false);
                }
                // end(true) closes the node started above, and end(false) then closes the outer
                // group.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startGroup(-362186319);
                boolean detailsChanged = composer.changed(details);
                Object remembered = composer.nextSlot();
                TaggedOperations empty = ComposerEmpty.EMPTY;
                // Lines are recomputed only when details changes, or on first composition while
                // the slot is still empty.
                if (detailsChanged || remembered == empty) {
                    remembered = StringRemovers.toLines(details);
                    composer.updateSlot(remembered);
                }
                List lines = (List) remembered;
                Density modifier = FlowSharing.padding(FillModifiers.maxSize, paddingValues);
                Callback3 callback3 = FlowSharing.paddingDefaults(0.0f, 0.0f, 24.0f, 7);
                boolean h = composer.changedInstance(report);
                long j = this.durationMs;
                // The non-short-circuit | makes every changed check run on each pass. invalid ends
                // up true if report, durationMs, onUpdate, state, onDismiss, onRetry or lines
                // changed.
                boolean invalid = h | composer.changedLong(j);
                Logger2 onUpdate = this.onUpdate;
                invalid = invalid | composer.changed(onUpdate) | composer.changedInstance(state);
                Clock onDismiss = this.onDismiss;
                invalid |= composer.changed(onDismiss);
                Clock onRetry = this.onRetry;
                invalid = invalid | composer.changed(onRetry) | composer.changedInstance(lines);
                Object content = composer.nextSlot();
                // A new CrashDetailsContent is built and stored only when an input is invalid or
                // on first composition. Otherwise the remembered one is reused.
                if (invalid || content == empty) {
                    content = new CrashDetailsContent(lines, report, j, onUpdate, state, onDismiss, onRetry,
                            this.crashCallbacks, this.reportCallbacks);
                    composer.updateSlot(content);
                }
                Defaults5.column(384, 506, null, null, null, null, (Logger2) content, composer, null, modifier, callback3, false, false);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
    }
}
