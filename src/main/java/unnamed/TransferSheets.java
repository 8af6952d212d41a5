/*
 * Builds two sheet contents in Compose. The first is a chooser with rows for sending a file or
 * translation models. The second is a model picker with per-model checkboxes, a select-all row, a
 * size total and cancel and send buttons. Both fold each argument's change state into a dirty
 * mask, run the body only when composer.R accepts it, and finally attach a restart object holding
 * the original arguments. Click handlers are cached and rebuilt only when a captured argument is
 * marked changed or nothing was cached. The picker keeps the selected model ids in remembered
 * state and derives the chosen list from them on every run.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.text.format.Formatter;

import app.valtalio.knit.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.jvm.functions.Function1;

public abstract class TransferSheets {

    /**
     * Three built-in translation pairs: English to Spanish, Spanish to English and English to
     * Ukrainian.
     */
    public static final List DEFAULT_MODELS = EffectUtils.listOf(new TranslationModel[]{
            new TranslationModel(991705493L, 37178000L, "en", "es"),
            new TranslationModel(1257076532L, 37542000L, "es", "en"),
            new TranslationModel(3985355944L, 36100000L, "en", "uk")
    });

    /**
     * Shows a title and two selectable rows, tagged direct_send_file and direct_send_models, which
     * run onSendFile or onSendModels through cached ClockInvoker handlers; both callbacks must be
     * non-null.
     */
    public static final void TransferChoiceSheet(Clock onSendFile, Clock onSendModels, Composer composer, int changed) {
        onSendFile.getClass();
        onSendModels.getClass();
        composer.b0(-2094459446);
        int i1;
        // Bits 6 hold the caller's state for onSendFile; only when they are zero is it checked
        // here, adding 4 if composer.h(onSendFile) is true and 2 otherwise.
        if ((changed & 6) == 0) {
            i1 = changed | (composer.h(onSendFile) ? 4 : 2);
        } else {
            i1 = changed;
        }
        // The same scheme for onSendModels, in bits 0x30, adds 32 or 16.
        int dirty = (changed & 0x30) == 0 ? i1 | (composer.h(onSendModels) ? 32 : 16) : i1;
        // 0x13 keeps bit 1 and the two "unchanged" bits 2 and 16. If both callbacks give 2 and 16,
        // the masked value is 18 and the second argument is false. If onSendFile gives 4 instead,
        // the masked value is 16 and the test passes.
        if (composer.R(dirty & 1, (dirty & 0x13) != 18)) {
            BaseModifier modifier = BaseModifier.INSTANCE;
            Density columnModifier = Strings.edgePadding(SizeModifiers.fillWidth(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 24.0F, 7);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(CoroutineIntrinsics.columnArrangement,
                    SlotTable.startAlignment, composer, 0);
            // Long.hashCode folds composer.T into the int key hash stored on the column node
            // below.
            int hashCode = Long.hashCode(composer.T);
            Policy locals = composer.l();
            Density materialized = Delay2.materialize(composer, columnModifier);
            ComposeUiNode.m.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(NodeFactories.nodeConstructor);
            } else {
                composer.n0();
            }
            Updater.set(SlotTable.setMeasurePolicy, composer, columnPolicy);
            Updater.set(SlotTable.setLocals, composer, locals);
            Integer keyHash = hashCode;
            Updater.set(SlotTable.setKeyHash, composer, keyHash);
            Updater.applyPending(composer);
            Updater.set(SlotTable.setModifier, composer, materialized);
            String title = StringResources.stringResource(R.string.chat_transfer_choose_title, composer);
            // The title style comes from the title entry of the holder behind LocalResources.
            FontWeight2 titleStyle = ((ResourcesHolder) composer.j(LocalResources.local)).title;
            AppHelpersKt.text(title, Strings.symmetricPadding(modifier, 24.0F, 8.0F), 0L, null, 0L, null, null, null, 0L,
                    null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 131068);
            ResultFactory2 colors = ThemeColorsKey.local;
            RowColors fileColors = RowColorsKt.colors(((ThemeColors) composer.j(colors)).rowBackground, composer);
            RowRole fileRole = new RowRole(0);
            // 1 only when onSendFile's dirty bits are exactly 4. The cached handler is then
            // replaced, as it is when the read-back slot still holds the empty marker.
            int i3 = (dirty & 0xe) == 4 ? 1 : 0;
            Object fileClick = composer.O();
            EmptyMarker empty = ComposerEmpty.empty;
            if (i3 != 0 || fileClick == empty) {
                fileClick = new ClockInvoker(onSendFile, (byte) 3);
                composer.k0(fileClick);
            }
            Density fileModifier = EffectUtils.testTag(
                    SelectableModifiers.selectable(modifier, false, false, fileRole, (Function1) fileClick, 10),
                    "direct_send_file");
            // The file row has no supporting content; only the models row passes
            // sendModelsSupporting.
            ListRows.item(TransferSheetParts.sendFileHeadline, fileModifier, null, TransferSheetParts.sendFileTrailing, null,
                    fileColors, composer, 24582, 428);
            RowColors modelColors = RowColorsKt.colors(((ThemeColors) composer.j(colors)).rowBackground, composer);
            RowRole modelRole = new RowRole(0);
            // Same rule for onSendModels: (dirty & 0x70) equals 32 only when that callback was
            // marked changed.
            int i4 = (dirty & 0x70) == 32 ? 1 : 0;
            Object modelsClick = composer.O();
            if (i4 != 0 || modelsClick == empty) {
                modelsClick = new ClockInvoker(onSendModels, (byte) 2);
                composer.k0(modelsClick);
            }
            Density modelsModifier = EffectUtils.testTag(
                    SelectableModifiers.selectable(modifier, false, false, modelRole, (Function1) modelsClick, 10),
                    "direct_send_models");
            ListRows.item(TransferSheetParts.sendModelsHeadline, modelsModifier, TransferSheetParts.sendModelsSupporting,
                    TransferSheetParts.sendModelsTrailing, null, modelColors, composer, 27654, 420);
            composer.p(true);
        } else {
            composer.U();
        }
        // The restart receives the caller's original changed value, not the computed dirty mask.
        RecomposeScope scope = composer.t();
        if (scope != null) {
            scope.d = new TransferChoiceRestart(onSendFile, onSendModels, changed, (byte) 0);
        }
    }

    /**
     * Picks which translation models to send. The selection state is seeded from initialSelection,
     * chosen models are those whose id is in it, and the send button, disabled while nothing is
     * chosen, hands the chosen list to onSend.
     */
    public static final void ModelsSendSheet(List models, Function1 onSend, Clock onCancel, Set initialSelection,
            Composer composer, int changed, int defaults) {
        Slot setModifier = SlotTable.setModifier;
        Slot setKeyHash = SlotTable.setKeyHash;
        Slot setLocals = SlotTable.setLocals;
        Slot setMeasurePolicy = SlotTable.setMeasurePolicy;
        models.getClass();
        onSend.getClass();
        onCancel.getClass();
        composer.b0(-397323202);
        // Unlike the other arguments, models is always checked and gets 4 or 2, ORed into the
        // caller's bits.
        int i2 = (composer.f(models) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            i2 |= composer.h(onSend) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            i2 |= composer.h(onCancel) ? 256 : 128;
        }
        // Bit 8 of defaults means the selection argument was left out.
        int i3 = defaults & 8;
        int dirty;
        Set selection;
        // A left-out selection sets both 1024 and 2048 (0xc00), so the 0x1c00 test below never
        // equals exactly 2048 and never forces a new seed supplier.
        if (i3 != 0) {
            dirty = i2 | 0xc00;
            selection = initialSelection;
        } else {
            selection = initialSelection;
            dirty = i2 | (composer.f(initialSelection) ? 2048 : 1024);
        }
        // 0x493 is 1|2|16|128|1024; the masked value equals 1170 only when bit 1 is clear and all
        // four arguments carry their "unchanged" bit.
        if (composer.R(dirty & 1, (dirty & 0x493) != 1170)) {
            if (i3 != 0) {
                // This replacement set is also what the restart receives, while defaults keeps its
                // bit, so each rerun replaces it again.
                selection = EmptySets.INSTANCE;
            }
            Context context = (Context) composer.j(LocalDefaultProvider.localContext);
            // Only the first locale of the configuration is used, and it is passed to each row's
            // title content.
            Locale locale = ((Configuration) composer.j(LocalDefaultProvider.localConfiguration)).getLocales().get(0);
            Object[] keys = {models};
            // 1 only when initialSelection was marked changed (2048). For example, a caller
            // passing a new set rebuilds the ValueSupplier seeding the state.
            int i5 = (dirty & 0x1c00) != 2048 ? 0 : 1;
            Object initial = composer.O();
            EmptyMarker empty = ComposerEmpty.empty;
            if (i5 != 0 || initial == empty) {
                initial = new ValueSupplier(selection, (byte) 17);
                composer.k0(initial);
            }
            // Remembered state holding a Set of selected model ids, keyed by the models list.
            BooleanState selected = (BooleanState) StateSaving.remember(keys, (Clock) initial, composer, 0);
            // Rebuilt on every run: the models whose id is in the current set, kept in list order.
            ArrayList chosen = new ArrayList<>();
            Iterator iterator = models.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                TranslationModel model = (TranslationModel) item;
                if (((Set) selected.getValue()).contains(model.id)) {
                    chosen.add(item);
                }
            }
            BaseModifier modifier = BaseModifier.INSTANCE;
            Density columnModifier = Strings.edgePadding(
                    ScrollModifiers.scroll(SizeModifiers.fillWidth(modifier, 1.0F), ScrollModifiers.rememberScroll(composer), true),
                    0.0F, 0.0F, 0.0F, 24.0F, 7);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(CoroutineIntrinsics.columnArrangement,
                    SlotTable.startAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            Policy locals = composer.l();
            Density materialized = Delay2.materialize(composer, columnModifier);
            ComposeUiNode.m.getClass();
            composer.d0();
            boolean inserting = composer.S;
            NodeConstructor constructor = NodeFactories.nodeConstructor;
            if (inserting) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocals, composer, locals);
            Utils.applySlot(hashCode, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, materialized);
            String title = StringResources.stringResource(R.string.translate_models_send_title, composer);
            ResultFactory2 resources = LocalResources.local;
            FontWeight2 titleStyle = ((ResourcesHolder) composer.j(resources)).title;
            AppHelpersKt.text(title, Strings.symmetricPadding(modifier, 24.0F, 8.0F), 0L, null, 0L, null, null, null, 0L,
                    null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 131068);
            String body = StringResources.stringResource(R.string.translate_models_send_body, composer);
            FontWeight2 bodyStyle = ((ResourcesHolder) composer.j(resources)).body;
            ResultFactory2 colors = ThemeColorsKey.local;
            long mutedText = ((ThemeColors) composer.j(colors)).mutedText;
            AppHelpersKt.text(body,
                    Strings.edgePadding(Strings.symmetricPaddingDefaults(modifier, 24.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 8.0F, 7),
                    mutedText, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 48, 0, 131064);
            boolean allSelected;
            // With an empty models list both sizes are 0, so the select-all row shows as checked.
            if (chosen.size() == models.size()) {
                allSelected = true;
            } else {
                allSelected = false;
            }
            RowColors rowColors = RowColorsKt.colors(((ThemeColors) composer.j(colors)).rowBackground, composer);
            RowRole role = new RowRole(1);
            // The select-all handler is rebuilt when the selection state or the models list is
            // marked changed.
            boolean z2 = composer.f(selected) | (dirty & 0xe) == 4;
            Object toggleAll = composer.O();
            if (z2 || toggleAll == empty) {
                toggleAll = new SelectionToggle(selected, models, (byte) 24);
                composer.k0(toggleAll);
            }
            Density selectAllModifier = EffectUtils.testTag(
                    SelectableModifiers.selectable(modifier, allSelected, false, role, (Function1) toggleAll, 10),
                    "models_select_all");
            // The trailing checkbox mirrors allSelected.
            ListRows.item(TransferSheetParts.selectAllHeadline, selectAllModifier, null,
                    Strings.composableLambda(-1613109354, new CheckboxContent((byte) 6, allSelected), composer), null,
                    rowColors, composer, 24582, 428);
            composer.a0(793762155);
            for (TranslationModel model : (List<TranslationModel>) models) {
                boolean contains = ((Set) selected.getValue()).contains(model.id);
                RowColors modelColors = RowColorsKt.colors(((ThemeColors) composer.j(ThemeColorsKey.local)).rowBackground,
                        composer);
                RowRole modelRole = new RowRole(1);
                // Each row's toggle is rebuilt when the selection state or that row's model is
                // marked changed.
                boolean z3 = composer.f(selected) | composer.h(model);
                Object toggle = composer.O();
                if (z3 || toggle == empty) {
                    toggle = new SelectionToggle(selected, model, (byte) 25);
                    composer.k0(toggle);
                }
                Density rowModifier = EffectUtils.testTag(
                        SelectableModifiers.selectable(modifier, contains, false, modelRole, (Function1) toggle, 10),
                        "models_row_" + model.sourceLanguage + "_" + model.targetLanguage);
                ListRows.item(Strings.composableLambda(298332581, new ModelRowContent(model, locale, (byte) 27), composer),
                        rowModifier,
                        Strings.composableLambda(806087336, new ModelRowContent(context, model, (byte) 28), composer),
                        Strings.composableLambda(975338921, new CheckboxContent((byte) 7, contains), composer), null,
                        modelColors, composer, 27654, 420);
            }
            composer.p(false);
            // The total line appears only when something is chosen. For example, two chosen models
            // of 37,000,000 and 38,000,000 bytes sum to 75,000,000, which
            // Formatter.formatShortFileSize turns into a short size text.
            if (!chosen.isEmpty()) {
                composer.a0(-1162017724);
                // size picks the plural form; count fills the first format argument and the
                // formatted total the second.
                int size = chosen.size();
                Integer count = chosen.size();
                int size1 = chosen.size();
                long totalBytes = 0L;
                int i6 = 0;
                while (i6 < size1) {
                    Object item = chosen.get(i6);
                    i6++;
                    totalBytes += ((TranslationModel) item).sizeBytes;
                }
                Object[] formatArgs = new Object[2];
                formatArgs[0] = count;
                (formatArgs[1] = Formatter.formatShortFileSize(context, totalBytes)).getClass();
                String total = StringResources.pluralStringResource(R.plurals.translate_models_total, size, formatArgs,
                        composer);
                FontWeight2 labelStyle = ((ResourcesHolder) composer.j(LocalResources.local)).label;
                AppHelpersKt.text(total, Strings.symmetricPadding(modifier, 24.0F, 8.0F), 0L, null, 0L, null, null, null,
                        0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 48, 0, 131068);
                composer.p(false);
            } else {
                composer.a0(-1161598418);
                composer.p(false);
            }
            Density buttonRowModifier = Strings.symmetricPaddingDefaults(SizeModifiers.fillWidth(modifier, 1.0F), 24.0F,
                    0.0F, 2);
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(CoroutineIntrinsics.rowArrangement,
                    SlotTable.centerVertically, composer, 6);
            int hashCode1 = Long.hashCode(composer.T);
            Policy rowLocals = composer.l();
            Density rowMaterialized = Delay2.materialize(composer, buttonRowModifier);
            ComposeUiNode.m.getClass();
            composer.d0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.n0();
            }
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Updater.set(setLocals, composer, rowLocals);
            Utils.applySlot(hashCode1, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, rowMaterialized);
            TransferSheetParts.textButton(onCancel, null, false, null, null, null, TransferSheetParts.cancelLabel, composer,
                    dirty >> 6 & 0xe | 0x30000000, 510);
            Spacers.spacer(composer, SizeModifiers.width(modifier, 8.0F));
            // The send button is disabled while no model is chosen.
            boolean canSend = !chosen.isEmpty();
            Density sendModifier = EffectUtils.testTag(modifier, "models_send");
            // chosen is a new list on each run, so the send handler is rebuilt whenever
            // composer.h(chosen) is true or onSend was marked changed.
            boolean z4 = (dirty & 0x70) == 32 | composer.h(chosen);
            Object send = composer.O();
            if (z4 || send == empty) {
                send = new WriteAction(onSend, chosen, (byte) 1);
                composer.k0(send);
            }
            TransferSheetParts.button((Clock) send, sendModifier, canSend, null, null, null, null, null,
                    TransferSheetParts.sendLabel, composer, 805306416, 504);
            composer.p(true);
            composer.p(true);
        } else {
            composer.U();
        }
        RecomposeScope scope = composer.t();
        if (scope != null) {
            // The restart receives the caller's changed and defaults values together with the
            // selection used in this run.
            scope.d = new ModelsSendRestart(models, onSend, onCancel, selection, changed, defaults, (byte) 0);
        }
    }
}
