package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public interface db7 {
    public default <T> T B(Object a0) { return ComposeStandIn.call(this, "then", a0); }
    public default <T> T then(Object a0) { return ComposeStandIn.call(this, "then", a0); }

    /** Modifier.all: whether the predicate holds for each element of this modifier, in order. */
    public default boolean all(Object predicate) {
        java.util.List<Object> elements = new java.util.ArrayList<>();
        ComposeStandIn.addElements(this, elements);
        for (Object element : elements) {
            if (!((Boolean) ((kotlin.jvm.functions.Function1) predicate).invoke(element))) return false;
        }
        return true;
    }

    /** Modifier.foldIn, the operation first as the code passes it: the elements folded from the start. */
    public default Object foldIn(Object operation, Object initial) {
        java.util.List<Object> elements = new java.util.ArrayList<>();
        ComposeStandIn.addElements(this, elements);
        Object accumulated = initial;
        for (Object element : elements) {
            accumulated = ((kotlin.jvm.functions.Function2) operation).invoke(accumulated, element);
        }
        return accumulated;
    }
}
