package unnamed

import android.content.Context

/**
 * The chat list's two-value actions: kind 10 dismisses the location permission prompt (its callback); kind 11
 * is the sign-out confirmation's Sign out, which closes the dialog and signs out as settings does.
 */
class PairLambda(private val first: Any?, private val second: Any?, private val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            10 -> (second as Function0<*>?)?.invoke()
            else -> {
                (second as MutableState).setValue<Any?>(false)
                AppHelpers2.signOut(first as Context)
            }
        }
        return Unit
    }
}
