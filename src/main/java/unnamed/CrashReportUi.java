/*
 * Renders the crash log screen and shares crash files. CrashLogScreen takes the view model it is
 * given or resolves one from the current ViewModel owner and dependency scope. It collects the
 * model's state and a ticking current time, builds remembered callbacks for copy, share file, send
 * in chat, report and delete, and passes them all to CrashLogContent. CrashLogContent lays out a
 * scaffold and keeps two remembered flags that show the report and delete confirmation dialogs,
 * each built by ConfirmDialog. Every composable here follows the same order: begin restart group,
 * compute change bits, run or skip the body, end the group and register a restart lambda.
 * shareFile hands a file Uri to the system share sheet.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import app.valtalio.knit.MainActivity;
import app.valtalio.knit.R;

import java.io.File;
import kotlin.jvm.functions.Function1;

/** Composables of the crash log screen and the share helper for crash files. */
public abstract class CrashReportUi {
    public static final int STABILITY;

    static {
        STABILITY = 0;
        // Sample report, built and discarded.
        new CrashReport(1699992800000L, "IllegalStateException at BluetoothMeshTransport.kt:552", "2.3.0 (13) release",
                "Google Pixel 8 (shiba)", "16 (SDK 36)", new File("crash-1700000000000-deadbeef.txt"));
    }

