// Stand-in: the names the obfuscated build gave Kotlin and kotlinx.coroutines types, as the .kt files of this
// package use them; each is the real type (the Java files name the real types directly).
package unnamed

typealias SuspendLambda = ContinuationBase
typealias BaseSuspendBlock = ContinuationBase
typealias Continuation<T> = kotlin.coroutines.Continuation<T>
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias TaskScope = kotlinx.coroutines.CoroutineScope
typealias CoroutineContext = kotlin.coroutines.CoroutineContext
typealias CoroutineStart = kotlinx.coroutines.CoroutineStart
typealias Flow = kotlinx.coroutines.flow.Flow<Any?>
typealias FlowCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias Channel<E> = kotlinx.coroutines.channels.Channel<E>
typealias BufferOverflow = kotlinx.coroutines.channels.BufferOverflow
typealias EventChannel = kotlinx.coroutines.flow.MutableSharedFlow<Any?>
typealias Action = Function0<Any?>
typealias CoroutineFrame = kotlin.coroutines.Continuation<Any?>
