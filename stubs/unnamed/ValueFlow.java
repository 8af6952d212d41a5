package unnamed;

// Kotlin layer: kotlinx.coroutines' MutableStateFlow under the name UploadActionHandler reads its
// counters by; the .kt files see the typealias of the same name.
public interface ValueFlow extends kotlinx.coroutines.flow.MutableStateFlow {
}
