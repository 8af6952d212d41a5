package unnamed;

import app.valtalio.knit.R;
import kotlin.jvm.functions.Function3;

/**
 * A button's content chosen by a flag (declared nowhere, written from its one construction): kind 3 is the call
 * alert's button (ComposeLambda2 kind 0), "Answer" while the call rings here, else "Hang up", as its action
 * (InjectorLambda kind 7) does. Guess: the two labels, from the call screen's strings.
 */
public final class BooleanContentLambda implements Function3 {
    public final byte kind;
    public final boolean flag;

    public BooleanContentLambda(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return TranslationBannerLambda.label(this.flag ? R.string.call_answer : R.string.call_hang_up).invoke(scope, composer, changed);
    }
}
