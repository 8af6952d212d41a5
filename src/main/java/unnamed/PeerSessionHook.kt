package unnamed

/**
 * The Wi-Fi Aware data paths' received-file hook. A file a link receives stays where the link wrote
 * it (under the cache folder); like the Bluetooth transport, which passes an empty hook, this one
 * hands it nowhere.
 */
object PeerSessionHook : (ReceivedFile) -> Unit {
    override fun invoke(file: ReceivedFile) {
    }
}
