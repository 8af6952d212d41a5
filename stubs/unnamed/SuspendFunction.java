package unnamed;

// Kotlin layer: kotlin.coroutines.jvm.internal.SuspendFunction, the marker of suspend lambdas, under the name a
// producer's step frame holds (ProducerStepContinuation).
public interface SuspendFunction extends kotlin.coroutines.jvm.internal.SuspendFunction {
}
