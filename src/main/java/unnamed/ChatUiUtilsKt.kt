/*
 * Builds the chat list screen with Jetpack Compose, plus two plain helpers. ChatListContent
 * resolves a ChatListViewModel when none is passed and collects its uiState, whatsNew and
 * typingPeers flows. It keeps three dialog flags in remembered state, turns ViewModel methods into
 * remembered callbacks and hands everything to ChatListScaffold, which fills a Scaffold with top
 * bar, floating button and body lambdas. ChatListItem draws one conversation row with
 * ChatListAvatar, a long-press menu and a delete dialog, and ChatListSkeleton stacks six
 * SkeletonRow placeholders that share one animated value. ChatListContent, ChatListScaffold,
 * ChatListItem, ChatListAvatar and both skeleton functions each pack per-parameter change bits
 * into an Int to decide whether to skip, and register a restart lambda when their group ends.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.text.format.DateUtils
import android.view.inputmethod.DeleteGesture
import android.view.inputmethod.DeleteRangeGesture
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InsertGesture
import android.view.inputmethod.JoinOrSplitGesture
import android.view.inputmethod.RemoveSpaceGesture
import android.view.inputmethod.SelectGesture
import android.view.inputmethod.SelectRangeGesture

import app.valtalio.knit.R

import java.lang.reflect.Array as ReflectArray
import java.util.Arrays
import java.util.Locale
import java.util.Objects

/**
 * Produces a state holding the current time in milliseconds, refreshed by a producer keyed on a 30 s interval.
 */
fun rememberTimeTicker(composer: Composer): MutableState {
    // now is read on every call, but produceState uses its initial value only when it first
    // creates the state; later values come from the producer.
    val now: Long = System.currentTimeMillis()
    // The key is a constant, so changed(30000L) is true only on the first composition at this call
    // site, when its slot is still empty. After that the same producer is reused.
    val intervalChanged = composer.changed(30000L)
    var producer = composer.rememberedValue()
    // The producer is also rebuilt if its remembered slot is empty, so the state always has a
    // producer.
    if (intervalChanged || producer === ComposerConstants.Empty) {
        producer = TimeTickerLambda(2, null, 0.toByte())
        composer.updateRememberedValue(producer)
    }
    return StateProducers.produceState(producer as Function2<Any?, Any?, Any?>, composer, now)
}

