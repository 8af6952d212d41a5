package unnamed

/**
 * Runs the primary action of [target] when [kind] is 0, otherwise its secondary action.
 */
internal suspend fun Owner2.invokeSuspend(kind: Byte) {
    // Any nonzero kind, negative values included, selects the secondary action.
    when (kind.toInt()) {
        0 -> target.primary.execute()
        else -> target.secondary.perform()
    }
}
