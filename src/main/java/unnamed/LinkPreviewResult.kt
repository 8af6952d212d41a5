package unnamed

/**
 * What LinkPreviewRepository2.buildCard gives for a typed URL: a card (LinkPreviewHolder, holding the
 * fetched blob), or why there is none.
 */
interface LinkPreviewResult {
    /** The URL is refused, the fetch gave up, or the card's text is flagged. */
    object NoCard : LinkPreviewResult

    /** No connection, or the page could not be reached. */
    object Offline : LinkPreviewResult

    /** A metered network with Data Saver on. */
    object Metered : LinkPreviewResult
}