fun ChatListContent(
    onTabSelected: Callback3,
    onOpenConversation: Action,
    onRequestNotifications: Action,
    onRequestBluetoothPermissions: Action,
    onRequestNearbyWifiPermissions: Action,
    onRequestLocationPermissions: Action,
    onNotificationPermissionDismissed: Action,
    onBluetoothPermissionDismissed: Action,
    onNearbyWifiPermissionDismissed: Action,
    onLocationPermissionDismissed: Action?,
    chatListViewModel: ChatListViewModel?,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(1762495994)
    // Builds the change mask. The caller's changed supplies bit 0, and each of the ten callbacks
    // gets a 3-bit slot starting at bit 1. A slot is set to 4 << (3 * i) when changedInstance sees
    // a new instance and to 2 << (3 * i) when not: 4 or 2 for onTabSelected, and 536870912 or
    // 268435456 for the tenth, onLocationPermissionDismissed. The ViewModel has no slot here.
    val dirty = changed or (if (composer.changedInstance(onTabSelected)) 4 else 2) or
            (if (composer.changedInstance(onOpenConversation)) 32 else 16) or
            (if (composer.changedInstance(onRequestNotifications)) 256 else 128) or
            (if (composer.changedInstance(onRequestBluetoothPermissions)) 2048 else 1024) or
            (if (composer.changedInstance(onRequestNearbyWifiPermissions)) 16384 else 8192) or
            (if (composer.changedInstance(onRequestLocationPermissions)) 131072 else 65536) or
            (if (composer.changedInstance(onNotificationPermissionDismissed)) 1048576 else 524288) or
            (if (composer.changedInstance(onBluetoothPermissionDismissed)) 8388608 else 4194304) or
            (if (composer.changedInstance(onNearbyWifiPermissionDismissed)) 67108864 else 33554432) or
            (if (composer.changedInstance(onLocationPermissionDismissed)) 536870912 else 268435456)
    var viewModel: ChatListViewModel? = chatListViewModel
    // The second argument is true unless every slot's low bit (bits 1, 4, 7 … 28) is set and bit 0
    // is clear, which here means all ten callbacks compared equal. A single new callback instance
    // makes the masked value differ from 306783378 and forces the body to run.
    if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
        composer.startDefaults()
        // If the caller set bit 0 of changed and the defaults are still valid, the default block
        // is skipped and the passed chatListViewModel is kept. On every other path the ViewModel
        // is resolved again, replacing whatever was passed.
        if ((changed and 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd()
        } else {
            // Resolution needs a ViewModelStoreOwner from the composition. Without one, the
            // missing owner is reported through Preconditions.throwIllegalState and the function
            // returns.
            val owner = ViewModelOwnerLocals.current(composer)
            if (owner == null) {
                Preconditions.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val extras = je5.Q(owner)
            val dependencyScope = DependencyScopes.current<org.koin.core.scope.Scope>(composer)
            // The lookup combines the ViewModel class, the owner's ViewModelStore, the extras and
            // the current Koin scope, and the result is cast to ChatListViewModel.
            viewModel = mfb.Q(
                ry8.a(ChatListViewModel::class.java),
                owner.viewModelStore<androidx.lifecycle.ViewModelStore>(),
                extras,
                dependencyScope,
                null
            ) as ChatListViewModel
        }
        composer.endDefaults()
        // Precondition: when the defaults block is skipped, chatListViewModel must be non-null, or
        // this !! throws.
        val model = viewModel!!
        // Collecting the three flows as state makes this composable recompose whenever the screen
        // state, the what's-new entry or the set of typing peers changes.
        val uiState = EffectOps.collectAsState(model.uiState, composer) as State
        val whatsNewState = EffectOps.collectAsState(model.whatsNew, composer) as State
        val typingPeersState = EffectOps.collectAsState(model.typingPeers, composer) as State
        val empty = ComposerConstants.Empty
        // Remembered slots are read in call order, so the remember calls below must keep the same
        // sequence on every composition. The three flags start false and survive recomposition.
        var remembered = composer.rememberedValue()
        if (remembered === empty) {
            remembered = ComposeRuntimeOps.mutableStateOf(false)
            composer.updateRememberedValue(remembered)
        }
        val showClearDialog = remembered as MutableState
        var rememberedConfirm = composer.rememberedValue()
        if (rememberedConfirm === empty) {
            rememberedConfirm = ComposeRuntimeOps.mutableStateOf(false)
            composer.updateRememberedValue(rememberedConfirm)
        }
        val showConfirmDialog = rememberedConfirm as MutableState
        var rememberedProgress = composer.rememberedValue()
        if (rememberedProgress === empty) {
            rememberedProgress = ComposeRuntimeOps.mutableStateOf(false)
            composer.updateRememberedValue(rememberedProgress)
        }
        val showProgress = rememberedProgress as MutableState
        val context = composer.consume(AndroidLocals.LocalContext) as Context
        // The coroutine scope is created on first composition and reused afterwards. It is handed
        // to the clear-chats confirm action further down.
        var rememberedScope = composer.rememberedValue()
        if (rememberedScope === empty) {
            rememberedScope = ComposeHelpers.createCompositionCoroutineScope(composer)
            composer.updateRememberedValue(rememberedScope)
        }
        val coroutineScope = rememberedScope as CoroutineScope
        // nowMs comes from the ticker state, so reading it here recomposes this function, and the
        // rows it passes time to, whenever the ticker updates.
        val timeState: State = rememberTimeTicker(composer)
        val snapshot = uiState.getValue() as ChatListState
        val nowMs = (timeState.getValue() as Number).toLong()
        // Memoize the ViewModel callbacks to avoid recreation on every recomposition
        val modelChanged = composer.changedInstance(model)
        // Each ChatActionTask is a bound reference to one no-argument ChatListViewModel method,
        // named together with its JVM descriptor. It is rebuilt only when model is a different
        // instance, so children otherwise receive the same callback object and can skip.
        var dismissRadioWarningRef = composer.rememberedValue()
        if (modelChanged || dismissRadioWarningRef === empty) {
            dismissRadioWarningRef = ChatActionTask(
                0, model, ChatListViewModel::class.java, "dismissRadioWarning",
                "dismissRadioWarning()V", 0, 4.toByte()
            )
            composer.updateRememberedValue(dismissRadioWarningRef)
        }
        val onDismissMesh = dismissRadioWarningRef as hf4
        val modelChanged1 = composer.changedInstance(model)
        var dismissCloneRef = composer.rememberedValue()
        if (modelChanged1 || dismissCloneRef === empty) {
            dismissCloneRef = ChatActionTask(
                0, model, ChatListViewModel::class.java, "dismissClone",
                "dismissClone()V", 0, 5.toByte()
            )
            composer.updateRememberedValue(dismissCloneRef)
        }
        val onDismissClone = dismissCloneRef as hf4
        val modelChanged2 = composer.changedInstance(model)
        var resumeMeshRef = composer.rememberedValue()
        if (modelChanged2 || resumeMeshRef === empty) {
            resumeMeshRef = ChatActionTask(
                0, model, ChatListViewModel::class.java, "resumeMesh",
                "resumeMesh()V", 0, 6.toByte()
            )
            composer.updateRememberedValue(resumeMeshRef)
        }
        val onResumeMeshCallback = resumeMeshRef as hf4
        val modelChanged3 = composer.changedInstance(model)
        var startMeshRef = composer.rememberedValue()
        if (modelChanged3 || startMeshRef === empty) {
            startMeshRef = ChatActionTask(
                0, model, ChatListViewModel::class.java, "startMesh",
                "startMesh()V", 0, 7.toByte()
            )
            composer.updateRememberedValue(startMeshRef)
        }
        val onStartMeshCallback = startMeshRef as hf4
        val modelChanged4 = composer.changedInstance(model)
        var deleteConversationRef = composer.rememberedValue()
        if (modelChanged4 || deleteConversationRef === empty) {
            // deleteConversation takes one String, so its reference is built with arity 1 as an
            // ActionContinuation and later passed on as a Callback3 rather than an Action.
            deleteConversationRef = ActionContinuation(
                1, model, ChatListViewModel::class.java, "deleteConversation",
                "deleteConversation(Ljava/lang/String;)V", 0, 13.toByte()
            )
            composer.updateRememberedValue(deleteConversationRef)
        }
        val onDeleteConversation = deleteConversationRef as FunctionReference
        val whatsNew = whatsNewState.getValue() as WhatsNewState?
        val modelChanged5 = composer.changedInstance(model)
        var dismissWhatsNewRef = composer.rememberedValue()
        if (modelChanged5 || dismissWhatsNewRef === empty) {
            dismissWhatsNewRef = ChatActionTask(
                0, model, ChatListViewModel::class.java, "dismissWhatsNew",
                "dismissWhatsNew()V", 0, 8.toByte()
            )
            composer.updateRememberedValue(dismissWhatsNewRef)
        }
        val onDismissWhatsNewCallback = dismissWhatsNewRef as hf4
        val typingPeers = typingPeersState.getValue() as Set<*>?
        var showClearAction = composer.rememberedValue()
        if (showClearAction === empty) {
            showClearAction = StateLambda(showClearDialog, 6.toByte())
            composer.updateRememberedValue(showClearAction)
        }
        val onShowClearDialog = showClearAction as Action
        // SettingsLauncher captures the Context and is rebuilt when LocalContext supplies a
        // different instance.
        val contextChanged = composer.changedInstance(context)
        var contextAction = composer.rememberedValue()
        if (contextChanged || contextAction === empty) {
            contextAction = SettingsLauncher(context, 1.toByte())
            composer.updateRememberedValue(contextAction)
        }
        val onContextAction = contextAction as Callback3
        val onDismissMeshWarning = onDismissMesh as Action
        var showConfirmAction = composer.rememberedValue()
        if (showConfirmAction === empty) {
            showConfirmAction = StateLambda(showConfirmDialog, 7.toByte())
            composer.updateRememberedValue(showConfirmAction)
        }
        val onShowConfirmDialog = showConfirmAction as Action
        val onDismissCloneBanner = onDismissClone as Action
        val onResumeMesh = onResumeMeshCallback as Action
        val onStartMesh = onStartMeshCallback as Action
        val onDelete = onDeleteConversation as Callback3
        // Rebuilt when model changes or when the onLocationPermissionDismissed slot (bits 28-30)
        // reads 536870912, the value set when changedInstance saw a new instance at the top.
        val locationChanged = composer.changedInstance(model) or ((dirty and 0x70000000) == 536870912)
        var locationAction = composer.rememberedValue()
        if (locationChanged || locationAction === empty) {
            locationAction = PairLambda(model, onLocationPermissionDismissed, 10.toByte())
            composer.updateRememberedValue(locationAction)
        }
        val onLocationDismissed = locationAction as Action
        val onDismissWhatsNew = onDismissWhatsNewCallback as Action
        // Shifting by 6 moves each callback slot up two places, because ChatListScaffold's first
        // two parameters are state and nowMs. For example, onTabSelected's bits 1-3 land in bits
        // 7-9 (0x380), and onBluetoothPermissionDismissed's bits 22-24 land in bits 28-30. The
        // constant 8 sets bit 3 of the state slot, which makes ChatListScaffold compare state with
        // changedInstance.
        val shifted = dirty shl 6
        // In the second mask, dirty shr 21 and 0x70 moves the onNearbyWifiPermissionDismissed slot
        // (bits 25-27) to bits 4-6, its position in changed1. 0x40006006 pre-fills the slots of
        // onShowClearDialog and onShowConfirmDialog so ChatListScaffold skips comparing them, and
        // sets bit 30 so whatsNewState is compared by instance. defaults is 0 because all 23
        // arguments are passed.
        ChatListScaffold(
            snapshot, nowMs, onTabSelected, onOpenConversation, onRequestNotifications,
            onRequestBluetoothPermissions, onRequestNearbyWifiPermissions, onRequestLocationPermissions,
            onNotificationPermissionDismissed, onBluetoothPermissionDismissed, onShowClearDialog,
            onNearbyWifiPermissionDismissed, onContextAction, onDismissMeshWarning, onShowConfirmDialog,
            onDismissCloneBanner, onResumeMesh, onStartMesh, onDelete, whatsNew, onLocationDismissed,
            onDismissWhatsNew, typingPeers, composer,
            8 or (shifted and 0x380) or (shifted and 0x1c00) or (0xe000 and shifted) or (0x70000 and shifted) or
                    (0x380000 and shifted) or (0x1c00000 and shifted) or (0xe000000 and shifted) or
                    (shifted and 0x70000000),
            ((dirty shr 21) and 0x70) or 0x40006006,
            0
        )
        // Each optional dialog sits in a replace group with different keys for the shown and
        // hidden branches. Toggling a flag therefore swaps one group instead of shifting the
        // remembered slots that follow.
        if (showConfirmDialog.getValue() as Boolean) {
            composer.startReplaceGroup(545527356)
            val contextChanged1 = composer.changedInstance(context)
            var confirm = composer.rememberedValue()
            // The confirm action captures context and showConfirmDialog and is rebuilt when the
            // Context instance changes. The dismiss action needs no key because the flag's state
            // object is stable.
            if (contextChanged1 || confirm === empty) {
                confirm = PairLambda(context, showConfirmDialog, 11.toByte())
                composer.updateRememberedValue(confirm)
            }
            val onConfirm = confirm as Action
            var dismiss = composer.rememberedValue()
            if (dismiss === empty) {
                dismiss = StateLambda(showConfirmDialog, 8.toByte())
                composer.updateRememberedValue(dismiss)
            }
            ConfirmDialog.Show(onConfirm, dismiss as Action, composer, 48)
            composer.end(false)
        } else {
            composer.startReplaceGroup(545723400)
            composer.end(false)
        }
        if (showClearDialog.getValue() as Boolean) {
            composer.startReplaceGroup(545777185)
            // Rebuilt when either the coroutine scope or the context is a new instance. The action
            // is handed both flags, showClearDialog and showProgress, together with the context.
            val clearChanged = composer.changedInstance(coroutineScope) or composer.changedInstance(context)
            var confirm = composer.rememberedValue()
            if (clearChanged || confirm === empty) {
                confirm = ClearChatsLambda(coroutineScope, showClearDialog, showProgress, context, 1.toByte())
                composer.updateRememberedValue(confirm)
            }
            val onConfirm = confirm as Action
            var dismiss = composer.rememberedValue()
            if (dismiss === empty) {
                dismiss = StateLambda(showClearDialog, 9.toByte())
                composer.updateRememberedValue(dismiss)
            }
            ClearChatsDialog.Show(onConfirm, dismiss as Action, composer, 48)
            composer.end(false)
        } else {
            composer.startReplaceGroup(546706472)
            composer.end(false)
        }
        // While showProgress is true, an AlertDialog built from ProgressDialogConfirm and
        // ProgressDialogText is shown. Its dismiss request goes to a remembered EmptyLambda, not
        // to showProgress.
        if (showProgress.getValue() as Boolean) {
            composer.startReplaceGroup(546751174)
            var dismiss = composer.rememberedValue()
            if (dismiss === empty) {
                dismiss = EmptyLambda(26.toByte())
                composer.updateRememberedValue(dismiss)
            }
            MaterialOps.AlertDialog(
                dismiss as Action, ChatListComposables.ProgressDialogConfirm, null, null, null, null,
                ChatListComposables.ProgressDialogText, null, 0L, 0L, 0L, 0L, null, composer, 1572918, 16316
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(547337384)
            composer.end(false)
        }
    } else {
        // When skipped, nothing is emitted and all remembered slots keep their values.
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup<RestartScope?>()
    // The restart lambda reruns ChatListContent with the same callbacks, the resolved viewModel
    // and the original changed flags.
    if (scope != null) {
        scope.updateScope = ChatListContentRestart(
            onTabSelected, onOpenConversation, onRequestNotifications, onRequestBluetoothPermissions,
            onRequestNearbyWifiPermissions, onRequestLocationPermissions, onNotificationPermissionDismissed,
            onBluetoothPermissionDismissed, onNearbyWifiPermissionDismissed, onLocationPermissionDismissed,
            viewModel, changed
        )
    }
}

fun ChatListScaffold(
    state: ChatListState,
    nowMs: Long,
    onTabSelected: Callback3,
    onOpenConversation: Action,
    onRequestNotifications: Action,
    onRequestBluetoothPermissions: Action,
    onRequestNearbyWifiPermissions: Action,
    onRequestLocationPermissions: Action,
    onNotificationPermissionDismissed: Action,
    onBluetoothPermissionDismissed: Action,
    onShowClearDialog: Action,
    onNearbyWifiPermissionDismissed: Action,
    onContextAction: Callback3,
    onDismissMeshWarning: Action,
    onShowConfirmDialog: Action,
    onDismissCloneBanner: Action,
    onResumeMesh: Action,
    onStartMesh: Action,
    onDeleteConversation: Callback3,
    whatsNewState: WhatsNewState?,
    onLocationPermissionDismissed: Action?,
    onDismissWhatsNew: Action?,
    typingPeers: Set<*>?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    // Three masks are built. dirty covers the first ten parameters, state through
    // onBluetoothPermissionDismissed. dirty1 covers the next ten, ending with whatsNewState.
    // dirty2 covers the last three. In dirty and dirty1, a slot is compared only when the caller
    // left it zero; slots the caller already decided are taken as given.
    composer.startRestartGroup(643129815)
    // state is compared by equality with changed unless the caller set bit 3, in which case it is
    // compared by instance.
    var dirty: Int = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(nowMs)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onTabSelected)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onOpenConversation)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRequestNotifications)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRequestBluetoothPermissions)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRequestNearbyWifiPermissions)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onRequestLocationPermissions)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onNotificationPermissionDismissed)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onBluetoothPermissionDismissed)) 536870912 else 268435456)
    }
    var dirty1: Int = if ((changed1 and 6) == 0) {
        changed1 or (if (composer.changedInstance(onShowClearDialog)) 4 else 2)
    } else {
        changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onNearbyWifiPermissionDismissed)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onContextAction)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onDismissMeshWarning)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onShowConfirmDialog)) 16384 else 8192)
    }
    if ((changed1 and 0x30000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onDismissCloneBanner)) 131072 else 65536)
    }
    if ((changed1 and 0x180000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onResumeMesh)) 1048576 else 524288)
    }
    if ((changed1 and 0xc00000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onStartMesh)) 8388608 else 4194304)
    }
    if ((changed1 and 0x6000000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(onDeleteConversation)) 67108864 else 33554432)
    }
    // Bit 19 of defaults marks whatsNewState, parameter index 19, as omitted. Its slot is then
    // filled with both bits (0x30000000), so the skip test treats it as equal and no comparison
    // runs.
    val whatsNewDefault = defaults and 0x80000
    if (whatsNewDefault != 0) {
        dirty1 = dirty1 or 0x30000000
    } else if ((changed1 and 0x30000000) == 0) {
        dirty1 = dirty1 or (if (if ((changed1 and 0x40000000) == 0) composer.changed(whatsNewState) else composer.changedInstance(whatsNewState)) 536870912 else 268435456)
    }
    // Bits 20, 21 and 22 of defaults do the same for onLocationPermissionDismissed,
    // onDismissWhatsNew and typingPeers. dirty2 has no caller bits, so these three are compared on
    // every call unless defaulted.
    val locationDefault = defaults and 0x100000
    var dirty2: Int = if (locationDefault != 0) {
        6
    } else if (composer.changedInstance(onLocationPermissionDismissed)) {
        4
    } else {
        2
    }
    val dismissDefault = defaults and 0x200000
    dirty2 = if (dismissDefault != 0) {
        dirty2 or 0x30
    } else {
        dirty2 or (if (composer.changedInstance(onDismissWhatsNew)) 32 else 16)
    }
    val peersDefault = defaults and 0x400000
    dirty2 = if (peersDefault != 0) dirty2 or 0x180 else dirty2 or (if (composer.changed(typingPeers)) 256 else 128)
    val currentWhatsNew: WhatsNewState?
    val currentLocationDismissed: Action?
    val currentDismissWhatsNew: Action?
    val currentPeers: Set<*>?
    if (composer.shouldExecute(
            dirty and 1,
            (dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378 || (dirty2 and 0x93) != 146
        )
    ) {
        // Defaults are resolved only inside the executed branch. whatsNewState becomes null, each
        // omitted callback becomes a remembered EmptyLambda, and typingPeers becomes an empty set.
        currentWhatsNew = if (whatsNewDefault != 0) null else whatsNewState
        val empty = ComposerConstants.Empty
        val locationDismissed: Action?
        if (locationDefault != 0) {
            var remembered = composer.rememberedValue()
            if (remembered === empty) {
                remembered = EmptyLambda(27.toByte())
                composer.updateRememberedValue(remembered)
            }
            locationDismissed = remembered as Action
        } else {
            locationDismissed = onLocationPermissionDismissed
        }
        if (dismissDefault != 0) {
            var remembered = composer.rememberedValue()
            if (remembered === empty) {
                remembered = EmptyLambda(28.toByte())
                composer.updateRememberedValue(remembered)
            }
            currentDismissWhatsNew = remembered as Action
        } else {
            currentDismissWhatsNew = onDismissWhatsNew
        }
        currentPeers = if (peersDefault != 0) emptySet<Any?>() else typingPeers
        // The top bar's expanded flag is remembered here, outside the top bar lambda, and passed
        // to ChatListTopBar as an argument.
        var remembered = composer.rememberedValue()
        if (remembered === empty) {
            remembered = ComposeRuntimeOps.mutableStateOf(false)
            composer.updateRememberedValue(remembered)
        }
        val topBarMenuExpanded = remembered as MutableState
        // The Scaffold receives three composable lambdas, each under a fixed key. The top bar is
        // built from ChatListTopBar, the floating button from ChatListFab with only
        // onRequestNotifications, and the body from ChatListBody. ChatListBody gets the resolved
        // defaults rather than the raw parameters.
        ComposeRuntimeOps.Scaffold(
            null,
            ComposeUi.rememberComposableLambda(
                1428109723,
                ChatListTopBar(
                    state, onRequestNearbyWifiPermissions, onOpenConversation, onNotificationPermissionDismissed,
                    onRequestBluetoothPermissions, onNearbyWifiPermissionDismissed, onRequestLocationPermissions,
                    onBluetoothPermissionDismissed, onShowClearDialog, topBarMenuExpanded
                ),
                composer
            ),
            null,
            null,
            ComposeUi.rememberComposableLambda(2031835614, ChatListFab(onRequestNotifications, 0.toByte()), composer),
            0,
            0L,
            0L,
            null,
            ComposeUi.rememberComposableLambda(
                -1016707930,
                ChatListBody(
                    state, onShowConfirmDialog, onDismissCloneBanner, nowMs, onStartMesh, onResumeMesh,
                    onContextAction, onDismissMeshWarning, locationDismissed, currentDismissWhatsNew, currentPeers,
                    currentWhatsNew, onTabSelected, onDeleteConversation, onNearbyWifiPermissionDismissed
                ),
                composer
            ),
            composer,
            805330992,
            493
        )
        currentLocationDismissed = locationDismissed
    } else {
        // When skipped, the raw parameters are kept for the restart lambda. Because the defaults
        // mask is passed unchanged, the next run resolves any omitted ones again.
        composer.skipToGroupEnd()
        currentWhatsNew = whatsNewState
        currentLocationDismissed = onLocationPermissionDismissed
        currentDismissWhatsNew = onDismissWhatsNew
        currentPeers = typingPeers
    }
    val scope = composer.endRestartGroup<RestartScope?>()
    // The restart lambda captures the values resolved above together with the original changed,
    // changed1 and defaults masks.
    if (scope != null) {
        scope.updateScope = ChatListScaffoldRestart(
            state, nowMs, onTabSelected, onOpenConversation, onRequestNotifications, onRequestBluetoothPermissions,
            onRequestNearbyWifiPermissions, onRequestLocationPermissions, onNotificationPermissionDismissed,
            onBluetoothPermissionDismissed, onShowClearDialog, onNearbyWifiPermissionDismissed, onContextAction,
            onDismissMeshWarning, onShowConfirmDialog, onDismissCloneBanner, onResumeMesh, onStartMesh,
            onDeleteConversation, currentWhatsNew, currentLocationDismissed, currentDismissWhatsNew, currentPeers,
            changed, changed1, defaults
        )
    }
}

