package unnamed;

/** The handle type ForwardingHandle implements; no file of this version calls a member of it. */
public interface q63 {
}
