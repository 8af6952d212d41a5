package unnamed

/** The what's-new entry the chat list shows until it is dismissed (ChatListViewModel.whatsNew): its id. */
data class WhatsNewState(@JvmField val id: String)
