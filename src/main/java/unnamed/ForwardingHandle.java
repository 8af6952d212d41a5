/*
 * Holds one DefaultSizeSpec as a q63, fixed at construction.
 */
package unnamed;

public final class ForwardingHandle implements q63 {
    public final DefaultSizeSpec handle;

    public ForwardingHandle(DefaultSizeSpec defaultSizeSpec) {
        this.handle = defaultSizeSpec;
    }
}
