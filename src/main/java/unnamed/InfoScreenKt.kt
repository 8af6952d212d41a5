@file:JvmName("InfoScreenKt")

package unnamed

import app.valtalio.knit.R
import kotlinx.coroutines.launch

/**
 * The calls route's screen (SceneActionHandler kind 17; declared nowhere, written from its call): the title, the call
 * settings (SettingsContent kind 0, the first commit's column) over the first commit's holder, SessionStateHolder,
 * resolved as the other screens resolve theirs when none is passed, its switches ActionDispatcher4 kinds 12 to 18, and
 * a back button. Guesses: live calls and walkie-talkie are both available on this phone (SettingsViewModel's
 * CallSupport guesses the same), so the first section and the relay row show; the holder's permission input is
 * whether the microphone may be used; the own server's Test has no body in this version (nothing says what it probes
 * or shows), so its section gets no state and shows nothing; the relay footer's action has no route from this screen.
 */
@OptIn(org.koin.core.annotation.KoinInternalApi::class)
fun InfoScreen(onBack: fe4, viewModel: Any?, composer: cg4, changed: Int) {
    val c = composer as Composer
    val holder = viewModel as SessionStateHolder? ?: run {
        val owner = ViewModelOwnerLocals.current(c)
        val context = c.consume<Any?>(AndroidLocals.CONTEXT) as android.content.Context
        val permission = kotlinx.coroutines.flow.flowOf(context.checkSelfPermission(android.Manifest.permission.RECORD_AUDIO) ==
            android.content.pm.PackageManager.PERMISSION_GRANTED)
        org.koin.viewmodel.resolveViewModel(SessionStateHolder::class, owner.viewModelStore<androidx.lifecycle.ViewModelStore>(),
            null, je5.Q(owner), null, DependencyScopes.current<org.koin.core.scope.Scope>(c)) { org.koin.core.parameter.parametersOf(permission) }
    }
    val takes = FlowStates.collectAsState(holder.connectionState, c).getValue() as ConnectionStatus
    val preferMesh = FlowStates.collectAsState(holder.routeState, c).getValue() as Boolean
    val ui = FlowStates.collectAsState(holder.uiState, c).getValue() as SessionUiState
    val summary = FlowStates.collectAsState(holder.summary, c).getValue()
    val relay = relayState(ui)
    // Captions (on until set, as CallsFeatureFlags reads them) and the speech model's status while they are on
    // (the holder's summary); none without a model manager or the calls' flags, as the holder has no summary then.
    val transcript = if (holder.peer == null || holder.device == null) null
        else TranscriptState(ui.settings?.get(CallsFeatureFlags.TRANSCRIPTS_KEY) as Boolean? ?: true, summary)
    val switch = { kind: Int -> ActionDispatcher4(1, holder, SessionStateHolder::class.java, "onSwitch", "onSwitch(Z)V", 0, kind.toByte()) }
    TextComposables.Text(
        StringResources.get<String>(R.string.settings_calls_title, c), null, 0L, null, 0L, null,
        null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131066
    )
    val content = SettingsContent(
        true, true, ChatSettingsState(takes.live, takes.walkie), switch(13), switch(14), null, null,
        true, preferMesh, switch(15), relay, switch(16),
        true, switch(17), true, object : he4 {
            override fun invoke(p1: Any?): Any? = setServers(holder, p1 as CallServerSettings)
        }, switch(18), null, transcript, switch(12),
        action { holder.peer?.tryStartDownload() }, action { holder.peer?.tryStartDownload() }, action { holder.peer?.cancelDownload() }
    )
    l52.c<Any?>(null, content, c, 0, 1)
    screenButton(onBack, R.string.action_back, c)
}

/**
 * The servers section from the holder's state: the stored switches and addresses, the TURN address as it is typed
 * (the holder's pendingRequests) while something is. This version keeps no relay's TURN offer (the relays' hello
 * carries one, which nothing reads), so the relays count as offering TURN while they are on and one relay is kept on
 * (guess).
 */
private fun relayState(ui: SessionUiState): RelayState {
    val prefs = ui.settings
    val relays = (prefs?.get(SettingsStore.spoolUrlsKey) ?: emptySet()) - (prefs?.get(SettingsStore.spoolUrlsDisabledKey) ?: emptySet())
    return RelayState((prefs?.get(SettingsStore.spoolEnabledKey) ?: false) && relays.isNotEmpty(), prefs?.get(SettingsStore.callsRelayAllKey) ?: false,
        CallServerSettings(prefs?.get(SettingsStore.callStunEnabledKey) ?: false, prefs?.get(SettingsStore.callStunUrlKey) ?: "",
            prefs?.get(SettingsStore.callTurnEnabledKey) ?: false,
            if (ui.pending.isReady()) ui.pending else OutgoingMessage(prefs?.get(SettingsStore.callTurnUrlKey) ?: "")))
}

/** An address typed into either field: the TURN one is the holder's pending request; both are stored as they may be. */
private fun setServers(holder: SessionStateHolder, servers: CallServerSettings) {
    holder.pendingRequests.value = servers.turn
    rga.Q<kotlinx.coroutines.CoroutineScope>(holder).launch { holder.source.setCallServers(servers.stunUrl, servers.turn) }
}

