package unnamed

import kotlinx.coroutines.launch

/**
 * The Wi-Fi Aware data paths' received-file hook: a file a link received (an attachment a peer sent in answer to a
 * blobreq, BlobRequestManager.deliverFile) goes to the mesh manager on its scope (MeshManager.receiveFile), which
 * stores it under its hash and hands it on. The Bluetooth links pass an empty hook: their attachments wait for this
 * fast link.
 */
object PeerSessionHook : (ReceivedFile) -> Unit {
    override fun invoke(file: ReceivedFile) {
        val mesh = MeshServiceHelper.resolve(MeshManager::class.java)
        mesh.scope.launch { mesh.receiveFile(file) }
    }
}
