@file:JvmName("MoreAppsKt1")

package unnamed

import app.valtalio.knit.R

/**
 * The diagnostics route's screen (SceneActionHandler kind 18; declared nowhere, written from its call): the title, a
 * back button and the two pages the route's callbacks open, crash reports and the field log. Its figures
 * (DiagnosticsUiState: nodes, transports, metrics, spools) come from a view model no file holds (DiagnosticsViewModel)
 * and their rows (ScreenContentLambda4) do not build yet, so the screen shows none of them.
 */
fun MoreAppsScreen(onBack: fe4, onCrashReports: fe4, onFieldLog: fe4, viewModel: Any?, composer: cg4, changed: Int) {
    val c = composer as Composer
    TextComposables.Text(
        StringResources.get<String>(R.string.diagnostics_title, c), null, 0L, null, 0L, null,
        null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131066
    )
    screenButton(onBack, R.string.action_back, c)
    screenButton(onCrashReports, R.string.crash_title, c)
    screenButton(onFieldLog, R.string.field_log_switch, c)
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