/** A title, a subtitle and a switch (ComposeHelper.switchRow): the settings screen's row, which takes no change while it is disabled. */
fun switchRow(title: String, subtitle: String, checked: Boolean, onChange: he4, modifier: Any?, enabled: Boolean, composer: cg4) {
    NetworkUtil.switchRow(title, subtitle, checked, if (enabled) onChange else null, modifier as Density?, composer as Composer, 0, 0)
}

/** A note under a section (ComposeHelper.disclosure). */
fun disclosure(text: String, composer: cg4) = text(text, composer as Composer)

/** Which calls this phone takes (ComposeHelper.chatSettingsSection): live calls and walkie-talkie, each where it is shown. */
fun chatSettingsSection(showLive: Boolean, showWalkie: Boolean, state: ChatSettingsState, onLive: he4, onWalkie: he4, composer: cg4) {
    val c = composer as Composer
    if (showLive) {
        switchRow(StringResources.get(R.string.call_settings_take_live_title, c), StringResources.get(R.string.call_settings_take_live_subtitle, c),
            state.takeLive, onLive, ft2.D0<Any?>(ab7.s, "call_settings_take_live"), true, c)
    }
    if (showWalkie) {
        switchRow(StringResources.get(R.string.call_settings_take_walkie_title, c), StringResources.get(R.string.call_settings_take_walkie_subtitle, c),
            state.takeWalkie, onWalkie, ft2.D0<Any?>(ab7.s, "call_settings_take_walkie"), true, c)
    }
}

/** The own server's test (ComposeHelper.statusSection): "Test", or "Testing…" while one runs; nothing without a test. */
fun statusSection(testing: Boolean?, onTest: fe4?, composer: cg4) {
    if (testing == null || onTest == null) return
    screenButton(if (testing) action {} else onTest, if (testing) R.string.call_settings_testing else R.string.call_settings_test, composer as Composer)
}

/** The own STUN server's address (ComposeHelper.stunServerEditor), stored as it is typed. */
fun stunServerEditor(state: RelayState, onChange: he4, composer: cg4) {
    val servers = state.servers
    field(servers.stunUrl, { onChange.invoke(CallServerSettings(servers.stunEnabled, it, servers.turnEnabled, servers.turn)) },
        "call_settings_stun_url", ResourceTextContent(R.string.call_settings_stun_hint, 0), composer as Composer)
}

/** The own TURN server's address (ComposeHelper.turnServerEditor): its hint, or the error while what is typed is no TURN address. */
fun turnServerEditor(state: RelayState, onChange: he4, composer: cg4) {
    val servers = state.servers
    field(servers.turn.url, { onChange.invoke(CallServerSettings(servers.stunEnabled, servers.stunUrl, servers.turnEnabled, OutgoingMessage(it))) },
        "call_settings_turn_url", LambdaDispatcher(servers.turn, 9.toByte()), composer as Composer)
}

/** Whose servers calls use (ComposeHelper.relayFooter), as the settings screen's calls row sums it up. */
fun relayFooter(state: RelayState, @Suppress("UNUSED_PARAMETER") onAction: fe4?, composer: cg4) {
    val servers = state.servers
    val stun = servers.stunEnabled && servers.stunUrl.isNotBlank()
    val turn = servers.turnEnabled && servers.turn.isValid()
    val summary = when {
        stun && turn -> R.string.settings_calls_summary_own_both
        stun -> R.string.settings_calls_summary_own_stun
        turn -> R.string.settings_calls_summary_own_turn
        state.hasTurn -> R.string.settings_calls_summary_relays
        else -> R.string.settings_calls_summary_none
    }
    text(StringResources.get(summary, composer), composer as Composer)
}

/**
 * The speech model under the captions switch (ComposeHelper.transcriptOptions), while captions are on: its status (a
 * message, or the download's progress) and Download, Retry or Cancel. Guess: nothing shows once the model is ready.
 */
fun transcriptOptions(state: TranscriptState, onDownload: fe4, onRetry: fe4, onCancel: fe4, composer: cg4) {
    val c = composer as Composer
    if (!state.enabled) return
    when (val status = state.modelStatus) {
        is DownloadProgress -> {
            val context = c.consume<Any?>(AndroidLocals.CONTEXT) as android.content.Context
            text(context.getString(R.string.stt_notif_progress, CallTranscriptUiKt.formatMegabytes(context, status.done),
                CallTranscriptUiKt.formatMegabytes(context, status.total)), c)
            screenButton(onCancel, R.string.call_settings_speech_model_cancel, c)
        }
        is DownloadMessage -> {
            text(status.message, c)
            screenButton(onRetry, R.string.call_settings_speech_model_retry, c)
        }
        ModelReady -> {}
        else -> screenButton(onDownload, R.string.call_settings_speech_model_download, c)
    }
}

/** An address field: what is typed goes to onValue; its supporting text (a hint, or an error) shows under it. */
private fun field(value: String, onValue: (String) -> Unit, tag: String, supporting: Any, composer: Composer) {
    tx1.d<Any?>(value, { typed: Any? -> onValue(typed as String) }, ft2.D0<Any?>(ab7.s, tag), false, null, null, null, null,
        null, null, false, null, supporting, null, true, 0, 0, null, null, composer, 0, 0, 0)
}

private fun text(text: String, c: Composer) {
    TextComposables.Text(text, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131066)
}

/** A button's action (the screen's buttons take the Function0 name fe4). */
private fun action(block: () -> Unit): fe4 = object : fe4 {
    override fun invoke(): Any? {
        block()
        return Unit
    }
}
