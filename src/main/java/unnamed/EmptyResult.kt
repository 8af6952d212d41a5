package unnamed

/**
 * An answer with nothing in it: the session store's lookup of the own card.
 */
object EmptyResult : FetchResult {
    override fun toString(): String = "Empty"
}
