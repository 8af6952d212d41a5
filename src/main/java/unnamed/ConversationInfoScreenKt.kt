@file:JvmName("ConversationInfoScreenKt")

package unnamed

import app.valtalio.knit.R

/**
 * The commons details route's screen (SceneActionHandler kind 5; declared nowhere, written from its call): the
 * title and a back button. Guess: the view model that the call leaves to its default is known by no other file, so
 * no member is listed (the profile callback is not reached) and no leave action is offered.
 */
fun ConversationInfoScreen(conversationId: String, onBack: fe4, onOpenProfile: he4, onLeft: fe4, viewModel: Any?, composer: cg4, changed: Int) {
    val c = composer as Composer
    TextComposables.Text(
        StringResources.get<String>(R.string.commons_title, c), null, 0L, null, 0L, null,
        null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131066
    )
    screenButton(onBack, R.string.action_back, c)
}
