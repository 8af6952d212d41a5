/*
 * Builds the translation parts of a chat screen on a composer: language pick sheets, a direction
 * picker dialog, the status area under a message and the banner under a draft. It also holds
 * general helpers for bundles, vector icons, remembered values, readers and system properties.
 * TranslateFromDialog and TranslateToDialog both fill TranslateFromSheet, TranslationContent hands
 * model states to TranslationStatus, and DraftTranslateLine hands its text to TranslationBanner.
 * rememberVectorPainter converts an ImageVector through addVectorChildren, and getIntProperty
 * narrows getLongProperty. Each restartable composable opens a restart group, folds per-parameter
 * changed bits into flags, then either draws or calls skipToGroupEnd, and finally stores a handler
 * that can rerun it with the same arguments. The only mutable static state is the sendIcon cache
 * filled by getSendIcon.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Path;
import android.os.Bundle;
import android.text.format.Formatter;

import app.valtalio.knit.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.sequences.Sequence;
import kotlin.jvm.functions.Function2;

/**
 * Holds static members only; nothing here creates or reads an instance.
 */
public abstract class TranslationComposables {
    /**
     * Null until the first getSendIcon call builds the icon; later calls return this same object.
     */
    public static ImageVector sendIcon;
    public static final int defaultMask = 15;

    /**
     * Shows a dialog that lists languages and reports the picked one through onLanguageSelected.
     * TranslateFromDialog and TranslateToDialog both call it; only TranslateFromDialog passes a
     * description, and TranslateToDialog passes null.
     */
    public static final void TranslateFromSheet(String title, String desc, List languages, Logger2 onLanguageSelected, Clock onDismiss, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1452171410);

        // Each parameter owns a three-bit slot in flags, starting at 2 for title, 16 for desc, 128
        // for languages, 1024 and 8192 for the two callbacks. The lower bit of a slot means
        // unchanged and the next bit means changed. These bits are ORed onto the caller's own
        // bits.
        int flags = changed;
        if (composer.changed(title)) {
            flags |= 4;
        } else {
            flags |= 2;
        }

        // desc is compared only when the caller left both of its bits (16 and 32) clear.
        // TranslateToDialog sets both, so the constant null description is never compared and
        // still counts as unchanged.
        if ((changed & (byte) 48) == 0) {
            int maskBit = 16;
            if (composer.changed(desc)) {
                maskBit = 32;
            }
            flags |= maskBit;
        }

        int maskBit2 = 128;
        if (composer.changed(languages)) {
            maskBit2 = 256;
        }
        flags |= maskBit2;

        int maskBit3 = 1024;
        if (composer.changedInstance(onLanguageSelected)) {
            maskBit3 = 2048;
        }
        flags |= maskBit3;

        int maskBit4 = 8192;
        if (composer.changedInstance(onDismiss)) {
            maskBit4 = 16384;
        }
        flags |= maskBit4;

        // The second argument is false, which allows a skip, only when bit 1 of flags is clear and
        // the unchanged bits 2, 16, 128, 1024, 8192 and 65536 are all set. For example, a new
        // title sets 4 instead of 2, so the comparison fails and the dialog is drawn again. Bit
        // 65536 is never set here and must come from the caller's changed value.
        if (composer.shouldExecute(flags & 1, (0x12493 & flags) != 74898)) {
            boolean withDescription;
            // Three or fewer languages give true and four or more give false. The same value goes
            // to both the list renderer and the description lambda, so the two always agree.
            if (languages.size() <= 3) {
                withDescription = true;
            } else {
                withDescription = false;
            }

            // Every composable slot is wrapped by composableLambda under a fixed key, so each part
            // keeps its identity across recompositions. The expression (flags >> 12 & 14) moves
            // onDismiss's bits into the dialog's first slot: 8192 becomes 2 and 16384 becomes 4.
            CoroutineIntrinsics.dialog(
                    onDismiss,
                    ComposerRuntime.composableLambda(
                            -845265702,
                            new ContentRenderer(languages, onLanguageSelected, withDescription, (byte) 5),
                            composer
                    ),
                    modifier,
                    ComposerRuntime.composableLambda(
                            1680229980,
                            new DismissLambda(onDismiss, (byte) 15),
                            composer
                    ),
                    null,
                    ComposerRuntime.composableLambda(
                            -89241634,
                            new StringContentLambda2(title, (byte) 20),
                            composer
                    ),
                    ComposerRuntime.composableLambda(
                            -973977441,
                            new ComposeLambda(desc, withDescription, languages, onLanguageSelected),
                            composer
                    ),
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    null,
                    composer,
                    (flags >> 12 & 14) | 1772976,
                    16272
            );
        }
        else {
            // Nothing changed, so the previously emitted dialog stays as it was.
            composer.skipToGroupEnd();
        }

        // A null scope means nothing in this group asked to be restarted, so no handler is stored.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }

