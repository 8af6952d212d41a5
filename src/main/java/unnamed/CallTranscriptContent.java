/*
 * Renders the transcript dialog body as a composable lambda: a column holding a padded header box,
 * a weighted lazy list of transcript items, and a footer shown only when the transcript is not
 * expanded. Node creation follows one fixed sequence for the column and again for the header box:
 * start a reusable node, create it when inserting or reuse it otherwise, then set measure policy,
 * locals, key hash and modifier. The list's item builder is remembered across recompositions and
 * rebuilt only when one of the six inputs it captures changes. The confirm and cancel callbacks go
 * only to the footer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import app.valtalio.knit.R;

import java.time.format.DateTimeFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Transcript dialog content.
 */
public final class CallTranscriptContent implements Function2 {
    public final DeviceSyncKt palette;
    public final TranscriptUi callId;
    public final String transcriptLabel;
    public final boolean isExpanded;
    public final DateTimeFormatter timestampFormat;
    public final float elevation;
    public final Clock onDismiss;
    public final Clock onConfirm;
    public final Clock onCancelAction;

    public CallTranscriptContent(DeviceSyncKt deviceSyncKt, TranscriptUi transcriptUi, String string, boolean bl, DateTimeFormatter dateTimeFormatter, float f, Clock function0, Clock function02, Clock function03) {
        this.palette = deviceSyncKt;
        this.callId = transcriptUi;
        this.transcriptLabel = string;
        this.isExpanded = bl;
        this.timestampFormat = dateTimeFormatter;
        this.elevation = f;
        this.onDismiss = function0;
        this.onConfirm = function02;
        this.onCancelAction = function03;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int n = (Integer) object2;
        // The body runs only when this check on the low two bits of the changed flags returns
        // true; otherwise the group is skipped through skipToGroupEnd and nothing is emitted.
        if (composer.shouldSkip(n & 1, (n & 3) != 2)) {
            Alignment base = Alignment.EMPTY;
            Modifier modifier = ComposerRuntime.padding(base, 0.0f, 16.0f, 0.0f, 0.0f, 13);
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, UiDefaults.start, composer, 0);
            int n2 = Long.hashCode(composer.compoundKeyHash);
            Policy policy = composer.currentLocals();
            Modifier modifier2 = BoundaryFinder.materialize(composer, modifier);
            UiNodeSupport.companion.getClass();
            // A node is created on first insertion and reused on later recompositions; the four
            // setters below must follow in this order before the group is ended.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = LayoutNodes.constructor;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiDefaults.setMeasurePolicy;
            ComposerSetters.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = UiDefaults.setLocals;
            ComposerSetters.set(setLocals, composer, policy);
            Integer keyHash = n2;
            NodeSetter setKeyHash = UiDefaults.setCompositeKeyHash;
            ComposerSetters.set(setKeyHash, composer, keyHash);
            ComposerSetters.finishKeyHash(composer);
            NodeSetter setModifier = UiDefaults.setModifier;
            ComposerSetters.set(setModifier, composer, modifier2);
            // The header sits in its own box node, nested inside the column, built by the same
            // create-or-reuse and setter sequence.
            Modifier headerModifier = ComposerRuntime.paddingSymmetric(base, 16.0f, 0.0f, 2);
            MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(UiDefaults.topStart, false);
            int n3 = Long.hashCode(composer.compoundKeyHash);
            Policy headerPolicy = composer.currentLocals();
            Modifier headerModifier2 = BoundaryFinder.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(setMeasurePolicy, composer, boxPolicy);
            ComposerSetters.set(setLocals, composer, headerPolicy);
            Utils.setKeyHash(n3, composer, setKeyHash, composer);
            ComposerSetters.set(setModifier, composer, headerModifier2);
            DialogHeader.render(StringResources.get(R.string.call_transcript_title, composer), StringResources.get(R.string.call_transcript_marker, composer), IconSet.defaultIcon(), composer, 0,
                    0);
            // Closes the header box node so the lazy list below becomes the column's next child.
            composer.endGroup(true);
            LayoutWeight weight = new LayoutWeight(1.0f, false);
            WidgetEntry contentPadding = new WidgetEntry(16.0f, 12.0f, 16.0f, 16.0f);
            SpacedArrangement spacing = new SpacedArrangement(12.0f, true, new Logger2((byte) 4));
            TranscriptUi transcript = this.callId;
            // Each input is compared with its value from the previous composition; the results are
            // OR'd so that a change in any one of them forces new items.
            boolean changed = composer.changedInstance(transcript);
            String label = this.transcriptLabel;
            boolean changed1 = changed | composer.changed(label);
            boolean expanded = this.isExpanded;
            boolean changed2 = changed1 | composer.changedBoolean(expanded);
            DateTimeFormatter format = this.timestampFormat;
            boolean changed3 = changed2 | composer.changedInstance(format);
            float elevation = this.elevation;
            boolean changed4 = changed3 | composer.changedFloat(elevation);
            Clock dismiss = this.onDismiss;
            boolean changed5 = changed4 | composer.changed(dismiss);
            Object items = composer.rememberedValue();
            TranscriptUi shownTranscript;
            boolean shownExpanded;
            // ComposerSentinel.EMPTY means nothing was remembered yet, so the first composition
            // always builds items even when no input reports a change.
            if (!changed5 && items != ComposerSentinel.EMPTY) {
                shownTranscript = transcript;
                shownExpanded = expanded;
            } else {
                // The items capture the current transcript, label, expanded flag, format,
                // elevation and dismiss callback, and are stored for reuse on the next
                // recomposition.
                items = new TranscriptItems(shownTranscript = transcript, label, shownExpanded = expanded, format, elevation, dismiss);
                composer.updateRememberedValue(items);
            }
            // The list gets a 1.0 weight and 16/12/16/16 content padding, with 12 spacing between
            // items.
            LazyList.column(24960, 488, null, spacing, null, null, (Function1) items, composer, this.palette, weight, contentPadding, false, false);
            // Two different replace-group keys keep the footer and no-footer branches apart, so
            // toggling the expanded flag swaps the footer in or out cleanly.
            if (!shownExpanded) {
                composer.startReplaceGroup(-1796743198);
                Modifier footerModifier = ComposerRuntime.then(base, TranscriptFooter.inset);
                TranscriptFooter.render(shownTranscript, onConfirm, onCancelAction, footerModifier, null, composer, 3072, 16);
            } else {
                composer.startReplaceGroup(135617397);
            }
            // The first end closes the replace group; the second closes the column node opened at
            // the start.
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
