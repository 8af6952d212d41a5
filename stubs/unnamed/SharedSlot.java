package unnamed;

// kotlinx.coroutines' slot of a shared flow: claimed by one collector, released with the continuations to resume.
public abstract class SharedSlot {
    public abstract boolean tryClaim(Object owner);

    public abstract kotlin.coroutines.Continuation[] release(Object owner);
}
