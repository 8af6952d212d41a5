package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * AttachmentRepository2.isHeldBetween's statement: whether either peer holds the attachment (on one of the
 * holder planes) that the other sent. Binds the hash, the [size] planes, then the two peers both ways round.
 */
class HeldBetweenQuery(
    private val sql: String,
    private val hash: String,
    private val planes: List<Int>,
    private val size: Int,
    private val secondPeerId: String,
    private val firstPeerId: String,
    completion: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(connection: Any?, completion: Any?): Any? =
        (connection as SQLiteConnection).prepare(sql).use { statement ->
            statement.bindText(1, hash)
            for ((index, plane) in planes.withIndex()) statement.bindLong(index + 2, plane.toLong())
            statement.bindText(size + 2, secondPeerId)
            statement.bindText(size + 3, firstPeerId)
            statement.bindText(size + 4, firstPeerId)
            statement.bindText(size + 5, secondPeerId)
            statement.step() && statement.getLong(0) != 0L
        }
}
