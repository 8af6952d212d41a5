package unnamed;

import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The argument declarations of the route graph (SwitchLambda3 kind 7), one kind a navArgument block: the
 * optional query arguments, read as strings and absent unless the route gives them (kinds 0 restore, 3 relay,
 * 6 in, 8 messageId), and the path arguments conversationId and licenseId (kinds 7 and 2).
 */
public final class ConverterFactory implements Function1 {
    public final byte kind;

    public ConverterFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
            case 3:
            case 6:
            case 8: {
                NavArgumentBuilder argument = (NavArgumentBuilder) arg;
                argument.setType(NavType.StringType);
                argument.setNullable(true);
                argument.setDefaultValue(null);
                break;
            }
            case 2:
            case 7:
                ((NavArgumentBuilder) arg).setType(NavType.StringType);
                break;
        }
        return Unit.INSTANCE;
    }
}
