package unnamed;

/**
 * Compose stand-in: androidx.collection's MutableScatterSet under the name the code gives it (EventRelay's
 * tracked dependencies, observer sets); members as their callers need them.
 */
public class DispatchSource {
}
