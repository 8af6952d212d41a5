package unnamed;

// Kotlin layer: kotlinx.coroutines' FlowCollector under R8's name (JobBoundCollector's collect); the .kt
// files see the typealias of the same name.
public interface p44 extends kotlinx.coroutines.flow.FlowCollector {
}
