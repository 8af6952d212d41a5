@file:JvmName("GroupScreensKt")

package unnamed

import app.valtalio.knit.R

/**
 * The relays route's screen (SceneActionHandler kind 13; declared nowhere, written from its call): the title and
 * a back button. Guess: the view model that the call leaves to its default is known by no other file, so no relay is
 * listed and the callback that opens one's detail is not reached.
 */
fun GroupsScreen(onBack: fe4, onOpenRelay: he4, viewModel: Any?, composer: cg4, changed: Int) {
    val c = composer as Composer
    TextComposables.Text(
        StringResources.get<String>(R.string.relays_title, c), null, 0L, null, 0L, null,
        null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131066
    )
    screenButton(onBack, R.string.action_back, c)
}
