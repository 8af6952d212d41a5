package unnamed;

public abstract class DefaultHolder2 {
    public static final TernaryFunction defaultInstance;

    static {
        EmitReference emitReference = EmitReference.EMIT;
        ChatScreenHelpers.checkFunctionArity(3, emitReference);
        defaultInstance = emitReference;
    }
}
