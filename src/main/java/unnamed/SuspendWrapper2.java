/*
 * Adds nothing to SuspendWrapperBase; the constructor only hands the source to it.
 */
package unnamed;

public final class SuspendWrapper2 extends SuspendWrapperBase {
    public SuspendWrapper2(SuspendSource suspendSource) {
        super(suspendSource);
    }
}
