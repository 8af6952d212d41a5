package unnamed

class LinkPreviewDao(private val entityDao: LinkPreviewEntityDao) {
    suspend fun getAllPreviews(): List<LinkPreview> =
        entityDao.getAll().map { it.toLinkPreview() }

    suspend fun getPreview(url: String): LinkPreview? =
        entityDao.get(url)?.toLinkPreview()

    /** Inserts a row for [url] fetched at [now], or sets the fetch time of a row that has none yet. */
    suspend fun upsertPreview(now: Long, url: String) {
        // This read and the insert below are two separate calls, so running this concurrently for
        // the same URL can overwrite the other call's row.
        val existing = entityDao.get(url)
        if (existing == null) {
            entityDao.insert(LinkPreviewEntity(fetchedAt = now, url = url))
        } else if (existing.fetchedAt <= 0L) {
            entityDao.insert(existing.copy(fetchedAt = now))
        }
    }

    /** Sets [now] as the expiry time of a stored preview that has a title and no expiry time yet. */
    suspend fun deleteExpired(now: Long, url: String) {
        val existing = entityDao.get(url)
        // Rows without a title never get an expiry time.
        if (existing != null && existing.title != null && existing.expiredAt <= 0L) {
            entityDao.insert(existing.copy(expiredAt = now))
        }
    }

    suspend fun deletePreview(url: String) {
        entityDao.delete(url)
    }

    suspend fun deleteOlderThan(before: Long) {
        entityDao.deleteOlderThan(before)
    }

    /**
     * Arguments are passed by position, so their order has to match the LinkPreviewEntity
     * constructor.
     */
    suspend fun insertPreview(preview: LinkPreview) {
        entityDao.insert(
            LinkPreviewEntity(
                preview.url,
                preview.title,
                preview.description,
                preview.siteName,
                preview.imageUrl,
                preview.faviconUrl,
                preview.author,
                preview.fetchedAt,
                preview.expiredAt,
            ),
        )
    }
}
