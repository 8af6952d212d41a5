package unnamed

/** The title of a commons channel, for its notifications. */
class ChannelFetcher(val commonsDao: CommonsDao) {
    suspend fun fetchChannelName(chatId: String): String? = commonsDao.findById(chatId)?.name
}
