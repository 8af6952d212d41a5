package unnamed;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The id arguments of the detail routes of the route graph (SwitchLambda3 kind 7): messageId (kind 25),
 * nodeId (27), groupId (28) and conversationId (29), each a path segment read as a string.
 */
public final class ParamTypeFactory implements Function1 {
    public final byte kind;

    public ParamTypeFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        ((NavArgumentBuilder) arg).setType(NavType.StringType);
        return Unit.INSTANCE;
    }
}
