package unnamed;

/**
 * Stand-in: Kotlin's Ref.ObjectRef (the box a lambda writes a captured local through) under the
 * name the code uses; Kotlin's own class is final, so this one holds the value itself.
 */
public final class Holder2 {
    public Object value;
}
