package unnamed;

import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

/**
 * Stand-in: a constant R8 left for Koin, the parameters definition that gives a definition no parameters (Koin's
 * emptyParametersHolder), which a Scope.get call passes where others pass null.
 */
public final class ParameterDefaults {
    public static final Function0<ParametersHolder> none = ParametersHolderKt::emptyParametersHolder;

    private ParameterDefaults() {
    }
}
