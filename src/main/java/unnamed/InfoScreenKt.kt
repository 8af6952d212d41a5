@file:JvmName("InfoScreenKt")

package unnamed

import app.valtalio.knit.R

/**
 * The calls route's screen (SceneActionHandler kind 17; declared nowhere, written from its call): the title and a
 * back button. The calls settings it would show (own STUN/TURN servers, live calls and walkie-talkie, as
 * SettingsSectionsKt.callsRow sums them up in CallsState, declared nowhere) have no view model in any file, and
 * the settings store keeps only calls_relay_all of them, which nothing reads; so none is shown.
 */
fun InfoScreen(onBack: fe4, viewModel: Any?, composer: cg4, changed: Int) {
    val c = composer as Composer
    TextComposables.Text(
        StringResources.get<String>(R.string.settings_calls_title, c), null, 0L, null, 0L, null,
        null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131066
    )
    screenButton(onBack, R.string.action_back, c)
}
