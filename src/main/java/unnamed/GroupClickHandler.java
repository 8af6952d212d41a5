package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The click on one row of the profile's groups in common (LicenseContentLambda kind 2): hands the row's key, the
 * group it names, to the screen's select callback.
 */
public final class GroupClickHandler implements Function0 {
    public final Function1 action;
    public final DetailsGroup group;

    public GroupClickHandler(Function1 action, DetailsGroup group, byte kind) {
        this.action = action;
        this.group = group;
    }

    @Override
    public final Object invoke() {
        return this.action.invoke(this.group.key);
    }
}
