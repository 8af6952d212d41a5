package unnamed

import androidx.sqlite.SQLiteStatement
import java.io.FileNotFoundException
import java.io.FileOutputStream

/**
 * Opens the target file, writes the value through a [StreamOutput] and syncs the file to disk.
 */
public suspend fun FileWriteTarget.writeFileWith(content: Any?) {
    val targetFile = file
    try {
        FileOutputStream(targetFile).use {
            ValueWriter.writeTo(content, StreamOutput(it))
            // Syncing before the stream closes makes sure the written bytes reach the disk before
            // this function returns.
            it.fd.sync()
        }
    } catch (e: FileNotFoundException) {
        // A missing file usually means the parent directory is absent, so the error reports that
        // directory.
        throw CommonUtils.missingParentError(targetFile.parent, e)
    }
}

/**
 * The statement is closed after the block finishes, even if the block throws.
 */
suspend fun <T> SqliteTransactionRunner.runStatement(
    sql: String,
    block: suspend (SQLiteStatement) -> T,
): T =
    connection.prepare(sql).use { statement ->
        block(statement)
    }
