package unnamed

/** ConversationLoader's name for the log sink its factory passes (Logger3 kind 10). */
typealias Logger4 = Logger3
