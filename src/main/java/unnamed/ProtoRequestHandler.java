/*
 * Holds the arguments for a RequestScreen.render call and replays them when invoked with a
 * composer. It re-derives the packed flags word with its lowest bit set and returns the unit
 * value.
 */
package unnamed;

public final class ProtoRequestHandler implements BinaryFunction {

   public final Modifier2 request;
   public final Clock2 callback;
   public final boolean flag;
   public final ColorToken timeout;
   public final RequestInterceptor interceptor;
   public final BinaryFunction next;
   public final int flags;


   public ProtoRequestHandler(Modifier2 request, Clock2 callback, boolean flag, ColorToken timeout, RequestInterceptor interceptor, BinaryFunction next, int flags) {
      this.request = request;
      this.callback = callback;
      this.flag = flag;
      this.timeout = timeout;
      this.interceptor = interceptor;
      this.next = next;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ComposeContext composer = (ComposeContext)composerArg;
      // With flags 0, expandBits receives 1, so the low bit is always set before rendering.
      int updatedFlags = ComposeUtilsKt.expandBits(this.flags | 1);
      RequestScreen.render(this.request, this.callback, this.flag, this.timeout, this.interceptor, this.next, composer, updatedFlags);
      return UnitValue.INSTANCE;
   }
}
