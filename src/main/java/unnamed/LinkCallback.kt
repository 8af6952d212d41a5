package unnamed

/** Kind 27: closes [link] when its stream closes. */
class LinkCallback(private val link: RadioSession, private val kind: Int) : () -> Unit {
    override fun invoke() {
        link.close()
    }
}
