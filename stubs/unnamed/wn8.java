package unnamed;

import kotlin.jvm.functions.Function0;

// Compose stand-in: alias layer; Compose's ProvidableCompositionLocal under the name the app's dynamic locals extend
// (ResultFactory2): a key with a default factory whose provides(value) is the subclass's a(value).
public abstract class wn8 extends StateProvider2 {
    public final Function0 defaultFactory;

    public wn8(Function0 defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    public abstract ProvidedValue a(Object value);

    public final ProvidedValue provides(Object value) {
        return a(value);
    }

    @Override
    public Object defaultValue() {
        return defaultFactory.invoke();
    }
}
