package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in: Kotlin's CoroutineContext.Element under the names R8 left (D get, r fold, s minusKey, w plus); each
 * real name hands on to the short one, and the short ones do what the Element's own defaults do.
 */
public interface lm2 extends CoroutineContext.Element {
    default lm2 D(CoroutineContext.Key key) {
        return (lm2) CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    default Object r(ve4 operation, Object initial) {
        return operation.m(initial, this);
    }

    default CoroutineContext s(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    default CoroutineContext w(CoroutineContext context) {
        return CoroutineContext.DefaultImpls.plus(this, context);
    }

    @Override
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return (E) D(key);
    }

    @Override
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return (R) r(new ve4() {
            @Override
            public Object invoke(Object acc, Object element) {
                return ((Function2) operation).invoke(acc, element);
            }
        }, initial);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return s(key);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return w(context);
    }
}
