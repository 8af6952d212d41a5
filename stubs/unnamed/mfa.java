package unnamed;

// Kotlin layer: kotlinx.coroutines' MutableStateFlow under R8's name (CaseSuspendLambda's state flow);
// the .kt files see the typealias of the same name.
public interface mfa extends kotlinx.coroutines.flow.MutableStateFlow {
}
