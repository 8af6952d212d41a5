package unnamed;

import kotlin.jvm.functions.Function0;

// Compose stand-in: alias layer; Compose's ProvidableCompositionLocal under the name the app's static locals extend
// (ValueWrapperFactory): a key with a default factory whose provides(value) is the subclass's create(value).
public abstract class StateSourceBase extends StateProvider2 {
    public final Function0 defaultFactory;

    public StateSourceBase(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public abstract ProvidedValue create(Object value);

    public final ProvidedValue provides(Object value) {
        return create(value);
    }

    @Override
    public Object defaultValue() {
        return defaultFactory.invoke();
    }
}
