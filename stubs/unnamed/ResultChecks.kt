// Stand-in: kotlin.ResultKt.throwOnFailure, as the .kt frames of this package call it on the untyped result
// their continuation was resumed with (result.getOrThrow()); hands on to the real one.
package unnamed

fun Any?.getOrThrow() = ResultKt.throwOnFailure(this)
