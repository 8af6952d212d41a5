/*
 * Passes offset, data and len to IssuerAccountDeriver.searchKeystream with a fixed fourth
 * argument.
 */
package unnamed

suspend fun writeFileChunk(offset: Long, data: ByteArray, len: Int): Any? =
    IssuerAccountDeriver.searchKeystream(offset, data, len, 1073741824L)
