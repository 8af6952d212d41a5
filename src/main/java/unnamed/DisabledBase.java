/*
 * SwitchableBase whose only constructor passes false to the superclass.
 */
package unnamed;

public final class DisabledBase extends SwitchableBase {

    protected DisabledBase() {
        super(false);
    }
}
