/*
 * Contract for a context-like value: evaluating a two-argument function with a state, adding
 * options, looking up an element by key, and combining two mappers.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface TypeMapper {
    Object evaluate(Function2 fn, Object state);

    TypeMapper withOptions(Fingerprinted options);

    CoroutineContext.Element lookupType(Fingerprinted key);

    TypeMapper combine(TypeMapper other);
}
