package unnamed

import androidx.sqlite.SQLiteConnection

/** Stores a receiving chain unless a row with its key (group, sender, epoch, mintedAt) is already there. */
class InsertIfNewQuery(private val chain: GroupRecvChain) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.prepare(
            "INSERT OR IGNORE INTO group_recv_chains (groupId, senderId, epoch, mintedAt, chainKey, next, lastUsedAt) VALUES (?, ?, ?, ?, ?, ?, ?)"
        ).use {
            it.bindText(1, chain.groupId)
            it.bindText(2, chain.senderId)
            it.bindLong(3, chain.epoch.toLong())
            it.bindLong(4, chain.mintedAt)
            it.bindBlob(5, chain.chainKey)
            it.bindLong(6, chain.next.toLong())
            it.bindLong(7, chain.lastUsedAt)
            it.step()
        }
    }
}