        // The handler keeps the caller's original changed value rather than the computed flags, so
        // a rerun works the bits out again from scratch.
        scope.handler = new TaggedComposable(title, desc, languages, onLanguageSelected, onDismiss, modifier, changed);
    }

    /**
     * Draws the status for a model-based translation state: the download percentage while a
     * download runs; otherwise the model request text, an optional error line and a row of action
     * buttons.
     */
    public static final void TranslationStatus(TranslationState status, ClickAction onAction, Clock onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1633644494);

        int flags = changed;

        // The caller has already settled status's slot when bit 2 or 4 is set. Otherwise bit 8
        // chooses an instance comparison over changed.
        if ((changed & 6) == 0) {
            int maskBit = 2;
            if ((changed & 8) != 0) {
                if (composer.changedInstance(status)) {
                    maskBit = 4;
                }
            } else if (composer.changed(status)) {
                maskBit = 4;
            }
            flags |= maskBit;
        }

        if ((changed & (byte) 48) == 0) {
            int maskBit = 16;
            if (composer.changedInstance(onAction)) {
                maskBit = 32;
            }
            flags |= maskBit;
        }

        if ((changed & (short) 384) == 0) {
            int maskBit = 128;
            if (composer.changedInstance(onDismiss)) {
                maskBit = 256;
            }
            flags |= maskBit;
        }

        // The mask 147 covers bits 1, 2, 16 and 128, so a skip needs bit 1 clear and every
        // parameter marked unchanged. For example, a new onAction instance sets 32 instead of 16,
        // so the body runs.
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            ThemeColors colors = (ThemeColors) composer.consume(ThemeColorsKey.localColors);
            long textColor = colors.textColor;

            Context context = (Context) composer.consume(ConfigurationKey.localContext);
            // Formats the model's total size as a short file size for the current context, for
            // example "12 MB". It is used only in the request text.
            String formattedSize = Formatter.formatShortFileSize(context, status.getModel().totalSize());

            // Computed before the branch, so this remembering call takes the same slot position
            // whichever branch runs.
            String localizedName = localizedLanguageName(status.getModel().source, composer);

            Value downloadProgress = status.getDownloadState();

            // The percentage uses integer division. Done 512 of total 2048 gives 51200 / 2048 =
            // 25. A total of zero or less shows 0 and avoids dividing by zero.
            if (downloadProgress instanceof DownloadProgress) {
                // Each branch opens a replaceable group under its own key, so switching between
                // download and request replaces the content instead of reusing the other branch's
                // slots.
                composer.startReplaceableGroup(-1628276515);
                DownloadProgress progressStatus = (DownloadProgress) downloadProgress;
                long total = progressStatus.total;
                int percentage;

                if (total > 0) {
                    percentage = (int) (progressStatus.done * 100L / total);
                }
                else {
                    percentage = 0;
                }

                String progressText = StringResources.formatStringResource(R.string.translate_downloading, new Object[]{percentage}, composer);

                CompositionKey resKey = LocalResources.localTypography;
                TextStyle2 style = ((ResourcesHolder) composer.consume(resKey)).bodyStyle;

                PanelBuilder.text(
                        progressText,
                        null,
                        textColor,
                        null,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        style,
                        composer,
                        0,
                        0,
                        131066
                );
                composer.end(false);
            }
            else {
                // This branch covers every download state other than DownloadProgress, so the
                // action row appears only when no download is in progress.
                composer.startReplaceableGroup(-1628004118);
                String requestText = StringResources.formatStringResource(R.string.translate_needs_model, new Object[]{localizedName, formattedSize}, composer);

                CompositionKey resKey = LocalResources.localTypography;
                TextStyle2 style = ((ResourcesHolder) composer.consume(resKey)).bodyStyle;

                PanelBuilder.text(
                        requestText,
                        null,
                        textColor,
                        null,
                        0,
                        null,
                        null,
                        null,
                        0,
                        null,
                        0,
                        0,
                        false,
                        0,
                        0,
                        style,
                        composer,
                        0,
                        0,
                        131066
                );

                // Only a DownloadMessage state adds a second text line, drawn in the theme's error
                // color.
                if (downloadProgress instanceof DownloadMessage) {
                    composer.startReplaceableGroup(-1627820567);
                    DownloadMessage msgStatus = (DownloadMessage) downloadProgress;

                    String msg = msgStatus.getMessage();
                    style = ((ResourcesHolder) composer.consume(resKey)).bodyStyle;

                    long errColor = ((ThemeColors) composer.consume(ThemeColorsKey.localColors)).errorColor;

                    PanelBuilder.text(
                            msg,
                            null,
                            errColor,
                            null,
                            0,
                            null,
                            null,
                            null,
                            0,
                            null,
                            0,
                            0,
                            false,
                            0,
                            0,
                            style,
                            composer,
                            0,
                            0,
                            131066
                    );
                    composer.end(false);
                }
                else {
                    // An empty group is opened, so either case places exactly one group at this
                    // point.
                    composer.startReplaceableGroup(-1627707696);
                    composer.end(false);
                }

                // The row's content gets onAction, status and onDismiss, so its buttons act on the
                // status shown above them.
                AppSupport.row(
                        null,
                        null,
                        null,
                        null,
                        0,
                        0,
                        ComposerRuntime.composableLambda(
                                -139007528,
                                new TranslateDownloadAction(onAction, status, onDismiss),
                                composer
                        ),
                        composer,
                        1572864,
                        63
                );
                composer.end(false);
            }

        }
        else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }

        scope.handler = new TranslationStatusLambda(status, onAction, onDismiss, changed, (byte) 20);
    }

    /**
     * Fills TranslateFromSheet with the source-language title, a body text and the test tag
     * "chat_translate_from". Its parameter order differs from the sheet's: changed comes first and
     * the list comes last.
     */
    public static final void TranslateFromDialog(int changed, Clock onDismiss, Logger2 onLanguageSelected, Composer composer, ArrayList sourceLanguages) {
        composer.startRestartGroup(-286387604);

        int flags = changed;

        // The list's slot bits are 2 and 4, the callbacks use 16/32 and 128/256, and the same skip
        // test as TranslationStatus follows.
        if (composer.changed(sourceLanguages)) {
            flags |= 4;
        }
        else {
            flags |= 2;
        }

        int maskBit = 16;
        if (composer.changedInstance(onLanguageSelected)) {
            maskBit = 32;
        }
        flags |= maskBit;

        maskBit = 128;
        if (composer.changedInstance(onDismiss)) {
            maskBit = 256;
        }
        flags |= maskBit;

        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            String title = StringResources.stringResource(R.string.translate_from_title, composer);
            String description = StringResources.stringResource(R.string.translate_from_body, composer);

            Alignment align = Alignment.INSTANCE;
            Modifier modifier = EffectUtils.testTag(align, "chat_translate_from");

            // A shift by six moves each slot two places up to match the sheet's order. The list
            // goes from 4 to 256 (mask 896, the sheet's languages), onLanguageSelected from 32 to
            // 2048 (mask 7168), and onDismiss from 256 to 16384 (mask 57344).
            int shiftedFlags = flags << 6;

            // The constant sets bit 65536, which the sheet's skip test requires and the sheet
            // never sets by itself. It leaves desc's bits 16 and 32 clear, so the sheet compares
            // the body text.
            int changedFlags = 196608 | (shiftedFlags & 7168) | (shiftedFlags & 57344);

            TranslateFromSheet(
                    title,
                    description,
                    sourceLanguages,
                    onLanguageSelected,
                    onDismiss,
                    modifier,
                    composer,
                    changedFlags | (shiftedFlags & 896)
            );
        }
        else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }

        // TranslationDialogRestart is shared with the other two dialogs; only the byte argument
        // differs (4 here, 5 for the picker, 6 for the to-dialog).
        scope.handler = new TranslationDialogRestart(sourceLanguages, onLanguageSelected, onDismiss, changed, (byte) 4);
    }

    /**
     * Shows a dialog whose body displays the current selection, with separate confirm and dismiss
     * actions.
     */
    public static final void TranslateLanguagePicker(TranslationDirection selection, Clock onConfirm, Clock onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(1598766688);

        int flags = changed;

        // Only selection and onConfirm are compared here; onDismiss gets no bits of its own.
        if (composer.changedInstance(selection)) {
            flags |= 4;
        }
        else {
            flags |= 2;
        }

        int maskBit = 16;
        if (composer.changedInstance(onConfirm)) {
            maskBit = 32;
        }
        flags |= maskBit;

        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            // onConfirm and onDismiss are each wrapped by DismissLambda with different tag bytes
            // (13 and 14). The title is the shared PickerLambdas.title, and the body is a
            // SelectionLambda built from selection.
            CoroutineIntrinsics.dialog(
                    onDismiss,
                    ComposerRuntime.composableLambda(
                            1101273880,
                            new DismissLambda(onConfirm, (byte) 13),
                            composer
                    ),
                    null,
                    ComposerRuntime.composableLambda(
                            836626390,
                            new DismissLambda(onDismiss, (byte) 14),
                            composer
                    ),
                    null,
                    PickerLambdas.title,
                    ComposerRuntime.composableLambda(
                            439655155,
                            new SelectionLambda(selection, (byte) 20),
                            composer
                    ),
                    null,
                    0L,
                    0L,
                    0L,
                    0L,
                    null,
                    composer,
                    1772598,
                    16276
            );
        }
        else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }

        scope.handler = new TranslationDialogRestart(selection, onConfirm, onDismiss, changed, (byte) 5);
    }

    /**
     * Works like TranslateFromDialog, but with the target-language title, no description and the
     * test tag "chat_translate_to".
     */
    public static final void TranslateToDialog(int changed, Clock onDismiss, Logger2 onLanguageSelected, Composer composer, List targetLanguages) {
        composer.startRestartGroup(1933896059);

        int flags = changed;
        if (composer.changed(targetLanguages)) {
            flags |= 4;
        }
        else {
            flags |= 2;
        }

        int maskBit = 16;
        if (composer.changedInstance(onLanguageSelected)) {
            maskBit = 32;
        }
        flags |= maskBit;

        maskBit = 128;
        if (composer.changedInstance(onDismiss)) {
            maskBit = 256;
        }
        flags |= maskBit;

        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {

            String title = StringResources.stringResource(R.string.translate_to_title, composer);

            Alignment align = Alignment.INSTANCE;
            Modifier modifier = EffectUtils.testTag(align, "chat_translate_to");

            int shiftedFlags = flags << 6;
            // 196656 is 196608 plus 48: it sets desc's bits 16 and 32, so the sheet skips
            // comparing the null description and treats it as unchanged. The shifted slots are the
            // same as in TranslateFromDialog.
            int changedFlags = 196656 | (shiftedFlags & 7168) | (shiftedFlags & 57344);
            TranslateFromSheet(title, null, targetLanguages, onLanguageSelected, onDismiss, modifier, composer, changedFlags | (shiftedFlags & 896));
        }
        else {
            composer.skipToGroupEnd();
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }

        scope.handler = new TranslationDialogRestart(targetLanguages, onLanguageSelected, onDismiss, changed, (byte) 6);
    }

    /**
     * Draws a column under a chat message with a divider, a small gap and one of five state views:
     * running, idle (nothing), model status, failed, or no target. Any other state throws.
     */
    public static final void TranslationContent(ChatMessageStyle state, ClickAction onAction, Clock onDismiss, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(148957003);

        int flags = changed;
        int activeFlags;

        // Same status slot handling as TranslationStatus: bit 8 chooses an instance comparison,
        // and a preset bit 2 or 4 skips the check.
        if ((changed & 6) == 0) {
            activeFlags = 2;
            if ((changed & 8) != 0) {
                if (composer.changedInstance(state)) {
                    activeFlags = 4;
                }
            }
            else if (composer.changed(state)) {
                activeFlags = 4;
            }
            flags |= activeFlags;
        }

        if ((changed & (byte) 48) == 0) {
            int maskBit = 16;
            if (composer.changedInstance(onAction)) {
                maskBit = 32;
            }
            flags |= maskBit;
        }

        if ((changed & (short) 384) == 0) {
            int maskBit = 128;
            if (composer.changedInstance(onDismiss)) {
                maskBit = 256;
            }
            flags |= maskBit;
        }

        // modifier is never read in the body. ORing 3072 sets bit 1024, which the skip mask 1171
        // requires, so modifier never forces a redraw.
        int newFlags = flags | 3072;

        Modifier resultModifier;
        // The mask 1171 is 147 plus 1024. For example, a changed onDismiss leaves bit 128 clear,
        // so the column is rebuilt.
        if (composer.shouldExecute(newFlags & 1, (newFlags & 1171) != 1170)) {

            ThemeColors colors = (ThemeColors) composer.consume(ThemeColorsKey.localColors);
            long textColor = colors.textColor;

            Alignment alignment = Alignment.INSTANCE;

            // The padding's second value is 4 and the others are 0; the test tag
            // "chat_translation" is added on top.
            Modifier rawModifier = ComposerRuntime.padding(alignment, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            Modifier columnModifier = EffectUtils.testTag(rawModifier, "chat_translation");

            // Builds the column node by hand: measure policy, composition locals, composite key
            // hash and then modifier are set on the current node in that order.
            ByteRange rc = ColumnLayouts.columnMeasurePolicy(CoroutineIntrinsics.topArrangement, ErrorHandlerKey.start, composer, 0);

            int compositeHash = Long.hashCode(composer.currentCompositeKeyHash);
            Composer2 compositionLocals = composer.currentCompositionLocalMap();

            Modifier combinedModifier = ComposeLayoutHelper.materializeModifier(composer, columnModifier);

            composer.startReusableNode();

            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = NodeFactories.layoutNode;
            // The first composition creates a new layout node; later passes call useNode to keep
            // the existing one.
            if (inserting) {
                composer.createNode(nodeFactory);
            }
            else {
                composer.useNode();
            }

            NodeSetter setMeasurePolicy = ErrorHandlerKey.setMeasurePolicy;
            ComposerSetters.set(setMeasurePolicy, composer, rc);

            NodeSetter setLocals = ErrorHandlerKey.setCompositionLocalMap;
            ComposerSetters.set(setLocals, composer, compositionLocals);

            Integer compositeHashVal = compositeHash;
            NodeSetter setHash = ErrorHandlerKey.setCompositeKeyHash;
            ComposerSetters.set(setHash, composer, compositeHashVal);

            ComposerSetters.applyPending(composer);

            NodeSetter setModifier = ErrorHandlerKey.setModifier;
            ComposerSetters.set(setModifier, composer, combinedModifier);

            // The divider uses the text color at 30% alpha, and a spacer of height 4 follows
            // before the state view.
            MiscUtils2.divider(null, 0.0F, ColorUtils.withAlpha(0.3F, textColor), composer, 0, 3);

            Modifier fillerModifier = SizeModifiers.height(alignment, 4.0F);
            Spacer.render(composer, fillerModifier);

            // Running is matched by equals against its single instance. The other states are
            // matched by type in the order idle, model status, failed, no target.
            if (state.equals(TranslationRunning.INSTANCE)) {
                composer.startReplaceableGroup(-639342321);

                ContentScale rowAlignment = ErrorHandlerKey.centerVertically;
                // Row items sit 8 apart and are centered vertically; the row node is set up the
                // same way as the column above.
                RowPolicy rowArrangement = RowLayouts.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new Logger3((byte) 4)), rowAlignment, composer, 54);

                int rowHash = Long.hashCode(composer.currentCompositeKeyHash);
                Composer2 rowLocals = composer.currentCompositionLocalMap();
                Modifier rowModifier = ComposeLayoutHelper.materializeModifier(composer, alignment);

                composer.startReusableNode();

                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                }
                else {
                    composer.useNode();
                }

                ComposerSetters.set(setMeasurePolicy, composer, rowArrangement);
                ComposerSetters.set(setLocals, composer, rowLocals);
                SharedHelpers.setCompositeHash(rowHash, composer, setHash, composer);
                ComposerSetters.set(setModifier, composer, rowModifier);

                Modifier indicatorModifier = SizeModifiers.size(alignment, 14.0F);

                // The circular progress indicator is drawn at size 14, before the "running" text.
                ProgressIndicator.circular(indicatorModifier, 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);

                String runningText = StringResources.stringResource(R.string.translate_running, composer);

                CompositionKey resKey = LocalResources.localTypography;
                TextStyle2 textStyle = ((ResourcesHolder) composer.consume(resKey)).bodyStyle;

                PanelBuilder.text(
                        runningText,
                        null,
                        textColor,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        textStyle,
                        composer,
                        0,
                        0,
                        131066
                );

                // end(true) closes the row's reusable node, and end(false) closes the replaceable
                // group.
                composer.end(true);
                composer.end(false);
            }
            else if (state instanceof TranslationIdle) {
                composer.startReplaceableGroup(-638874965);
                composer.end(false);
            }
            else if (state instanceof TranslationState) {
                composer.startReplaceableGroup(-638823195);

                // The state, onAction and onDismiss slots (masks 14, 112, 896) are copied
                // unchanged, because TranslationStatus takes these three in the same order.
                TranslationStatus(
                        (TranslationState) state,
                        onAction,
                        onDismiss,
                        composer,
                        TranslationState.STABLE_FLAGS | (newFlags & 14) | (newFlags & 112) | (newFlags & 896)
                );

                composer.end(false);
            }
            else if (state instanceof Failed3) {
                composer.startReplaceableGroup(-638682889);

                Failed3 translationStatus = (Failed3) state;

                int failMsgRes;
                // Only EngineState.UNUSABLE picks the unusable message; every other reason shows
                // the general failure text.
                if (translationStatus.getReason() == EngineState.UNUSABLE) {
                    failMsgRes = R.string.translate_unusable;
                }
                else {
                    failMsgRes = R.string.translate_failed;
                }

                String failText = StringResources.stringResource(failMsgRes, composer);

                CompositionKey resKey = LocalResources.localTypography;
                TextStyle2 textStyle = ((ResourcesHolder) composer.consume(resKey)).bodyStyle;

                boolean showCloseIcon = false;
                // Tapping the failure text calls onDismiss.
                Modifier failModifier = ChannelUtils.clickable(
                        alignment,
                        showCloseIcon,
                        null,
                        null,
                        onDismiss,
                        15
                );

                long centerColor = 0;

                PanelBuilder.text(
                        failText,
                        failModifier,
                        textColor,
                        null,
                        centerColor,
                        null,
                        null,
                        null,
                        centerColor,
                        null,
                        centerColor,
                        0,
                        false,
                        0,
                        0,
                        textStyle,
                        composer,
                        0,
                        0,
                        131064
                );

                composer.end(false);
            }
            else {
                if (!(state instanceof NoTarget)) {
                    // A state outside the five handled kinds ends composition with an exception
                    // rather than drawing nothing.
                    throw SharedHelpers.noBranchMatched(composer, 949206322, false);
                }
                composer.startReplaceableGroup(-638292785);

                NoTarget targetStatus = (NoTarget) state;
                String msg;

                // Both messages name the source language from getFrom. The flag only picks
                // "already in" over "no target", and each choice gets its own group.
                if (targetStatus.getAlready()) {
                    composer.startReplaceableGroup(-638259274);
                    String langNameAlready = localizedLanguageName(targetStatus.getFrom(), composer);
                    msg = StringResources.formatStringResource(R.string.translate_already_in, new Object[]{langNameAlready}, composer);

                    composer.end(false);
                }
                else {
                    composer.startReplaceableGroup(-638135305);
                    String langNameNo = localizedLanguageName(targetStatus.getFrom(), composer);
                    msg = StringResources.formatStringResource(R.string.translate_no_target, new Object[]{langNameNo}, composer);

                    composer.end(false);
                }

                CompositionKey resKey = LocalResources.localTypography;
                TextStyle2 textStyle = ((ResourcesHolder) composer.consume(resKey)).bodyStyle;
                boolean showCloseIcon = false;

                // As with a failure, tapping this message calls onDismiss.
                Modifier statusModifier = ChannelUtils.clickable(
                        alignment,
                        showCloseIcon,
                        null,
                        null,
                        onDismiss,
                        15
                );

                long centerColor = 0;
                PanelBuilder.text(
                        msg,
                        statusModifier,
                        textColor,
                        null,
                        centerColor,
                        null,
                        null,
                        null,
                        centerColor,
                        null,
                        centerColor,
                        0,
                        false,
                        0,
                        0,
                        textStyle,
                        composer,
                        0,
                        0,
                        131064
                );

                composer.end(false);
            }

            composer.end(true);
            // After a full run the handler keeps the plain Modifier companion; after a skip it
            // keeps the caller's modifier.
            resultModifier = alignment;
        }
        else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }

        scope.handler = new TaggedModifier(state, onAction, onDismiss, resultModifier, changed);
    }

    /**
     * The input bar's line under the draft (ChatInputBar): nothing while the draft has no text or no translation
     * state; else the translation banner with "Translating…", the error that stopped the translation, or the
     * translated text. Undo (onUndo) goes back to the draft as typed; once the translation has ended (done or
     * failed) the line can be closed through onClose (onTranslate, the draft translation, is not asked here).
     * Guess: which callback does what is read from the callers' order and the banner's two buttons. Bit 16 of
     * defaults means modifier was omitted.
     */
    public static final void DraftTranslateLine(DraftState draft, boolean hasText, BinaryFunction onTranslate, Clock onUndo,
                                  Modifier modifier, Clock onClose, Composer composer, int changed, int defaults) {
        // The replace group lets the banner appear and disappear without disturbing the slots that
        // follow.
        composer.startReplaceGroup(-1120414785);
        // Priority is translating, then error, then translated text. For example, with translating
        // true and an error set, the running text is shown.
        if (hasText && (draft.translating || draft.error != null || draft.translatedText != null)) {
            String text = draft.translating ? StringResources.stringResource(R.string.translate_running, composer)
                    : draft.error != null ? draft.error : draft.translatedText;
            // Closing the line, after a translation or a failed one, declines the draft's translation (PairAction 2).
            Clock close = draft.translating ? null : onClose;
            // bannerClosable is true exactly when a close action exists, so the banner cannot be
            // closed while the translation is running.
            TranslationBanner(text, close != null, onUndo, (defaults & 16) != 0 ? null : modifier, close, composer, 0, 0);
        }
        // Closes the group in both outcomes, including when nothing was drawn.
        composer.endGroup(false);
    }

    /**
     * Draws a row, tagged "chat_translation", that holds the banner text with undo and optional
     * close controls. Bit 16 of modifierSafe means onClose was omitted.
     */
    public static final void TranslationBanner(String bannerText, boolean bannerClosable, Clock resetAction,
                                  Modifier modifier, Clock onClose, Composer composer,
                                  int changed, int modifierSafe) {
        composer.startRestartGroup(-440486885);

        int flags = changed;
        int maskBit;

        maskBit = 2;
        if (composer.changed(bannerText)) {
            maskBit = 4;
        }
        flags |= maskBit;

        maskBit = 16;
        // Slots 16/32 and 128/256 are compared only when the caller left them clear.
        if ((changed & 48) == 0) {
            if (composer.changed(bannerClosable)) {
                maskBit = 32;
            }
            flags |= maskBit;
        }

        maskBit = 128;
        if ((changed & 384) == 0) {
            if (composer.changedInstance(resetAction)) {
                maskBit = 256;
            }
            flags |= maskBit;
        }

        // The modifier slot is always marked, because the body never reads the modifier.
        flags |= 3072;

        // With onClose omitted, 27648 sets bits 8192, 16384 and 3072, so onClose counts as known
        // and unchanged.
        if ((modifierSafe & 16) != 0) {
            flags |= 27648;
        }
        else if ((changed & 24576) == 0) {
            if (composer.changedInstance(onClose)) {
                maskBit = 16384;
            }
            else {
                maskBit = 8192;
            }

            flags |= maskBit;
        }

        Modifier resultModifier;
        // The mask 9363 adds 1024 and 8192 to 147. For example, a new onClose instance sets 16384
        // instead of 8192, so the banner is redrawn.
        if (composer.shouldExecute(flags & 1, (flags & 9363) != 9362)) {

            if ((modifierSafe & 16) != 0) {
                // An omitted onClose is forced to null, so the row gets no close action even if
                // one was passed.
                onClose = null;
            }

            ThemeColors colors = (ThemeColors) composer.consume(ThemeColorsKey.localColors);
            long textColor = colors.textColor;

            Alignment align = Alignment.INSTANCE;

            Modifier columnModifier = ComposerRuntime.padding(align, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            Modifier labeledRow = EffectUtils.testTag(columnModifier, "chat_translation");

            // Row items are spaced 6 apart and centered vertically.
            SpacedArrangement rowArrangement = new SpacedArrangement(6.0F, true, new Logger3((byte) 4));

            // The row's content lambda gets the text color, the closable flag, the text and both
            // callbacks.
            AppSupport.row(
                    labeledRow,
                    rowArrangement,
                    null,
                    ErrorHandlerKey.centerVertically,
                    0,
                    0,
                    ComposerRuntime.composableLambda(
                            2028216214,
                            new TranslationBannerLambda(textColor, bannerClosable, bannerText, onClose, resetAction),
                            composer
                    ),
                    composer,
                    1575984,
                    52
            );
            resultModifier = align;

        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }

        RecomposeScope scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }

        scope.handler = new BannerModifier(bannerText, bannerClosable, resetAction, resultModifier, onClose, changed, modifierSafe);
    }

    /**
     * Deep equality of two Bundles. Neither argument may be null unless both are, because size()
     * is called on each.
     */
    public static final boolean bundlesEqual(Bundle first, Bundle second) {
        if (first == second) {
            return true;
        }

        // Equal sizes plus every key of first matching make the bundles equal. Bundle.get returns
        // null for a key that second lacks, so such a key matches only when first maps it to null.
        if (first.size() != second.size()) {
            return false;
        }

        for (String key : first.keySet()) {
            Object valueA = first.get(key);
            Object valueB = second.get(key);

            if (valueA == valueB || ObjectUtils.areEqual(valueA, valueB)) {
                continue;
            }
            // One side is null and the other is not, after the equality checks above have failed.
            if (valueA == null || valueB == null) {
                return false;
            }
            // Nested bundles are compared recursively with this same method.
            if (valueA instanceof Bundle && valueB instanceof Bundle) {
                if (!bundlesEqual((Bundle) valueA, (Bundle) valueB)) {
                    return false;
                }
                continue;
            }

            // Object arrays are compared deeply. Primitive arrays must have the same element type
            // to be compared by content; for example, int[] against long[] falls through to equals
            // and gives false.
            if (valueA instanceof Object[] && valueB instanceof Object[]) {
                if (!ByteArrays.contentDeepEquals((Object[]) valueA, (Object[]) valueB)) return false;
                continue;
            }

            if (valueA instanceof byte[] && valueB instanceof byte[]) {
                if (!Arrays.equals((byte[]) valueA, (byte[]) valueB)) return false;
                continue;
            }

            if (valueA instanceof short[] && valueB instanceof short[]) {
                if (!Arrays.equals((short[]) valueA, (short[]) valueB)) return false;
                continue;
            }

            if (valueA instanceof int[] && valueB instanceof int[]) {
                if (!Arrays.equals((int[]) valueA, (int[]) valueB)) return false;
                continue;
            }

            if (valueA instanceof long[] && valueB instanceof long[]) {
                if (!Arrays.equals((long[]) valueA, (long[]) valueB)) return false;
                continue;

            }
            if (valueA instanceof float[] && valueB instanceof float[]) {
                if (!Arrays.equals((float[]) valueA, (float[]) valueB)) return false;
                continue;
            }

            if (valueA instanceof double[] && valueB instanceof double[]) {
                if (!Arrays.equals((double[]) valueA, (double[]) valueB)) return false;
                continue;
            }

            if (valueA instanceof char[] && valueB instanceof char[]) {
                if (!Arrays.equals((char[]) valueA, (char[]) valueB)) return false;
                continue;
            }

            if (valueA instanceof boolean[] && valueB instanceof boolean[]) {
                if (!Arrays.equals((boolean[]) valueA, (boolean[]) valueB)) return false;
                continue;
            }

            // Any other value uses equals; a value that fails every check makes the bundles
            // unequal.
            if (valueA.equals(valueB)) {
                continue;
            }
            return false;
        }

        return true;
    }

    /**
     * Hash that matches bundlesEqual: arrays hash by content and nested bundles recurse. It starts
     * at 1 and does hash = hash * 31 + valueHash for each key in keySet order, so an empty bundle
     * gives 1.
     */
    public static final int bundleHashCode(Bundle bundle) {
        int hash = 1;

        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            int count;

            if (value instanceof Bundle) {
                count = bundleHashCode((Bundle) value);
            }
            else if (value instanceof Object[]) {
                count = Arrays.deepHashCode((Object[]) value);
            }
            else if (value instanceof byte[]) {
                count = Arrays.hashCode((byte[]) value);
            }
            else if (value instanceof short[]) {
                count = Arrays.hashCode((short[]) value);
            }
            else if (value instanceof int[]) {
                count = Arrays.hashCode((int[]) value);
            }
            else if (value instanceof long[]) {
                count = Arrays.hashCode((long[]) value);
            }
            else if (value instanceof float[]) {
                count = Arrays.hashCode((float[]) value);
            }
            else if (value instanceof double[]) {
                count = Arrays.hashCode((double[]) value);
            }
            else if (value instanceof char[]) {
                count = Arrays.hashCode((char[]) value);

            }
            else if (value instanceof boolean[]) {
                count = Arrays.hashCode((boolean[]) value);
            }
            else if (value != null) {
                count = value.hashCode();
            }
            else {
                count = 0;
            }

            // Only values enter the hash, not key names. For example, one key with Integer value 5
            // gives 31 * 1 + 5 = 36.
            hash = hash * 31 + count;
        }

        return hash;
    }

    /**
     * Copies a vector node tree into drawable builders. Each child of group becomes a
     * VectorBuilder (for groups, filled recursively) or a PathBuilder2 (for paths), inserted into
     * target at the child's own index.
     */
    public static final void addVectorChildren(VectorBuilder target, GroupNode group) {
        ArrayList childrens = group.children;
        int childrenCount = childrens.size();
        int index = 0;

        while (index < childrenCount) {
            VectorNode child = (VectorNode) childrens.get(index);

            // Children that are neither paths nor groups are passed over, but index still
            // advances.
            if (!(child instanceof PathNode)) {
                if (child instanceof GroupNode) {
                    VectorBuilder builder = new VectorBuilder();
                    GroupNode groupChild = (GroupNode) child;

                    builder.name = groupChild.name;
                    builder.invalidate();
                    builder.rotation = groupChild.rotation;
                    // Any rotation, scale, translation or pivot write marks the group's matrix
                    // dirty.
                    builder.matrixDirty = true;
                    builder.invalidate();
                    builder.scaleX = groupChild.scaleX;
                    builder.matrixDirty = true;
                    builder.invalidate();
                    builder.scaleY = groupChild.scaleY;
                    builder.matrixDirty = true;
                    builder.invalidate();
                    builder.translationX = groupChild.translationX;
                    builder.matrixDirty = true;
                    builder.invalidate();
                    builder.translationY = groupChild.translationY;
                    builder.matrixDirty = true;
                    builder.invalidate();
                    builder.pivotX = groupChild.pivotX;
                    builder.matrixDirty = true;
                    builder.invalidate();
                    builder.pivotY = groupChild.pivotY;
                    builder.matrixDirty = true;
                    builder.invalidate();
                    builder.clipPathData = groupChild.clipPathData;
                    builder.clipPathDirty = true;
                    builder.invalidate();

                    // The child group is filled completely before it is inserted into target.
                    addVectorChildren(builder, groupChild);
                    target.insertAt(index, builder);
                }
            }
            else {
                PathBuilder2 pathBuilder = new PathBuilder2();
                PathNode pathChild = (PathNode) child;

                pathBuilder.pathData = pathChild.pathData;
                pathBuilder.pathDirty = true;
                pathBuilder.invalidate();

                // evenOddFill picks the even-odd fill type; otherwise winding is used.
                pathBuilder.path.internalPath.setFillType(pathChild.evenOddFill ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);

                pathBuilder.invalidate();

                pathBuilder.invalidate();
                pathBuilder.name = pathChild.name;
                pathBuilder.invalidate();
                pathBuilder.fill = pathChild.fill;
                pathBuilder.invalidate();
                pathBuilder.fillAlpha = pathChild.fillAlpha;
                pathBuilder.invalidate();
                pathBuilder.stroke = pathChild.stroke;
                pathBuilder.invalidate();
                pathBuilder.strokeAlpha = pathChild.strokeAlpha;
                // The stroke and trim properties each set their own dirty flag, so only the part
                // that changed has to be rebuilt.
                pathBuilder.strokeDirty = true;
                pathBuilder.invalidate();
                pathBuilder.strokeLineWidth = pathChild.strokeLineWidth;
                pathBuilder.strokeDirty = true;
                pathBuilder.invalidate();
                pathBuilder.strokeLineCap = pathChild.strokeLineCap;
                pathBuilder.strokeDirty = true;
                pathBuilder.invalidate();
                pathBuilder.strokeLineJoin = pathChild.strokeLineJoin;
                pathBuilder.strokeDirty = true;
                pathBuilder.invalidate();
                pathBuilder.trimPathStart = pathChild.trimPathStart;
                pathBuilder.trimPathDirty = true;
                pathBuilder.invalidate();
                pathBuilder.trimPathEnd = pathChild.trimPathEnd;
                pathBuilder.trimPathDirty = true;
                pathBuilder.invalidate();
                pathBuilder.trimPathOffset = pathChild.trimPathOffset;
                pathBuilder.trimPathDirty = true;
                pathBuilder.invalidate();

                target.insertAt(index, pathBuilder);
            }
            index++;
        }
    }

    /**
     * Builds the send icon once on a 24 by 24 viewport with a black solid fill and caches it in
     * sendIcon.
     */
    public static final ImageVector getSendIcon() {
        ImageVector cachedIcon = sendIcon;

        if (cachedIcon != null) {
            return cachedIcon;
        }

        ImageVectorBuilder2 icon = new ImageVectorBuilder2(
                "AutoMirrored.Filled.Send",
                24.0F,
                24.0F,
                24.0F,
                24.0F,
                0L,
                0,
                true,
                96
        );

        int mask = DefaultsHolder.defaultFillType;
        SolidBrush builtColors = new SolidBrush(Colors.BLACK);
        ArrayList pathNodes = new ArrayList(32);
        // The outline runs from (2.01, 21) to (23, 12) to (2.01, 3) to (2, 10). The relative steps
        // +15,+2 and -15,+2 then reach (17, 12) and (2, 14) before the path closes.
        pathNodes.add(new MoveTo(2.01F, 21.0F));
        pathNodes.add(new LineTo(23.0F, 12.0F));
        pathNodes.add(new LineTo(2.01F, 3.0F));
        pathNodes.add(new LineTo(2.0F, 10.0F));
        pathNodes.add(new RelativeLineTo(15.0F, 2.0F));
        pathNodes.add(new RelativeLineTo(-15.0F, 2.0F));
        pathNodes.add(CloseSegment.INSTANCE);
        ImageVectorBuilder2.addPath(icon, pathNodes, builtColors);

        sendIcon = icon.build();

        return sendIcon;
    }

    /**
     * Returns the display name of lang in the first locale of the current configuration,
     * remembered until either value changes.
     */
    public static final String localizedLanguageName(String lang, Composer composer) {
        Configuration config = (Configuration) composer.consume(ConfigurationKey.localConfiguration);

        Locale currentLocale = config.getLocales().get(0);

        // The non-short-circuit | makes both changed calls run every time, so the slot sequence
        // stays the same whether or not lang changed.
        boolean localeKey = composer.changed(lang) | composer.changed(currentLocale);
        Object localizedName = composer.rememberedValue();

        // The EMPTY marker means nothing has been remembered yet, as on the first composition.
        if (localeKey || localizedName == ComposerEmpty.EMPTY) {
            String definitiveName = LanguageNames.displayLanguage(lang, currentLocale);

            composer.updateRememberedValue(definitiveName);
            localizedName = definitiveName;
        }

        return (String) localizedName;
    }

    /**
     * Same caching as localizedLanguageName, but the name comes from
     * LanguageNames.titledDisplayLanguage.
     */
    public static final String localizedLanguageNativeName(String lang, Composer composer) {
        Configuration config = (Configuration) composer.consume(ConfigurationKey.localConfiguration);

        Locale currentLocale = config.getLocales().get(0);

        boolean localeKey = composer.changed(lang) | composer.changed(currentLocale);
        Object cachedName = composer.rememberedValue();

        if (localeKey || cachedName == ComposerEmpty.EMPTY) {
            String definitiveName = LanguageNames.titledDisplayLanguage(lang, currentLocale);

            composer.updateRememberedValue(definitiveName);
            cachedName = definitiveName;
        }

        return (String) cachedName;
    }

    /**
     * Wraps the reader in a ReaderLines iterator and exposes it as a Sequence.
     */
    public static final Sequence linesAsSequence(BufferedReader receiver) {
        ReaderLines iterator = new ReaderLines(receiver, (byte) 1);
        return new Sequence2(iterator);
    }

    /**
     * Remembers a state that starts at initialValue, rebuilds the effect block whenever block is a
     * new instance, and launches it keyed on Unit.INSTANCE. That key never changes, unlike in
     * rememberKeyedEffect.
     */
    public static final MutableState2 rememberLatestEffect(Function2 block, Composer composer, Object initialValue) {
        Object localHolder2 = composer.rememberedValue();
        EmptySlot internalSize = ComposerEmpty.EMPTY;

        // The state is created only once, so later initialValue arguments are ignored.
        if (localHolder2 == internalSize) {
            localHolder2 = Slot.mutableStateOf(initialValue);
            composer.updateRememberedValue(localHolder2);
        }

        MutableState2 localHolder3 = (MutableState2) localHolder2;

        // The state slot is read before the effect slot, so the two remembered values keep a fixed
        // order.
        boolean changed = composer.changedInstance(block);
        Object localHolder = composer.rememberedValue();

        if (changed || localHolder == internalSize) {
            localHolder = new LatestEffectBlock(block, localHolder3, null, (byte) 0);
            composer.updateRememberedValue(localHolder);
        }

        EffectUtils.launchedEffect((Function2) localHolder, composer, Unit.INSTANCE);

        return localHolder3;
    }

    /**
     * Like rememberLatestEffect, but it launches with the caller's key; changed is not read.
     */
    public static final MutableState2 rememberKeyedEffect(Object initialValue, Object key, Function2 block, Composer composer, int changed) {
        Object stateHolder = composer.rememberedValue();
        EmptySlot empty = ComposerEmpty.EMPTY;

        if (stateHolder == empty) {
            stateHolder = Slot.mutableStateOf(initialValue);
            composer.updateRememberedValue(stateHolder);
        }

        MutableState2 state = (MutableState2) stateHolder;

        boolean blockChanged = composer.changedInstance(block);
        Object effect = composer.rememberedValue();

        if (blockChanged || effect == empty) {
            effect = new KeyedEffectBlock(block, state, null, (byte) 25);
            composer.updateRememberedValue(effect);
        }

        // The effect restarts whenever the key changes
        EffectUtils.launchedEffect((Function2) effect, composer, key);

        return state;
    }

    /**
     * Reads the reader to its end through an 8192-char buffer and returns the text. An empty
     * reader gives an empty string, and closing the reader is left to the caller.
     */
    public static final String readAllText(Reader target) throws IOException {

        StringWriter writer = new StringWriter();
        char[] buffer = new char[8192];

        // read returns -1 at the end of input; a 0 read writes nothing and the loop reads again.
        for (int charsRead = target.read(buffer); charsRead >= 0; charsRead = target.read(buffer)) {
            writer.write(buffer, 0, charsRead);
        }

        String result = writer.toString();

        return result;
    }

    /**
     * Returns a painter state for vector, remembered until either the vector's generationId or the
     * screen density changes.
     */
    public static final VectorPainterState rememberVectorPainter(ImageVector vector, Composer composer) {
        Density density = (Density) composer.consume(LocalDensityHolder.localDensity);
        float generationId = vector.generationId;
        float densityVal = density.getDensity();

        // Both floats are packed into one long, so a single changed call covers the two keys.
        boolean changed = composer.changed((long) Float.floatToRawIntBits(generationId) << 32 | Float.floatToRawIntBits(densityVal) & 0xFFFFFFFFL);

        Object cached = composer.rememberedValue();

        if (changed || cached == ComposerEmpty.EMPTY) {
            VectorBuilder builder = new VectorBuilder();

            addVectorChildren(builder, vector.root);

            float widthVal = vector.defaultWidth;
            float heightVal = vector.defaultHeight;

            // Converts the default size to pixels; for example, a width of 24 at density 2 gives
            // 48.
            float physicalWidth = density.toPx(widthVal);
            float physicalHeight = density.toPx(heightVal);

            // Width and height packed into one long
            long size = (long) Float.floatToRawIntBits(physicalWidth) << 32 | Float.floatToRawIntBits(physicalHeight) & 0xFFFFFFFFL;

            float viewportWidth = vector.viewportWidth;
            float viewportHeight = vector.viewportHeight;

            // An unset viewport falls back to the size in pixels
            float resolvedWidth = Float.isNaN(viewportWidth) ? Float.intBitsToFloat((int) (size >> 32)) : viewportWidth;
            float resolvedHeight = Float.isNaN(viewportHeight) ? Float.intBitsToFloat((int) (size & 0xFFFFFFFFL)) : viewportHeight;

            long viewportSize = (long) Float.floatToRawIntBits(resolvedWidth) << 32 | Float.floatToRawIntBits(resolvedHeight) & 0xFFFFFFFFL;

            VectorPainterState painterState = new VectorPainterState(builder);

            String vectorName = vector.name;
            long tintColor = vector.tintColor;
            int tintBlendMode = vector.tintBlendMode;
            // A tint color equal to 16 gives no color filter; any other value gives a filter with
            // the vector's blend mode.
            ColorValue tintFilter = tintColor != 16L ? new ColorValue(tintColor, tintBlendMode) : null;

            boolean autoMirror = vector.autoMirror;

            // The pixel size and the auto-mirror flag go on the painter state, while the tint,
            // viewport and name go on its inner vector.
            painterState.size.setValue(new PackedSize(size));
            painterState.autoMirror.setValue(autoMirror);

            PainterState invoke = painterState.vector;

            invoke.tintFilter.setValue(tintFilter);
            invoke.viewportSize.setValue(new PackedSize(viewportSize));
            invoke.name = vectorName;

            composer.updateRememberedValue(painterState);
            cached = painterState;
        }

        return (VectorPainterState) cached;
    }

    /**
     * Reads a long system property. An unset property, or one whose read throws SecurityException,
     * returns defaultValue without any range check.
     */
    public static final long getLongProperty(String name, long defaultValue, long min, long max) {
        int processorCount = SystemProps.processorCount;
        String stringValue = null;

        try {
            stringValue = System.getProperty(name);
        } catch (SecurityException exception) {
            // Ignored
        }

        if (stringValue == null) {
            return defaultValue;
        }

        // Parses in base 10; text that does not parse, such as "abc", throws
        // IllegalStateException.
        Long parsedValue = StringExt.parseLongOrNull(10, stringValue);

        if (parsedValue == null) {
            throw new IllegalStateException(("System property '" + name + "' has unrecognized value '" + stringValue + "'").toString());
        }

        long value2 = parsedValue;

        // The range is inclusive at both ends; for example, "0" with min 1 throws.
        if (min > value2 || value2 > max) {
            throw new IllegalStateException(("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + value2 + '\'').toString());
        }

        return value2;
    }

    /**
     * Reads an int property with a minimum of 1. The maximum is Integer.MAX_VALUE when flags has
     * bit 8, otherwise 2097150; for example, 3000000 without bit 8 throws. The int cast cannot
     * lose a parsed value because the maximum is at most Integer.MAX_VALUE.
     */
    public static int getIntProperty(int defaultValue, String name, int flags) {
        long longValue = getLongProperty(name, defaultValue, 1L, (flags & 8) != 0 ? Integer.MAX_VALUE : 2097150L);
        return (int) longValue;
    }

    /**
     * Joins values with '+': appending "a" and then "b" to an empty builder gives "a+b". The first
     * value gets no separator.
     */
    public static final void appendSeparator(StringBuilder result, String fullValue) {
        if (result.length() > 0) {
            result.append('+');
        }
        result.append(fullValue);
    }
}
