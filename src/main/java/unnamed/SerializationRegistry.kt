package unnamed

import java.io.Serializable
import java.util.HashMap
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

/**
 * The two constructors give the fields different types. The no-arg one fills them with HashMaps
 * for the register methods. The other stores listeners, and executeSafely reads keyParsers as an
 * ErrorCallback. Each group of methods casts and works only after its matching constructor.
 */
class SerializationRegistry {
    val keyCreators: Any
    val primitiveConstructors: Serializable
    val primitiveSerializers: Serializable
    val keySerializers: Serializable
    val parametersSerializers: Serializable
    val keyParsers: Any
    val parametersParsers: Any

    constructor(
        a: LocationSource,
        b: Listener,
        c: EventListener,
        d: EventListener,
        e: EventListener,
        f: ErrorCallback
    ) {
        keyCreators = a
        primitiveConstructors = b
        primitiveSerializers = c
        keySerializers = d
        parametersSerializers = e
        keyParsers = f
        parametersParsers = States.mutableOf(false)
    }

    constructor() {
        keyCreators = HashMap<Any?, Any?>()
        primitiveConstructors = HashMap<Any?, Any?>()
        primitiveSerializers = HashMap<Any?, Any?>()
        keySerializers = HashMap<Any?, Any?>()
        parametersSerializers = HashMap<Any?, Any?>()
        keyParsers = HashMap<Any?, Any?>()
        parametersParsers = HashMap<Any?, Any?>()
    }

    /**
     * When a class is registered twice, Errors.reject is called and the existing creator is never
     * replaced.
     */
    fun registerKeyCreator(creator: KeyCreatorFn, clazz: Class<*>) {
        val map = keyCreators as HashMap<Any?, Any?>
        if (map.containsKey(clazz)) {
            Errors.reject("KeyCreator for $clazz already added.")
            return
        }
        map[clazz] = creator
    }

    fun registerKeyParser(s: String, parser: KeyParserFn) {
        val map = keyParsers as HashMap<Any?, Any?>
        if (map.containsKey(s)) {
            Errors.reject("KeyParser for $s already added.")
        } else {
            map[s] = parser
        }
    }

    fun registerKeySerializer(clazz: Class<*>, serializer: KeySerializerFn) {
        val map = keySerializers as HashMap<Any?, Any?>
        if (map.containsKey(clazz)) {
            Errors.reject("KeySerializer for $clazz already added.")
            return
        }
        map[clazz] = serializer
    }

    fun registerParametersParser(s: String, parser: ParametersParserFn) {
        val map = parametersParsers as HashMap<Any?, Any?>
        if (map.containsKey(s)) {
            Errors.reject("ParametersParser for $s already added.")
        } else {
            map[s] = parser
        }
    }

    fun registerParametersSerializer(clazz: Class<*>, serializer: ParametersSerializerFn) {
        val map = parametersSerializers as HashMap<Any?, Any?>
        if (map.containsKey(clazz)) {
            Errors.reject("ParametersSerializer for $clazz already added.")
            return
        }
        map[clazz] = serializer
    }

    fun registerPrimitiveConstructor(factory: PrimitiveFactory, clazz: Class<*>) {
        // The key pairs clazz with RegisteredPrimitive, so each class holds at most one
        // constructor.
        val pair = Pair2(clazz, RegisteredPrimitive::class.java)
        val map = primitiveConstructors as HashMap<Any?, Any?>
        if (map.containsKey(pair)) {
            Errors.reject(
                "PrimitiveConstructor for $clazz and primitive ${RegisteredPrimitive::class.java} already added."
            )
            return
        }
        map[pair] = PrimitiveConstructorEntry(clazz, RegisteredPrimitive::class.java, factory)
    }

    /** Runs [block] with [s]; failures go to the error callback, and the result tells whether it completed. */
    suspend fun executeSafely(
        s: String,
        block: suspend (String) -> Any?
    ): Boolean {
        var succeeded = false
        val onError = keyParsers as ErrorCallback
        try {
            block(s)
            succeeded = true
        } catch (e: CancellationException) {
            // The job is checked before reporting, so the caller's own cancellation is not
            // swallowed as an ordinary error.
            val context = coroutineContext
            JobChecks.ensureActive(context)
            onError.onError(e)
        } catch (e: Exception) {
            onError.onError(e)
        }
        // Returns false whenever block threw, after the error was passed to onError.
        return succeeded
    }
}
