package unnamed;

/**
 * Compose stand-in: androidx.collection's MutableObjectIntMap under the name the code gives it (EventRelay's
 * tracked instances, a scope map's current reads); members as their callers need them.
 */
public class DispatchTarget {
}
