package unnamed;

import kotlin.jvm.internal.CallableReference;

// Kotlin layer: kotlin.jvm.internal.CallableReference (a reference's reflected callable) under the name
// PropertyReferenceBase caches it as.
public abstract class ReflectedCallable extends CallableReference {
    public ReflectedCallable() {
    }

    public ReflectedCallable(Object receiver, Class owner, String name, String signature, boolean isTopLevel) {
        super(receiver, owner, name, signature, isTopLevel);
    }
}
