/*
 * Base for coroutine dispatchers. By default dispatch hands blocks to SharedDispatchers.DEFAULT,
 * and each instance sits in a coroutine context under the interceptor key. getElement and minusKey
 * answer both for that key and for PolymorphicKey subkeys whose base is the interceptor key. For
 * subkeys they use the key's projection to test whether this dispatcher belongs to the subtype.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class Dispatcher extends AbstractContextElement implements CoroutineContext.Element {

  /**
   * Subkey based on the interceptor key; its projection function decides which elements match it.
   */
  public static final PolymorphicKey KEY = new PolymorphicKey(ErrorHandlerKey.INTERCEPTOR_KEY, new ProjectionFunction((byte)29));

  public Dispatcher() {

    super(ErrorHandlerKey.INTERCEPTOR_KEY);
  }

  public void dispatch(CoroutineContext context, Runnable block) {

    SharedDispatchers.DEFAULT.dispatch(context, block);
  }

  public void dispatchYield(CoroutineContext context, Runnable block) {

    LazyFactory.dispatchYielding(this, context, block);
  }

  @Override
  public final CoroutineContext.Element getElement(final Fingerprinted key) {

    if (key instanceof PolymorphicKey) {
      final PolymorphicKey key2 = (PolymorphicKey) key;
      // A polymorphic key applies only if it is this element's own key or has it as base;
      // otherwise the lookup misses.
      if (this.key != key2 && key2.baseKey != this.key) {
        return null;
      }
      final CoroutineContext.Element contextElementKey = (CoroutineContext.Element) key2.projection.map(this);
      if (contextElementKey != null) {
        return contextElementKey;
      }
    } else if (ErrorHandlerKey.INTERCEPTOR_KEY == key) {
      return this;
    }
    return null;
  }

  public boolean isDispatchNeeded(CoroutineContext context) {

    // True for every dispatcher except UnconfinedDispatcher and its subclasses.
    return this instanceof UnconfinedDispatcher ^ true;
  }

  public Dispatcher limitedParallelism(int parallelism) {

    // Parallelism is checked first, then this dispatcher is wrapped rather than changed.
    ComposeUtilsKt.requirePositiveParallelism(parallelism);
    return new ParallelismLimitedDispatcher(this, parallelism);
  }

  @Override
  public final CoroutineContext minusKey(final Fingerprinted key) {

    if (key instanceof PolymorphicKey) {
      final PolymorphicKey key2 = (PolymorphicKey) key;
      if (this.key != key2 && key2.baseKey != this.key) {
        return (CoroutineContext) this;
      } else {
        // Removing a matching key leaves the empty context, because this single element is the
        // whole context.
        if ((CoroutineContext.Element) key2.projection.map(this) != null) {
          return EmptyContext.INSTANCE;
        } else {
          return (CoroutineContext) this;
        }
      }
    } else {
      if (ErrorHandlerKey.INTERCEPTOR_KEY == key) {
        return EmptyContext.INSTANCE;
      }
      return (CoroutineContext) this;
    }
  }

  @Override
  public String toString() {

    // Output is the class simple name, '@', then the hex identity from EffectUtils.
    return new StringBuilder(this.getClass().getSimpleName()).append('@')
                                                             .append(EffectUtils.hexAddress(this))
                                                             .toString();
  }

}
