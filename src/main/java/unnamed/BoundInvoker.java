/*
 * Holds a fixed set of rendering arguments and, on each invocation, forwards them to
 * ComposableContent.render. Alongside them it passes the ComposeScope given as the first argument
 * and two flag words derived from mask and separator. The second invocation argument is ignored,
 * and the call always returns UnitValue.INSTANCE. Every captured value is final, so repeated
 * invocations pass identical arguments apart from the scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class BoundInvoker implements Function2 {
   public final Writer2 context;
   public final boolean strict;
   public final ContentModifier options;
   public final Clock2 transform;
   public final Callback3 sink;
   public final Clock2 filter;
   public final Clock2 mapper;
   public final Callback3 after;
   public final Callback3 before;
   public final Function2 innerInvoker;
   public final Callback3 extra;
   public final Function2 outerInvoker;
   public final Callback3 left;
   public final Callback3 right;
   public final ItemSpec spec;
   public final Clock2 keyFn;
   public final Clock2 valueFn;
   public final Callback3 start;
   public final Callback3 end;
   public final int mask;
   /**
    * Despite its type, this carries a flag value: the constructor narrows an int into it, and
    * invoke widens it back before ChangedFlags.update.
    */
   public final char separator;
   public final int limit;

   public BoundInvoker(Writer2 context, boolean strict, ContentModifier options, Clock2 transform, Callback3 sink, Clock2 filter, Clock2 mapper, Callback3 after, Callback3 before, Function2 innerInvoker, Callback3 extra, Function2 outerInvoker, Callback3 left, Callback3 right, ItemSpec spec, Clock2 keyFn, Clock2 valueFn, Callback3 start, Callback3 end, int mask, int separator, int limit) {
      this.context = context;
      this.strict = strict;
      this.options = options;
      this.transform = transform;
      this.sink = sink;
      this.filter = filter;
      this.mapper = mapper;
      this.after = after;
      this.before = before;
      this.innerInvoker = innerInvoker;
      this.extra = extra;
      this.outerInvoker = outerInvoker;
      this.left = left;
      this.right = right;
      this.spec = spec;
      this.keyFn = keyFn;
      this.valueFn = valueFn;
      this.start = start;
      this.end = end;
      this.mask = mask;
      // The narrowing cast keeps only the low 16 bits, so 0x10003 is stored as 3.
      this.separator = (char)separator;
      this.limit = limit;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      ComposeScope composer = (ComposeScope)first;
      // Bit 0 is forced on before the update, so a mask of 4 is passed in as 5.
      int flags = ChangedFlags.update(this.mask | 1);
      int extraFlags = ChangedFlags.update(this.separator);
      ComposableContent.render(this.context, this.strict, this.options, this.transform, this.sink, this.filter, this.mapper, this.after, this.before, this.innerInvoker, this.extra, this.outerInvoker, this.left, this.right, this.spec, this.keyFn, this.valueFn, this.start, this.end, composer, flags, extraFlags, this.limit);
      return UnitValue.INSTANCE;
   }
}
