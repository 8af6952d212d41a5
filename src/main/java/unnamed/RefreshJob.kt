/*
 * Writes key, value and count as an UpdateBlock to the owner's database.
 */
package unnamed

internal suspend fun refreshJob(
    owner: SuspendFunctionHolder,
    key: String,
    value: Long,
    count: Int,
) {
    runDatabaseCall(UpdateBlock(key, value, count), owner.dao.database, false, true)
}
