@file:JvmName("GroupScreensKt")

package unnamed

import app.valtalio.knit.R

/**
 * The relays route's screen (SceneActionHandler kind 13; declared nowhere, written from its call): the title and
 * a back button. Its view model is FontCatalog (the relay detail route, kind 14, takes it from this route's entry)
 * and its rows RelayComposeHelpers' relay items; neither builds yet, so no relay is listed and the callback that
 * opens one's detail is not reached.
 */
fun GroupsScreen(onBack: fe4, onOpenRelay: he4, viewModel: Any?, composer: cg4, changed: Int) {
    val c = composer as Composer
    TextComposables.Text(
        StringResources.get<String>(R.string.relays_title, c), null, 0L, null, 0L, null,
        null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131066
    )
    screenButton(onBack, R.string.action_back, c)
}
