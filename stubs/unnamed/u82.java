package unnamed;

/** Stand-in: Kotlin's NoWhenBranchMatchedException (an exhaustive when that met no branch) under the name the code throws. */
public final class u82 extends kotlin.NoWhenBranchMatchedException {
}
