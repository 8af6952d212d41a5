// Stand-in: the names the obfuscated build gave Kotlin and kotlinx.coroutines types, as the .kt files of this
// package use them; each is the real type (the Java files name the real types directly).
package unnamed

typealias dk2 = kotlin.coroutines.Continuation<Any?>
typealias ga1 = kotlin.coroutines.Continuation<Any?>
typealias Resumable = kotlin.coroutines.Continuation<Any?>
typealias ContinuationRef = kotlin.coroutines.Continuation<Any?>
typealias ContinuationHandle = kotlin.coroutines.Continuation<Any?>
typealias CoroutineScope2 = kotlinx.coroutines.CoroutineScope
typealias CoroutineScope3 = kotlinx.coroutines.CoroutineScope
typealias xm2 = kotlinx.coroutines.CoroutineScope
typealias CoroutineScopeHandle = kotlinx.coroutines.CoroutineScope
typealias ScopeHandle = kotlinx.coroutines.CoroutineScope
typealias CoroutineContext2 = kotlin.coroutines.CoroutineContext
typealias Flow2 = kotlinx.coroutines.flow.Flow<Any?>
typealias FlowCollector2 = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias JobHandle = kotlinx.coroutines.Job
typealias CoroutineStartMode = kotlinx.coroutines.CoroutineStart
typealias SuspendLambda = ContinuationBase
typealias CoroutineCallback = kotlin.coroutines.Continuation<Any?>
typealias SuspendLock = kotlinx.coroutines.sync.Mutex
typealias Arity0 = Function0<Any?>
typealias Arity1 = Function1<Any?, Any?>
typealias SingleArgFunction = Function1<Any?, Any?>
typealias DeferredJob = kotlinx.coroutines.CompletableDeferred<Any?>
typealias BaseSuspendLambda = ContinuationBase
typealias BaseSuspendBlock = ContinuationBase
typealias RestrictedSuspendBlock = ContinuationBase
typealias ArrayDeque2<T> = kotlin.collections.ArrayDeque<T>
typealias Continuation<T> = kotlin.coroutines.Continuation<T>
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias TaskScope = kotlinx.coroutines.CoroutineScope
typealias Job2 = kotlinx.coroutines.Job
typealias ValueFlow = kotlinx.coroutines.flow.MutableStateFlow<Any?>
typealias FlowBuffered = kotlinx.coroutines.flow.Flow<Any?>
typealias p44 = kotlinx.coroutines.flow.FlowCollector<Any?>
