package unnamed;

import kotlin.Unit;

/**
 * A semantics block that gives its node a test tag (MeshScreenKt.MeshStatRow, kind 5: the row's tag).
 */
public final class TestTagSetter implements Callback3 {
    public final String tag;
    public final byte kind;

    public TestTagSetter(String tag, byte kind) {
        this.tag = tag;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsHelper.setTag((SemanticsReceiver) receiver, this.tag);
        return Unit.INSTANCE;
    }
}
