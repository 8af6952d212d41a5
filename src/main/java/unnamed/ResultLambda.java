/*
 * Function2 that captures render arguments. Invoked with a Composer and an int, it calls
 * Registry.render with them and a fixed flag word expanded by ComposeUtilsKt.expandBits, then
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResultLambda extends Transform implements Function2 {
    public final MutablePair source;
    public final Modifier2 target;
    public final ContentSource scope;
    public final ContentContext context;
    public final String name;
    public final Alignment dispatcher;

    public ResultLambda(MutablePair mutablePair, Modifier2 modifier1, ContentSource contentSource, ContentContext contentContext, String str, Alignment alignment, int i2) {
        // Arity 2, matching Function2's two-argument invoke.
        super(2);
        this.source = mutablePair;
        this.target = modifier1;
        this.scope = contentSource;
        this.context = contentContext;
        this.name = str;
        this.dispatcher = alignment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast fails.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        Registry.render(this.source, this.target, this.scope, this.context, this.name, this.dispatcher, composer, ComposeUtilsKt.expandBits(1572871));
        return Unit.INSTANCE;
    }
}
