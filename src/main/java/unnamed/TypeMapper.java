package unnamed;

public interface TypeMapper {
    Object evaluate(SuspendFunction2 fn, Object state);

    TypeMapper withOptions(Fingerprinted options);

    ContextElementKey lookupType(Fingerprinted key);

    TypeMapper combine(TypeMapper other);
}
