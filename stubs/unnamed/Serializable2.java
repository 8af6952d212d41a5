package unnamed;

// Kotlin layer: Kotlin's Function6, the type of an arity-6 suspend lambda (SyncCoroutineImpl,
// SuggestionBuilder and the other combine steps of six flows).
public interface Serializable2 extends kotlin.jvm.functions.Function6 {
}
