/*
 * Concrete final ResourceBase that hands its WrapperConfig to the superclass and adds nothing of
 * its own.
 */
package unnamed;

public final class BaseWrapper extends ResourceBase {
    public BaseWrapper(WrapperConfig wrapperConfig) {
        super(wrapperConfig);
    }
}
