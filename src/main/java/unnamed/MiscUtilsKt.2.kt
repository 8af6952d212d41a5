package unnamed

/*
 * The rest of MiscUtilsKt: rememberDerivedState, whose only caller is ComposeLambda4's piece (a crop screen's
 * body no file of this version creates). Its parameter type MessageCallback names another class here (the
 * camera's handler callback), so it waits until its caller comes back.
 */

fun rememberDerivedState(ci: MessageCallback, fj: Composer, i: Int): DerivedHolder {
    val state = StateUtils.rememberUpdatedState(ci, fj)
    var remembered: Any? = fj.rememberedValue()
    // The derived holder is created once. The updated state still lets it see the latest ci.
    if (remembered === ComposerDefaults.empty) {
        val derivedState: DerivedHolder = DerivedHolder(StateLambda(state, 4.toByte()))
        fj.updateRememberedValue(derivedState)
        remembered = derivedState
    }
    return remembered as DerivedHolder
}
