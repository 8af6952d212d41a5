package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/** Lambdas of one argument; 19 configures the Json that reads the public relay list. */
public final class MultiLambda implements Function1 {
    public final byte selector;

    public MultiLambda(byte selector) {
        this.selector = selector;
    }

    @Override
    public Object invoke(Object arg) {
        switch (this.selector) {
            case 19:
                // The list may carry keys this version does not know.
                ((JsonBuilder) arg).setIgnoreUnknownKeys(true);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("no lambda " + this.selector);
        }
    }
}
