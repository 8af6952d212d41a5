/*
 * Decrypts one group packet with a ratchet key built from the header's se and n, and returns false
 * unless the result is ExchangeSuccess.
 */
package unnamed

import app.valtalio.knit.mesh.protocol.GroupRatchetHeader

suspend fun GroupRatchetSender(
    seeds: GroupSeedSync,
    header: GroupRatchetHeader,
    packetId: String,
    groupId: String,
    encrypted: ByteArray,
    data: ByteArray,
    ciphertext: ByteArray,
    createdAt: Long,
    markDecrypted: suspend () -> Unit,
): Boolean {
    val chainKey = RatchetKey(header.se, header.n, 2)
    val decryptState = KeysetDecryptor.decrypt(
        seeds.fetchRatchetState(packetId, groupId, chainKey),
        chainKey,
        encrypted,
        data,
        ciphertext,
        createdAt,
    )
    val result = decryptState as? ExchangeSuccess ?: return false
    // The key is stored before markDecrypted runs, so a failure here leaves the packet unmarked.
    seeds.keyStore.syncEntries(packetId, groupId, result.key, chainKey.se, chainKey.n)
    markDecrypted()
    return true
}
