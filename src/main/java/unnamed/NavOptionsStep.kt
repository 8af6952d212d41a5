package unnamed

import androidx.navigation.NavOptionsBuilder

/**
 * A navigation option block. Kind 10 (the only one built here, ChatDeepLinkHandler's navigate to a
 * pending route): the route opens as a single top, so following the same link twice leaves one copy
 * of the chat on the back stack.
 */
class NavOptionsStep(val kind: Byte) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.launchSingleTop = true
    }
}
