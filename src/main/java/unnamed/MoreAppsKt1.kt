@file:JvmName("MoreAppsKt1")

package unnamed

import app.valtalio.knit.R

/**
 * The diagnostics route's screen (SceneActionHandler kind 18; declared nowhere, written from its call): the title, a
 * back button, the mesh's controls (restart mesh, scan now, and the last one's message), each transport and its state,
 * the relays' sessions (spools), and the two pages the route's callbacks open, crash reports and the field log. Its
 * state comes from DiagnosticsViewModel, resolved as the other screens resolve theirs when none is passed. The other
 * versions' sections of DiagnosticsUiState (node lists, hides, the counters' rows in ScreenContentLambda4) do not
 * build yet, so the screen shows the transports and spools alone.
 */
fun MoreAppsScreen(onBack: fe4, onCrashReports: fe4, onFieldLog: fe4, viewModel: Any?, composer: cg4, changed: Int) {
    val c = composer as Composer
    val model = viewModel as DiagnosticsViewModel? ?: run {
        val owner = ViewModelOwnerLocals.current(c)
        mfb.Q<Any?>(
            ry8.a(DiagnosticsViewModel::class.java), owner.viewModelStore<androidx.lifecycle.ViewModelStore>(),
            je5.Q(owner), DependencyScopes.current<org.koin.core.scope.Scope>(c), null
        ) as DiagnosticsViewModel
    }
    val state = (EffectOps.collectAsState(model.uiState, c) as State).getValue() as DiagnosticsUiState?
    val notice = (EffectOps.collectAsState(model.notice, c) as State).getValue() as Int?
    TextComposables.Text(
        StringResources.get<String>(R.string.diagnostics_title, c), null, 0L, null, 0L, null,
        null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131066
    )
    screenButton(onBack, R.string.action_back, c)
    screenButton(object : fe4 { override fun invoke(): Any? = model.restartMesh() }, R.string.diagnostics_restart_mesh, c)
    screenButton(object : fe4 { override fun invoke(): Any? = model.scanNow() }, R.string.diagnostics_scan_now, c)
    if (notice != null) line(StringResources.get<String>(notice, c), c)
    if (state != null) {
        val resources = (c.consume<Any?>(AndroidLocals.CONTEXT) as android.content.Context).resources
        line(resources.getString(R.string.diagnostics_transports), c)
        for (status in state.transports) {
            status as MeshRouter.LinkStatus
            val health = resources.getStringArray(R.array.diagnostics_transport_states)[status.health.ordinal]
            line(resources.getString(R.string.diagnostics_transport_row, status.id.name, health, status.peers.size), c)
        }
        if (state.spools.isNotEmpty()) {
            line(resources.getString(R.string.diagnostics_spools), c)
            for (spool in state.spools) {
                spool as AttachmentUploader
                val word = if (spool.isReady()) R.string.diagnostics_spool_ready else R.string.diagnostics_spool_connecting
                line(resources.getString(word, spool.url), c)
            }
        }
    }
    screenButton(onCrashReports, R.string.crash_title, c)
    screenButton(onFieldLog, R.string.field_log_switch, c)
}

/** One line of text of the diagnostics screen. */
private fun line(text: String, composer: Composer) {
    TextComposables.Text(text, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131070)
}

/** A text button of the screens written from SceneActionHandler's calls: the label's string, the callback on click. */
internal fun screenButton(onClick: fe4, label: Int, composer: Composer) {
    Buttons.textButton<Any?>(
        onClick, null, false, null, null, null, TranslationBannerLambda.label(label), composer, 805306368, 510
    )
}

/** A button's label that shows the given text. */
internal fun textLabel(text: String): Function3<Any?, Any?, Any?, Any?> = { _: Any?, composer: Any?, _: Any? ->
    TextComposables.Text(
        text, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer as Composer, 0, 0, 131070
    )
    Unit
}
