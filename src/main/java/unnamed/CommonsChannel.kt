package unnamed

/** A commons channel as the chat list shows it: its "c-" id and title (a blank title shows the default name). */
class CommonsChannel(val id: String, val title: String?)