/**
 * Stores the Boolean through the generic setValue. Readers cast it back with as Boolean, as
 * ChatListContent does for its dialog flags.
 */
fun setBooleanState(state: MutableState, value: Boolean) {
    state.setValue<Any?>(value)
}

fun ChatListSkeleton(modifier: Modifier?, composer: Composer, changed: Int) {
    composer.startRestartGroup(856667483)
    // modifier is never compared here; dirty is just changed. The body is skipped only when the
    // caller set bit 1 and left bit 0 clear, which masked with 3 gives 2.
    if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
        // One animated value is read once and passed to all six rows, so every placeholder gets
        // the same progress.
        val progress = CoroutineSupport.getAnimatedAlpha("chatListSkeleton", composer)
        val paddedModifier = ComposeUi.paddingWithDefaults(modifier, 0.0f, 4.0f, 1)
        // The column node is emitted by a fixed sequence. startReusableNode opens it, createNode
        // runs on first insertion and useNode reuses the node otherwise, then the measure policy,
        // local map, key hash and modifier are set in that order.
        val measurePolicy = ColumnLayouts.columnMeasurePolicy<Any?>(MaterialOps.ArrangementTop, ComposeConstants.AlignStart, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap<Any?>()
        val materialized = UiSupport.materializeModifier<Any?>(composer, paddedModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(NodeFactories.CONSTRUCTOR)
        } else {
            composer.useNode()
        }
        Updater.set(ComposeConstants.SetMeasurePolicy, composer, measurePolicy)
        Updater.set(ComposeConstants.SetLocalMap, composer, localMap)
        Updater.set(ComposeConstants.SetCompositeKeyHash, composer, keyHash)
        Updater.updateKeyHash(composer)
        Updater.set(ComposeConstants.SetModifier, composer, materialized)
        composer.startReplaceGroup(-1570289937)
        // Six rows are drawn whatever the available height, inside one replace group.
        for (index in 0 until 6) {
            SkeletonRow(progress, composer, 0)
        }
        composer.end(false)
        // end(true) closes the column node opened by startReusableNode.
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup<RestartScope?>()
    if (scope != null) {
        scope.updateScope = SkeletonRestart(modifier, changed, 1.toByte())
    }
}

fun ChatListItem(
    conversation: ConversationRow,
    nowMs: Long,
    onOpen: Action,
    modifier: Modifier?,
    onDelete: Callback3?,
    isNearby: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    // These fields are read before the restart group opens, so they are read on every call, even
    // when the body is skipped.
    val deliveryStatus = conversation.lastStatus
    val lastTimestamp: Number? = conversation.lastMessageAt
    val isChannel = conversation.isRoom
    val key = conversation.id
    val unreadCount = conversation.unreadCount
    val draft = conversation.draft
    composer.startRestartGroup(891977696)
    // conversation is always compared by equality, whatever the caller put in its slot. nowMs,
    // onOpen and isNearby are compared only when their caller slot is zero. modifier and onDelete
    // are compared whenever they are not defaulted.
    var dirty = (if (composer.changed(conversation)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(nowMs)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onOpen)) 256 else 128)
    }
    // Bits 3, 4 and 5 of defaults mark modifier, onDelete and isNearby as omitted. An omitted slot
    // is filled with both bits, so the skip test treats it as equal.
    val modifierDefault = defaults and 8
    var currentModifier = modifier
    dirty = if (modifierDefault != 0) {
        dirty or 0xc00
    } else {
        dirty or (if (composer.changed(modifier)) 2048 else 1024)
    }
    val onDeleteDefault = defaults and 0x10
    var currentOnDelete = onDelete
    dirty = if (onDeleteDefault != 0) {
        dirty or 0x6000
    } else {
        dirty or (if (composer.changedInstance(onDelete)) 16384 else 8192)
    }
    val nearbyDefault = defaults and 0x20
    var currentIsNearby = isNearby
    if (nearbyDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.changed(isNearby)) 131072 else 65536)
    }
    // Mask 0x12493 checks bit 0 and the low bit of the six slots (bits 1, 4, 7, 10, 13 and 16).
    // When all six compare equal and bit 0 is clear, the result is 74898 and the row is skipped.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x12493) != 74898)) {
        // Defaults are resolved here: an empty modifier, a remembered NoOpCallback for onDelete,
        // and false for isNearby.
        val emptyModifier = EmptyModifier.INSTANCE
        if (modifierDefault != 0) {
            currentModifier = emptyModifier
        }
        val empty = ComposerConstants.Empty
        if (onDeleteDefault != 0) {
            var remembered = composer.rememberedValue()
            if (remembered === empty) {
                remembered = NoOpCallback()
                composer.updateRememberedValue(remembered)
            }
            currentOnDelete = remembered as Callback3
        }
        if (nearbyDefault != 0) {
            currentIsNearby = false
        }
        val isNearbyKey = CommonUtils.areEqual(key, "nearby")
        // The menu is offered for non-channel rows, for bridged channels, and for the row
        // whose key is "nearby".
        val hasMenu = !isChannel || conversation.isBridged || isNearbyKey
        // Both flags are remembered before any conditional group, so their slots stay fixed
        // whether or not the row has a menu.
        var rememberedMenu = composer.rememberedValue()
        if (rememberedMenu === empty) {
            rememberedMenu = ComposeRuntimeOps.mutableStateOf(false)
            composer.updateRememberedValue(rememberedMenu)
        }
        val menuExpanded = rememberedMenu as MutableState
        var rememberedDialog = composer.rememberedValue()
        if (rememberedDialog === empty) {
            rememberedDialog = ComposeRuntimeOps.mutableStateOf(false)
            composer.updateRememberedValue(rememberedDialog)
        }
        val showDeleteDialog = rememberedDialog as MutableState
        val clickModifier: Modifier
        // With a menu, a long press goes to a remembered StateLambda over menuExpanded and a tap
        // goes to onOpen; without one the row is only clickable. Each branch opens a replace group
        // with its own key, so the slot layout stays stable when hasMenu flips.
        if (hasMenu) {
            composer.startReplaceGroup(-54375558)
            var onLongClick = composer.rememberedValue()
            if (onLongClick === empty) {
                onLongClick = StateLambda(menuExpanded, 0.toByte())
                composer.updateRememberedValue(onLongClick)
            }
            clickModifier = UiHelpers.combinedClickable(emptyModifier, false, null, null, null, onLongClick as Action, null, onOpen, 239) as Modifier
            composer.end(false)
        } else {
            composer.startReplaceGroup(-54267771)
            composer.end(false)
            clickModifier = UiHelpers.clickable(emptyModifier, false, null, null, onOpen, 15) as Modifier
        }
        // Preview text is chosen in order: a draft wins, then lastPreview, then the value obtained
        // with R.string.chat_list_empty_preview. For example, draft = "see you" gives
        // chat_list_draft_preview formatted with "see you", even when lastPreview is set.
        var preview: String?
        if (draft == null) {
            composer.startReplaceGroup(-53603163)
            composer.end(false)
            preview = null
        } else {
            composer.startReplaceGroup(-53603162)
            preview = StringResources.format(R.string.chat_list_draft_preview, arrayOf<Any?>(draft), composer)
            composer.end(false)
        }
        if (preview == null) {
            preview = conversation.lastPreview
        }
        if (preview == null) {
            preview = vf1.i<String>(composer, -1802841040, R.string.chat_list_empty_preview, composer, false)
        } else {
            composer.startReplaceGroup(-1802844698)
            composer.end(false)
        }
        // Minute resolution (60000 ms) is used, and the result only goes into the accessibility
        // description. For example, a message 90000 ms before nowMs gives "1 minute ago" in
        // English. The visible time is formatted separately further down.
        val relativeTime: String? = if (lastTimestamp != null) {
            DateUtils.getRelativeTimeSpanString(lastTimestamp.toLong(), nowMs, 60000L).toString()
        } else {
            null
        }
        val unreadLabel: String?
        if (unreadCount > 0) {
            composer.startReplaceGroup(-53232526)
            unreadLabel = StringResources.plural(R.plurals.chat_list_unread_count, unreadCount, arrayOf<Any?>(unreadCount), composer)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-53118074)
            composer.end(false)
            unreadLabel = null
        }
        val statusLabel: String?
        if (deliveryStatus == null) {
            composer.startReplaceGroup(-52622757)
            composer.end(false)
            statusLabel = null
        } else {
            composer.startReplaceGroup(-52622756)
            statusLabel = ChatUi.deliveryLabel(
                ChatUi.deliveryStatus(deliveryStatus, conversation.lastDeliveredVia, true, null, null),
                composer
            )
            composer.end(false)
        }
        var translation = conversation.previewMark
        // A draft hides any translation mark, so a row with a draft never shows the translate icon
        // or label.
        if (translation == null || draft != null) {
            translation = null
        }
        // Only a finished translation yields a label, which names the localized language. A
        // pending mark still gets an icon below but adds nothing to the description.
        val translated = if (translation is TranslationDone) translation else null
        val translationLabel: String?
        if (translated == null) {
            composer.startReplaceGroup(-52307704)
            composer.end(false)
            translationLabel = null
        } else {
            composer.startReplaceGroup(-52307703)
            val args = arrayOfNulls<Any>(1)
            val languageCode = translated.language
            args[0] = TranslationComposables.localizedLanguageName(languageCode, composer)
            translationLabel = StringResources.format(R.string.translate_label, args, composer)
            composer.end(false)
        }
        val contactLabel: String?
        if (!isChannel && !conversation.isGroup) {
            composer.startReplaceGroup(-1802788879)
            contactLabel = ContactLabels.labelFor(key, composer)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-51890723)
            composer.end(false)
            contactLabel = null
        }
        // A label that parses as an integer is treated as a string resource id and resolved. Any
        // other text, for example "abc", gives no resourceLabel but is still passed raw to
        // ConversationTitle.
        val labelResource: Number? = if (contactLabel != null) {
            contactLabel.toIntOrNull()
        } else {
            null
        }
        val resourceLabel: String?
        if (labelResource == null) {
            composer.startReplaceGroup(-51794809)
            composer.end(false)
            resourceLabel = null
        } else {
            composer.startReplaceGroup(-51794808)
            resourceLabel = StringResources.get<String>(labelResource.toInt(), composer)
            composer.end(false)
        }
        val nearbyLabel: String?
        if (currentIsNearby) {
            nearbyLabel = vf1.i<String>(composer, -1802780593, R.string.profile_details_nearby, composer, false)
        } else {
            composer.startReplaceGroup(-51572291)
            composer.end(false)
            nearbyLabel = null
        }
        // Accessibility description of the whole row
        val description = IterableOps.joinToString(
            ArrayUtils.listOfNotNull(
                arrayOf(
                    conversation.title, resourceLabel, nearbyLabel, translationLabel, preview,
                    relativeTime, statusLabel, unreadLabel
                )
            ),
            ", ", null, null, null, 62
        )
        // deleteLabel is handed to the semantics block together with hasMenu, onOpen and
        // showDeleteDialog.
        val deleteLabel = StringResources.get<String>(R.string.chat_list_delete_action, composer)
        // The outer Box carries the caller's modifier and holds the row and, when hasMenu is set,
        // the dropdown. Click handling sits on the inner row, not on the Box.
        val boxPolicy = BoxOps.boxMeasurePolicy(ComposeConstants.TopStart, false)
        val boxKeyHash = composer.compoundKeyHash.hashCode()
        val boxLocalMap = composer.currentCompositionLocalMap<Any?>()
        val boxModifier = UiSupport.materializeModifier<Any?>(composer, currentModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = NodeFactories.CONSTRUCTOR
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeConstants.SetMeasurePolicy
        Updater.set(setMeasurePolicy, composer, boxPolicy)
        val setLocalMap = ComposeConstants.SetLocalMap
        Updater.set(setLocalMap, composer, boxLocalMap)
        val setKeyHash = ComposeConstants.SetCompositeKeyHash
        Updater.set(setKeyHash, composer, boxKeyHash)
        Updater.updateKeyHash(composer)
        val setModifier = ComposeConstants.SetModifier
        Updater.set(setModifier, composer, boxModifier)
        // The row fills the width, chains clickModifier after it, and is then padded with 16 and
        // 10.
        val rowModifier = ComposeUi.padding(Sizes.fillMaxWidth<Modifier>(emptyModifier, 1.0f).then(clickModifier), 16.0f, 10.0f)
        val conversationBits = dirty and 0xe
        // The semantics block is rebuilt when the conversation slot reads 4 (a new value), the
        // onOpen slot reads 256 (a new instance), or description, hasMenu or deleteLabel changed.
        val semanticsChanged = (conversationBits == 4) or composer.changed(description) or
                ((dirty and 0x380) == 256) or composer.changed(hasMenu) or composer.changed(deleteLabel)
        var semanticsBlock = composer.rememberedValue()
        if (semanticsChanged || semanticsBlock === empty) {
            semanticsBlock = ChatRowSemanticsLambda(conversation, description, hasMenu, deleteLabel, onOpen, showDeleteDialog)
            composer.updateRememberedValue(semanticsBlock)
        }
        val semanticsModifier = Semantics.semantics<Modifier>(rowModifier, false, semanticsBlock as Callback)
        val centerVertically = ComposeConstants.CenterVertically
        val arrangementStart = MaterialOps.ArrangementStart
        val rowPolicy = RowLayouts.rowMeasurePolicy<Any?>(arrangementStart, centerVertically, composer, 48)
        val rowKeyHash = composer.compoundKeyHash.hashCode()
        val rowLocalMap = composer.currentCompositionLocalMap<Any?>()
        val rowMaterialized = UiSupport.materializeModifier<Any?>(composer, semanticsModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater.set(setMeasurePolicy, composer, rowPolicy)
        Updater.set(setLocalMap, composer, rowLocalMap)
        SharedHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer)
        Updater.set(setModifier, composer, rowMaterialized)
        // Flags for ChatListAvatar: the conversation slot passes through as it is, and the
        // isNearby slot at bits 16-18, shifted right by 12, lands at bits 4-6, its position as
        // ChatListAvatar's second parameter.
        ChatListAvatar(conversation, currentIsNearby, composer, conversationBits or ((dirty shr 12) and 0x70))
        Spacers.Spacer(composer, Sizes.width(emptyModifier, 12.0f))
        if (!(1.0f > 0.0)) {
            Preconditions.failArgument("invalid weight; must be greater than zero")
        }
        val weightModifier = FloatFlagElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
        val arrangementTop = MaterialOps.ArrangementTop
        val columnPolicy = ColumnLayouts.columnMeasurePolicy<Any?>(arrangementTop, ComposeConstants.AlignStart, composer, 0)
        val columnKeyHash = composer.compoundKeyHash.hashCode()
        val columnLocalMap = composer.currentCompositionLocalMap<Any?>()
        val columnMaterialized = UiSupport.materializeModifier<Any?>(composer, weightModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater.set(setMeasurePolicy, composer, columnPolicy)
        Updater.set(setLocalMap, composer, columnLocalMap)
        SharedHelpers.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer)
        Updater.set(setModifier, composer, columnMaterialized)
        val title = conversation.title
        val subtitle = conversation.discriminator
        val typographyLocal = TypographyKey.KEY
        // The title is drawn in titleMedium with the discriminator as subtitle and the raw
        // contactLabel.
        ChatListComposables.ConversationTitle(
            title, subtitle, null, (composer.consume<Any?>(typographyLocal) as ChatTextStyles).titleMedium,
            0L, null, 0, 0, contactLabel, composer, 0, 244
        )
        Spacers.Spacer(composer, Sizes.height(emptyModifier, 2.0f))
        val previewRowPolicy = RowLayouts.rowMeasurePolicy<Any?>(arrangementStart, centerVertically, composer, 48)
        val previewKeyHash = composer.compoundKeyHash.hashCode()
        val previewLocalMap = composer.currentCompositionLocalMap<Any?>()
        val previewMaterialized = UiSupport.materializeModifier<Any?>(composer, emptyModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater.set(setMeasurePolicy, composer, previewRowPolicy)
        Updater.set(setLocalMap, composer, previewLocalMap)
        SharedHelpers.setCompositeKeyHash(previewKeyHash, composer, setKeyHash, composer)
        Updater.set(setModifier, composer, previewMaterialized)
        // The icon depends on the mark: pending shows PendingIcons and done shows TranslateIcons.
        // Any other non-null mark type throws, so a new mark type needs its own branch here.
        if (translation != null) {
            composer.startReplaceGroup(418356688)
            val icon: ImageVector
            if (translation == TranslationPending.INSTANCE) {
                composer.startReplaceGroup(1121879314)
                icon = PendingIcons.icon(composer)
                composer.end(false)
            } else {
                if (translation !is TranslationDone) {
                    throw SharedHelpers.noBranchMatched(composer, 1121876832, false)
                }
                composer.startReplaceGroup(1121882285)
                composer.end(false)
                icon = TranslateIcons.icon()
            }
            val tint = (composer.consume(ThemeColorLocals.LocalThemeColors) as ThemeColors).onSurfaceVariant
            IconComposables.Icon(icon, null, Sizes.size(emptyModifier, 16.0f), tint, composer, 432, 0)
            Spacers.Spacer(composer, Sizes.width(emptyModifier, 4.0f))
            composer.end(false)
        } else {
            composer.startReplaceGroup(419138942)
            composer.end(false)
        }
        val previewStyle = (composer.consume<Any?>(typographyLocal) as ChatTextStyles).bodyMedium
        val themeColorsLocal = ThemeColorLocals.LocalThemeColors
        val previewColor = (composer.consume(themeColorsLocal) as ThemeColors).onSurfaceVariant
        // FontStyle(1) is italic and is applied only to draft previews.
        val fontStyle = if (draft != null) FontStyle(1) else null
        val weightValue = 1.0f
        if (!(1.0f > 0.0)) {
            Preconditions.failArgument("invalid weight; must be greater than zero")
        }
        TextComposables.Text(
            preview,
            FloatFlagElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weightValue, false),
            previewColor, null, 0L, fontStyle, null, null, 0L, null, 0L, 2, false, 1, 0, previewStyle,
            composer, 0, 24960, 110552
        )
        composer.end(true)
        composer.end(true)
        Spacers.Spacer(composer, Sizes.width(emptyModifier, 12.0f))
        // The trailing column is aligned to the end. It holds a status row with the delivery tick
        // and the time, followed by the unread badge.
        val trailingPolicy = ColumnLayouts.columnMeasurePolicy<Any?>(arrangementTop, ComposeConstants.AlignEnd, composer, 48)
        val trailingKeyHash = composer.compoundKeyHash.hashCode()
        val trailingLocalMap = composer.currentCompositionLocalMap<Any?>()
        val trailingMaterialized = UiSupport.materializeModifier<Any?>(composer, emptyModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater.set(setMeasurePolicy, composer, trailingPolicy)
        Updater.set(setLocalMap, composer, trailingLocalMap)
        SharedHelpers.setCompositeKeyHash(trailingKeyHash, composer, setKeyHash, composer)
        Updater.set(setModifier, composer, trailingMaterialized)
        // Items in the status row are spaced 3 apart.
        val statusRowPolicy = RowLayouts.rowMeasurePolicy<Any?>(
            SpacedArrangement(3.0f, true, Logger3(4.toByte())),
            centerVertically,
            composer,
            54
        )
        val statusKeyHash = composer.compoundKeyHash.hashCode()
        val statusLocalMap = composer.currentCompositionLocalMap<Any?>()
        val statusMaterialized = UiSupport.materializeModifier<Any?>(composer, emptyModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater.set(setMeasurePolicy, composer, statusRowPolicy)
        Updater.set(setLocalMap, composer, statusLocalMap)
        SharedHelpers.setCompositeKeyHash(statusKeyHash, composer, setKeyHash, composer)
        Updater.set(setModifier, composer, statusMaterialized)
        if (deliveryStatus == null) {
            composer.startReplaceGroup(-231507286)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-231507285)
            // The tick animates between icons whenever ChatUi.icon(deliveryStatus) changes. The
            // transition lambda is rebuilt only when the fade specs change.
            val enter = ComposeHelpers.fadeIn(composer)
            val exit = ComposeHelpers.fadeOut(composer)
            val statusIcon = ChatUi.icon(deliveryStatus)
            val transitionChanged = composer.changed(enter) or composer.changed(exit)
            var transition = composer.rememberedValue()
            if (transitionChanged || transition === empty) {
                transition = TickTransitionLambda(enter, exit, 0.toByte())
                composer.updateRememberedValue(transition)
            }
            UiOps.AnimatedContent(
                statusIcon, null, transition as Callback, null, "chatListTick", null,
                ChatListComposables.TickContent, composer, 1597440, 42
            )
            composer.end(false)
        }
        if (lastTimestamp == null) {
            composer.startReplaceGroup(-230599823)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-230599822)
            // The visible time uses formatRelativeTime with localized time-ago strings, unlike
            // relativeTime above, which feeds only the description.
            val time = ChatTransferSupport.formatRelativeTime(lastTimestamp.toLong(), nowMs, ChatTransferSupport.createTimeAgoStrings(composer))
            val timeStyle = (composer.consume<Any?>(typographyLocal) as ChatTextStyles).labelSmall
            TextComposables.Text(
                time, null, (composer.consume(themeColorsLocal) as ThemeColors).onSurfaceVariant, null, 0L, null,
                null, null, 0L, null, 0L, 0, false, 0, 0, timeStyle, composer, 0, 0, 131066
            )
            composer.end(false)
        }
        composer.end(true)
        // The badge fades in and out as unreadCount crosses from zero to positive and back.
        ComposeUi.AnimatedVisibility(
            unreadCount > 0, null, ComposeHelpers.fadeIn(composer), ComposeHelpers.fadeOut(composer), null,
            ComposeUi.rememberComposableLambda(-37102833, UnreadBadgeLambda(conversation, 3.toByte()), composer),
            composer, 1572870
        )
        composer.end(true)
        composer.end(true)
        // The dropdown's visibility follows menuExpanded, and its items lambda receives both
        // menuExpanded and showDeleteDialog.
        if (hasMenu) {
            composer.startReplaceGroup(-93830906)
            val expanded = menuExpanded.getValue() as Boolean
            var dismiss = composer.rememberedValue()
            if (dismiss === empty) {
                dismiss = StateLambda(menuExpanded, 1.toByte())
                composer.updateRememberedValue(dismiss)
            }
            val onDismissMenu = dismiss as Action
            val menuItems = ComposeUi.rememberComposableLambda(
                493774886,
                MenuItemsLambda(menuExpanded, showDeleteDialog, 1.toByte()),
                composer
            )
            MenuComposables.DropdownMenu(expanded, onDismissMenu, null, null, null, null, 0L, 0.0f, menuItems, composer, 48, 2044)
            composer.end(false)
        } else {
            composer.startReplaceGroup(-93010212)
            composer.end(false)
        }
        composer.end(true)
        // The confirm button lambda gets currentOnDelete, the conversation and showDeleteDialog.
        // The title and text lambdas are built from isNearbyKey.
        if (showDeleteDialog.getValue() as Boolean) {
            composer.startReplaceGroup(-42626806)
            var dismiss = composer.rememberedValue()
            if (dismiss === empty) {
                dismiss = StateLambda(showDeleteDialog, 2.toByte())
                composer.updateRememberedValue(dismiss)
            }
            val onDismissDialog = dismiss as Action
            val confirmButton = ComposeUi.rememberComposableLambda(
                -1230223053,
                DeleteConfirmLambda(currentOnDelete, conversation, showDeleteDialog, 0.toByte()),
                composer
            )
            val dismissButton = ComposeUi.rememberComposableLambda(
                1696283633,
                DialogDismissButtonLambda(showDeleteDialog, 1.toByte()),
                composer
            )
            val dialogTitle = ComposeUi.rememberComposableLambda(327823023, ChatDeleteConfirm(0.toByte(), isNearbyKey), composer)
            val dialogText = ComposeUi.rememberComposableLambda(-356407282, ChatDeleteConfirm(1.toByte(), isNearbyKey), composer)
            MaterialOps.AlertDialog(
                onDismissDialog, confirmButton, null, dismissButton, null, dialogTitle, dialogText, null,
                0L, 0L, 0L, 0L, null, composer, 1772598, 16276
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(-41373662)
            composer.end(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup<RestartScope?>()
    if (scope != null) {
        // The restart lambda captures the resolved modifier, onDelete and isNearby together with
        // the original changed and defaults masks.
        scope.updateScope = ChatListItemRestart(
            conversation, nowMs, onOpen, currentModifier, currentOnDelete, currentIsNearby, changed, defaults
        )
    }
}

fun SkeletonRow(progress: Float, composer: Composer, changed: Int) {
    composer.startRestartGroup(-318326727)
    // progress is always compared by equality. The body is skipped only when progress is unchanged
    // and bit 0 is clear, which masked with 3 gives 2.
    val dirty = (if (composer.changed(progress)) 4 else 2) or changed
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        // Alpha grows linearly with progress over surfaceVariant: 0 gives 0.04, 0.5 gives 0.10,
        // and 1 gives 0.16.
        val placeholderColor = ColorUtils.withAlpha(
            0.12f * progress + 0.04f,
            (composer.consume(ThemeColorLocals.LocalThemeColors) as ThemeColors).surfaceVariant
        )
        val emptyModifier = EmptyModifier.INSTANCE
        val rowModifier = ComposeUi.padding(Sizes.fillMaxWidth<Modifier>(emptyModifier, 1.0f), 16.0f, 10.0f)
        val centerVertically = ComposeConstants.CenterVertically
        val rowPolicy = RowLayouts.rowMeasurePolicy<Any?>(MaterialOps.ArrangementStart, centerVertically, composer, 48)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap<Any?>()
        val materialized = UiSupport.materializeModifier<Any?>(composer, rowModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val nodeFactory = NodeFactories.CONSTRUCTOR
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeConstants.SetMeasurePolicy
        Updater.set(setMeasurePolicy, composer, rowPolicy)
        val setLocalMap = ComposeConstants.SetLocalMap
        Updater.set(setLocalMap, composer, localMap)
        val setKeyHash = ComposeConstants.SetCompositeKeyHash
        Updater.set(setKeyHash, composer, keyHash)
        Updater.updateKeyHash(composer)
        val setModifier = ComposeConstants.SetModifier
        Updater.set(setModifier, composer, materialized)
        // Avatar circle
        val avatarModifier = Clipping.clip(Sizes.size(emptyModifier, 52.0f), Shapes.CIRCLE)
        // The backgrounds use RectangleShape; the visible circle and rounded bars come from the
        // clip applied before each background.
        val rectangle = UiHelpers.RectangleShape
        BoxOps.Box(ComposeHelpers.background(avatarModifier, placeholderColor, rectangle), composer, 0)
        Spacers.Spacer(composer, Sizes.width(emptyModifier, 12.0f))
        // The text column gets a weight of 1.0 with the flag set, next to the fixed 52 avatar and
        // the 12 spacer.
        val weightModifier = FloatFlagElement(1.0f, true)
        val columnPolicy = ColumnLayouts.columnMeasurePolicy<Any?>(MaterialOps.ArrangementTop, ComposeConstants.AlignStart, composer, 0)
        val columnKeyHash = composer.compoundKeyHash.hashCode()
        val columnLocalMap = composer.currentCompositionLocalMap<Any?>()
        val columnMaterialized = UiSupport.materializeModifier<Any?>(composer, weightModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater.set(setMeasurePolicy, composer, columnPolicy)
        Updater.set(setLocalMap, composer, columnLocalMap)
        SharedHelpers.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer)
        Updater.set(setModifier, composer, columnMaterialized)
        // Name line
        BoxOps.Box(
            ComposeHelpers.background(
                Clipping.clip(Sizes.height(Sizes.fillMaxWidth<Modifier>(emptyModifier, 0.45f), 14.0f), Shapes.rounded(4.0f)),
                placeholderColor,
                rectangle
            ),
            composer,
            0
        )
        Spacers.Spacer(composer, Sizes.height(emptyModifier, 8.0f))
        // Preview line
        BoxOps.Box(
            ComposeHelpers.background(
                Clipping.clip(Sizes.height(Sizes.fillMaxWidth<Modifier>(emptyModifier, 0.75f), 12.0f), Shapes.rounded(4.0f)),
                placeholderColor,
                rectangle
            ),
            composer,
            0
        )
        // The two end(true) calls close the column node first and then the row node.
        composer.end(true)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup<RestartScope?>()
    if (scope != null) {
        scope.updateScope = SkeletonRowRestart(progress, changed)
    }
}

fun ChatListAvatar(conversation: ConversationRow, isNearby: Boolean, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1641783258)
    // The conversation slot is compared only when the caller left it zero, by equality or, if bit
    // 3 is set, by instance. ChatListItem passes its own slot for conversation, so the comparison
    // there is usually skipped.
    var dirty: Int = if ((changed and 6) == 0) {
        changed or (if (if ((changed and 8) == 0) composer.changed(conversation) else composer.changedInstance(conversation)) 4 else 2)
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(isNearby)) 32 else 16)
    }
    // Mask 0x13 covers bit 0 and the low bits of the two slots. The value 18 means both compared
    // equal, and the avatar is then skipped.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        // Rooms are checked first, so a row flagged both room and group gets the placeholder
        // avatar.
        if (conversation.isRoom) {
            composer.startReplaceGroup(722652237)
            Placeholders.placeholderAvatar<Any?>(52.0f, null, composer, 6)
            composer.end(false)
        } else if (conversation.isGroup) {
            composer.startReplaceGroup(722725707)
            Avatars.groupAvatar(
                conversation.avatarHash, conversation.id, conversation.faces, 52.0f,
                null, null, null, null, null, composer, 3072, 496
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(722857891)
            // Only the person avatar receives isNearby. Its slot at bits 4-6, shifted left by 24,
            // lands at bits 28-30, the slot of the tenth parameter, and 0xc00 marks the slot of
            // the 52 size.
            UiSupport.personAvatar<Any?>(
                conversation.avatarHash, conversation.title, conversation.id, 52.0f,
                null, null, null, null, null, isNearby, composer,
                ((dirty shl 24) and 0x70000000) or 0xc00, 496
            )
            composer.end(false)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup<RestartScope?>()
    if (scope != null) {
        scope.updateScope = ChatListAvatarRestart(conversation, isNearby, changed)
    }
}

/**
 * Collects the direct-message keys of the first four sets, adds the last two sets and drops [excludedKey].
 */
fun collectDirectMessageKeys(
    firstKeys: Set<*>,
    secondKeys: Set<*>,
    thirdKeys: Set<*>,
    fourthKeys: Set<*>,
    extraKeys: Set<*>,
    moreKeys: Set<*>?,
    excludedKey: String
): LinkedHashSet<*> {
    // Chains the first four sets into one sequence of candidates; only these are classified.
    val candidates: Iterable<*> = RuntimeOps.plusCollection(
        RuntimeOps.plusCollection(RuntimeOps.plusElements(firstKeys, secondKeys as Iterable<*>), thirdKeys as Iterable<*>),
        fourthKeys as Iterable<*>
    )
    val directKeys = HashSet<Any?>()
    for (candidate in candidates) {
        // Every candidate must be a String, or the cast throws.
        val key = candidate as String
        val isNearbyKey = key == "nearby"
        val directMessage = ConversationKind.DM
        // The tests run in order and are case-sensitive: exactly "nearby", exactly "m-public",
        // prefix "g-", prefix "c-", and anything else counts as DM. For example, "g-team" is GROUP
        // while "G-team" is DM.
        val kind = if (isNearbyKey) {
            ConversationKind.NEARBY
        } else if (key == "m-public") {
            ConversationKind.MESHTASTIC
        } else if (TextOps.startsWith(key, "g-", false)) {
            ConversationKind.GROUP
        } else if (TextOps.startsWith(key, "c-", false)) {
            ConversationKind.COMMONS
        } else {
            directMessage
        }
        // Only DM keys are kept. directKeys is a HashSet, so a key found in several input sets is
        // kept once and its order is unspecified.
        if (kind == directMessage) {
            directKeys.add(candidate)
        }
    }
    // extraKeys and moreKeys are added without classification, so group or nearby keys in them
    // pass through. excludedKey is removed last, even if it came from those sets. For example,
    // first {"nearby", "abc"}, second {"g-1", "def"}, extra {"g-2"} and excludedKey "def" give
    // {"abc", "g-2"}.
    return RuntimeOps.minusElement(
        RuntimeOps.plusElements(RuntimeOps.plusElements(directKeys, extraKeys as Iterable<*>), moreKeys as Iterable<*>?),
        excludedKey
    )
}

fun joinSubList(count: Int, text: String, words: List<*>): String? {
    // When the text is null or blank, the first word is skipped. count is the exclusive end and
    // must not exceed the words' size.
    val start = ComposeUtilsKt.blankCheckCode(text)
    // Returns null when the range would be empty: always when count is 0, and also when count is 1
    // and the first word is skipped.
    if (count <= start) {
        return null
    }
    // Words from start up to count - 1 are joined with single spaces. For example, start 1 and
    // count 3 over [a, b, c] give "b c". A count above words.size makes subList throw
    // IndexOutOfBoundsException.
    return IterableOps.joinToString(words.subList(start, count), " ", null, null, null, 62)
}
