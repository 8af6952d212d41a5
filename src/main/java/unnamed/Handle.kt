package unnamed

/**
 * Hands bytes on between a direct link and its stream: built on a [RadioSession] it sends each
 * frame over the link, built on a [LinkStream] it gives each packet the link received to the stream.
 */
class Handle(private val target: Any) : (ByteArray) -> Boolean {
    override fun invoke(bytes: ByteArray): Boolean {
        if (target is RadioSession) return target.send(bytes)
        (target as LinkStream).take(bytes)
        return true
    }
}