    /** Crash headline, relative time of the crash and the explanatory notes. */
    public static final void CrashDetails(CrashReport report, long now, UiComposer composer, int changed) {
        // Opens a restart group that endRestartGroup closes at the bottom, where the lambda that
        // reruns this composable is attached.
        composer.beginRestartGroup(1814651451);
        // Each parameter owns a slot of bits. report yields 4 if the composer sees it changed and
        // 2 if not; now yields 32 or 16. These are ORed onto whatever bits the caller already
        // passed in changed.
        int dirty = changed | (composer.changedInstance(report) ? 4 : 2) | (composer.changedLong(now) ? 32 : 16);
        // With neither value changed and no extra bits from changed, dirty & 0x13 is 2|16 = 18 and
        // the body is skipped. If report changed, dirty is 4|16 = 20, which masks to 16, so the
        // body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier padded = ComposeHelpers.padding(SizeModifiers.fillWidth(base, 1.0F), 16.0F, 8.0F);
            ColumnPolicy policy = ColumnPolicies.columnPolicy(UiParts.DEFAULT_ARRANGEMENT, UiConstants.START, composer, 0);
            // The composer's long key hash is folded to an int so it can be stored on the layout
            // node below.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
            composer.startReusableNode();
            // On first composition a new layout node is created. On later passes the node already
            // at this position is reused, and the setters below update it in place.
            if (composer.inserting) {
                composer.createNode(NodeFactories.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            // Measure policy, locals, key hash and modifier are written to the node on every pass
            // that runs the body, with syncKeyHash between the key hash and the modifier.
            NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(UiConstants.SET_LOCALS, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(UiConstants.SET_KEY_HASH, composer, boxedKeyHash);
            NodeUpdater.syncKeyHash(composer);
            NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized);
            // Message headline.
            String message = report.message;
            // One LocalResources value supplies every text style on this screen: mono for the
            // message, heading for the time line, then body and note.
            LocalKey stylesKey = LocalResources.KEY;
            TextViews.text(message, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ResourceStyles) composer.readLocal(stylesKey)).monoStyle, composer, 0, 0, 131070);
            // Relative timestamp.
            String when = StringResources.formatStringResource(R.string.crash_when,
                    new Object[]{ChatTransferSupport.formatRelativeTime(report.timestampMs, now,
                            ChatTransferSupport.createTimeAgoStrings(composer))}, composer);
            TextStyleSpec headingStyle = ((ResourceStyles) composer.readLocal(stylesKey)).headingStyle;
            LocalKey colorsKey = ThemeColorsKey.KEY;
            // The two calls that pass a theme text color use 131066, which differs from the 131070
            // of the other calls only in the bit of value 4.
            TextViews.text(when, null, ((ThemeColors) composer.readLocal(colorsKey)).textColor, null, 0L, null, null,
                    null, 0L, null, 0L, 0, false, 0, 0, headingStyle, composer, 0, 0, 131066);
            // 12 units of space separate the time line from the explainer, and 8 separate the
            // explainer from the native note.
            Spacers.spacer(composer, SizeModifiers.height(base, 12.0F));
            // Body explainer and native note.
            TextViews.text(StringResources.stringResource(R.string.crash_explainer, composer), null, 0L, null, 0L,
                    null, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ResourceStyles) composer.readLocal(stylesKey)).bodyStyle, composer, 0, 0, 131070);
            Spacers.spacer(composer, SizeModifiers.height(base, 8.0F));
            String nativeNote = StringResources.stringResource(R.string.crash_native_note, composer);
            TextStyleSpec noteStyle = ((ResourceStyles) composer.readLocal(stylesKey)).noteStyle;
            TextViews.text(nativeNote, null, ((ThemeColors) composer.readLocal(colorsKey)).textColor, null, 0L, null,
                    null, null, 0L, null, 0L, 0, false, 0, 0, noteStyle, composer, 0, 0, 131066);
            // Closes the column node group opened by startReusableNode.
            composer.endGroup(true);
        } else {
            // When nothing relevant changed, the output already emitted for this group is kept as
            // it is.
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures the caller's changed, not dirty, so a rerun computes its
            // change bits afresh.
            restartScope.updateScope = new CrashDetailsRestart(report, now, changed);
        }
    }

    /** Confirmation dialog with a title, body text, confirm and dismiss buttons. */
    public static final void ConfirmDialog(int titleRes, int bodyRes, int confirmRes, Clock onConfirm,
            Clock onDismiss, UiComposer composer, int changed) {
        composer.beginRestartGroup(1253931507);
        int dirty = changed | (composer.changedInt(titleRes) ? 4 : 2) | (composer.changedInt(bodyRes) ? 32 : 16)
                | (composer.changedInt(confirmRes) ? 256 : 128) | (composer.changedInstance(onConfirm) ? 2048 : 1024);
        // The body is skipped only when the masked bits equal 9362 = 2+16+128+1024. That happens
        // when title, body, confirm text and onConfirm all report unchanged and changed adds no
        // bit 1.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The confirm button shows confirmRes and runs onConfirm, and the dismiss slot runs
            // onDismiss. Title and body come from their string resources. Each slot lambda is
            // created with a constant key.
            UiParts.alertDialog(onDismiss,
                    ComposeHelpers.composableLambda(-1760115029,
                            new ActionLabelContent(onConfirm, confirmRes, (byte) 3), composer),
                    null,
                    ComposeHelpers.composableLambda(-1471295639, new ActionSlotContent(onDismiss, (byte) 22), composer),
                    null,
                    ComposeHelpers.composableLambda(-1182476249, new ResourceTextContent(titleRes, (byte) 0), composer),
                    ComposeHelpers.composableLambda(-1038066554, new ResourceTextContent(bodyRes, (byte) 1), composer),
                    null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures all five arguments plus the original changed bits.
            restartScope.updateScope = new ConfirmDialogRestart(titleRes, bodyRes, confirmRes, onConfirm, onDismiss,
                    changed);
        }
    }

    /** Button stack: one primary button followed by three secondary buttons. */
    public static final void ActionButtons(Clock onShareInChat, Clock onReportCrash, Clock onShareFile,
            Clock onDelete, UiComposer composer, int changed) {
        composer.beginRestartGroup(1484548777);
        // onShareInChat gets no composer check, so any bits in its slot come only from changed.
        int dirty = changed | (composer.changedInstance(onReportCrash) ? 32 : 16)
                | (composer.changedInstance(onShareFile) ? 256 : 128) | (composer.changedInstance(onDelete) ? 2048 : 1024);
        // Skipping needs 1170 = 2+16+128+1024. The 2 for onShareInChat can come only from changed;
        // the other three come from unchanged onReportCrash, onShareFile and onDelete.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier padded = ComposeHelpers.padding(SizeModifiers.fillWidth(base, 1.0F), 16.0F, 4.0F);
            ColumnPolicy policy = ColumnPolicies.columnPolicy(UiParts.DEFAULT_ARRANGEMENT, UiConstants.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(UiConstants.SET_LOCALS, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeUpdater.set(UiConstants.SET_KEY_HASH, composer, boxedKeyHash);
            NodeUpdater.syncKeyHash(composer);
            NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized);
            // The filled primary button spans the full width. Its flag arguments are fixed because
            // its callback has no composer check.
            Buttons.filledButton(onShareInChat, SizeModifiers.fillWidth(base, 1.0F), false, null, null, null, null,
                    null, ButtonLabels.SHARE_IN_CHAT, composer, 805306422, 508);
            Spacers.spacer(composer, SizeModifiers.height(base, 8.0F));
            // Shifting right by 3 moves onReportCrash's slot bits (16/32) into the first slot of
            // tonalButton (2/4). For example, a changed onReportCrash gives 32, and 32 >> 3 & 0xe
            // = 4.
            Buttons.tonalButton(onReportCrash, SizeModifiers.fillWidth(base, 1.0F), false, null, null, null, null,
                    ButtonLabels.REPORT_CRASH, composer, dirty >> 3 & 0xe | 0x30000030, 508);
            Spacers.spacer(composer, SizeModifiers.height(base, 8.0F));
            // onShareFile's slot (128/256) is shifted by 6, so 256 becomes 4 and 128 becomes 2 in
            // the button's first slot.
            Buttons.tonalButton(onShareFile, SizeModifiers.fillWidth(base, 1.0F), false, null, null, null, null,
                    ButtonLabels.SHARE_FILE, composer, dirty >> 6 & 0xe | 0x30000030, 508);
            Spacers.spacer(composer, SizeModifiers.height(base, 8.0F));
            // onDelete's slot (1024/2048) is shifted by 9, so 2048 becomes 4 and 1024 becomes 2.
            Buttons.tonalButton(onDelete, SizeModifiers.fillWidth(base, 1.0F), false, null, null, null, null,
                    ButtonLabels.DELETE, composer, dirty >> 9 & 0xe | 0x30000030, 508);
            // Closes the column node that holds the four buttons and three spacers.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new FourActionRestart(onShareInChat, onReportCrash, onShareFile, onDelete,
                    changed, (byte) 6);
        }
    }

    /** Entry point: resolves the view model and wires its actions into {@link #CrashLogContent}. */
    public static final void CrashLogScreen(Clock onBack, ContactSync viewModel, UiComposer composer, int changed) {
        composer.beginRestartGroup(951448438);
        // 0x10 is always set in the viewModel slot, so viewModel itself is never compared. With
        // onBack unchanged, dirty & 0x13 is 2|16 = 18 and the body is skipped.
        int dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed | 0x10;
        ContactSync resolvedViewModel;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // beginDefaults and endDefaults bracket the resolution of the default viewModel.
            composer.beginDefaults();
            int dirtyAfterDefaults;
            // Bit 1 of changed, with defaults still valid, keeps the viewModel passed in instead
            // of resolving a new one.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                // Clearing 0x70 drops the viewModel slot. Only onBack's bits are forwarded later,
                // at the call to CrashLogContent.
                dirtyAfterDefaults = dirty & ~0x70;
                resolvedViewModel = viewModel;
            } else {
                // The model is looked up in the owner's ViewModelStore, using creation extras from
                // the owner and a dependency scope taken from the composer.
                ViewModelOwner owner = ViewModelOwners.current(composer);
                if (owner == null) {
                    // Without an owner there is no store to resolve from, so Errors.fail is called
                    // and the method returns before endDefaults.
                    Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                androidx.lifecycle.viewmodel.CreationExtras extras = Equality.creationExtras(owner);
                org.koin.core.scope.Scope dependencyScope = eo5.a(composer);
                resolvedViewModel = (ContactSync) mfb.Q(Debug.kotlinClass(ContactSync.class),
                        owner.viewModelStore(), extras, dependencyScope, null);
                dirtyAfterDefaults = dirty & ~0x70;
            }
            composer.endDefaults();
            // Reading state.getValue() further down makes this composition depend on the model's
            // state flow.
            ObservedState state = StateCollectors.collectAsState(resolvedViewModel.state, composer);
            // The ticking time value feeds the relative crash time shown on the screen.
            ObservedState now = ChatUiUtilsKtKt.rememberTimeTicker((Composer) (Object) composer);
            Context context = (Context) composer.readLocal(AndroidLocals.CONTEXT);
            jx0 controller = (jx0) composer.readLocal(w51.f);
            // Remembered values are read in call order, so the scope, runner, effect and the five
            // callbacks must be requested in the same sequence on every pass.
            Object rememberedScope = composer.rememberedValue();
            SlotMarker empty = ComposerState.EMPTY;
            if (rememberedScope == empty) {
                rememberedScope = EffectUtils.rememberScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope scope = (CoroutineScope) rememberedScope;
            Object rememberedRunner = composer.rememberedValue();
            // The remembered runner is used when present; otherwise one is created by
            // Hashing.createRunner.
            MutexedRequestRunner runner = (MutexedRequestRunner) (rememberedRunner == empty
                    ? Hashing.createRunner(composer) : rememberedRunner);
            String copiedHeading = StringResources.stringResource(R.string.crash_copied, composer);
            String deletedHeading = StringResources.stringResource(R.string.crash_deleted, composer);
            String genericErr = StringResources.stringResource(R.string.crash_share_error, composer);
            // The checks use | rather than || so every change check runs on every pass, even after
            // an earlier one already reported a change.
            boolean effectChanged = composer.changedInstance(resolvedViewModel) | composer.changedValue(copiedHeading)
                    | composer.changedValue(deletedHeading) | composer.changedValue(genericErr);
            Object rememberedEffect = composer.rememberedValue();
            Object effect;
            // The effect is rebuilt only when the model or one of the three message strings
            // changed; otherwise the remembered instance is reused.
            if (!effectChanged && rememberedEffect != empty) {
                effect = rememberedEffect;
            } else {
                effect = new ErrorMessageEffect(resolvedViewModel, runner, copiedHeading, deletedHeading, genericErr,
                        null, (byte) 6);
                composer.updateRememberedValue(effect);
            }
            // One-shot messages keyed on the three strings.
            EffectUtils.launchedEffect(copiedHeading, deletedHeading, genericErr, (kotlin.jvm.functions.Function2) effect, composer);
            NameUpdate crashInfo = (NameUpdate) state.getValue();
            long nowMs = ((Number) now.getValue()).longValue();
            // The copy callback captures scope, controller and model, and is rebuilt when any of
            // them changes.
            boolean copyChanged = composer.changedInstance(scope) | composer.changedInstance(controller)
                    | composer.changedInstance(resolvedViewModel);
            Object rememberedCopy = composer.rememberedValue();
            if (copyChanged || rememberedCopy == empty) {
                rememberedCopy = new ScopedCallback(scope, controller, resolvedViewModel, (byte) 14);
                composer.updateRememberedValue(rememberedCopy);
            }
            Function1 onCopyText = (Function1) rememberedCopy;
            // The share-file action captures the scope, the model and the Android Context needed
            // to start an activity.
            boolean shareChanged = composer.changedInstance(scope) | composer.changedInstance(resolvedViewModel)
                    | composer.changedInstance(context);
            Object rememberedShare = composer.rememberedValue();
            if (shareChanged || rememberedShare == empty) {
                rememberedShare = new ScopedContextAction(scope, resolvedViewModel, context, (byte) 16);
                composer.updateRememberedValue(rememberedShare);
            }
            Clock onShareFile = (Clock) rememberedShare;
            boolean sendChanged = composer.changedInstance(resolvedViewModel);
            Object rememberedSend = composer.rememberedValue();
            if (sendChanged || rememberedSend == empty) {
                // A bound reference to the model's sendInChat, rebuilt only when the model
                // instance changes.
                MethodReference reference = new MethodReference(0, resolvedViewModel, ContactSync.class, "sendInChat",
                        "sendInChat()V", 0, (byte) 22);
                composer.updateRememberedValue(reference);
                rememberedSend = reference;
            }
            Clock onShareInChat = (Clock) rememberedSend;
            // The report action captures five inputs, including the collected state itself, and is
            // rebuilt when any of them changes.
            boolean reportChanged = composer.changedInstance(scope) | composer.changedInstance(controller)
                    | composer.changedValue(state) | composer.changedInstance(resolvedViewModel)
                    | composer.changedInstance(context);
            Object rememberedReport = composer.rememberedValue();
            if (reportChanged || rememberedReport == empty) {
                ScopedStateAction reportAction = new ScopedStateAction(scope, controller, resolvedViewModel, state,
                        context, (byte) 3);
                composer.updateRememberedValue(reportAction);
                rememberedReport = reportAction;
            }
            Clock onReportCrash = (Clock) rememberedReport;
            boolean deleteChanged = composer.changedInstance(resolvedViewModel);
            Object rememberedDelete = composer.rememberedValue();
            if (deleteChanged || rememberedDelete == empty) {
                // A bound reference to the model's delete, rebuilt only for a new model instance.
                MethodReference reference = new MethodReference(0, resolvedViewModel, ContactSync.class, "delete",
                        "delete()V", 0, (byte) 23);
                composer.updateRememberedValue(reference);
                rememberedDelete = reference;
            }
            // onBack's bits move left by 9 into its slot in CrashLogContent; a changed onBack
            // gives 4 << 9 = 2048, the changed value checked there. 0x188 presets bits for
            // crashInfo and runner.
            CrashLogContent(crashInfo, nowMs, runner, onBack, onCopyText, onShareFile, onShareInChat, onReportCrash,
                    (Clock) rememberedDelete, composer, 0x188 | dirtyAfterDefaults << 9 & 0x1c00);
        } else {
            composer.skipToGroupEnd();
            // On a skipped pass the model passed in is kept so the restart lambda has one to rerun
            // with.
            resolvedViewModel = viewModel;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new ScreenRestart((byte) 20, changed, onBack, resolvedViewModel);
        }
    }

    /** Scaffold of the crash log screen plus the report and delete confirmation dialogs. */
    public static final void CrashLogContent(NameUpdate crashInfo, long now, MutexedRequestRunner runner,
            Clock onBack, Function1 onCopyText, Clock onShareFile, Clock onShareInChat, Clock onReportCrash,
            Clock onDelete, UiComposer composer, int changed) {
        composer.beginRestartGroup(1441988451);
        int dirty;
        // A slot is checked by the composer only when changed leaves it empty. For crashInfo, bit
        // 8 of changed switches from value comparison to instance identity. CrashLogScreen's 0x188
        // sets that bit.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changedValue(crashInfo) : composer.changedInstance(crashInfo))
                    ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedLong(now) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // The runner's check runs only when changed leaves its bits (0x180) empty.
            // CrashLogScreen's 0x188 sets both of them, so this check is skipped on that path.
            dirty |= composer.changedValue(runner) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onBack) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onCopyText) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onShareFile) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onShareInChat) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(onReportCrash) ? 8388608 : 4194304;
        }
        int dirtyAll = (0x6000000 & changed) == 0 ? dirty | (composer.changedInstance(onDelete) ? 67108864 : 33554432)
                : dirty;
        // The mask keeps bit 0 and the "unchanged" bit of each of the nine slots. The body is
        // skipped only when the result is 0x2492492 = 38347922, that is, every slot reports
        // unchanged.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2492493) != 38347922)) {
            Object rememberedReport = composer.rememberedValue();
            SlotMarker empty = ComposerState.EMPTY;
            if (rememberedReport == empty) {
                // Both dialog flags start false when the screen enters composition and are
                // remembered across recompositions.
                rememberedReport = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedReport);
            }
            MutableValue showReportConfirm = (MutableValue) rememberedReport;
            Object rememberedDelete = composer.rememberedValue();
            if (rememberedDelete == empty) {
                rememberedDelete = ComposeHelpers.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDelete);
            }
            MutableValue showDeleteConfirm = (MutableValue) rememberedDelete;
            // The scaffold carries the test tag screen_crash_log. It gets a back slot with onBack,
            // a slot bound to the runner, and a body that receives both dialog flags.
            StateAndLayout.scaffold(EffectUtils.testTag(EmptyModifier.INSTANCE, "screen_crash_log"),
                    ComposeHelpers.composableLambda(774627359, new ActionSlotContent(onBack, (byte) 23), composer),
                    null,
                    ComposeHelpers.composableLambda(-93300003, new RunnerSlotContent(runner, (byte) 4), composer),
                    null, 0, 0L, 0L, null,
                    ComposeHelpers.composableLambda(1522566772, new CrashLogBody(crashInfo, now, onCopyText,
                            onShareFile, onShareInChat, showReportConfirm, showDeleteConfirm), composer),
                    composer, 805309494, 500);
            // Separate replace groups for the shown and hidden branches keep the dialog's
            // remembered callbacks from being read by the empty branch.
            if ((Boolean) showReportConfirm.getValue()) {
                composer.beginReplaceGroup(18648375);
                // onReportCrash's slot bits equal 0x800000 only when its check reported changed,
                // so the confirm callback is rebuilt only for a new onReportCrash.
                boolean reportChanged = (dirtyAll & 0x1c00000) == 8388608;
                Object rememberedConfirm = composer.rememberedValue();
                if (reportChanged || rememberedConfirm == empty) {
                    // Confirming runs the report action and clears the flag.
                    rememberedConfirm = new ConfirmThenHide(onReportCrash, showReportConfirm, (byte) 11);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                Clock onConfirmReport = (Clock) rememberedConfirm;
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    // Dismiss needs only the flag, which is remembered for the screen's lifetime,
                    // so it is built once.
                    rememberedDismiss = new HideDialog(showReportConfirm, (byte) 27);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                ConfirmDialog(R.string.crash_report_title, R.string.crash_report_body, R.string.crash_report_confirm,
                        onConfirmReport, (Clock) rememberedDismiss, composer, 24576);
                composer.endGroup(false);
            } else {
                composer.beginReplaceGroup(18994335);
                composer.endGroup(false);
            }
            if ((Boolean) showDeleteConfirm.getValue()) {
                composer.beginReplaceGroup(19032031);
                // As for the report dialog, 0x4000000 in onDelete's slot means onDelete changed,
                // so its confirm callback is rebuilt.
                boolean deleteChanged = (dirtyAll & 0xe000000) == 67108864;
                Object rememberedConfirm = composer.rememberedValue();
                if (deleteChanged || rememberedConfirm == empty) {
                    rememberedConfirm = new ConfirmThenHide(onDelete, showDeleteConfirm, (byte) 12);
                    composer.updateRememberedValue(rememberedConfirm);
                }
                Clock onConfirmDelete = (Clock) rememberedConfirm;
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new HideDialog(showDeleteConfirm, (byte) 28);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                ConfirmDialog(R.string.crash_delete_title, R.string.crash_delete_body, R.string.crash_delete_confirm,
                        onConfirmDelete, (Clock) rememberedDismiss, composer, 24576);
                composer.endGroup(false);
            } else {
                composer.beginReplaceGroup(19370303);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new CrashLogContentRestart(crashInfo, now, runner, onBack, onCopyText,
                    onShareFile, onShareInChat, onReportCrash, onDelete, changed);
        }
    }

    /** Opens the system share sheet for {@code uri}, leaving this app out of the targets. */
    public static final void shareFile(Context context, Uri uri, int titleRes) {
        // The file is sent as a stream extra on a text/plain SEND intent.
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.STREAM", uri);
        // Uri.getLastPathSegment returns null for a Uri without path segments, and the title extra
        // is then null.
        intent.putExtra("android.intent.extra.TITLE", uri.getLastPathSegment());
        // Grants read access to the shared Uri.
        intent.addFlags(1);
        // The chooser is started as a new task.
        Intent chooser = Intent.createChooser(intent, context.getString(titleRes)).addFlags(268435456)
                .putExtra("android.intent.extra.EXCLUDE_COMPONENTS",
                (Parcelable[]) new ComponentName[]{new ComponentName(context, MainActivity.class)});
        try {
            // Only the chooser is started; the app picked by the user then receives the SEND
            // intent.
            context.startActivity(chooser);
        } catch (Throwable e) {
            // Failures to start the chooser are ignored.
        }
    }
}
