package unnamed

import androidx.navigation.NavOptionsBuilder

/**
 * A navigation option block. Kind 10 (the only one built here, ChatDeepLinkHandler's navigate to a
 * pending route): the route opens over the chat list, in place of the screens above it (another chat
 * among them), so back from it leads to the chat list. The same chat already on top is not navigated
 * to (ChatDeepLinkHandler); single-top would keep the open chat's entry, and its view model, for another.
 */
class NavOptionsStep(val kind: Byte) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.popUpTo("chatlist")
    }
}
