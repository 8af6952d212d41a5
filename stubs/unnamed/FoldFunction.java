package unnamed;

/** Stand-in: Kotlin's Function2 as a Modifier's fold operation takes it (acc, element), under the code's name. */
public interface FoldFunction extends kotlin.jvm.functions.Function2 {
}
