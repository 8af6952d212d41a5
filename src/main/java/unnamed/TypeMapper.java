package unnamed;

import kotlin.jvm.functions.Function2;

public interface TypeMapper {
    Object evaluate(Function2 fn, Object state);

    TypeMapper withOptions(Fingerprinted options);

    ContextElementKey lookupType(Fingerprinted key);

    TypeMapper combine(TypeMapper other);
}
