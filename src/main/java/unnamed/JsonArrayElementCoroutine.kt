/*
 * Reads one element and picks the path from the lexer's next token. Tokens 1 and 0 read a
 * primitive directly, token 8 reads a list, and token 6 reads a map through `readMap`, which may
 * suspend under the RecursionScope. Any other token makes the lexer fail. Nested reads raise
 * `reader.depth` first and check it against `depthLimit`, then lower it once the node is read, on
 * the direct path and on the resumed path alike.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class JsonArrayElementCoroutine(
    val reader: TreeReader,
    continuation: Resumable?,
) : RestrictedSuspendBlock(3, continuation), Invokable3 {
    /**
     * `savedReader` and `started` keep the reader and the started state across a `readMap`
     * suspension.
     */
    var savedReader: TreeReader? = null
    var started: Boolean = false
    var recursionScope: RecursionScope? = null

    /**
     * Each call builds a fresh block bound to the given scope and continuation and runs it from
     * the start.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val scope = first as RecursionScope
        val continuation = third as Resumable
        val block = JsonArrayElementCoroutine(reader, continuation)
        block.recursionScope = scope
        return block.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var reader = this.reader
        val depthLimit = reader.depthLimit
        val lexer = reader.lexer
        val scope = this.recursionScope
        val resumed = started
        var value = result
        // Resumed path: the outcome is the MapNode returned by `readMap`.
        if (resumed) {
            if (!resumed) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            reader = savedReader!!
            ResultChecks.throwOnFailure(value)
        } else {
            ResultChecks.throwOnFailure(value)
            val token = lexer.peekToken()
            if (token.toInt() == 1) {
                return reader.readPrimitive(true)
            }
            if (token.toInt() == 0) {
                return reader.readPrimitive(false)
            }
            if (token.toInt() != 6) {
                if (token.toInt() != 8) {
                    lexer.fail("Can't begin reading element, unexpected token")
                }
                // The check happens after the increment. With depth one below the limit, the read
                // raises depth to the limit and `tooDeep` is called.
                if (++reader.depth >= depthLimit) {
                    DepthErrors.tooDeep(depthLimit)
                }
                val node = reader.readList()
                reader.depth--
                return node
            }
            if (++reader.depth >= depthLimit) {
                DepthErrors.tooDeep(depthLimit)
            }
            // The scope is handed to `readMap` and dropped from the field before the possible
            // suspension.
            this.recursionScope = null
            savedReader = reader
            started = true
            value = reader.readMap(scope, this)
            val suspended = COROUTINE_SUSPENDED
            if (value === suspended) {
                return suspended
            }
        }
        val node = value as MapNode
        // Undoes the increment made before `readMap`.
        reader.depth--
        return node
    }
}
