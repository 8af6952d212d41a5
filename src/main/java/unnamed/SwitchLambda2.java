/*
 * One lambda class whose tag selects among nine behaviours. Most branches forward three captured
 * values plus the Composer to a composable function with fixed changed flags. Tag 2 takes a
 * pointer change and an offset delta. It adds the delta to a scroll offset and moves a presenter's
 * cursor handle, and it consumes the change when the presenter's value updates. Tag 7 builds a
 * column itself for a file transfer: a thumbnail with progress, a spacer, a status line and an
 * optional size line. The captured values live in first, second and third, and their meaning
 * depends on the tag.
 */
package unnamed;

import app.valtalio.knit.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class SwitchLambda2 implements BinaryFunction {
    public final byte tag;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores p1 in third and headerText in first, so these two parameters land in crossed fields.
     * invoke undoes the crossing by reading p1 back from third.
     */
    public SwitchLambda2(Object p1, Object headerText, Object p3, int sizePx, byte tag) {
        this.tag = tag;
        this.third = p1;
        this.first = headerText;
        this.second = p3;
    }

    /**
     * Always tag 1. hazeState goes to first and content to third, which matches the tag 1 branch:
     * it reads the haze state from first and the composable from third.
     */
    public SwitchLambda2(BlurState hazeState, Density headerText, ComposableLambda2 content, int showSnackbar) {
        this.tag = 1;
        this.first = hazeState;
        this.second = headerText;
        this.third = content;
    }

    /**
     * Delegates to the crossing constructor, so headerText ends up in third, content in first and
     * showSnackbar in second.
     */
    public SwitchLambda2(Serializable headerText, Object content, Serializable showSnackbar, byte tag) {
        this(headerText, content, showSnackbar, 1, tag);
    }

    @Override
    public final Object invoke(Object v0, Object v1) {
        byte tag = this.tag;
        Unit unit = UnitMarker.INSTANCE;
        // The local names mirror the first constructor's parameters: p1 reads third, headerText
        // reads first and p3 reads second.
        Object p3 = this.second;
        Object headerText = this.first;
        Object p1 = this.third;

        switch (tag) {
            case 0: {
                ComposableLambda2 hero = (ComposableLambda2) p1;
                ComposableLambda2 header = (ComposableLambda2) headerText;
                Callback3 operation = (Callback3) p3;
                Composer composer = (Composer) v0;
                ((Integer) v1).getClass();
                RelayComposeHelpers.observedHero(hero, header, operation, composer, ChangedFlags.update(1));
                return unit;
            }
            case 1: {
                BlurState hazeState = (BlurState) headerText;
                Density density = (Density) p3;
                ComposableLambda2 header = (ComposableLambda2) p1;
                Composer composer = (Composer) v0;
                ((Integer) v1).getClass();
                SnackbarComposables.observedSnackbar(hazeState, density, header, composer, ChangedFlags.update(1));
                return unit;
            }
            case 2: {
                LongHolder scrollOffset = (LongHolder) p1;
                PresenterHost presenter = (PresenterHost) headerText;
                LongHolder contentOffset = (LongHolder) p3;
                SnapshotEntry change = (SnapshotEntry) v0;
                PackedOffset delta = (PackedOffset) v1;
                // The delta is added to the running offset held in the shared LongHolder, so
                // successive calls accumulate. The handle position is that total plus the fixed
                // content offset.
                scrollOffset.value = PackedOffset.plus(scrollOffset.value, delta.packedValue);
                long position = PackedOffset.plus(contentOffset.value, scrollOffset.value);
                presenter.moveHandle(SelectionHandle.Cursor, position);
                // The pointer change is consumed and the listener notified with event 9 only when
                // update reports a change. A null listener is simply not notified.
                if (presenter.update(presenter.currentValue())) {
                    change.consume();
                    Listener listener = presenter.listener;
                    if (listener != null) {
                        ((ListenerWrapper) listener).notifyEvent(9);
                    }
                }
                return unit;
            }
            case 3: {
                ItemRenderer controller = (ItemRenderer) p1;
                Object[] item = (Object[]) headerText;
                Logger2 version = (Logger2) p3;
                Composer composer = (Composer) v0;
                ((Integer) v1).getClass();
                controller.render(item, version, composer, ChangedFlags.update(1));
                return unit;
            }
            case 4: {
                ArrayList onDismiss = (ArrayList) p1;
                Logger2 selectedLanguage = (Logger2) headerText;
                Clock onLanguageSelected = (Clock) p3;
                Composer composer = (Composer) v0;
                ((Integer) v1).getClass();
                TranslationComposables.languagePicker(ChangedFlags.update(1), onLanguageSelected, selectedLanguage, composer, onDismiss);
                return unit;
            }
            case 5: {
                TranslationDirection onRedo = (TranslationDirection) p1;
                Clock onUndo = (Clock) headerText;
                Clock onDismiss = (Clock) p3;
                Composer composer = (Composer) v0;
                ((Integer) v1).getClass();
                TranslationComposables.undoRedoBar(onRedo, onUndo, onDismiss, composer, ChangedFlags.update(393));
                return unit;
            }
            case 6: {
                List onToneSelected = (List) p1;
                Logger2 onDismiss = (Logger2) headerText;
                Clock selectedTone = (Clock) p3;
                Composer composer = (Composer) v0;
                ((Integer) v1).getClass();
                TranslationComposables.tonePicker(ChangedFlags.update(1), selectedTone, onDismiss, composer, onToneSelected);
                return unit;
            }
            case 7: {
                String filename = (String) p1;
                TransferSample localFile = (TransferSample) headerText;
                TransportMode progress = (TransportMode) p3;
                Composer composer = (Composer) v0;
                int sizePx = (Integer) v1;
                // Same skip rule as other composable lambdas: the column is built only when
                // shouldExecute allows it, and otherwise the group is skipped.
                if (composer.shouldExecute(sizePx & 1, (sizePx & 3) != 2)) {
                    BaseModifier emptyModifier = BaseModifier.INSTANCE;
                    Density baseModifier = FlowSharing.withPadding(emptyModifier, 12.0f);
                    AlignmentSpec alignment = MeshSupport.columnAlignment;
                    // The column node is built by hand. After the node is created or reused, the
                    // measure policy, local map, key hash and modifier are set in that order, and
                    // end(true) at the end of the branch closes it.
                    ColumnPolicy maxSize = ColumnPolicies.create(CoroutineIntrinsics.topArrangement, alignment, composer, 48);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    Policy localMap = composer.currentCompositionLocalMap();
                    Density modifiedDensity = Delay2.materializeModifier(composer, baseModifier);
                    ComposerCompanion.instance.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(SemanticsNode.nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetters.set(MeshSupport.setMeasurePolicy, composer, maxSize);
                    ComposerSetters.set(MeshSupport.setLocalMap, composer, localMap);
                    ComposerSetters.set(MeshSupport.setCompositeKeyHash, composer, keyHash);
                    ComposerSetters.finishKeyHash(composer);
                    ComposerSetters.set(MeshSupport.setModifier, composer, modifiedDensity);
                    // The thumbnail gets the file name, the optional local file and a fraction
                    // derived from the transfer progress.
                    AppUtils2.thumbnail(filename, localFile, 24.0f, null, 0L, AppUtils2.progressFraction(progress), composer, 384, 24);
                    Spacers.spacer(composer, Sizing.height(emptyModifier, 6.0f));
                    String downloadStatus;
                    // Status text is chosen in priority order: the local file's status if a file
                    // exists and yields one, else the progress status, else the loading string
                    // resource.
                    if (localFile == null) {
                        composer.startReplaceGroup(1802569432);
                        composer.end(false);
                        downloadStatus = null;
                    } else {
                        composer.startReplaceGroup(1802569433);
                        downloadStatus = AppUtils2.localStatus(localFile, composer);
                        composer.end(false);
                    }
                    // Each fallback path opens and closes its own replace group, so the group
                    // structure stays consistent whichever source supplies the text.
                    if (downloadStatus == null) {
                        composer.startReplaceGroup(58148267);
                        downloadStatus = AppUtils2.progressStatus(progress, composer);
                    } else {
                        composer.startReplaceGroup(58147151);
                    }
                    composer.end(false);
                    if (downloadStatus == null) {
                        // Reached only when both earlier sources returned null. The group key is
                        // passed to Strings.resolve rather than opened here.
                        downloadStatus = Strings.resolve(composer, 58149213, R.string.chat_video_loading, composer, false);
                    } else {
                        composer.startReplaceGroup(58147198);
                        composer.end(false);
                    }
                    CompositionKey localKey = LocalResources.local;
                    FontWeight2 medium = ((ResourcesHolder) composer.consume(localKey)).bodyStyle;
                    long onSurface = PaintDefaults.primary;
                    PanelBuilder.text(downloadStatus, null, onSurface, null, 0L, null, null, null, 0L,
                            new FontFamilyHolder(3), 0L, 0, false, 0, 0, medium, composer, 384, 0, 130042);
                    // The size line appears only when sizeLabel returns text. It reuses the body
                    // style and shows the same colour at 0.8 alpha.
                    String sizeText = AppUtils2.sizeLabel(progress, localFile, composer);
                    if (sizeText == null) {
                        composer.startReplaceGroup(1802944129);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1802944130);
                        FontWeight2 medium2 = ((ResourcesHolder) composer.consume(localKey)).bodyStyle;
                        PanelBuilder.text(sizeText, null, PaintDefaults.withAlpha(0.8f, onSurface), null, 0L, null, null, null, 0L,
                                new FontFamilyHolder(3), 0L, 0, false, 3, 0, medium2, composer, 384, 24576, 113658);
                        composer.end(false);
                    }
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Every tag above 7 lands here and forwards the two callbacks and the view model
                // to the metering controls.
                Clock onMuteToggle = (Clock) p1;
                Clock onLevel = (Clock) headerText;
                PeersViewModel meteringViewModel = (PeersViewModel) p3;
                Composer composer = (Composer) v0;
                ((Integer) v1).getClass();
                MeteringComposables.controls(onMuteToggle, onLevel, meteringViewModel, composer, ChangedFlags.update(1));
                return unit;
            }
        }
    }
}
