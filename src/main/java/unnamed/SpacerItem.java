package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A composable body that takes one int: kind 0 shows the string resource index as a text (a button's word, TypedAction
 * kind 2); kind 2 is MeshPreview's content, the status section with index people nearby.
 */
public final class SpacerItem implements Function2 {
    public final int index;
    public final byte kind;

    public SpacerItem(int index, byte kind) {
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if (this.kind == 0) {
                ActionButton.text(StringResources.stringResource(this.index, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            } else {
                // The preview shows a healthy mesh.
                MeshScreenKt.MeshStatusSection(this.index, AdapterState.Healthy, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
