package unnamed;

import kotlin.jvm.functions.Function1;

// Compose stand-in: alias layer under the name of Compose's ComputedProvidableCompositionLocal
// (compositionLocalWithComputedDefaultOf), a CompositionLocal whose default is computed from the other locals where
// nothing provides it (AppRegistries' form-factor local, TaskDispatcher kind 24); see ComposeStandIn.
public class Converter extends CompositionLocal {
    public final Function1 defaultComputation;

    public Converter(Function1 defaultComputation) {
        this.defaultComputation = defaultComputation;
    }
}
