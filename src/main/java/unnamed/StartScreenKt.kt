@file:JvmName("StartScreenKt")

package unnamed

import app.valtalio.knit.R

/**
 * The what's-new route's screen (SceneActionHandler kind 8; declared nowhere, written from its call, which
 * passes the changed flags first and the modifier last): the title and a back button. No file holds the release
 * notes (no WhatsNewItem is made anywhere), so the link callback (ContextAction 2, a URL opened in the browser) has
 * nothing to open here.
 */
fun StartScreen(changed: Int, onBack: fe4, onOpenLink: he4, composer: cg4, modifier: Any?) {
    val c = composer as Composer
    TextComposables.Text(
        StringResources.get<String>(R.string.whats_new_card_open, c), null, 0L, null, 0L, null,
        null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131066
    )
    screenButton(onBack, R.string.action_back, c)
}
