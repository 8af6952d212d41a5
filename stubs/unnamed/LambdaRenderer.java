package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

/** Stand-in: kotlin.jvm.internal.Reflection's lambda rendering under the obfuscated build's name. */
public final class LambdaRenderer {
    private LambdaRenderer() {
    }

    /** The text Kotlin gives a lambda's toString: its function type. */
    public static String render(FunctionBase lambda) {
        return Reflection.renderLambdaToString(lambda);
    }
}
