package unnamed;

// Compose stand-in: alias layer; the code only holds a static field of this type, never set or read.
public final class SharedHolder {
}
