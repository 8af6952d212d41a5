package unnamed

/** One UDP packet received: its bytes and the sender's address and port. */
class Datagram(val data: ByteArray, val address: ByteArray, val port: Int)
