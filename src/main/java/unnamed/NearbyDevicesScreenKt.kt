@file:JvmName("NearbyDevicesScreenKt")

package unnamed

import app.valtalio.knit.R

/**
 * The message-requests route's screen (SceneActionHandler kind 23; declared nowhere, written from its call): the
 * title and a back button. Guess: the view model that the call leaves to its default is known by no other file, so
 * no request is listed and its two callbacks (open the chat, open the profile) are not reached.
 */
fun NearbyDevicesScreen(onBack: fe4, onOpenChat: he4, onOpenProfile: he4, viewModel: Any?, composer: cg4, changed: Int) {
    val c = composer as Composer
    TextComposables.Text(
        StringResources.get<String>(R.string.message_requests_title, c), null, 0L, null, 0L, null,
        null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131066
    )
    screenButton(onBack, R.string.action_back, c)
}
